package ru.telrotor.aaease.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.telrotor.aaease.activites.MainActivity;
import ru.telrotor.aaease.utils.logs.L;

public class ApplicationAction extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = intent.getData().getEncodedSchemeSpecificPart();
        L.d("safasfas", "sss " + context.getPackageName());
        Intent ii = new Intent();
        // The relayed action is this app's package name plus ".application", so listeners must
        // register for exactly that string.
        ii.setAction(context.getPackageName() + ".application");
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
            ii.putExtra("action", "uninstall");
            ii.putExtra("packageName", packageName);
            context.sendBroadcast(ii);
        }
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
            // On install the shared handler is refreshed before the relay is sent; removal skips
            // this refresh.
            MainActivity.applicationHandler.update();
            ii.putExtra("action", "install");
            ii.putExtra("packageName", packageName);
            context.sendBroadcast(ii);
        }
    }
}

/*
 * Turns system package-added and package-removed broadcasts into one app-specific broadcast. The
 * package name is the scheme-specific part of the data URI, so package:com.example.app yields
 * com.example.app. The relayed intent carries action "install" or "uninstall" plus packageName. An
 * install also calls update on MainActivity's static handler before relaying. Other actions send
 * nothing.
 */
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
        L.d("ApplicationAction", "sss " + context.getPackageName());
        Intent relay = new Intent();
        relay.setAction(context.getPackageName() + ".application");
        // The relay action is built from this app's own package name, so only receivers registered
        // for that exact action get these events.
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
            relay.putExtra("action", "uninstall");
            relay.putExtra("packageName", packageName);
            context.sendBroadcast(relay);
        }
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
            MainActivity.applicationHandler.update();
            relay.putExtra("action", "install");
            relay.putExtra("packageName", packageName);
            context.sendBroadcast(relay);
        }
    }
}

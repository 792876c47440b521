/*
 * Runs as a foreground service so the app keeps a persistent notification. onCreate calls
 * startNotification, which first ensures the notification channel exists through createChannel. It
 * then builds a notification whose tap sends a STOP intent back to this same service, and promotes
 * the service with startForeground under id 1340. The static helpers start the service from any
 * Context, or stop it with stopService. The channel id string in createChannel and in the builder
 * must stay equal, or on Android 8+ the notification has no channel.
 */
package ru.telrotor.aaease.services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import ru.telrotor.aaease.R;

/**
 * Sticky foreground service whose only work is posting its ongoing notification from onCreate;
 * a tap on the notification stops it.
 */
public class ForegroundService extends Service {
    /**
     * Built in startNotification with the Bluetooth adapter state, connection state and ACL
     * connect and disconnect actions; null until then.
     */
    public IntentFilter filter;

    /**
     * Set only by createChannel on Android 8+, so it stays null on older releases.
     */
    public NotificationManager notificationManager;


    @Override
    public void onCreate() {
        super.onCreate();
        startNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent. The notification's tap delivers the STOP action, which ends the service.
        if (intent != null && "STOP".equals(intent.getAction())) stopSelf();
        return START_STICKY;
    }



    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }



    @SuppressLint({"LaunchActivityFromNotification", "UnspecifiedImmutableFlag"})
    public final void startNotification() {
        try {
            createChannel();
            // The intent targets this service class itself, so tapping the notification reaches
            // onStartCommand with the STOP action.
            Intent intent = new Intent(this, this.getClass());
            PendingIntent pendingIntent;
            intent.setAction("STOP");
            // Android 12+ requires each PendingIntent to state its mutability; with request code 0
            // and FLAG_UPDATE_CURRENT a matching existing PendingIntent is reused and updated
            // rather than duplicated.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getService(
                        this,
                        0, intent,
                        PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                );
            } else {
                pendingIntent = PendingIntent.getService(
                        this,
                        0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
            }

            filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ru.telrotor.aaease");
            builder.setSmallIcon(R.mipmap.ic_launcher_round)
                    .setContentTitle(getText(R.string.notification_title))
                    .setContentText(getText(R.string.notification_text))
                    .setContentIntent(pendingIntent)
                    .setShowWhen(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10+, this requests every foreground service type declared in the
                // manifest.
                startForeground(1340, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
            } else {
                startForeground(1340, builder.build());
            }

        } catch (Exception e) {
            // Failures are only logged under the ForegroundService tag; onCreate still returns
            // normally.
            Log.d("ForegroundService", "startNotification exception : " + e.toString());
        }
    }

    public static void startForegroundServiceS(Context context) {
        Intent intent = new Intent(context, ForegroundService.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android 8 a start from the background must use startForegroundService, which
        // obliges the service to call startForeground soon; startNotification in onCreate does so.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void stopForegroundService(Context context) {
        Intent intent = new Intent(context, ForegroundService.class);
        // stopService ends the service whether or not it is sticky; no intent is delivered, so the
        // STOP branch in onStartCommand is not involved.
        context.stopService(intent);

    }

    public final void createChannel() {
        // Channels exist only from Android 8; below that the builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager = getSystemService(NotificationManager.class);

            CharSequence name = getString(R.string.notification_channel_name);
            String description = getString(R.string.notification_channel_description);

            // An existing channel is left as is, so changes to the settings below reach only
            // installs where the channel was never created.
            if (notificationManager != null)
                if (notificationManager.getNotificationChannel("ru.telrotor.aaease") == null) {

                    // IMPORTANCE_LOW shows the notification without sound.
                    NotificationChannel channel = new NotificationChannel("ru.telrotor.aaease", name, NotificationManager.IMPORTANCE_LOW);

                    channel.setDescription(description);
                    // Configure the notification channel.
                    channel.enableVibration(true);
                    channel.setShowBadge(true);
                    channel.enableLights(true);
                    channel.setLightColor(Color.parseColor("#e8334a"));
                    channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    notificationManager.createNotificationChannel(channel);
                }
        }
    }
}

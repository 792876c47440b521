package ru.telrotor.aaease.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import dagger.android.AndroidInjection;

import ru.telrotor.aaease.handlers.AppHandler;
import ru.telrotor.aaease.utils.helpers.SharedClass;

/**
 * Started by App once the app is up; brings up the foreground service.
 */
public class BootService extends Service {
    public AppHandler appHandler;
    public SharedClass sharedClass;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
        ForegroundService.startForegroundServiceS(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

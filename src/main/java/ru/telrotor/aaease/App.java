/*
 * Acts as the application entry point and the root of dependency injection. The framework calls
 * applicationInjector to build the component, passing an AppModule that wraps this instance.
 * App_MembersInjector then fills androidInjector, which androidInjector() hands back to the
 * framework. On creation the app stores itself in sContext, binds the error reporter and starts
 * BootService.
 */
package ru.telrotor.aaease;

import android.content.Context;
import android.content.Intent;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DispatchingAndroidInjector;

import ru.telrotor.aaease.injection.AppModule;
import ru.telrotor.aaease.injection.DaggerAppComponent;
import ru.telrotor.aaease.services.BootService;
import ru.telrotor.aaease.utils.logs.RoboErrorReporter;

public class App extends DaggerApplication {

    /**
     * Shared through static access and starts empty; MainActivity assigns it the storage directory
     * it picks at startup.
     */
    public static String pathFiles = "";
    public static String ipAddress = "";
    public static Context sContext;
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();

        // Stored before the service starts, so code running later can reach a context through this
        // static field.
        sContext = this;

        RoboErrorReporter.bindReporter(getApplicationContext());

        startService(new Intent(this, BootService.class));
    }

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // A new component is built on each call, and each one receives an AppModule holding this
        // application.
        return DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}

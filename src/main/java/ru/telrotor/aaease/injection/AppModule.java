/*
 * Creates app-wide dependencies from a single Application. The constructor stores the Application
 * and builds one SharedClass, and each provide method constructs a new object per call. AppHandler
 * and ApplicationHandler both receive that stored SharedClass.
 */
package ru.telrotor.aaease.injection;

import android.app.Application;
import android.content.Context;

import ru.telrotor.aaease.handlers.AppHandler;
import ru.telrotor.aaease.handlers.ApplicationHandler;
import ru.telrotor.aaease.handlers.CppHelper;
import ru.telrotor.aaease.handlers.okhttp;
import ru.telrotor.aaease.utils.helpers.HelpersEvent;
import ru.telrotor.aaease.utils.helpers.SharedClass;
import ru.telrotor.aaease.utils.shell.ShellAsyncExecutor;

public class AppModule {
    public final Application application;
    public final SharedClass sharedClass;

    public AppModule(Application application) {
        this.application = application;
        this.sharedClass = new SharedClass(application);
    }

    /**
     * Returns the Application itself, typed as its Context.
     */
    public Context context() {
        return application;
    }

    /**
     * Builds a new SharedClass on each call, separate from the sharedClass field given to the
     * handlers.
     */
    public SharedClass provideSharedClass() {
        return new SharedClass(application);
    }

    public AppHandler provideAppHandler() {
        return new AppHandler(application, sharedClass);
    }

    public ApplicationHandler provideApplicationHandler() {
        return new ApplicationHandler(application, sharedClass);
    }

    public okhttp provideOkhttp() {
        return new okhttp(application);
    }

    public CppHelper provideCppHelper() {
        return new CppHelper(application);
    }

    /**
     * Takes nothing from the Application; each call yields a new executor.
     */
    public ShellAsyncExecutor provideShellAsyncExecutor() {
        return new ShellAsyncExecutor();
    }

    public HelpersEvent provideHelpersEvent() {
        return new HelpersEvent(application);
    }

}

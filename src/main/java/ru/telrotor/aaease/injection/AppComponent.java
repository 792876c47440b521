/*
 * Top-level dagger.android injector that supplies injected members to the App application
 * instance.
 */
package ru.telrotor.aaease.injection;

import dagger.android.AndroidInjector;

import ru.telrotor.aaease.App;

public interface AppComponent extends AndroidInjector<App> {
}

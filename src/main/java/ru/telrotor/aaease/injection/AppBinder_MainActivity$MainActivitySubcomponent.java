/*
 * Declares the dagger.android injector for MainActivity, plus a Factory that creates it for a
 * given activity.
 */
package ru.telrotor.aaease.injection;

import dagger.android.AndroidInjector;

import ru.telrotor.aaease.activites.MainActivity;

public
interface AppBinder_MainActivity$MainActivitySubcomponent extends AndroidInjector<MainActivity> {

  interface Factory extends AndroidInjector.Factory<MainActivity> {}
}

/*
 * Exposes a static setter that assigns the dispatching injector to App's androidInjector field.
 */
package ru.telrotor.aaease;

import dagger.android.DispatchingAndroidInjector;

public final class App_MembersInjector {
  public static void injectAndroidInjector(
      App instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}

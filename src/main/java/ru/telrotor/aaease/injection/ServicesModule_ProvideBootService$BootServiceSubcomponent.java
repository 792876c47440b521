/*
 * Declares the BootService injector and the factory type whose instances the root component's
 * dispatch map creates on demand.
 */
package ru.telrotor.aaease.injection;

import dagger.android.AndroidInjector;

import ru.telrotor.aaease.services.BootService;

public interface ServicesModule_ProvideBootService$BootServiceSubcomponent extends AndroidInjector<BootService> {
  interface Factory extends AndroidInjector.Factory<BootService> {}
}

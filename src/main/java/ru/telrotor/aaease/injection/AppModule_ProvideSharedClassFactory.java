/*
 * Offers AppModule.provideSharedClass() as a Provider<SharedClass>; each get() yields a new
 * SharedClass, not the instance the module stores in its field.
 */
package ru.telrotor.aaease.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.telrotor.aaease.utils.helpers.SharedClass;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSharedClassFactory implements Provider<SharedClass> {
  public final AppModule module;

  public AppModule_ProvideSharedClassFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedClass get() {
    return provideSharedClass(module);
  }

  public static AppModule_ProvideSharedClassFactory create(AppModule module) {
    return new AppModule_ProvideSharedClassFactory(module);
  }

  // Throws NullPointerException through Preconditions when the module returns null, otherwise
  // returns the new instance.
  public static SharedClass provideSharedClass(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedClass());
  }
}

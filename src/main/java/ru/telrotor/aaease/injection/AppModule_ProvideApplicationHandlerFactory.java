/*
 * Exposes AppModule.provideApplicationHandler() as a Provider<ApplicationHandler>; since get()
 * routes through the static method, every call builds a fresh handler from the module's
 * Application and SharedClass.
 */
package ru.telrotor.aaease.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.telrotor.aaease.handlers.ApplicationHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideApplicationHandlerFactory implements Provider<ApplicationHandler> {
  public final AppModule module;

  public AppModule_ProvideApplicationHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApplicationHandler get() {
    return provideApplicationHandler(module);
  }

  public static AppModule_ProvideApplicationHandlerFactory create(AppModule module) {
    return new AppModule_ProvideApplicationHandlerFactory(module);
  }

  // Checks the module result with Preconditions, which throws NullPointerException on null, then
  // returns it unchanged.
  public static ApplicationHandler provideApplicationHandler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationHandler());
  }
}

/*
 * Exposes AppModule.provideAppHandler() as a Provider<AppHandler>; get() delegates to the static
 * method, so each call yields a new AppHandler built with the module's stored SharedClass.
 */
package ru.telrotor.aaease.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.telrotor.aaease.handlers.AppHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppHandlerFactory implements Provider<AppHandler> {
  public final AppModule module;

  public AppModule_ProvideAppHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppHandler get() {
    return provideAppHandler(module);
  }

  public static AppModule_ProvideAppHandlerFactory create(AppModule module) {
    return new AppModule_ProvideAppHandlerFactory(module);
  }

  // Rejects a null result with NullPointerException via Preconditions before returning it.
  public static AppHandler provideAppHandler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppHandler());
  }
}

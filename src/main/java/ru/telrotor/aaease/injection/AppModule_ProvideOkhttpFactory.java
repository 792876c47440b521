/*
 * Adapts AppModule.provideOkhttp() to a Provider<okhttp>; each get() delegates to the static
 * method and so receives a new okhttp built from the Application.
 */
package ru.telrotor.aaease.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.telrotor.aaease.handlers.okhttp;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideOkhttpFactory implements Provider<okhttp> {
  public final AppModule module;

  public AppModule_ProvideOkhttpFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public okhttp get() {
    return provideOkhttp(module);
  }

  public static AppModule_ProvideOkhttpFactory create(AppModule module) {
    return new AppModule_ProvideOkhttpFactory(module);
  }

  // A null from the module method triggers NullPointerException via Preconditions; any other value
  // is returned as is.
  public static okhttp provideOkhttp(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkhttp());
  }
}

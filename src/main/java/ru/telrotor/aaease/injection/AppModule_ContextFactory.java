/*
 * Wraps AppModule.context() as a javax.inject Provider, so each get() call fetches the
 * Application-backed Context through the module.
 */
package ru.telrotor.aaease.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ContextFactory implements Provider<Context> {
  public final AppModule module;

  public AppModule_ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static AppModule_ContextFactory create(AppModule module) {
    return new AppModule_ContextFactory(module);
  }

  // Throws NullPointerException through Preconditions if the module returns null; otherwise hands
  // back that same Context.
  public static Context context(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.context());
  }
}

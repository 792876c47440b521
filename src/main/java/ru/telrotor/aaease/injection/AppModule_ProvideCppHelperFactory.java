/*
 * Turns AppModule.provideCppHelper() into a Provider<CppHelper>; each get() goes through the
 * static method and yields a new CppHelper made from the Application.
 */
package ru.telrotor.aaease.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.telrotor.aaease.handlers.CppHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCppHelperFactory implements Provider<CppHelper> {
  public final AppModule module;

  public AppModule_ProvideCppHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CppHelper get() {
    return provideCppHelper(module);
  }

  public static AppModule_ProvideCppHelperFactory create(AppModule module) {
    return new AppModule_ProvideCppHelperFactory(module);
  }

  // Preconditions throws NullPointerException if the module method returned null, so callers
  // receive a non-null CppHelper.
  public static CppHelper provideCppHelper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCppHelper());
  }
}

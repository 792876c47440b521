/*
 * Exposes AppModule.provideShellAsyncExecutor() as a Provider<ShellAsyncExecutor>; the module uses
 * neither its Application nor SharedClass here, and each get() returns a new executor.
 */
package ru.telrotor.aaease.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.telrotor.aaease.utils.shell.ShellAsyncExecutor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideShellAsyncExecutorFactory implements Provider<ShellAsyncExecutor> {
  // Held only so get() can reach the provide method; being final, it cannot be swapped after
  // construction.
  public final AppModule module;

  public AppModule_ProvideShellAsyncExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ShellAsyncExecutor get() {
    return provideShellAsyncExecutor(module);
  }

  public static AppModule_ProvideShellAsyncExecutorFactory create(AppModule module) {
    return new AppModule_ProvideShellAsyncExecutorFactory(module);
  }

  // Preconditions turns a null result into a NullPointerException.
  public static ShellAsyncExecutor provideShellAsyncExecutor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideShellAsyncExecutor());
  }
}

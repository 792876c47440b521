/*
 * Serves AppModule.provideHelpersEvent() as a Provider<HelpersEvent>; get() calls the static
 * method, so repeated calls give separate HelpersEvent objects, each built from the Application.
 */
package ru.telrotor.aaease.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.telrotor.aaease.utils.helpers.HelpersEvent;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideHelpersEventFactory implements Provider<HelpersEvent> {
  public final AppModule module;

  public AppModule_ProvideHelpersEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HelpersEvent get() {
    return provideHelpersEvent(module);
  }

  public static AppModule_ProvideHelpersEventFactory create(AppModule module) {
    return new AppModule_ProvideHelpersEventFactory(module);
  }

  // Passes the module's result through Preconditions, which throws NullPointerException if it is
  // null.
  public static HelpersEvent provideHelpersEvent(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHelpersEvent());
  }
}

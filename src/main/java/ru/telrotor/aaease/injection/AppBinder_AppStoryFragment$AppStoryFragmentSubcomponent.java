/*
 * Declares the dagger.android injector for AppStoryFragment, whose nested Factory creates an
 * injector bound to one fragment instance.
 */
package ru.telrotor.aaease.injection;

import dagger.android.AndroidInjector;

import ru.telrotor.aaease.ui.fragments.AppStoryFragment;

public
interface AppBinder_AppStoryFragment$AppStoryFragmentSubcomponent extends AndroidInjector<AppStoryFragment> {

  interface Factory extends AndroidInjector.Factory<AppStoryFragment> {}
}

/*
 * Defines how dagger.android injects a LicenseFragment, with a nested Factory that yields one
 * injector per fragment instance.
 */
package ru.telrotor.aaease.injection;

import dagger.android.AndroidInjector;

import ru.telrotor.aaease.ui.fragments.LicenseFragment;

public
interface AppBinder_LicenseFragment$LicenseFragmentSubcomponent extends AndroidInjector<LicenseFragment> {

  interface Factory extends AndroidInjector.Factory<LicenseFragment> {}
}

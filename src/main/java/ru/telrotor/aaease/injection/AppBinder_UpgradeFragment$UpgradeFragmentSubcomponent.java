/*
 * Declares the dagger.android injector for UpgradeFragment, with a nested Factory producing an
 * injector per fragment instance.
 */
package ru.telrotor.aaease.injection;

import dagger.android.AndroidInjector;

import ru.telrotor.aaease.ui.fragments.UpgradeFragment;

public
interface AppBinder_UpgradeFragment$UpgradeFragmentSubcomponent extends AndroidInjector<UpgradeFragment> {

  interface Factory extends AndroidInjector.Factory<UpgradeFragment> {}
}

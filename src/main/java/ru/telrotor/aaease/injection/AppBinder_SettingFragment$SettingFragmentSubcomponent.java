/*
 * Defines the dagger.android injector for SettingFragment, whose Factory builds an injector from
 * the fragment instance to fill.
 */
package ru.telrotor.aaease.injection;

import dagger.android.AndroidInjector;

import ru.telrotor.aaease.ui.fragments.SettingFragment;

public
interface AppBinder_SettingFragment$SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {

  interface Factory extends AndroidInjector.Factory<SettingFragment> {}
}

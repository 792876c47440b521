/*
 * Connects the activity_main layout to typed, final view fields, each set once. inflate builds the
 * view tree and passes its top view to bind. bind finds every required child by resource ID and
 * hands them, with the root, to the constructor. If any view is absent, bind fails at once with a
 * NullPointerException that names the missing ID. A layout edit that drops or renames a view
 * therefore shows up when binding, not at the first use of the field.
 */
package ru.telrotor.aaease.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ru.telrotor.aaease.R;
import ru.telrotor.aaease.ui.wizard.NonSweepViewPager;

/**
 * The type Activity main binding.
 */
public final class ActivityMainBinding {
  /**
   * The Root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The WIZARD  layout.
   */
  @NonNull
  public final ConstraintLayout WizardLayout;

  /**
   * The Back app.
   */
  @NonNull
  public final ImageView backApp;

  /**
   * The Constraint layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The Faq button.
   */
  @NonNull
  public final TextView faqButton;

  /**
   * The Frg cont.
   */
  @NonNull
  public final FrameLayout frgmCont;

  /**
   * The Telrotor.
   */
  @NonNull
  public final TextView telrotor;

  /**
   * The Internet off.
   */
  @NonNull
  public final ConstraintLayout internetOff;

  /**
   * The Logo.
   */
  @NonNull
  public final ImageView logo;

  /**
   * The Nav title set.
   */
  @NonNull
  public final TextView navTitleSet;

  /**
   * The Next wizard.
   */
  @NonNull
  public final ImageView nextWizard;

  /**
   * The Setting all.
   */
  @NonNull
  public final ConstraintLayout settingAll;

  /**
   * The Story.
   */
  @NonNull
  public final GridView story;

  /**
   * The Text view.
   */
  @NonNull
  public final TextView textView;

  /**
   * The Text view 2.
   */
  @NonNull
  public final TextView textView2;

  /**
   * The Update internet.
   */
  @NonNull
  public final Button updateInternet;

  /**
   * The Version.
   */
  @NonNull
  public final TextView version;

  /**
   * The Wizard pager.
   */
  @NonNull
  public final NonSweepViewPager wizardPager;

  /**
   * Only stores references and checks nothing, so any caller other than bind must pass views from
   * one and the same inflated tree, with the top view first.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout WizardLayout, @NonNull ImageView backApp,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView faqButton,
      @NonNull FrameLayout frgmCont, @NonNull TextView telrotor,
      @NonNull ConstraintLayout internetOff, @NonNull ImageView logo, @NonNull TextView navTitleSet,
      @NonNull ImageView nextWizard, @NonNull ConstraintLayout settingAll, @NonNull GridView story,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull Button updateInternet,
      @NonNull TextView version, @NonNull NonSweepViewPager wizardPager) {
    this.rootView = rootView;
    this.WizardLayout = WizardLayout;
    this.backApp = backApp;
    this.constraintLayout = constraintLayout;
    this.faqButton = faqButton;
    this.frgmCont = frgmCont;
    this.telrotor = telrotor;
    this.internetOff = internetOff;
    this.logo = logo;
    this.navTitleSet = navTitleSet;
    this.nextWizard = nextWizard;
    this.settingAll = settingAll;
    this.story = story;
    this.textView = textView;
    this.textView2 = textView2;
    this.updateInternet = updateInternet;
    this.version = version;
    this.wizardPager = wizardPager;
  }

  /**
   * Returns the exact object bind received, which is the view to install as the screen's content.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here because LayoutInflater.inflate with attach true returns
    // the parent, not the layout's top view, and bind needs the top view; a given parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the root is added as its last child only
      // after inflation finishes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each step sets id, then searches anywhere below the root, not the root itself. The first
    // null breaks out, so only the first gap in this fixed order is reported. For example, if
    // backApp and logo are both absent, the error names backApp alone.
    missingId: {
      id = R.id.WizardLayout;
      ConstraintLayout WizardLayout = ViewBindings.findChildViewById(rootView, id);
      if (WizardLayout == null) {
        break missingId;
      }

      id = R.id.backApp;
      ImageView backApp = ViewBindings.findChildViewById(rootView, id);
      if (backApp == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.faq_button;
      TextView faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.frgmCont;
      FrameLayout frgmCont = ViewBindings.findChildViewById(rootView, id);
      if (frgmCont == null) {
        break missingId;
      }

      id = R.id.telrotor;
      TextView telrotor = ViewBindings.findChildViewById(rootView, id);
      if (telrotor == null) {
        break missingId;
      }

      id = R.id.internet_off;
      ConstraintLayout internetOff = ViewBindings.findChildViewById(rootView, id);
      if (internetOff == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nav_title_set;
      TextView navTitleSet = ViewBindings.findChildViewById(rootView, id);
      if (navTitleSet == null) {
        break missingId;
      }

      id = R.id.nextWizard;
      ImageView nextWizard = ViewBindings.findChildViewById(rootView, id);
      if (nextWizard == null) {
        break missingId;
      }

      id = R.id.setting_all;
      ConstraintLayout settingAll = ViewBindings.findChildViewById(rootView, id);
      if (settingAll == null) {
        break missingId;
      }

      id = R.id.story;
      GridView story = ViewBindings.findChildViewById(rootView, id);
      if (story == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.update_internet;
      Button updateInternet = ViewBindings.findChildViewById(rootView, id);
      if (updateInternet == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.wizardPager;
      NonSweepViewPager wizardPager = ViewBindings.findChildViewById(rootView, id);
      if (wizardPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's top element to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityMainBinding((ConstraintLayout) rootView, WizardLayout, backApp,
          constraintLayout, faqButton, frgmCont, telrotor, internetOff, logo, navTitleSet,
          nextWizard, settingAll, story, textView, textView2, updateInternet, version, wizardPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in id/backApp rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

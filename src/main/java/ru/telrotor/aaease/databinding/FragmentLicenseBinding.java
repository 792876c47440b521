/*
 * Binds the fragment_license layout's root and its required child views, including the free and
 * pay buttons and several text views. inflate produces the tree and passes its top view to bind.
 * bind looks up each child by ID, builds the binding only when every lookup succeeds, and
 * otherwise throws a NullPointerException that names the first missing ID.
 */
package ru.telrotor.aaease.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ru.telrotor.aaease.R;

/**
 * The type Fragment license binding.
 */
public final class FragmentLicenseBinding {
  /**
   * The Root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Click copy.
   */
  @NonNull
  public final TextView clickCopy;

  /**
   * The Free.
   */
  @NonNull
  public final Button free;

  /**
   * The Pay.
   */
  @NonNull
  public final Button pay;

  /**
   * The Subscription.
   */
  @NonNull
  public final TextView subscription;

  /**
   * The Subscription txt.
   */
  @NonNull
  public final TextView subscriptionTxt;

  /**
   * The Text id.
   */
  @NonNull
  public final TextView textId;

  /**
   * The Text view 34.
   */
  @NonNull
  public final TextView textView34;

  /**
   * The Your id.
   */
  @NonNull
  public final TextView yourId;

  /**
   * Plain assignment of the supplied views; bind is the path that guarantees they come from one
   * inflated tree.
   */
  public FragmentLicenseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clickCopy,
      @NonNull Button free, @NonNull Button pay, @NonNull TextView subscription,
      @NonNull TextView subscriptionTxt, @NonNull TextView textId, @NonNull TextView textView34,
      @NonNull TextView yourId) {
    this.rootView = rootView;
    this.clickCopy = clickCopy;
    this.free = free;
    this.pay = pay;
    this.subscription = subscription;
    this.subscriptionTxt = subscriptionTxt;
    this.textId = textId;
    this.textView34 = textView34;
    this.yourId = yourId;
  }

  /**
   * Returns the same top view bind received; install it as the fragment's content.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; inflation itself never attaches, so the returned
   * root is always the layout's own top view, which bind requires.
   */
  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLicenseBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failure path can still see the last ID tried.
    int id;
    // Lookups run in a fixed order, and the first null breaks out. If both pay and your_id are
    // absent, only pay is reported.
    missingId: {
      id = R.id.click_copy;
      TextView clickCopy = ViewBindings.findChildViewById(rootView, id);
      if (clickCopy == null) {
        break missingId;
      }

      id = R.id.free;
      Button free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.pay;
      Button pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.subscription;
      TextView subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.subscription_txt;
      TextView subscriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTxt == null) {
        break missingId;
      }

      id = R.id.textId;
      TextView textId = ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.your_id;
      TextView yourId = ViewBindings.findChildViewById(rootView, id);
      if (yourId == null) {
        break missingId;
      }

      // All eight children were found; the cast requires the layout root to be a ConstraintLayout.
      return new FragmentLicenseBinding((ConstraintLayout) rootView, clickCopy, free, pay,
          subscription, subscriptionTxt, textId, textView34, yourId);
    }
    // Converts the numeric ID into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

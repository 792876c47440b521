/*
 * Gives typed access to the fragment_app_story layout: its root plus the labels, buttons,
 * containers, image and progress bar below it. The inflate overloads create the tree and delegate
 * to bind. bind resolves each child by ID in a fixed order and constructs the binding only when
 * all of them exist. Otherwise it throws a NullPointerException naming the first missing ID.
 * Fields are final, so one binding always points at the tree it was built from.
 */
package ru.telrotor.aaease.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ru.telrotor.aaease.R;

/**
 * The type Fragment app story binding.
 */
public final class FragmentAppStoryBinding {
  /**
   * The Root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The App description.
   */
  @NonNull
  public final TextView appDescription;

  /**
   * The App label.
   */
  @NonNull
  public final TextView appLabel;

  /**
   * The App version txt.
   */
  @NonNull
  public final TextView appVersionTxt;

  /**
   * The Btn delete.
   */
  @NonNull
  public final Button btnDelete;

  /**
   * The Btn download.
   */
  @NonNull
  public final Button btnDownload;

  /**
   * The Button download container.
   */
  @NonNull
  public final TableLayout buttonDownloadContainer;

  /**
   * The Button root container.
   */
  @NonNull
  public final LinearLayout buttonRootContainer;

  /**
   * The Constraint layout 2.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * The Image view.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * The Name package.
   */
  @NonNull
  public final TextView namePackage;

  /**
   * The Progress bar install.
   */
  @NonNull
  public final ProgressBar progressBarInstall;

  /**
   * The Txt screen 2 auto.
   */
  @NonNull
  public final TextView txtScreen2auto;

  /**
   * Assigns the given views unchanged; no lookup or validation happens here, which is why bind is
   * the normal way in.
   */
  public FragmentAppStoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appDescription,
      @NonNull TextView appLabel, @NonNull TextView appVersionTxt, @NonNull Button btnDelete,
      @NonNull Button btnDownload, @NonNull TableLayout buttonDownloadContainer,
      @NonNull LinearLayout buttonRootContainer, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imageView, @NonNull TextView namePackage,
      @NonNull ProgressBar progressBarInstall, @NonNull TextView txtScreen2auto) {
    this.rootView = rootView;
    this.appDescription = appDescription;
    this.appLabel = appLabel;
    this.appVersionTxt = appVersionTxt;
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.buttonDownloadContainer = buttonDownloadContainer;
    this.buttonRootContainer = buttonRootContainer;
    this.constraintLayout2 = constraintLayout2;
    this.imageView = imageView;
    this.namePackage = namePackage;
    this.progressBarInstall = progressBarInstall;
    this.txtScreen2auto = txtScreen2auto;
  }

  /**
   * The same root view that bind received, suitable as the fragment's content view.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflation: no parent means no layout parameters from a container.
   */
  @NonNull
  public static FragmentAppStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps the return value the layout's own root; with true
    // the inflater would hand back the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_app_story, parent, false);
    // When this is true, parent must not be null; the root is appended only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppStoryBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failure path can read which lookup broke off.
    int id;
    // A null result from any lookup jumps past the constructor call to the error path. Lookups
    // stop at the first gap, e.g. if app_label is missing, later IDs such as btnDownload are never
    // searched.
    missingId: {
      id = R.id.app_description;
      TextView appDescription = ViewBindings.findChildViewById(rootView, id);
      if (appDescription == null) {
        break missingId;
      }

      id = R.id.app_label;
      TextView appLabel = ViewBindings.findChildViewById(rootView, id);
      if (appLabel == null) {
        break missingId;
      }

      id = R.id.app_version_txt;
      TextView appVersionTxt = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTxt == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.button_download_container;
      TableLayout buttonDownloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloadContainer == null) {
        break missingId;
      }

      id = R.id.button_root_container;
      LinearLayout buttonRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonRootContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name_package;
      TextView namePackage = ViewBindings.findChildViewById(rootView, id);
      if (namePackage == null) {
        break missingId;
      }

      id = R.id.progressBarInstall;
      ProgressBar progressBarInstall = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInstall == null) {
        break missingId;
      }

      id = R.id.txt_screen2auto;
      TextView txtScreen2auto = ViewBindings.findChildViewById(rootView, id);
      if (txtScreen2auto == null) {
        break missingId;
      }

      // Only reached with all twelve children found; the cast assumes the layout's top element is
      // a ConstraintLayout.
      return new FragmentAppStoryBinding((ConstraintLayout) rootView, appDescription, appLabel,
          appVersionTxt, btnDelete, btnDownload, buttonDownloadContainer, buttonRootContainer,
          constraintLayout2, imageView, namePackage, progressBarInstall, txtScreen2auto);
    }
    // Resolves the failed ID into its resource name, so the exception text identifies the view,
    // e.g. ending in id/app_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_setting layout's root and its required children: a radio group with three
 * radio buttons, two manual-method buttons, a path text field, a root-method switch, and their
 * group and info containers. inflate builds the view tree and passes its top view to bind. bind
 * finds each child by ID, stops at the first one missing and throws a NullPointerException naming
 * it. Only a complete set reaches the constructor, so every final field refers to a view in the
 * same tree.
 */
package ru.telrotor.aaease.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ru.telrotor.aaease.R;

/**
 * The type Fragment setting binding.
 */
public final class FragmentSettingBinding {
  /**
   * The Root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Install method.
   */
  @NonNull
  public final RadioGroup installMethod;

  /**
   * The Install method 1.
   */
  @NonNull
  public final RadioButton installMethod1;

  /**
   * The Install method 2.
   */
  @NonNull
  public final RadioButton installMethod2;

  /**
   * The Install method 3.
   */
  @NonNull
  public final RadioButton installMethod3;

  /**
   * The Install method group.
   */
  @NonNull
  public final ConstraintLayout installMethodGroup;

  /**
   * The Install method info.
   */
  @NonNull
  public final LinearLayout installMethodInfo;

  /**
   * The Install method manual.
   */
  @NonNull
  public final Button installMethodManual;

  /**
   * The Install method manual 2.
   */
  @NonNull
  public final Button installMethodManual2;

  /**
   * The Install method manual group.
   */
  @NonNull
  public final ConstraintLayout installMethodManualGroup;

  /**
   * The Install method manual info.
   */
  @NonNull
  public final LinearLayout installMethodManualInfo;

  /**
   * The Path text edit.
   */
  @NonNull
  public final EditText pathTextEdit;

  /**
   * The Root method.
   */
  @NonNull
  public final SwitchCompat rootMethod;

  /**
   * The Root method group.
   */
  @NonNull
  public final ConstraintLayout rootMethodGroup;

  /**
   * The Root method info.
   */
  @NonNull
  public final LinearLayout rootMethodInfo;

  /**
   * Stores the views exactly as passed and checks nothing, so a hand-built binding can mix views
   * from different trees; bind is what guarantees they match.
   */
  public FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup installMethod, @NonNull RadioButton installMethod1,
      @NonNull RadioButton installMethod2, @NonNull RadioButton installMethod3,
      @NonNull ConstraintLayout installMethodGroup, @NonNull LinearLayout installMethodInfo,
      @NonNull Button installMethodManual, @NonNull Button installMethodManual2,
      @NonNull ConstraintLayout installMethodManualGroup,
      @NonNull LinearLayout installMethodManualInfo, @NonNull EditText pathTextEdit,
      @NonNull SwitchCompat rootMethod, @NonNull ConstraintLayout rootMethodGroup,
      @NonNull LinearLayout rootMethodInfo) {
    this.rootView = rootView;
    this.installMethod = installMethod;
    this.installMethod1 = installMethod1;
    this.installMethod2 = installMethod2;
    this.installMethod3 = installMethod3;
    this.installMethodGroup = installMethodGroup;
    this.installMethodInfo = installMethodInfo;
    this.installMethodManual = installMethodManual;
    this.installMethodManual2 = installMethodManual2;
    this.installMethodManualGroup = installMethodManualGroup;
    this.installMethodManualInfo = installMethodManualInfo;
    this.pathTextEdit = pathTextEdit;
    this.rootMethod = rootMethod;
    this.rootMethodGroup = rootMethodGroup;
    this.rootMethodInfo = rootMethodInfo;
  }

  /**
   * Returns the view bind was given, the one to show as this fragment's content.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent, so the root's layout parameters come only from the layout
   * itself.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the call returns the layout's top view, not the parent; the
    // parent, when given, still decides the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When true, parent must be non-null; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the code after a break knows which lookup failed.
    int id;
    // The radio buttons are searched separately from their RadioGroup; the search covers every
    // depth below the root, so views nested inside the group are found too. The first null breaks
    // out. For example, a missing install_method_2 stops the scan before install_method_3 is
    // checked.
    missingId: {
      id = R.id.install_method;
      RadioGroup installMethod = ViewBindings.findChildViewById(rootView, id);
      if (installMethod == null) {
        break missingId;
      }

      id = R.id.install_method_1;
      RadioButton installMethod1 = ViewBindings.findChildViewById(rootView, id);
      if (installMethod1 == null) {
        break missingId;
      }

      id = R.id.install_method_2;
      RadioButton installMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (installMethod2 == null) {
        break missingId;
      }

      id = R.id.install_method_3;
      RadioButton installMethod3 = ViewBindings.findChildViewById(rootView, id);
      if (installMethod3 == null) {
        break missingId;
      }

      id = R.id.install_method_group;
      ConstraintLayout installMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (installMethodGroup == null) {
        break missingId;
      }

      id = R.id.install_method_info;
      LinearLayout installMethodInfo = ViewBindings.findChildViewById(rootView, id);
      if (installMethodInfo == null) {
        break missingId;
      }

      id = R.id.install_method_manual;
      Button installMethodManual = ViewBindings.findChildViewById(rootView, id);
      if (installMethodManual == null) {
        break missingId;
      }

      id = R.id.install_method_manual2;
      Button installMethodManual2 = ViewBindings.findChildViewById(rootView, id);
      if (installMethodManual2 == null) {
        break missingId;
      }

      id = R.id.install_method_manual_group;
      ConstraintLayout installMethodManualGroup = ViewBindings.findChildViewById(rootView, id);
      if (installMethodManualGroup == null) {
        break missingId;
      }

      id = R.id.install_method_manual_info;
      LinearLayout installMethodManualInfo = ViewBindings.findChildViewById(rootView, id);
      if (installMethodManualInfo == null) {
        break missingId;
      }

      id = R.id.pathTextEdit;
      EditText pathTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (pathTextEdit == null) {
        break missingId;
      }

      id = R.id.root_method;
      SwitchCompat rootMethod = ViewBindings.findChildViewById(rootView, id);
      if (rootMethod == null) {
        break missingId;
      }

      id = R.id.root_method_group;
      ConstraintLayout rootMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (rootMethodGroup == null) {
        break missingId;
      }

      id = R.id.root_method_info;
      LinearLayout rootMethodInfo = ViewBindings.findChildViewById(rootView, id);
      if (rootMethodInfo == null) {
        break missingId;
      }

      // Only reached when all fourteen children exist; the cast requires the layout's top element
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentSettingBinding((ConstraintLayout) rootView, installMethod, installMethod1,
          installMethod2, installMethod3, installMethodGroup, installMethodInfo, installMethodManual,
          installMethodManual2, installMethodManualGroup, installMethodManualInfo, pathTextEdit,
          rootMethod, rootMethodGroup, rootMethodInfo);
    }
    // getResourceName gives the ID's package:type/entry form, so the message ends in
    // id/install_method_2, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

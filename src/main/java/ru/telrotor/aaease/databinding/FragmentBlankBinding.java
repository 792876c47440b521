/*
 * Wraps the fragment_blank layout, which binds only its root view. inflate creates the tree and
 * passes its top view to bind, which casts it to ConstraintLayout.
 */
package ru.telrotor.aaease.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.telrotor.aaease.R;

/**
 * The type Fragment blank binding.
 */
public final class FragmentBlankBinding {
  /**
   * The Root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentBlankBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlankBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast silently and give a binding whose getRoot
    // returns null; here there are no child lookups that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBlankBinding((ConstraintLayout) rootView);
  }
}

/*
 * Binds the view_dropdown_section layout, whose root is itself a TextView, so no child lookup
 * happens: the root view is exposed both through getRoot and as text1.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmetec.settings.presentation.R;

public final class ViewDropdownSectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as the root, not to a child of it.
   */
  @NonNull
  public final TextView text1;

  private ViewDropdownSectionBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropdownSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropdownSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the returned root, which is passed straight to bind.
    View root = inflater.inflate(R.layout.view_dropdown_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropdownSectionBinding bind(@NonNull View rootView) {
    // The check is explicit because no lookup touches rootView. Casting null succeeds, so without
    // it a null root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView text1 = (TextView) rootView;

    return new ViewDropdownSectionBinding((TextView) rootView, text1);
  }
}

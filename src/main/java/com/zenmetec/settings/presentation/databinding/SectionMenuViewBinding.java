/*
 * Wraps the view tree inflated from R.layout.section_menu_view and exposes its CardView root plus
 * one SectionChooser and two SectionSwitch children as final fields. Both inflate overloads end in
 * bind, which looks up each child by id and calls the private constructor only when all three are
 * found. Because bind is the only path to the constructor, a returned instance never holds a null
 * view, and a missing child ends in a NullPointerException that names its resource.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.settings.presentation.R;
import com.zenmetec.settings.presentation.widget.SectionChooser;
import com.zenmetec.settings.presentation.widget.SectionSwitch;

public final class SectionMenuViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SectionChooser menuViewCategoryViewMode;

  @NonNull
  public final SectionSwitch menuViewEnableCardview;

  @NonNull
  public final SectionSwitch menuViewTwoColumnView;

  private SectionMenuViewBinding(@NonNull CardView rootView,
      @NonNull SectionChooser menuViewCategoryViewMode,
      @NonNull SectionSwitch menuViewEnableCardview, @NonNull SectionSwitch menuViewTwoColumnView) {
    this.rootView = rootView;
    this.menuViewCategoryViewMode = menuViewCategoryViewMode;
    this.menuViewEnableCardview = menuViewEnableCardview;
    this.menuViewTwoColumnView = menuViewTwoColumnView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and it is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when the caller asks to attach, because inflate would then return
    // the parent and bind would cast the wrong view; the parent only supplies layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.section_menu_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionMenuViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // A break skips the return and reaches the throw with id still set to the failed lookup; e.g.
    // if menu_view_enable_cardview is absent, id holds that id and the third lookup never runs.
    missingId: {
      id = R.id.menu_view_category_view_mode;
      SectionChooser menuViewCategoryViewMode = ViewBindings.findChildViewById(rootView, id);
      if (menuViewCategoryViewMode == null) {
        break missingId;
      }

      id = R.id.menu_view_enable_cardview;
      SectionSwitch menuViewEnableCardview = ViewBindings.findChildViewById(rootView, id);
      if (menuViewEnableCardview == null) {
        break missingId;
      }

      id = R.id.menu_view_two_column_view;
      SectionSwitch menuViewTwoColumnView = ViewBindings.findChildViewById(rootView, id);
      if (menuViewTwoColumnView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new SectionMenuViewBinding((CardView) rootView, menuViewCategoryViewMode,
          menuViewEnableCardview, menuViewTwoColumnView);
    }
    // getResourceName gives the package:type/entry form, so the message shows the full id name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

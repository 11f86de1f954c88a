/*
 * Binds R.layout.section_order_history_management, exposing its CardView root, one SectionChooser
 * and one SectionSwitch. Inflation goes through bind, which requires both children and passes them
 * to the private constructor. The constructor has no other caller, so the two public fields are
 * never null. A child that is absent from the layout stops binding with a NullPointerException
 * that names its resource id.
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

public final class SectionOrderHistoryManagementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SectionChooser chooserClearMode;

  @NonNull
  public final SectionSwitch switcherEnableOrderHistory;

  private SectionOrderHistoryManagementBinding(@NonNull CardView rootView,
      @NonNull SectionChooser chooserClearMode,
      @NonNull SectionSwitch switcherEnableOrderHistory) {
    this.rootView = rootView;
    this.chooserClearMode = chooserClearMode;
    this.switcherEnableOrderHistory = switcherEnableOrderHistory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionOrderHistoryManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionOrderHistoryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The final false keeps inflate returning the new root instead of the parent. Attaching, if
    // requested, is done separately by addView.
    View root = inflater.inflate(R.layout.section_order_history_management, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionOrderHistoryManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // chooser_clear_mode is checked before switcher_enable_order_history, so when both are missing
    // the message names chooser_clear_mode.
    missingId: {
      id = R.id.chooser_clear_mode;
      SectionChooser chooserClearMode = ViewBindings.findChildViewById(rootView, id);
      if (chooserClearMode == null) {
        break missingId;
      }

      id = R.id.switcher_enable_order_history;
      SectionSwitch switcherEnableOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (switcherEnableOrderHistory == null) {
        break missingId;
      }

      // ClassCastException here means the layout's root view is not a CardView.
      return new SectionOrderHistoryManagementBinding((CardView) rootView, chooserClearMode,
          switcherEnableOrderHistory);
    }
    // id is always assigned before any break, so it names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.section_order_history_header, whose ConstraintLayout root holds three
 * MaterialButton children exposed as final fields. Either inflate overload inflates the layout and
 * hands the root to bind. bind finds the buttons in a fixed order and calls the private
 * constructor only when all are present, so callers never see a null button; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.settings.presentation.R;

public final class SectionOrderHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClearAll;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final MaterialButton btnSyncOrder;

  private SectionOrderHistoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClearAll, @NonNull MaterialButton btnFilter,
      @NonNull MaterialButton btnSyncOrder) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.btnFilter = btnFilter;
    this.btnSyncOrder = btnSyncOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionOrderHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionOrderHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that the inflated root, not the parent, reaches bind.
    // The parent still supplies layout params, and the root is added manually below.
    View root = inflater.inflate(R.layout.section_order_history_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionOrderHistoryHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // Lookups run clear-all, filter, sync; if both btn_filter and btn_sync_order are missing, only
    // btn_filter is reported because the first break stops the search.
    missingId: {
      id = R.id.btn_clear_all;
      MaterialButton btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_sync_order;
      MaterialButton btnSyncOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncOrder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SectionOrderHistoryHeaderBinding((ConstraintLayout) rootView, btnClearAll,
          btnFilter, btnSyncOrder);
    }
    // Reached only by a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_data_management layout: a FrameLayout root with a ButtonMenu, a save
 * MaterialButton, a ComposeView, the container_order_history FrameLayout and an included section.
 * The included section gets its own SectionOrderHistoryManagementBinding. bind resolves the five
 * ids in order and turns the include into a nested binding before constructing this one. Callers
 * reach the section's views through sectionOrderHistoryManagement.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zenmetec.settings.presentation.R;
import com.zenmetec.settings.presentation.widget.ButtonMenu;

public final class FragmentDataManagementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonMenu btnDataManagementSettings;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout containerOrderHistory;

  /**
   * A nested binding, not a View; its input view is the one found by
   * section_order_history_management.
   */
  @NonNull
  public final SectionOrderHistoryManagementBinding sectionOrderHistoryManagement;

  private FragmentDataManagementBinding(@NonNull FrameLayout rootView, @NonNull ButtonMenu btnDataManagementSettings, @NonNull MaterialButton btnSave, @NonNull ComposeView composeView, @NonNull FrameLayout containerOrderHistory, @NonNull SectionOrderHistoryManagementBinding sectionOrderHistoryManagement) {
    this.rootView = rootView;
    this.btnDataManagementSettings = btnDataManagementSettings;
    this.btnSave = btnSave;
    this.composeView = composeView;
    this.containerOrderHistory = containerOrderHistory;
    this.sectionOrderHistoryManagement = sectionOrderHistoryManagement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the layout root. Attaching happens
    // afterwards through addView, if requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declared order and stop at the first missing id.
      id = R.id.btn_data_management_settings;
      ButtonMenu btnDataManagementSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnDataManagementSettings == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.container_order_history;
      FrameLayout containerOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerOrderHistory == null) {
        break missingId;
      }

      id = R.id.section_order_history_management;
      // Typed as a plain View because only its presence is checked here; the nested bind receives
      // it.
      View sectionOrderHistoryManagement = ViewBindings.findChildViewById(rootView, id);
      if (sectionOrderHistoryManagement == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always gets a found view; any exception it
      // throws propagates out of this bind.
      SectionOrderHistoryManagementBinding binding_sectionOrderHistoryManagement = SectionOrderHistoryManagementBinding.bind(sectionOrderHistoryManagement);

      // Requires the layout root to be a FrameLayout.
      return new FragmentDataManagementBinding((FrameLayout) rootView, btnDataManagementSettings, btnSave, composeView, containerOrderHistory, binding_sectionOrderHistoryManagement);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

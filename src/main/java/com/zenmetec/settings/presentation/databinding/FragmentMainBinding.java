/*
 * Holds typed references to the views of the fragment_main layout, whose root is a FrameLayout.
 * Both inflate methods build the view tree from R.layout.fragment_main and hand it to bind. bind
 * looks up each required child by its ID in a fixed order, then either passes all of them to the
 * private constructor or throws on the first one that is absent. Callers either inflate a fresh
 * tree or bind one already inflated. After construction every field points into that one tree and
 * none is reassigned.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.settings.presentation.R;
import com.zenmetec.settings.presentation.widget.ButtonDailyOperationsImage;
import com.zenmetec.settings.presentation.widget.ButtonMenu;

/**
 * Implements ViewBinding so that getRoot exposes the top of the tree. Every public field is
 * non-null, because the only way to build an instance is through bind, which checks each view
 * before calling the constructor.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonMenu btnAdvancedSettings;

  @NonNull
  public final MaterialButton btnCheckUpdates;

  @NonNull
  public final ButtonMenu btnDataManagementSettings;

  @NonNull
  public final ButtonMenu btnDisplaySettings;

  @NonNull
  public final ButtonDailyOperationsImage btnEndOfDay;

  @NonNull
  public final ButtonMenu btnHardwareSettings;

  @NonNull
  public final MaterialButton btnPlatformReset;

  @NonNull
  public final ButtonDailyOperationsImage btnSettlement;

  @NonNull
  public final ButtonMenu btnSetup;

  @NonNull
  public final MaterialButton btnShowAllDailyOps;

  @NonNull
  public final ButtonDailyOperationsImage btnSyncOrderHistory;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CardView containerAbout;

  @NonNull
  public final CardView containerSetup;

  /**
   * Unlike the other fields, this one is not searched for among the children. bind fills it by
   * casting the root view itself, so frame and getRoot() are one object.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final HorizontalScrollView hsDailyOps;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView textVersionCode;

  @NonNull
  public final TextView textVersionName;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvPaymentSettlementReport;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final CardView updateAndReset;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor just stores them and checks nothing itself.
   */
  private FragmentMainBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonMenu btnAdvancedSettings, @NonNull MaterialButton btnCheckUpdates,
      @NonNull ButtonMenu btnDataManagementSettings, @NonNull ButtonMenu btnDisplaySettings,
      @NonNull ButtonDailyOperationsImage btnEndOfDay, @NonNull ButtonMenu btnHardwareSettings,
      @NonNull MaterialButton btnPlatformReset, @NonNull ButtonDailyOperationsImage btnSettlement,
      @NonNull ButtonMenu btnSetup, @NonNull MaterialButton btnShowAllDailyOps,
      @NonNull ButtonDailyOperationsImage btnSyncOrderHistory, @NonNull ComposeView composeView,
      @NonNull CardView containerAbout, @NonNull CardView containerSetup, @NonNull FrameLayout frame,
      @NonNull HorizontalScrollView hsDailyOps, @NonNull ConstraintLayout parentView,
      @NonNull TextView textVersionCode, @NonNull TextView textVersionName, @NonNull TextView tvAbout,
      @NonNull TextView tvPaymentSettlementReport, @NonNull TextView tvVersionCode,
      @NonNull TextView tvVersionName, @NonNull CardView updateAndReset) {
    this.rootView = rootView;
    this.btnAdvancedSettings = btnAdvancedSettings;
    this.btnCheckUpdates = btnCheckUpdates;
    this.btnDataManagementSettings = btnDataManagementSettings;
    this.btnDisplaySettings = btnDisplaySettings;
    this.btnEndOfDay = btnEndOfDay;
    this.btnHardwareSettings = btnHardwareSettings;
    this.btnPlatformReset = btnPlatformReset;
    this.btnSettlement = btnSettlement;
    this.btnSetup = btnSetup;
    this.btnShowAllDailyOps = btnShowAllDailyOps;
    this.btnSyncOrderHistory = btnSyncOrderHistory;
    this.composeView = composeView;
    this.containerAbout = containerAbout;
    this.containerSetup = containerSetup;
    this.frame = frame;
    this.hsDailyOps = hsDailyOps;
    this.parentView = parentView;
    this.textVersionCode = textVersionCode;
    this.textVersionName = textVersionName;
    this.tvAbout = tvAbout;
    this.tvPaymentSettlementReport = tvPaymentSettlementReport;
    this.tvVersionCode = tvVersionCode;
    this.tvVersionName = tvVersionName;
    this.updateAndReset = updateAndReset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must add it to one.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout parameters
    // suited to that parent, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    // Each step stores the ID it is about to look for in id before the lookup, so a break leaves
    // id holding that missing view's ID. For example, if btn_check_updates and tv_about were both
    // absent, only btn_check_updates would be reported, because it is checked first.
    missingId: {
      id = R.id.btn_advanced_settings;
      // findChildViewById searches only below rootView, not rootView itself. Its result is cast to
      // the declared type, so a view with this ID but of another class fails with
      // ClassCastException instead of being reported missing.
      ButtonMenu btnAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvancedSettings == null) {
        break missingId;
      }

      id = R.id.btn_check_updates;
      MaterialButton btnCheckUpdates = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckUpdates == null) {
        break missingId;
      }

      id = R.id.btn_data_management_settings;
      ButtonMenu btnDataManagementSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnDataManagementSettings == null) {
        break missingId;
      }

      id = R.id.btn_display_settings;
      ButtonMenu btnDisplaySettings = ViewBindings.findChildViewById(rootView, id);
      if (btnDisplaySettings == null) {
        break missingId;
      }

      id = R.id.btn_end_of_day;
      ButtonDailyOperationsImage btnEndOfDay = ViewBindings.findChildViewById(rootView, id);
      if (btnEndOfDay == null) {
        break missingId;
      }

      id = R.id.btn_hardware_settings;
      ButtonMenu btnHardwareSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnHardwareSettings == null) {
        break missingId;
      }

      id = R.id.btn_platform_reset;
      MaterialButton btnPlatformReset = ViewBindings.findChildViewById(rootView, id);
      if (btnPlatformReset == null) {
        break missingId;
      }

      id = R.id.btn_settlement;
      ButtonDailyOperationsImage btnSettlement = ViewBindings.findChildViewById(rootView, id);
      if (btnSettlement == null) {
        break missingId;
      }

      id = R.id.btn_setup;
      ButtonMenu btnSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnSetup == null) {
        break missingId;
      }

      id = R.id.btn_show_all_daily_ops;
      MaterialButton btnShowAllDailyOps = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAllDailyOps == null) {
        break missingId;
      }

      id = R.id.btn_sync_order_history;
      ButtonDailyOperationsImage btnSyncOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncOrderHistory == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.container_about;
      CardView containerAbout = ViewBindings.findChildViewById(rootView, id);
      if (containerAbout == null) {
        break missingId;
      }

      id = R.id.container_setup;
      CardView containerSetup = ViewBindings.findChildViewById(rootView, id);
      if (containerSetup == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child lookup never returns the root
      // itself. If the root is not a FrameLayout, this throws ClassCastException after the
      // fourteen lookups above have succeeded.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.hs_daily_ops;
      HorizontalScrollView hsDailyOps = ViewBindings.findChildViewById(rootView, id);
      if (hsDailyOps == null) {
        break missingId;
      }

      id = R.id.parent_view;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.text_version_code;
      TextView textVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (textVersionCode == null) {
        break missingId;
      }

      id = R.id.text_version_name;
      TextView textVersionName = ViewBindings.findChildViewById(rootView, id);
      if (textVersionName == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_payment_settlement_report;
      TextView tvPaymentSettlementReport = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSettlementReport == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.update_and_reset;
      CardView updateAndReset = ViewBindings.findChildViewById(rootView, id);
      if (updateAndReset == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is passed twice, once as rootView
      // and once as frame.
      return new FragmentMainBinding((FrameLayout) rootView, btnAdvancedSettings, btnCheckUpdates,
          btnDataManagementSettings, btnDisplaySettings, btnEndOfDay, btnHardwareSettings,
          btnPlatformReset, btnSettlement, btnSetup, btnShowAllDailyOps, btnSyncOrderHistory,
          composeView, containerAbout, containerSetup, frame, hsDailyOps, parentView,
          textVersionCode, textVersionName, tvAbout, tvPaymentSettlementReport, tvVersionCode,
          tvVersionName, updateAndReset);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view as it appears in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is built in this case, and callers get a NullPointerException whichever view was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

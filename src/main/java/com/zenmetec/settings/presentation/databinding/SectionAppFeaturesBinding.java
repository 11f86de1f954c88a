/*
 * Binds the section_app_features layout, a CardView root, to nine child widgets: a
 * ButtonAdvancedSettings, six SectionSwitch toggles, a SectionModelChooser and a SectionField. The
 * inflate overloads build the tree and hand the root to bind, which looks each child up by id in a
 * fixed order and throws on the first one missing. The private constructor takes the children in
 * that same order, so adding a child means adding a field, a constructor slot and a lookup
 * together.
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
import com.zenmetec.settings.presentation.widget.ButtonAdvancedSettings;
import com.zenmetec.settings.presentation.widget.SectionField;
import com.zenmetec.settings.presentation.widget.SectionModelChooser;
import com.zenmetec.settings.presentation.widget.SectionSwitch;

public final class SectionAppFeaturesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonAdvancedSettings btnAdvancedSettings;

  /**
   * Held as a SectionSwitch, the same type as the other toggles, although its name ends in Id.
   */
  @NonNull
  public final SectionSwitch defaultOrderTypeId;

  @NonNull
  public final SectionSwitch enableMasterDataLog;

  @NonNull
  public final SectionSwitch manualPromoEntry;

  @NonNull
  public final SectionSwitch quickAdditionMode;

  /**
   * recommendationModule is the only SectionModelChooser in this section, and refreshInterval the
   * only SectionField.
   */
  @NonNull
  public final SectionModelChooser recommendationModule;

  @NonNull
  public final SectionField refreshInterval;

  @NonNull
  public final SectionSwitch showDishTagFilter;

  @NonNull
  public final SectionSwitch skipStockOutValidation;

  private SectionAppFeaturesBinding(@NonNull CardView rootView,
      @NonNull ButtonAdvancedSettings btnAdvancedSettings,
      @NonNull SectionSwitch defaultOrderTypeId, @NonNull SectionSwitch enableMasterDataLog,
      @NonNull SectionSwitch manualPromoEntry, @NonNull SectionSwitch quickAdditionMode,
      @NonNull SectionModelChooser recommendationModule, @NonNull SectionField refreshInterval,
      @NonNull SectionSwitch showDishTagFilter, @NonNull SectionSwitch skipStockOutValidation) {
    this.rootView = rootView;
    this.btnAdvancedSettings = btnAdvancedSettings;
    this.defaultOrderTypeId = defaultOrderTypeId;
    this.enableMasterDataLog = enableMasterDataLog;
    this.manualPromoEntry = manualPromoEntry;
    this.quickAdditionMode = quickAdditionMode;
    this.recommendationModule = recommendationModule;
    this.refreshInterval = refreshInterval;
    this.showDishTagFilter = showDishTagFilter;
    this.skipStockOutValidation = skipStockOutValidation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionAppFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionAppFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.section_app_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionAppFeaturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups run in order, with id set before each. If only refresh_interval is absent, the
    // first six succeed and the seventh breaks with id equal to R.id.refresh_interval, leaving the
    // last two unchecked.
    missingId: {
      id = R.id.btn_advanced_settings;
      // findChildViewById infers its return type from the variable, so a view with this id but
      // another class fails with ClassCastException here rather than yielding null.
      ButtonAdvancedSettings btnAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvancedSettings == null) {
        break missingId;
      }

      id = R.id.default_order_type_id;
      SectionSwitch defaultOrderTypeId = ViewBindings.findChildViewById(rootView, id);
      if (defaultOrderTypeId == null) {
        break missingId;
      }

      id = R.id.enable_master_data_log;
      SectionSwitch enableMasterDataLog = ViewBindings.findChildViewById(rootView, id);
      if (enableMasterDataLog == null) {
        break missingId;
      }

      id = R.id.manual_promo_entry;
      SectionSwitch manualPromoEntry = ViewBindings.findChildViewById(rootView, id);
      if (manualPromoEntry == null) {
        break missingId;
      }

      id = R.id.quick_addition_mode;
      SectionSwitch quickAdditionMode = ViewBindings.findChildViewById(rootView, id);
      if (quickAdditionMode == null) {
        break missingId;
      }

      id = R.id.recommendation_module;
      SectionModelChooser recommendationModule = ViewBindings.findChildViewById(rootView, id);
      if (recommendationModule == null) {
        break missingId;
      }

      id = R.id.refresh_interval;
      SectionField refreshInterval = ViewBindings.findChildViewById(rootView, id);
      if (refreshInterval == null) {
        break missingId;
      }

      id = R.id.show_dish_tag_filter;
      SectionSwitch showDishTagFilter = ViewBindings.findChildViewById(rootView, id);
      if (showDishTagFilter == null) {
        break missingId;
      }

      id = R.id.skip_stock_out_validation;
      SectionSwitch skipStockOutValidation = ViewBindings.findChildViewById(rootView, id);
      if (skipStockOutValidation == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new SectionAppFeaturesBinding((CardView) rootView, btnAdvancedSettings,
          defaultOrderTypeId, enableMasterDataLog, manualPromoEntry, quickAdditionMode,
          recommendationModule, refreshInterval, showDishTagFilter, skipStockOutValidation);
    }
    // Only a break reaches here; getResourceName renders the id left in place as its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the customization view settings layout, rooted in a card, into seven typed SectionSwitch
 * references. The inflate overloads build the view tree and pass its root to bind. bind looks each
 * switch up by id, one at a time, and only when all seven exist hands them to the private
 * constructor. Otherwise it throws an exception naming the first id not found.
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
import com.zenmetec.settings.presentation.widget.SectionSwitch;

public final class SectionCustomizationViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The seven switch fields below all have the same type and are filled only by bind, in the order
   * bind passes them to the constructor.
   */
  @NonNull
  public final SectionSwitch customizationViewAskConfirmSkuChange;

  @NonNull
  public final SectionSwitch customizationViewFirstSkuHighlight;

  @NonNull
  public final SectionSwitch customizationViewOverrideSku;

  @NonNull
  public final SectionSwitch customizationViewShowMultirowCustomizationOpt;

  @NonNull
  public final SectionSwitch customizationViewShowOneTabCustomization;

  @NonNull
  public final SectionSwitch customizationViewShowSkuName;

  @NonNull
  public final SectionSwitch customizationViewShowSkuUpgrade;

  /**
   * All seven switch parameters share one type, so the compiler cannot catch two swapped
   * arguments. The call at the end of bind must list them in this same order, or a field would
   * point at a different switch.
   */
  private SectionCustomizationViewBinding(@NonNull CardView rootView,
      @NonNull SectionSwitch customizationViewAskConfirmSkuChange,
      @NonNull SectionSwitch customizationViewFirstSkuHighlight,
      @NonNull SectionSwitch customizationViewOverrideSku,
      @NonNull SectionSwitch customizationViewShowMultirowCustomizationOpt,
      @NonNull SectionSwitch customizationViewShowOneTabCustomization,
      @NonNull SectionSwitch customizationViewShowSkuName,
      @NonNull SectionSwitch customizationViewShowSkuUpgrade) {
    this.rootView = rootView;
    this.customizationViewAskConfirmSkuChange = customizationViewAskConfirmSkuChange;
    this.customizationViewFirstSkuHighlight = customizationViewFirstSkuHighlight;
    this.customizationViewOverrideSku = customizationViewOverrideSku;
    this.customizationViewShowMultirowCustomizationOpt = customizationViewShowMultirowCustomizationOpt;
    this.customizationViewShowOneTabCustomization = customizationViewShowOneTabCustomization;
    this.customizationViewShowSkuName = customizationViewShowSkuName;
    this.customizationViewShowSkuUpgrade = customizationViewShowSkuUpgrade;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionCustomizationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionCustomizationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters yet
    // returns the section root. A true attachToParent then adds it by hand, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.section_customization_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionCustomizationViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The lookup order decides which id the error names when several are absent. With both the
      // first and the last switch missing, the message names
      // customization_view_ask_confirm_sku_change.
      id = R.id.customization_view_ask_confirm_sku_change;
      SectionSwitch customizationViewAskConfirmSkuChange = ViewBindings.findChildViewById(rootView, id);
      if (customizationViewAskConfirmSkuChange == null) {
        break missingId;
      }

      id = R.id.customization_view_first_sku_highlight;
      SectionSwitch customizationViewFirstSkuHighlight = ViewBindings.findChildViewById(rootView, id);
      if (customizationViewFirstSkuHighlight == null) {
        break missingId;
      }

      id = R.id.customization_view_override_sku;
      SectionSwitch customizationViewOverrideSku = ViewBindings.findChildViewById(rootView, id);
      if (customizationViewOverrideSku == null) {
        break missingId;
      }

      id = R.id.customization_view_show_multirow_customization_opt;
      SectionSwitch customizationViewShowMultirowCustomizationOpt = ViewBindings.findChildViewById(rootView, id);
      if (customizationViewShowMultirowCustomizationOpt == null) {
        break missingId;
      }

      id = R.id.customization_view_show_one_tab_customization;
      SectionSwitch customizationViewShowOneTabCustomization = ViewBindings.findChildViewById(rootView, id);
      if (customizationViewShowOneTabCustomization == null) {
        break missingId;
      }

      id = R.id.customization_view_show_sku_name;
      SectionSwitch customizationViewShowSkuName = ViewBindings.findChildViewById(rootView, id);
      if (customizationViewShowSkuName == null) {
        break missingId;
      }

      id = R.id.customization_view_show_sku_upgrade;
      SectionSwitch customizationViewShowSkuUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (customizationViewShowSkuUpgrade == null) {
        break missingId;
      }

      // The root is cast only after every switch has been found, so a missing id is reported
      // before a wrong root type would be.
      return new SectionCustomizationViewBinding((CardView) rootView,
          customizationViewAskConfirmSkuChange, customizationViewFirstSkuHighlight,
          customizationViewOverrideSku, customizationViewShowMultirowCustomizationOpt,
          customizationViewShowOneTabCustomization, customizationViewShowSkuName,
          customizationViewShowSkuUpgrade);
    }
    // getResourceName converts the numeric id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

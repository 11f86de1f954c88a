/*
 * Binds R.layout.section_promotion, exposing the CardView root twice (as rootView and as
 * cardPromotionSettings), a SectionSwitch, a SectionField and a TextView. bind casts the root,
 * then finds the three children in order and constructs the binding only if all exist. Because the
 * private constructor is called only from bind, no public field is null. A missing child throws
 * NullPointerException naming its id.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.settings.presentation.R;
import com.zenmetec.settings.presentation.widget.SectionField;
import com.zenmetec.settings.presentation.widget.SectionSwitch;

public final class SectionPromotionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same reference as rootView, since bind supplies the cast root for both.
   */
  @NonNull
  public final CardView cardPromotionSettings;

  @NonNull
  public final SectionSwitch restrictedPromoQuantity;

  @NonNull
  public final SectionField tagId;

  @NonNull
  public final TextView tvPromotionSettings;

  private SectionPromotionBinding(@NonNull CardView rootView,
      @NonNull CardView cardPromotionSettings,
      @NonNull SectionSwitch restrictedPromoQuantity, @NonNull SectionField tagId,
      @NonNull TextView tvPromotionSettings) {
    this.rootView = rootView;
    this.cardPromotionSettings = cardPromotionSettings;
    this.restrictedPromoQuantity = restrictedPromoQuantity;
    this.tagId = tagId;
    this.tvPromotionSettings = tvPromotionSettings;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than the parent. Attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.section_promotion, parent, false);
    if (attachToParent) {
      // NullPointerException here if a null parent is paired with attachToParent true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // Lookups run restricted_promo_quantity, tag_id, tv_promotion_settings; e.g. if only
    // tv_promotion_settings is missing, the first two succeed and id names the third.
    missingId: {
      // The card is the root itself, so it is cast rather than searched with findChildViewById,
      // which looks only below the root. This runs first, so a non-CardView root fails with
      // ClassCastException before any child check.
      CardView cardPromotionSettings = (CardView) rootView;

      id = R.id.restricted_promo_quantity;
      SectionSwitch restrictedPromoQuantity = ViewBindings.findChildViewById(rootView, id);
      if (restrictedPromoQuantity == null) {
        break missingId;
      }

      id = R.id.tag_id;
      SectionField tagId = ViewBindings.findChildViewById(rootView, id);
      if (tagId == null) {
        break missingId;
      }

      id = R.id.tv_promotion_settings;
      TextView tvPromotionSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionSettings == null) {
        break missingId;
      }

      // The second cast of the same root means getRoot() and cardPromotionSettings return one
      // object.
      return new SectionPromotionBinding((CardView) rootView, cardPromotionSettings,
          restrictedPromoQuantity, tagId, tvPromotionSettings);
    }
    // id is set before each lookup, so it always holds the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

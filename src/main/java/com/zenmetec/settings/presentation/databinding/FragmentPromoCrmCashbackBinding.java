/*
 * Binds the promotion, CRM and cashback settings layout to typed fields. Inflate builds the view
 * tree from the layout resource and hands the root to bind. Bind finds the save button, compose
 * view and bottom bar directly, and wraps three included sections in their own bindings. One
 * missing child stops the process with a NullPointerException that names its id.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.settings.presentation.R;

public final class FragmentPromoCrmCashbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout layBottom;

  /**
   * Binding of the included cashback section, created by that section's bind from the view found
   * under this root.
   */
  @NonNull
  public final SectionCashbackBinding sectionCashback;

  @NonNull
  public final SectionCrmBinding sectionCrm;

  @NonNull
  public final SectionPromotionBinding sectionPromotion;

  private FragmentPromoCrmCashbackBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ComposeView composeView,
      @NonNull LinearLayout layBottom, @NonNull SectionCashbackBinding sectionCashback,
      @NonNull SectionCrmBinding sectionCrm, @NonNull SectionPromotionBinding sectionPromotion) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.composeView = composeView;
    this.layBottom = layBottom;
    this.sectionCashback = sectionCashback;
    this.sectionCrm = sectionCrm;
    this.sectionPromotion = sectionPromotion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The null parent means layout parameters declared on the layout's root element are not resolved
   * against any container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentPromoCrmCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoCrmCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promo_crm_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoCrmCashbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first one that fails decides the message. If both
    // btn_save and section_crm are absent, only btn_save is reported, because its lookup comes
    // first.
    missingId: {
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

      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.section_cashback;
      View sectionCashback = ViewBindings.findChildViewById(rootView, id);
      if (sectionCashback == null) {
        break missingId;
      }
      // Each section is bound right after it is found, so a failure inside the cashback section
      // surfaces before section_crm and section_promotion are even checked.
      SectionCashbackBinding binding_sectionCashback = SectionCashbackBinding.bind(sectionCashback);

      id = R.id.section_crm;
      View sectionCrm = ViewBindings.findChildViewById(rootView, id);
      if (sectionCrm == null) {
        break missingId;
      }
      SectionCrmBinding binding_sectionCrm = SectionCrmBinding.bind(sectionCrm);

      id = R.id.section_promotion;
      View sectionPromotion = ViewBindings.findChildViewById(rootView, id);
      if (sectionPromotion == null) {
        break missingId;
      }
      SectionPromotionBinding binding_sectionPromotion = SectionPromotionBinding.bind(sectionPromotion);

      // The cast assumes the layout's root is a FrameLayout. Binding any other root view throws
      // ClassCastException here, and only after every child lookup has succeeded.
      return new FragmentPromoCrmCashbackBinding((FrameLayout) rootView, btnSave, composeView,
          layBottom, binding_sectionCashback, binding_sectionCrm, binding_sectionPromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

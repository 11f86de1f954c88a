/*
 * Binds the features screen: a FrameLayout root holding a save button, a ComposeView, a bottom
 * LinearLayout and six nested section bindings, one per section container view. bind resolves the
 * plain views first. For each section it then finds the container view and hands it to that
 * section's own bind, so the section's fields are checked as part of this binding. Any absent
 * view, at either level, aborts with a NullPointerException and no FragmentFeaturesBinding is
 * built. Callers reach section content through the nested binding fields, such as
 * sectionPlasticBag, not through this class.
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

public final class FragmentFeaturesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout layBottom;

  /**
   * Each section field is a complete binding of its own, bound on the view found under
   * R.id.section_ai_features and the like, not a raw View.
   */
  @NonNull
  public final SectionAiFeaturesBinding sectionAiFeatures;

  @NonNull
  public final SectionAppFeaturesBinding sectionAppFeatures;

  @NonNull
  public final SectionKioskFeaturesBinding sectionKioskFeatures;

  @NonNull
  public final SectionMainFeaturesBinding sectionMainFeatures;

  @NonNull
  public final SectionPlasticBagBinding sectionPlasticBag;

  @NonNull
  public final SectionTakeAwayChargeBinding sectionTakeAwayCharge;

  private FragmentFeaturesBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull ComposeView composeView, @NonNull LinearLayout layBottom,
      @NonNull SectionAiFeaturesBinding sectionAiFeatures,
      @NonNull SectionAppFeaturesBinding sectionAppFeatures,
      @NonNull SectionKioskFeaturesBinding sectionKioskFeatures,
      @NonNull SectionMainFeaturesBinding sectionMainFeatures,
      @NonNull SectionPlasticBagBinding sectionPlasticBag,
      @NonNull SectionTakeAwayChargeBinding sectionTakeAwayCharge) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.composeView = composeView;
    this.layBottom = layBottom;
    this.sectionAiFeatures = sectionAiFeatures;
    this.sectionAppFeatures = sectionAppFeatures;
    this.sectionKioskFeatures = sectionKioskFeatures;
    this.sectionMainFeatures = sectionMainFeatures;
    this.sectionPlasticBag = sectionPlasticBag;
    this.sectionTakeAwayCharge = sectionTakeAwayCharge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the attach below is explicit.
    View root = inflater.inflate(R.layout.fragment_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first gap; id is set before each one so the
    // error path at the end names the exact view that was not found.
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

      id = R.id.section_ai_features;
      // Typed as a plain View because only the section's own bind needs its concrete type.
      View sectionAiFeatures = ViewBindings.findChildViewById(rootView, id);
      if (sectionAiFeatures == null) {
        break missingId;
      }
      // The sub-binding runs at once, so a child missing inside this section throws from
      // SectionAiFeaturesBinding.bind before any later top-level id is checked; that exception
      // comes from this call, not from the error path at the end of this method.
      SectionAiFeaturesBinding binding_sectionAiFeatures = SectionAiFeaturesBinding.bind(sectionAiFeatures);

      id = R.id.section_app_features;
      View sectionAppFeatures = ViewBindings.findChildViewById(rootView, id);
      if (sectionAppFeatures == null) {
        break missingId;
      }
      SectionAppFeaturesBinding binding_sectionAppFeatures = SectionAppFeaturesBinding.bind(sectionAppFeatures);

      id = R.id.section_kiosk_features;
      View sectionKioskFeatures = ViewBindings.findChildViewById(rootView, id);
      if (sectionKioskFeatures == null) {
        break missingId;
      }
      SectionKioskFeaturesBinding binding_sectionKioskFeatures = SectionKioskFeaturesBinding.bind(sectionKioskFeatures);

      id = R.id.section_main_features;
      View sectionMainFeatures = ViewBindings.findChildViewById(rootView, id);
      if (sectionMainFeatures == null) {
        break missingId;
      }
      SectionMainFeaturesBinding binding_sectionMainFeatures = SectionMainFeaturesBinding.bind(sectionMainFeatures);

      id = R.id.section_plastic_bag;
      View sectionPlasticBag = ViewBindings.findChildViewById(rootView, id);
      if (sectionPlasticBag == null) {
        break missingId;
      }
      SectionPlasticBagBinding binding_sectionPlasticBag = SectionPlasticBagBinding.bind(sectionPlasticBag);

      id = R.id.section_take_away_charge;
      View sectionTakeAwayCharge = ViewBindings.findChildViewById(rootView, id);
      if (sectionTakeAwayCharge == null) {
        break missingId;
      }
      SectionTakeAwayChargeBinding binding_sectionTakeAwayCharge = SectionTakeAwayChargeBinding.bind(sectionTakeAwayCharge);

      // Reached only when all nine lookups and all six section binds have succeeded; the cast
      // requires the root to be a FrameLayout.
      return new FragmentFeaturesBinding((FrameLayout) rootView, btnSave, composeView, layBottom,
          binding_sectionAiFeatures, binding_sectionAppFeatures, binding_sectionKioskFeatures,
          binding_sectionMainFeatures, binding_sectionPlasticBag, binding_sectionTakeAwayCharge);
    }
    // Runs only after a break, with id left at the first top-level view not found, for example
    // R.id.lay_bottom when composeView was found but lay_bottom was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

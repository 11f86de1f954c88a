/*
 * Binds the section_main_features layout, whose CardView root holds three SectionModelChooser
 * children and a TextView, into typed fields. The root card is also exposed as its own field.
 * Inflation passes through bind. bind looks up app_mode, country, dining_options and
 * tv_main_features in that order and throws on the first one missing. The card step cannot fail,
 * so only those four ids can appear in the error.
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
import com.zenmetec.settings.presentation.widget.SectionModelChooser;

public final class SectionMainFeaturesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SectionModelChooser appMode;

  /**
   * Holds the same CardView object that getRoot returns, so changes made through either reference
   * affect the one card.
   */
  @NonNull
  public final CardView cardMainFeatures;

  @NonNull
  public final SectionModelChooser country;

  @NonNull
  public final SectionModelChooser diningOptions;

  @NonNull
  public final TextView tvMainFeatures;

  /**
   * Private; bind supplies every argument, passing the root view twice, once as rootView and once
   * as cardMainFeatures.
   */
  private SectionMainFeaturesBinding(@NonNull CardView rootView,
      @NonNull SectionModelChooser appMode, @NonNull CardView cardMainFeatures,
      @NonNull SectionModelChooser country, @NonNull SectionModelChooser diningOptions,
      @NonNull TextView tvMainFeatures) {
    this.rootView = rootView;
    this.appMode = appMode;
    this.cardMainFeatures = cardMainFeatures;
    this.country = country;
    this.diningOptions = diningOptions;
    this.tvMainFeatures = tvMainFeatures;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionMainFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionMainFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card itself, which bind needs as its root
    // and as cardMainFeatures.
    View root = inflater.inflate(R.layout.section_main_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionMainFeaturesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so a break leaves the failing id in place; the card step between
    // app_mode and country does not touch id.
    missingId: {
      id = R.id.app_mode;
      SectionModelChooser appMode = ViewBindings.findChildViewById(rootView, id);
      if (appMode == null) {
        break missingId;
      }

      // The root card itself is the card_main_features view.
      CardView cardMainFeatures = (CardView) rootView;

      id = R.id.country;
      SectionModelChooser country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.dining_options;
      SectionModelChooser diningOptions = ViewBindings.findChildViewById(rootView, id);
      if (diningOptions == null) {
        break missingId;
      }

      id = R.id.tv_main_features;
      // The result is cast to TextView on assignment, so a view with this id of another class
      // throws ClassCastException instead of reporting a missing view.
      TextView tvMainFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvMainFeatures == null) {
        break missingId;
      }

      // The root is cast to CardView a second time here; both casts fail in the same way if the
      // layout's root is not a CardView.
      return new SectionMainFeaturesBinding((CardView) rootView, appMode, cardMainFeatures, country,
          diningOptions, tvMainFeatures);
    }
    // If tv_main_features alone is absent, the three choosers were found but id is still
    // R.id.tv_main_features, so the message ends in id/tv_main_features.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

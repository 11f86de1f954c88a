/*
 * Binds the section_main_feature layout, a CardView holding three SectionModelChooser children for
 * app mode, country and dining options, into typed fields. The inflate overloads only create the
 * view tree. bind resolves mainfeatures_appmode, mainfeatures_country and
 * mainfeatures_diningoptions in that order. The first one not found aborts with an exception
 * carrying its resource name. Each returned binding refers only to views inside its own card, and
 * no state is shared between instances.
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
import com.zenmetec.settings.presentation.widget.SectionModelChooser;

public final class SectionMainFeatureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SectionModelChooser mainfeaturesAppmode;

  @NonNull
  public final SectionModelChooser mainfeaturesCountry;

  @NonNull
  public final SectionModelChooser mainfeaturesDiningoptions;

  /**
   * Private constructor reached only from bind, after every chooser has been checked for null.
   */
  private SectionMainFeatureBinding(@NonNull CardView rootView,
      @NonNull SectionModelChooser mainfeaturesAppmode,
      @NonNull SectionModelChooser mainfeaturesCountry,
      @NonNull SectionModelChooser mainfeaturesDiningoptions) {
    this.rootView = rootView;
    this.mainfeaturesAppmode = mainfeaturesAppmode;
    this.mainfeaturesCountry = mainfeaturesCountry;
    this.mainfeaturesDiningoptions = mainfeaturesDiningoptions;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionMainFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the card has no parent and no container layout params until the caller
    // adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionMainFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to resolve layout params; with attachToRoot false
    // the return value is the card, not the parent.
    View root = inflater.inflate(R.layout.section_main_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionMainFeatureBinding bind(@NonNull View rootView) {
    int id;
    // A single labeled block gives all three lookups one shared failure path; id records whichever
    // lookup ran last, so a missing mainfeatures_country leaves it at R.id.mainfeatures_country
    // and mainfeatures_diningoptions is not searched.
    missingId: {
      id = R.id.mainfeatures_appmode;
      SectionModelChooser mainfeaturesAppmode = ViewBindings.findChildViewById(rootView, id);
      if (mainfeaturesAppmode == null) {
        break missingId;
      }

      id = R.id.mainfeatures_country;
      SectionModelChooser mainfeaturesCountry = ViewBindings.findChildViewById(rootView, id);
      if (mainfeaturesCountry == null) {
        break missingId;
      }

      id = R.id.mainfeatures_diningoptions;
      // The generic lookup casts to SectionModelChooser on assignment, so a view with this id but
      // a different class throws ClassCastException instead of breaking.
      SectionModelChooser mainfeaturesDiningoptions = ViewBindings.findChildViewById(rootView, id);
      if (mainfeaturesDiningoptions == null) {
        break missingId;
      }

      // Requires the root to be a CardView; any other root type fails on this cast.
      return new SectionMainFeatureBinding((CardView) rootView, mainfeaturesAppmode,
          mainfeaturesCountry, mainfeaturesDiningoptions);
    }
    // getResourceName converts the failing int id into its package:type/entry name so the error
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

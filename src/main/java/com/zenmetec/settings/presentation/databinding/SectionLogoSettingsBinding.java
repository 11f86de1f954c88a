/*
 * Binds the section_logo_settings layout, a CardView holding two SectionSwitch children for hiding
 * the powered-by label and showing the restaurant logo, into typed fields. Any inflate call ends
 * in bind, which looks up the two switches in order. bind throws with the resource name of the
 * first one that is absent. A binding exists only when both switches were found, and it holds
 * nothing but references to views inside its own card.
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

public final class SectionLogoSettingsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SectionSwitch logoSettingsHidePoweredby;

  @NonNull
  public final SectionSwitch logoSettingsShowRestoLogo;

  /**
   * Private; bind is the single path to an instance and passes only non-null views.
   */
  private SectionLogoSettingsBinding(@NonNull CardView rootView,
      @NonNull SectionSwitch logoSettingsHidePoweredby,
      @NonNull SectionSwitch logoSettingsShowRestoLogo) {
    this.rootView = rootView;
    this.logoSettingsHidePoweredby = logoSettingsHidePoweredby;
    this.logoSettingsShowRestoLogo = logoSettingsShowRestoLogo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLogoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, leaving the card free to be added
    // to any container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLogoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated CardView, which bind requires; when
    // attachToParent is true the card is added afterwards through addView.
    View root = inflater.inflate(R.layout.section_logo_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLogoSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first null leaves the block with id still set to that
    // view's id, and later lookups are skipped.
    missingId: {
      id = R.id.logo_settings_hide_poweredby;
      SectionSwitch logoSettingsHidePoweredby = ViewBindings.findChildViewById(rootView, id);
      if (logoSettingsHidePoweredby == null) {
        break missingId;
      }

      id = R.id.logo_settings_show_resto_logo;
      SectionSwitch logoSettingsShowRestoLogo = ViewBindings.findChildViewById(rootView, id);
      if (logoSettingsShowRestoLogo == null) {
        break missingId;
      }

      // The root is assumed to be a CardView; a root of another type causes a ClassCastException
      // on this cast.
      return new SectionLogoSettingsBinding((CardView) rootView, logoSettingsHidePoweredby,
          logoSettingsShowRestoLogo);
    }
    // Only reached via a break; the resource name of the unresolved id goes into the
    // NullPointerException message, e.g. one ending in id/logo_settings_show_resto_logo when only
    // the second switch is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

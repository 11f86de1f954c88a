/*
 * Turns the device settings layout, rooted in a card, into ten typed references: an advanced
 * settings button, two switches, two section buttons, a chooser and four fields. Either inflate
 * overload builds the tree and passes its root to bind. bind resolves the ten children by id in
 * the order listed there and constructs the binding once all are found. The first absent id ends
 * the lookups and is reported by resource name in a NullPointerException, so the views after it
 * are never searched.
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
import com.zenmetec.settings.presentation.widget.SectionButton;
import com.zenmetec.settings.presentation.widget.SectionChooser;
import com.zenmetec.settings.presentation.widget.SectionField;
import com.zenmetec.settings.presentation.widget.SectionSwitch;

public final class SectionDeviceSettingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonAdvancedSettings devicesettingsAdvancedsettings;

  @NonNull
  public final SectionSwitch devicesettingsCloudsync;

  @NonNull
  public final SectionButton devicesettingsDefaulturl;

  @NonNull
  public final SectionChooser devicesettingsEnvironmennt;

  /**
   * devicesettingsKioskservice, devicesettingsLocalserver, devicesettingsMerchantKey and
   * devicesettingsTerminalId are all SectionField. They are told apart only by their position in
   * the constructor call.
   */
  @NonNull
  public final SectionField devicesettingsKioskservice;

  @NonNull
  public final SectionField devicesettingsLocalserver;

  @NonNull
  public final SectionField devicesettingsMerchantKey;

  @NonNull
  public final SectionSwitch devicesettingsPcIntegration;

  @NonNull
  public final SectionButton devicesettingsRefreshfromcloud;

  @NonNull
  public final SectionField devicesettingsTerminalId;

  /**
   * There are ten parameters, including four SectionField, two SectionSwitch and two
   * SectionButton. bind's final call must pass the views in exactly this order, because a swap
   * between two views of the same type still compiles.
   */
  private SectionDeviceSettingBinding(@NonNull CardView rootView,
      @NonNull ButtonAdvancedSettings devicesettingsAdvancedsettings,
      @NonNull SectionSwitch devicesettingsCloudsync,
      @NonNull SectionButton devicesettingsDefaulturl,
      @NonNull SectionChooser devicesettingsEnvironmennt,
      @NonNull SectionField devicesettingsKioskservice,
      @NonNull SectionField devicesettingsLocalserver,
      @NonNull SectionField devicesettingsMerchantKey,
      @NonNull SectionSwitch devicesettingsPcIntegration,
      @NonNull SectionButton devicesettingsRefreshfromcloud,
      @NonNull SectionField devicesettingsTerminalId) {
    this.rootView = rootView;
    this.devicesettingsAdvancedsettings = devicesettingsAdvancedsettings;
    this.devicesettingsCloudsync = devicesettingsCloudsync;
    this.devicesettingsDefaulturl = devicesettingsDefaulturl;
    this.devicesettingsEnvironmennt = devicesettingsEnvironmennt;
    this.devicesettingsKioskservice = devicesettingsKioskservice;
    this.devicesettingsLocalserver = devicesettingsLocalserver;
    this.devicesettingsMerchantKey = devicesettingsMerchantKey;
    this.devicesettingsPcIntegration = devicesettingsPcIntegration;
    this.devicesettingsRefreshfromcloud = devicesettingsRefreshfromcloud;
    this.devicesettingsTerminalId = devicesettingsTerminalId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back unattached and
    // the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching, so it returns the section root while still
    // taking layout parameters from parent. Attaching follows by hand.
    View root = inflater.inflate(R.layout.section_device_setting, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionDeviceSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.devicesettings_advancedsettings;
      ButtonAdvancedSettings devicesettingsAdvancedsettings = ViewBindings.findChildViewById(rootView, id);
      if (devicesettingsAdvancedsettings == null) {
        break missingId;
      }

      id = R.id.devicesettings_cloudsync;
      SectionSwitch devicesettingsCloudsync = ViewBindings.findChildViewById(rootView, id);
      if (devicesettingsCloudsync == null) {
        break missingId;
      }

      id = R.id.devicesettings_defaulturl;
      SectionButton devicesettingsDefaulturl = ViewBindings.findChildViewById(rootView, id);
      if (devicesettingsDefaulturl == null) {
        break missingId;
      }

      // Worked case: if devicesettings_environmennt is absent, the first three lookups succeed, id
      // is set here, and the check below breaks out. The message then names
      // devicesettings_environmennt, and the fields, switch and button after it are never looked
      // up.
      id = R.id.devicesettings_environmennt;
      SectionChooser devicesettingsEnvironmennt = ViewBindings.findChildViewById(rootView, id);
      if (devicesettingsEnvironmennt == null) {
        break missingId;
      }

      id = R.id.devicesettings_kioskservice;
      SectionField devicesettingsKioskservice = ViewBindings.findChildViewById(rootView, id);
      if (devicesettingsKioskservice == null) {
        break missingId;
      }

      id = R.id.devicesettings_localserver;
      SectionField devicesettingsLocalserver = ViewBindings.findChildViewById(rootView, id);
      if (devicesettingsLocalserver == null) {
        break missingId;
      }

      id = R.id.devicesettings_merchant_key;
      SectionField devicesettingsMerchantKey = ViewBindings.findChildViewById(rootView, id);
      if (devicesettingsMerchantKey == null) {
        break missingId;
      }

      id = R.id.devicesettings_pc_integration;
      SectionSwitch devicesettingsPcIntegration = ViewBindings.findChildViewById(rootView, id);
      if (devicesettingsPcIntegration == null) {
        break missingId;
      }

      id = R.id.devicesettings_refreshfromcloud;
      SectionButton devicesettingsRefreshfromcloud = ViewBindings.findChildViewById(rootView, id);
      if (devicesettingsRefreshfromcloud == null) {
        break missingId;
      }

      id = R.id.devicesettings_terminal_id;
      SectionField devicesettingsTerminalId = ViewBindings.findChildViewById(rootView, id);
      if (devicesettingsTerminalId == null) {
        break missingId;
      }

      // The root cast happens only here, after all ten lookups, so a missing view is reported
      // before a wrong root type.
      return new SectionDeviceSettingBinding((CardView) rootView, devicesettingsAdvancedsettings,
          devicesettingsCloudsync, devicesettingsDefaulturl, devicesettingsEnvironmennt,
          devicesettingsKioskservice, devicesettingsLocalserver, devicesettingsMerchantKey,
          devicesettingsPcIntegration, devicesettingsRefreshfromcloud, devicesettingsTerminalId);
    }
    // The error names the resource rather than the number, because getResourceName resolves id
    // against the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

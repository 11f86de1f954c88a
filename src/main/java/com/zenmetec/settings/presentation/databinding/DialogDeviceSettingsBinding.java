/*
 * Binds the dialog_device_settings layout: a LinearLayout root holding two MaterialButtons,
 * btn_cancel and btn_yes, and two CheckBoxes, cb_load_default_url and
 * cb_refresh_settings_from_cloud. inflate builds the view tree and hands it to bind. bind resolves
 * the four children in order and either returns a binding with every field set or throws, so no
 * field is ever null.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zenmetec.settings.presentation.R;

public final class DialogDeviceSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final CheckBox cbLoadDefaultUrl;

  @NonNull
  public final CheckBox cbRefreshSettingsFromCloud;

  private DialogDeviceSettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnYes, @NonNull CheckBox cbLoadDefaultUrl, @NonNull CheckBox cbRefreshSettingsFromCloud) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.cbLoadDefaultUrl = cbLoadDefaultUrl;
    this.cbRefreshSettingsFromCloud = cbRefreshSettingsFromCloud;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_device_settings, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches below rootView, and the assignment casts the result. A view
      // with this id but another class throws ClassCastException.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Order only affects the error: with btn_cancel present but btn_yes missing, id still holds
      // R.id.btn_yes when the block is left, and the message names it.
      id = R.id.btn_yes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cb_load_default_url;
      CheckBox cbLoadDefaultUrl = ViewBindings.findChildViewById(rootView, id);
      if (cbLoadDefaultUrl == null) {
        break missingId;
      }

      id = R.id.cb_refresh_settings_from_cloud;
      CheckBox cbRefreshSettingsFromCloud = ViewBindings.findChildViewById(rootView, id);
      if (cbRefreshSettingsFromCloud == null) {
        break missingId;
      }

      return new DialogDeviceSettingsBinding((LinearLayout) rootView, btnCancel, btnYes, cbLoadDefaultUrl, cbRefreshSettingsFromCloud);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

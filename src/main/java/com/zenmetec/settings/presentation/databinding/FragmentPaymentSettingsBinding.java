/*
 * Binds the fragment_payment_settings layout, rooted at a FrameLayout, to typed fields: a save
 * button, a ComposeView, a bottom LinearLayout and four included sections. inflate builds the tree
 * from R.layout.fragment_payment_settings and passes it to bind. bind finds the children by ID in
 * a fixed order and wraps each included section in its own binding class as soon as it is found.
 * Any absent child stops the lookup, and no instance is created.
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

public final class FragmentPaymentSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final SectionConnectedCloudpaymentBinding sectionConnectedCloudpayment;

  @NonNull
  public final SectionPaymentManagerDeviceBinding sectionPaymentManager;

  @NonNull
  public final SectionPaymentSettlementBinding sectionPaymentSettlement;

  @NonNull
  public final SectionQrPaymentSettingBinding sectionQrPaymentSetting;

  /**
   * Private, so bind is the only caller. It receives the section bindings rather than the raw
   * section views.
   */
  private FragmentPaymentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ComposeView composeView,
      @NonNull LinearLayout layBottom,
      @NonNull SectionConnectedCloudpaymentBinding sectionConnectedCloudpayment,
      @NonNull SectionPaymentManagerDeviceBinding sectionPaymentManager,
      @NonNull SectionPaymentSettlementBinding sectionPaymentSettlement,
      @NonNull SectionQrPaymentSettingBinding sectionQrPaymentSetting) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.composeView = composeView;
    this.layBottom = layBottom;
    this.sectionConnectedCloudpayment = sectionConnectedCloudpayment;
    this.sectionPaymentManager = sectionPaymentManager;
    this.sectionPaymentSettlement = sectionPaymentSettlement;
    this.sectionQrPaymentSetting = sectionQrPaymentSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout parameters. Attaching happens separately
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    // No field here is the root itself, so all seven are found by ID, with the four sections
    // checked last. If lay_bottom and a section are both missing, lay_bottom is the one reported.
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

      id = R.id.section_connected_cloudpayment;
      View sectionConnectedCloudpayment = ViewBindings.findChildViewById(rootView, id);
      if (sectionConnectedCloudpayment == null) {
        break missingId;
      }
      // Sections are bound one at a time between lookups. An exception from a section's bind
      // therefore escapes before the remaining section IDs are checked, and the message built
      // below names only IDs looked up in this method.
      SectionConnectedCloudpaymentBinding binding_sectionConnectedCloudpayment = SectionConnectedCloudpaymentBinding.bind(sectionConnectedCloudpayment);

      id = R.id.section_payment_manager;
      View sectionPaymentManager = ViewBindings.findChildViewById(rootView, id);
      if (sectionPaymentManager == null) {
        break missingId;
      }
      SectionPaymentManagerDeviceBinding binding_sectionPaymentManager = SectionPaymentManagerDeviceBinding.bind(sectionPaymentManager);

      id = R.id.section_payment_settlement;
      View sectionPaymentSettlement = ViewBindings.findChildViewById(rootView, id);
      if (sectionPaymentSettlement == null) {
        break missingId;
      }
      SectionPaymentSettlementBinding binding_sectionPaymentSettlement = SectionPaymentSettlementBinding.bind(sectionPaymentSettlement);

      id = R.id.section_qr_payment_setting;
      View sectionQrPaymentSetting = ViewBindings.findChildViewById(rootView, id);
      if (sectionQrPaymentSetting == null) {
        break missingId;
      }
      SectionQrPaymentSettingBinding binding_sectionQrPaymentSetting = SectionQrPaymentSettingBinding.bind(sectionQrPaymentSetting);

      // The cast to FrameLayout happens only after every lookup has succeeded. A root of another
      // class throws ClassCastException instead of the missing-view error.
      return new FragmentPaymentSettingsBinding((FrameLayout) rootView, btnSave, composeView,
          layBottom, binding_sectionConnectedCloudpayment, binding_sectionPaymentManager,
          binding_sectionPaymentSettlement, binding_sectionQrPaymentSetting);
    }
    // getResourceName gives the full resource name of the first missing ID, which becomes the text
    // of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

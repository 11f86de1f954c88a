/*
 * Binds the setup screen layout to typed fields for eleven required children. These include a save
 * button, the main features card and label, two SectionModelChooser widgets, and four included
 * sections wrapped in their own bindings. Inflate builds the tree and passes its root to bind.
 * Bind checks each id in turn and only constructs the object when none is missing. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.settings.presentation.R;
import com.zenmetec.settings.presentation.widget.SectionModelChooser;

public final class FragmentSetupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CardView cardMainFeatures;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout layBottom;

  /**
   * A SectionModelChooser widget referenced directly, unlike the section fields, which hold
   * binding objects for included layouts.
   */
  @NonNull
  public final SectionModelChooser mainfeaturesCountry;

  @NonNull
  public final SectionModelChooser mainfeaturesDiningoptions;

  /**
   * The included layout is reached through this binding's own fields rather than through a view
   * reference.
   */
  @NonNull
  public final SectionConnectedCloudpaymentBinding sectionConnectedCloudpayment;

  @NonNull
  public final SectionDeviceSettingBinding sectionDeviceSettings;

  @NonNull
  public final SectionPaymentManagerDeviceBinding sectionPaymentManager;

  @NonNull
  public final SectionReceiptPrinterBinding sectionReceiptPrinter;

  @NonNull
  public final TextView tvMainFeatures;

  /**
   * Private, so the only way to get an instance is bind, which calls this after every lookup has
   * returned a view.
   */
  private FragmentSetupBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull CardView cardMainFeatures, @NonNull ComposeView composeView,
      @NonNull LinearLayout layBottom, @NonNull SectionModelChooser mainfeaturesCountry,
      @NonNull SectionModelChooser mainfeaturesDiningoptions,
      @NonNull SectionConnectedCloudpaymentBinding sectionConnectedCloudpayment,
      @NonNull SectionDeviceSettingBinding sectionDeviceSettings,
      @NonNull SectionPaymentManagerDeviceBinding sectionPaymentManager,
      @NonNull SectionReceiptPrinterBinding sectionReceiptPrinter, @NonNull TextView tvMainFeatures) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cardMainFeatures = cardMainFeatures;
    this.composeView = composeView;
    this.layBottom = layBottom;
    this.mainfeaturesCountry = mainfeaturesCountry;
    this.mainfeaturesDiningoptions = mainfeaturesDiningoptions;
    this.sectionConnectedCloudpayment = sectionConnectedCloudpayment;
    this.sectionDeviceSettings = sectionDeviceSettings;
    this.sectionPaymentManager = sectionPaymentManager;
    this.sectionReceiptPrinter = sectionReceiptPrinter;
    this.tvMainFeatures = tvMainFeatures;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root layout parameters from the layout are not applied, and the returned root
   * is attached nowhere.
   */
  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added manually when attachToParent is true. A true flag with
   * a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it still holds the failing id when control leaves the labeled
    // block.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.card_main_features;
      CardView cardMainFeatures = ViewBindings.findChildViewById(rootView, id);
      if (cardMainFeatures == null) {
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

      id = R.id.mainfeatures_country;
      // findChildViewById is generic, so the declared type is applied at this assignment. A view
      // with this id but a different class throws ClassCastException rather than the missing-id
      // exception.
      SectionModelChooser mainfeaturesCountry = ViewBindings.findChildViewById(rootView, id);
      if (mainfeaturesCountry == null) {
        break missingId;
      }

      id = R.id.mainfeatures_diningoptions;
      SectionModelChooser mainfeaturesDiningoptions = ViewBindings.findChildViewById(rootView, id);
      if (mainfeaturesDiningoptions == null) {
        break missingId;
      }

      id = R.id.section_connected_cloudpayment;
      View sectionConnectedCloudpayment = ViewBindings.findChildViewById(rootView, id);
      if (sectionConnectedCloudpayment == null) {
        break missingId;
      }
      // Binding here, before the later ids are checked, means a view missing inside the cloud
      // payment section is reported by that section's bind.
      SectionConnectedCloudpaymentBinding binding_sectionConnectedCloudpayment = SectionConnectedCloudpaymentBinding.bind(sectionConnectedCloudpayment);

      id = R.id.section_device_settings;
      View sectionDeviceSettings = ViewBindings.findChildViewById(rootView, id);
      if (sectionDeviceSettings == null) {
        break missingId;
      }
      SectionDeviceSettingBinding binding_sectionDeviceSettings = SectionDeviceSettingBinding.bind(sectionDeviceSettings);

      id = R.id.section_payment_manager;
      View sectionPaymentManager = ViewBindings.findChildViewById(rootView, id);
      if (sectionPaymentManager == null) {
        break missingId;
      }
      SectionPaymentManagerDeviceBinding binding_sectionPaymentManager = SectionPaymentManagerDeviceBinding.bind(sectionPaymentManager);

      id = R.id.section_receipt_printer;
      View sectionReceiptPrinter = ViewBindings.findChildViewById(rootView, id);
      if (sectionReceiptPrinter == null) {
        break missingId;
      }
      SectionReceiptPrinterBinding binding_sectionReceiptPrinter = SectionReceiptPrinterBinding.bind(sectionReceiptPrinter);

      // This is checked last, after all four section bindings have been built, so a missing label
      // is reported only when everything before it was found.
      id = R.id.tv_main_features;
      TextView tvMainFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvMainFeatures == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root fails with ClassCastException at this cast.
      return new FragmentSetupBinding((FrameLayout) rootView, btnSave, cardMainFeatures, composeView,
          layBottom, mainfeaturesCountry, mainfeaturesDiningoptions,
          binding_sectionConnectedCloudpayment, binding_sectionDeviceSettings,
          binding_sectionPaymentManager, binding_sectionReceiptPrinter, tvMainFeatures);
    }
    // getResourceName gives the id in package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

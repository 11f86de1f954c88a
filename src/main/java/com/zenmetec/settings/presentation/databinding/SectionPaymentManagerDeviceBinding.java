/*
 * Binds R.layout.section_payment_manager_device, a CardView root holding a model chooser, a
 * button, an advanced-settings button, a switch, five SectionField children and a TextView. bind
 * casts the root, then looks up ten children by id in a fixed order and builds the binding only
 * after every lookup succeeds. Because the private constructor is reached only from bind, each
 * public field is non-null. A missing child aborts with a NullPointerException naming its id, and
 * a root of another type aborts with a ClassCastException before any lookup.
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
import com.zenmetec.settings.presentation.widget.ButtonAdvancedSettings;
import com.zenmetec.settings.presentation.widget.SectionButton;
import com.zenmetec.settings.presentation.widget.SectionField;
import com.zenmetec.settings.presentation.widget.SectionModelChooser;
import com.zenmetec.settings.presentation.widget.SectionSwitch;

public final class SectionPaymentManagerDeviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardMainFeatures;

  @NonNull
  public final SectionModelChooser paymentDevice;

  @NonNull
  public final SectionButton paymentDevicePairing;

  @NonNull
  public final ButtonAdvancedSettings paymentManagerAdvancedsettings;

  @NonNull
  public final SectionSwitch paymentManagerCashierReceipt;

  @NonNull
  public final SectionField paymentManagerIp;

  @NonNull
  public final SectionField paymentManagerMaxamount;

  @NonNull
  public final SectionField paymentManagerPort;

  @NonNull
  public final SectionField paymentManagerTimeout;

  @NonNull
  public final SectionField paymentManagerUsbDevice;

  @NonNull
  public final TextView tvTitlePaymentmanagerDevice;

  /**
   * Arguments are positional and five share the type SectionField, so swapping two of them at the
   * call in bind still compiles but binds the wrong views.
   */
  private SectionPaymentManagerDeviceBinding(@NonNull CardView rootView,
      @NonNull CardView cardMainFeatures, @NonNull SectionModelChooser paymentDevice,
      @NonNull SectionButton paymentDevicePairing,
      @NonNull ButtonAdvancedSettings paymentManagerAdvancedsettings,
      @NonNull SectionSwitch paymentManagerCashierReceipt,
      @NonNull SectionField paymentManagerIp, @NonNull SectionField paymentManagerMaxamount,
      @NonNull SectionField paymentManagerPort, @NonNull SectionField paymentManagerTimeout,
      @NonNull SectionField paymentManagerUsbDevice, @NonNull TextView tvTitlePaymentmanagerDevice) {
    this.rootView = rootView;
    this.cardMainFeatures = cardMainFeatures;
    this.paymentDevice = paymentDevice;
    this.paymentDevicePairing = paymentDevicePairing;
    this.paymentManagerAdvancedsettings = paymentManagerAdvancedsettings;
    this.paymentManagerCashierReceipt = paymentManagerCashierReceipt;
    this.paymentManagerIp = paymentManagerIp;
    this.paymentManagerMaxamount = paymentManagerMaxamount;
    this.paymentManagerPort = paymentManagerPort;
    this.paymentManagerTimeout = paymentManagerTimeout;
    this.paymentManagerUsbDevice = paymentManagerUsbDevice;
    this.tvTitlePaymentmanagerDevice = tvTitlePaymentmanagerDevice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionPaymentManagerDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params, and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionPaymentManagerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The final false makes inflate return the new root rather than the parent, which bind needs;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.section_payment_manager_device, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionPaymentManagerDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // The ten lookups run in the listed order and the first null one ends the search; e.g. if
    // payment_manager_port and tv_title_paymentmanager_device are both missing, id holds
    // payment_manager_port when the throw runs.
    missingId: {
      // The card is the root itself rather than a child, so it is taken by casting instead of by
      // findChildViewById, which searches only below the root. This cast runs before any lookup,
      // so a root that is not a CardView fails with ClassCastException even if children are
      // missing.
      CardView cardMainFeatures = (CardView) rootView;

      id = R.id.payment_device;
      SectionModelChooser paymentDevice = ViewBindings.findChildViewById(rootView, id);
      if (paymentDevice == null) {
        break missingId;
      }

      id = R.id.payment_device_pairing;
      SectionButton paymentDevicePairing = ViewBindings.findChildViewById(rootView, id);
      if (paymentDevicePairing == null) {
        break missingId;
      }

      id = R.id.payment_manager_advancedsettings;
      ButtonAdvancedSettings paymentManagerAdvancedsettings = ViewBindings.findChildViewById(rootView, id);
      if (paymentManagerAdvancedsettings == null) {
        break missingId;
      }

      id = R.id.payment_manager_cashier_receipt;
      SectionSwitch paymentManagerCashierReceipt = ViewBindings.findChildViewById(rootView, id);
      if (paymentManagerCashierReceipt == null) {
        break missingId;
      }

      id = R.id.payment_manager_ip;
      SectionField paymentManagerIp = ViewBindings.findChildViewById(rootView, id);
      if (paymentManagerIp == null) {
        break missingId;
      }

      id = R.id.payment_manager_maxamount;
      SectionField paymentManagerMaxamount = ViewBindings.findChildViewById(rootView, id);
      if (paymentManagerMaxamount == null) {
        break missingId;
      }

      id = R.id.payment_manager_port;
      SectionField paymentManagerPort = ViewBindings.findChildViewById(rootView, id);
      if (paymentManagerPort == null) {
        break missingId;
      }

      id = R.id.payment_manager_timeout;
      SectionField paymentManagerTimeout = ViewBindings.findChildViewById(rootView, id);
      if (paymentManagerTimeout == null) {
        break missingId;
      }

      id = R.id.payment_manager_usb_device;
      SectionField paymentManagerUsbDevice = ViewBindings.findChildViewById(rootView, id);
      if (paymentManagerUsbDevice == null) {
        break missingId;
      }

      id = R.id.tv_title_paymentmanager_device;
      TextView tvTitlePaymentmanagerDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentmanagerDevice == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so it and cardMainFeatures hold the same
      // reference.
      return new SectionPaymentManagerDeviceBinding((CardView) rootView, cardMainFeatures,
          paymentDevice, paymentDevicePairing, paymentManagerAdvancedsettings,
          paymentManagerCashierReceipt, paymentManagerIp, paymentManagerMaxamount,
          paymentManagerPort, paymentManagerTimeout, paymentManagerUsbDevice,
          tvTitlePaymentmanagerDevice);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

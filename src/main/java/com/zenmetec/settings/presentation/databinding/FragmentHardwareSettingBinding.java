/*
 * Gives typed access to the hardware-setting screen's FrameLayout root and its three ButtonMenu
 * entries for device environment, payment and printer receipt. Instances come only from bind. Both
 * inflate overloads call bind after inflating R.layout.fragment_hardware_setting, and it throws if
 * any of the three ids cannot be found.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.settings.presentation.R;
import com.zenmetec.settings.presentation.widget.ButtonMenu;

public final class FragmentHardwareSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonMenu btnDeviceEnvironment;

  @NonNull
  public final ButtonMenu btnPayment;

  @NonNull
  public final ButtonMenu btnPrinterReceipt;

  private FragmentHardwareSettingBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonMenu btnDeviceEnvironment, @NonNull ButtonMenu btnPayment,
      @NonNull ButtonMenu btnPrinterReceipt) {
    this.rootView = rootView;
    this.btnDeviceEnvironment = btnDeviceEnvironment;
    this.btnPayment = btnPayment;
    this.btnPrinterReceipt = btnPrinterReceipt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHardwareSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, which is the only
    // combination that accepts a null parent without throwing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHardwareSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hardware_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHardwareSettingBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in order; on the first null, id still holds that view's id, so a layout
    // lacking btn_payment reports btn_payment's resource name even if btn_printer_receipt is also
    // absent.
    missingId: {
      id = R.id.btn_device_environment;
      ButtonMenu btnDeviceEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceEnvironment == null) {
        break missingId;
      }

      id = R.id.btn_payment;
      ButtonMenu btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.btn_printer_receipt;
      ButtonMenu btnPrinterReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnPrinterReceipt == null) {
        break missingId;
      }

      return new FragmentHardwareSettingBinding((FrameLayout) rootView, btnDeviceEnvironment,
          btnPayment, btnPrinterReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

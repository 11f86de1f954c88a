/*
 * Binds the section_receipt_printer layout, whose root is a LinearLayout, to thirteen typed child
 * views. These are the fields prefixed kitchenprinter and receiptprinter, an ereceipt switch and a
 * plain TextView held as or. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing root to bind, and both paths end in bind. bind looks each child up
 * by id in a fixed order. One missing child aborts binding with a NullPointerException naming that
 * id, so a binding only exists with all thirteen fields set.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.settings.presentation.R;
import com.zenmetec.settings.presentation.widget.ButtonAdvancedSettings;
import com.zenmetec.settings.presentation.widget.SectionChooser;
import com.zenmetec.settings.presentation.widget.SectionField;
import com.zenmetec.settings.presentation.widget.SectionModelChooser;
import com.zenmetec.settings.presentation.widget.SectionSwitch;

public final class SectionReceiptPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SectionSwitch ereceipt;

  @NonNull
  public final SectionModelChooser kitchenprinterConnectionType;

  @NonNull
  public final SectionModelChooser kitchenprinterDevice;

  @NonNull
  public final SectionField kitchenprinterPrinterTarget;

  @NonNull
  public final SectionSwitch kitchenprinterSameasReceipt;

  /**
   * or is the only child typed as a stock TextView rather than one of the project's section
   * widgets.
   */
  @NonNull
  public final TextView or;

  @NonNull
  public final ButtonAdvancedSettings receiptprinterAdvancedsettings;

  @NonNull
  public final SectionModelChooser receiptprinterConnectionType;

  @NonNull
  public final SectionChooser receiptprinterCopyMode;

  @NonNull
  public final SectionSwitch receiptprinterPrintQueuenumber;

  @NonNull
  public final SectionModelChooser receiptprinterPrinterDevice;

  @NonNull
  public final SectionField receiptprinterPrinterTarget;

  @NonNull
  public final SectionSwitch receiptprinterReceiptPaymentdetail;

  private SectionReceiptPrinterBinding(@NonNull LinearLayout rootView,
      @NonNull SectionSwitch ereceipt, @NonNull SectionModelChooser kitchenprinterConnectionType,
      @NonNull SectionModelChooser kitchenprinterDevice,
      @NonNull SectionField kitchenprinterPrinterTarget,
      @NonNull SectionSwitch kitchenprinterSameasReceipt, @NonNull TextView or,
      @NonNull ButtonAdvancedSettings receiptprinterAdvancedsettings,
      @NonNull SectionModelChooser receiptprinterConnectionType,
      @NonNull SectionChooser receiptprinterCopyMode,
      @NonNull SectionSwitch receiptprinterPrintQueuenumber,
      @NonNull SectionModelChooser receiptprinterPrinterDevice,
      @NonNull SectionField receiptprinterPrinterTarget,
      @NonNull SectionSwitch receiptprinterReceiptPaymentdetail) {
    this.rootView = rootView;
    this.ereceipt = ereceipt;
    this.kitchenprinterConnectionType = kitchenprinterConnectionType;
    this.kitchenprinterDevice = kitchenprinterDevice;
    this.kitchenprinterPrinterTarget = kitchenprinterPrinterTarget;
    this.kitchenprinterSameasReceipt = kitchenprinterSameasReceipt;
    this.or = or;
    this.receiptprinterAdvancedsettings = receiptprinterAdvancedsettings;
    this.receiptprinterConnectionType = receiptprinterConnectionType;
    this.receiptprinterCopyMode = receiptprinterCopyMode;
    this.receiptprinterPrintQueuenumber = receiptprinterPrintQueuenumber;
    this.receiptprinterPrinterDevice = receiptprinterPrinterDevice;
    this.receiptprinterPrinterTarget = receiptprinterPrinterTarget;
    this.receiptprinterReceiptPaymentdetail = receiptprinterReceiptPaymentdetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionReceiptPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionReceiptPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's layout attributes.
    // false makes inflate return the layout's own root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.section_receipt_printer, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionReceiptPrinterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order below. If kitchenprinter_device and or are both absent, the block
    // breaks right after the kitchenprinter_device lookup with id still holding that value. Only
    // that name is reported, and or is never searched.
    missingId: {
      id = R.id.ereceipt;
      SectionSwitch ereceipt = ViewBindings.findChildViewById(rootView, id);
      if (ereceipt == null) {
        break missingId;
      }

      id = R.id.kitchenprinter_connection_type;
      // findChildViewById searches the views under rootView and its result is cast to the
      // variable's type. An id that is present on a different widget class therefore throws
      // ClassCastException here instead of reaching the null check.
      SectionModelChooser kitchenprinterConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (kitchenprinterConnectionType == null) {
        break missingId;
      }

      id = R.id.kitchenprinter_device;
      SectionModelChooser kitchenprinterDevice = ViewBindings.findChildViewById(rootView, id);
      if (kitchenprinterDevice == null) {
        break missingId;
      }

      id = R.id.kitchenprinter_printer_target;
      SectionField kitchenprinterPrinterTarget = ViewBindings.findChildViewById(rootView, id);
      if (kitchenprinterPrinterTarget == null) {
        break missingId;
      }

      id = R.id.kitchenprinter_sameas_receipt;
      SectionSwitch kitchenprinterSameasReceipt = ViewBindings.findChildViewById(rootView, id);
      if (kitchenprinterSameasReceipt == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.receiptprinter_advancedsettings;
      ButtonAdvancedSettings receiptprinterAdvancedsettings = ViewBindings.findChildViewById(rootView, id);
      if (receiptprinterAdvancedsettings == null) {
        break missingId;
      }

      id = R.id.receiptprinter_connection_type;
      SectionModelChooser receiptprinterConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (receiptprinterConnectionType == null) {
        break missingId;
      }

      id = R.id.receiptprinter_copy_mode;
      SectionChooser receiptprinterCopyMode = ViewBindings.findChildViewById(rootView, id);
      if (receiptprinterCopyMode == null) {
        break missingId;
      }

      id = R.id.receiptprinter_print_queuenumber;
      SectionSwitch receiptprinterPrintQueuenumber = ViewBindings.findChildViewById(rootView, id);
      if (receiptprinterPrintQueuenumber == null) {
        break missingId;
      }

      id = R.id.receiptprinter_printer_device;
      SectionModelChooser receiptprinterPrinterDevice = ViewBindings.findChildViewById(rootView, id);
      if (receiptprinterPrinterDevice == null) {
        break missingId;
      }

      id = R.id.receiptprinter_printer_target;
      SectionField receiptprinterPrinterTarget = ViewBindings.findChildViewById(rootView, id);
      if (receiptprinterPrinterTarget == null) {
        break missingId;
      }

      id = R.id.receiptprinter_receipt_paymentdetail;
      SectionSwitch receiptprinterReceiptPaymentdetail = ViewBindings.findChildViewById(rootView, id);
      if (receiptprinterReceiptPaymentdetail == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Four arguments are
      // SectionModelChooser and four are SectionSwitch, so two of the same type could trade places
      // and still compile. The cast throws ClassCastException if the root is not a LinearLayout.
      return new SectionReceiptPrinterBinding((LinearLayout) rootView, ereceipt,
          kitchenprinterConnectionType, kitchenprinterDevice, kitchenprinterPrinterTarget,
          kitchenprinterSameasReceipt, or, receiptprinterAdvancedsettings,
          receiptprinterConnectionType, receiptprinterCopyMode, receiptprinterPrintQueuenumber,
          receiptprinterPrinterDevice, receiptprinterPrinterTarget,
          receiptprinterReceiptPaymentdetail);
    }
    // getResourceName gives the package:type/entry form of the id that ended the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception also escapes both inflate overloads, since they return bind's result
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_usb_devices layout to typed fields: a close ImageButton, a title
 * LinearLayoutCompat and a RecyclerView, all under a LinearLayoutCompat root. Both inflate
 * overloads end in bind, which looks up each child by id and fails fast if any is absent. A
 * binding that gets constructed therefore has every field non-null. getRoot returns the root view
 * that was passed to bind.
 */
package com.zenmetec.paymentmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.paymentmanager.R;

public final class DialogUsbDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayoutCompat linTitle;

  @NonNull
  public final RecyclerView rvDevices;

  private DialogUsbDevicesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnClose, @NonNull LinearLayoutCompat linTitle,
      @NonNull RecyclerView rvDevices) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.linTitle = linTitle;
    this.rvDevices = rvDevices;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsbDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsbDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent set to false so that the parent's layout params still apply,
    // then added by hand when asked. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_usb_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsbDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order. For example, if btnClose is found but linTitle is not, id still
    // holds R.id.linTitle when the exception message is built.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.linTitle;
      LinearLayoutCompat linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.rvDevices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new DialogUsbDevicesBinding((LinearLayoutCompat) rootView, btnClose, linTitle,
          rvDevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

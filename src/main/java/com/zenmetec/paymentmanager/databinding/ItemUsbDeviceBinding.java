/*
 * Binds the item_usb_device layout, under a ConstraintLayout root, to seven typed child fields:
 * two images, a content LinearLayoutCompat, name and address text views, and two plain Views. The
 * inflate overloads inflate the layout and then call bind. bind resolves each child in field order
 * and throws on the first one that is missing, so any binding it returns holds only non-null
 * views. The binding keeps no other state, and getRoot hands back the root view.
 */
package com.zenmetec.paymentmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.paymentmanager.R;

public final class ItemUsbDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Declared as a plain ImageView, unlike imgIcon; bind's lookup returns whatever type the
   * receiving variable declares.
   */
  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final LinearLayoutCompat linContent;

  @NonNull
  public final AppCompatTextView tvUsbDeviceAddress;

  @NonNull
  public final AppCompatTextView tvUsbDeviceName;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpace2;

  private ItemUsbDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull ImageView imgSelected,
      @NonNull LinearLayoutCompat linContent, @NonNull AppCompatTextView tvUsbDeviceAddress,
      @NonNull AppCompatTextView tvUsbDeviceName, @NonNull View viewSpace,
      @NonNull View viewSpace2) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgSelected = imgSelected;
    this.linContent = linContent;
    this.tvUsbDeviceAddress = tvUsbDeviceAddress;
    this.tvUsbDeviceName = tvUsbDeviceName;
    this.viewSpace = viewSpace;
    this.viewSpace2 = viewSpace2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsbDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsbDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than passed to inflate, so bind always
    // receives the inflated item root itself. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_usb_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsbDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With seven lookups, a layout that lacks only viewSpace2 passes six checks, leaves id at
    // R.id.viewSpace2 and breaks out here.
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.linContent;
      LinearLayoutCompat linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.tvUsbDeviceAddress;
      AppCompatTextView tvUsbDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUsbDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tvUsbDeviceName;
      AppCompatTextView tvUsbDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvUsbDeviceName == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.viewSpace2;
      View viewSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemUsbDeviceBinding((ConstraintLayout) rootView, imgIcon, imgSelected, linContent,
          tvUsbDeviceAddress, tvUsbDeviceName, viewSpace, viewSpace2);
    }
    // getResourceName turns the numeric id into its full resource name, so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

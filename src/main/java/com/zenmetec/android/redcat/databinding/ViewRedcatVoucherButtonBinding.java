/*
 * Binds the view_redcat_voucher_button layout. The inflate overloads create its tree and call
 * bind, which finds imgCoupon and tvChooseVoucher by id and wraps them with the root
 * ConstraintLayout. No behaviour is attached, and callers read the public fields and getRoot().
 */
package com.zenmetec.android.redcat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.android.redcat.R;

public final class ViewRedcatVoucherButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCoupon;

  @NonNull
  public final TextView tvChooseVoucher;

  private ViewRedcatVoucherButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCoupon, @NonNull TextView tvChooseVoucher) {
    this.rootView = rootView;
    this.imgCoupon = imgCoupon;
    this.tvChooseVoucher = tvChooseVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedcatVoucherButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRedcatVoucherButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent is used here only for the root's layout params. attachToParent true with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_redcat_voucher_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRedcatVoucherButtonBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in 'id'.
    int id;
    missingId: {
      // imgCoupon is checked first, so when both children are missing the exception names
      // imgCoupon and tvChooseVoucher is never looked up.
      id = R.id.imgCoupon;
      AppCompatImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.tvChooseVoucher;
      TextView tvChooseVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseVoucher == null) {
        break missingId;
      }

      // bind does not check the root's type before this cast, so a root of another class throws
      // ClassCastException instead of the missing-view exception.
      return new ViewRedcatVoucherButtonBinding((ConstraintLayout) rootView, imgCoupon,
          tvChooseVoucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

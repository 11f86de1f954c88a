/*
 * Gives typed access to the view_redcat_point layout: an image, a SwitchCompat and a title text
 * view. Inflation always goes through bind. bind checks imgCoupon, switchRedeem and tvPromoTitle
 * in that order and builds the binding only when all three are found under the root
 * ConstraintLayout.
 */
package com.zenmetec.android.redcat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.android.redcat.R;

public final class ViewRedcatPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCoupon;

  @NonNull
  public final SwitchCompat switchRedeem;

  @NonNull
  public final TextView tvPromoTitle;

  private ViewRedcatPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCoupon, @NonNull SwitchCompat switchRedeem,
      @NonNull TextView tvPromoTitle) {
    this.rootView = rootView;
    this.imgCoupon = imgCoupon;
    this.switchRedeem = switchRedeem;
    this.tvPromoTitle = tvPromoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedcatPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRedcatPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root element of this layout must be a ConstraintLayout for the cast in bind to succeed.
    View root = inflater.inflate(R.layout.view_redcat_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRedcatPointBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in 'id'.
    int id;
    missingId: {
      id = R.id.imgCoupon;
      AppCompatImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.switchRedeem;
      // The found view is assigned to SwitchCompat through the generic return of
      // findChildViewById. A view with this id of another type therefore fails with
      // ClassCastException here rather than at a null check.
      SwitchCompat switchRedeem = ViewBindings.findChildViewById(rootView, id);
      if (switchRedeem == null) {
        break missingId;
      }

      id = R.id.tvPromoTitle;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      return new ViewRedcatPointBinding((ConstraintLayout) rootView, imgCoupon, switchRedeem,
          tvPromoTitle);
    }
    // Only the first missing id is reported. If imgCoupon is found but switchRedeem is not, the
    // block is left there and tvPromoTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

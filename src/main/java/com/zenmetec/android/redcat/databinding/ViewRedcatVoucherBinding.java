/*
 * Holds references to the seven required children of the view_redcat_voucher layout plus its
 * ConstraintLayout root. Inflation creates the tree and defers to bind. bind walks the ids in a
 * fixed order and stops at the first one not found; otherwise it passes all views to the private
 * constructor in that same order. The declared types decide the casts: btnRemove is held as
 * AppCompatTextView, viewBackground as a plain View and viewLine as ImageView, so the layout must
 * use matching classes.
 */
package com.zenmetec.android.redcat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.android.redcat.R;

public final class ViewRedcatVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnExploreVoucher;

  @NonNull
  public final AppCompatTextView btnRemove;

  @NonNull
  public final LinearLayout containerTitle;

  @NonNull
  public final AppCompatImageView imgCoupon;

  @NonNull
  public final TextView tvPromoTitle;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ImageView viewLine;

  /**
   * The constructor is private, so instances come only from bind, which has checked that every
   * argument is non-null.
   */
  private ViewRedcatVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnExploreVoucher, @NonNull AppCompatTextView btnRemove,
      @NonNull LinearLayout containerTitle, @NonNull AppCompatImageView imgCoupon,
      @NonNull TextView tvPromoTitle, @NonNull View viewBackground, @NonNull ImageView viewLine) {
    this.rootView = rootView;
    this.btnExploreVoucher = btnExploreVoucher;
    this.btnRemove = btnRemove;
    this.containerTitle = containerTitle;
    this.imgCoupon = imgCoupon;
    this.tvPromoTitle = tvPromoTitle;
    this.viewBackground = viewBackground;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedcatVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRedcatVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false leaves attaching to the caller. When parent is
    // given, the root still gets layout params derived from it.
    View root = inflater.inflate(R.layout.view_redcat_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRedcatVoucherBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in 'id'.
    int id;
    missingId: {
      id = R.id.btnExploreVoucher;
      AppCompatButton btnExploreVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreVoucher == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      AppCompatTextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      // containerTitle must be a LinearLayout or a subclass of it for the assignment from
      // findChildViewById to succeed.
      id = R.id.containerTitle;
      LinearLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.imgCoupon;
      AppCompatImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.tvPromoTitle;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      // Declared as View, this lookup accepts a child of any view class with this id, so only a
      // missing child fails.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.viewLine;
      ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewRedcatVoucherBinding((ConstraintLayout) rootView, btnExploreVoucher, btnRemove,
          containerTitle, imgCoupon, tvPromoTitle, viewBackground, viewLine);
    }
    // getResourceName resolves the id against the root's resources, giving a package-qualified
    // name for the message. If only imgCoupon is missing, bind reports it after btnExploreVoucher,
    // btnRemove and containerTitle were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

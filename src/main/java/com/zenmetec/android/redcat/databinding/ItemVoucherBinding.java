/*
 * Gives typed access to one voucher card: a CardView root with a button, a Guideline, an ImageView
 * and three TextViews. inflate creates a fresh card view tree and passes it to bind. bind can also
 * wrap a card that is already inflated. Each call yields a new binding over the root it is given,
 * so every card instance needs its own binding.
 */
package com.zenmetec.android.redcat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.android.redcat.R;

public final class ItemVoucherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnRedeem;

  /**
   * Only positions other views, but it is still required: bind throws if the layout drops it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvTitle;

  private ItemVoucherBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnRedeem,
      @NonNull Guideline guideline, @NonNull ImageView imageBanner, @NonNull TextView tvDiscount,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.guideline = guideline;
    this.imageBanner = imageBanner;
    this.tvDiscount = tvDiscount;
    this.tvExpiryDate = tvExpiryDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the CardView's layout_width and layout_height are not turned into layout
    // parameters, so the card may size differently once added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A RecyclerView adds item views itself, so an adapter calls this with its parent and
    // attachToParent false: the card gets matching layout parameters without being added here.
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups go in field order, and the first null stops the search: a card missing both
      // imageBanner and tvTitle reports imageBanner.
      id = R.id.btnRedeem;
      AppCompatButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageBanner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must really be a CardView; any other root type throws ClassCastException here
      // after all six children were found.
      return new ItemVoucherBinding((CardView) rootView, btnRedeem, guideline, imageBanner,
          tvDiscount, tvExpiryDate, tvTitle);
    }
    // Turns the failed int id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

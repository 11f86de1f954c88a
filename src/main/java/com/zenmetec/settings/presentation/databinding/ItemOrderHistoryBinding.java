/*
 * Binds the item_order_history layout, a CardView holding five MaterialTextView children and one
 * OrderStatusText, to final typed fields. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves every child by id and either returns a fully filled binding or
 * throws, so no field of a returned instance is null. Instances come only from inflate or bind,
 * since the constructor is private.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zenmetec.orderhistory.view.OrderStatusText;
import com.zenmetec.settings.presentation.R;

public final class ItemOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvDateCreated;

  @NonNull
  public final MaterialTextView tvFailedReason;

  @NonNull
  public final MaterialTextView tvOrderId;

  @NonNull
  public final MaterialTextView tvPaymentType;

  @NonNull
  public final OrderStatusText tvStatus;

  private ItemOrderHistoryBinding(@NonNull CardView rootView, @NonNull MaterialTextView tvAmount,
      @NonNull MaterialTextView tvDateCreated, @NonNull MaterialTextView tvFailedReason,
      @NonNull MaterialTextView tvOrderId, @NonNull MaterialTextView tvPaymentType,
      @NonNull OrderStatusText tvStatus) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDateCreated = tvDateCreated;
    this.tvFailedReason = tvFailedReason;
    this.tvOrderId = tvOrderId;
    this.tvPaymentType = tvPaymentType;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a root without container layout params, which the
    // caller adds to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; attaching happens
    // below on request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. For
    // example, if tv_amount exists but tv_date_created does not, the block exits at the second
    // check with id equal to R.id.tv_date_created, and the later checks never run.
    missingId: {
      id = R.id.tv_amount;
      MaterialTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date_created;
      MaterialTextView tvDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCreated == null) {
        break missingId;
      }

      id = R.id.tv_failed_reason;
      MaterialTextView tvFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedReason == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      MaterialTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      MaterialTextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      OrderStatusText tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException instead of the
      // missing-view error.
      return new ItemOrderHistoryBinding((CardView) rootView, tvAmount, tvDateCreated,
          tvFailedReason, tvOrderId, tvPaymentType, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

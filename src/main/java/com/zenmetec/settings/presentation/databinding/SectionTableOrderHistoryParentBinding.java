/*
 * Binds the section_table_order_history_parent layout, a LinearLayout root holding six
 * MaterialButton children, to one public final field per button. Callers inflate through one of
 * the two inflate overloads, or call bind on a tree they already hold. bind finds each button by
 * id in the order amount, date created, failed reason, order id, payment type and status. It
 * throws with the name of the first id it cannot find, and otherwise builds the binding from all
 * six.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.settings.presentation.R;

public final class SectionTableOrderHistoryParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAmount;

  @NonNull
  public final MaterialButton btnDateCreated;

  @NonNull
  public final MaterialButton btnFailedReason;

  @NonNull
  public final MaterialButton btnOrderId;

  @NonNull
  public final MaterialButton btnPaymentType;

  @NonNull
  public final MaterialButton btnStatus;

  /**
   * All six parameters share one type, so the argument order in bind is the only thing tying each
   * button to its field. The compiler cannot catch two of them being swapped.
   */
  private SectionTableOrderHistoryParentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAmount, @NonNull MaterialButton btnDateCreated,
      @NonNull MaterialButton btnFailedReason, @NonNull MaterialButton btnOrderId,
      @NonNull MaterialButton btnPaymentType, @NonNull MaterialButton btnStatus) {
    this.rootView = rootView;
    this.btnAmount = btnAmount;
    this.btnDateCreated = btnDateCreated;
    this.btnFailedReason = btnFailedReason;
    this.btnOrderId = btnOrderId;
    this.btnPaymentType = btnPaymentType;
    this.btnStatus = btnStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTableOrderHistoryParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTableOrderHistoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.section_table_order_history_parent, parent, false);
    // parent must be non-null here, since addView is called on it when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTableOrderHistoryParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so after a break it still holds the missing button's id. With
    // btn_order_id and btn_status both absent, only btn_order_id is reported.
    missingId: {
      id = R.id.btn_amount;
      MaterialButton btnAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnAmount == null) {
        break missingId;
      }

      id = R.id.btn_date_created;
      MaterialButton btnDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (btnDateCreated == null) {
        break missingId;
      }

      id = R.id.btn_failed_reason;
      MaterialButton btnFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (btnFailedReason == null) {
        break missingId;
      }

      id = R.id.btn_order_id;
      MaterialButton btnOrderId = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderId == null) {
        break missingId;
      }

      id = R.id.btn_payment_type;
      MaterialButton btnPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentType == null) {
        break missingId;
      }

      id = R.id.btn_status;
      MaterialButton btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new SectionTableOrderHistoryParentBinding((LinearLayout) rootView, btnAmount,
          btnDateCreated, btnFailedReason, btnOrderId, btnPaymentType, btnStatus);
    }
    // The exception also propagates out of both inflate overloads, which return bind's result
    // unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.section_payment_settlement and exposes its CardView root and a single
 * SectionButton child. Both inflate overloads pass the inflated root to bind. bind returns a
 * binding only if the do_settlement child exists, and otherwise throws a NullPointerException that
 * names it.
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

import com.zenmetec.settings.presentation.R;
import com.zenmetec.settings.presentation.widget.SectionButton;

public final class SectionPaymentSettlementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SectionButton doSettlement;

  private SectionPaymentSettlementBinding(@NonNull CardView rootView,
      @NonNull SectionButton doSettlement) {
    this.rootView = rootView;
    this.doSettlement = doSettlement;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionPaymentSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionPaymentSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the root that bind expects; attachment happens below when
    // asked.
    View root = inflater.inflate(R.layout.section_payment_settlement, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionPaymentSettlementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // With one lookup, the throw below can only name do_settlement.
    missingId: {
      id = R.id.do_settlement;
      SectionButton doSettlement = ViewBindings.findChildViewById(rootView, id);
      if (doSettlement == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new SectionPaymentSettlementBinding((CardView) rootView, doSettlement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the section_take_away_charge layout, a CardView root with one SectionSwitch and two
 * SectionField children, to typed fields. bind is the shared end point of both inflate overloads.
 * It resolves hide_take_away_item, take_away_charge_every and take_away_charge_id in that order.
 * It either returns a binding holding all three or throws a NullPointerException naming the first
 * id it could not find.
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
import com.zenmetec.settings.presentation.widget.SectionField;
import com.zenmetec.settings.presentation.widget.SectionSwitch;

public final class SectionTakeAwayChargeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SectionSwitch hideTakeAwayItem;

  @NonNull
  public final SectionField takeAwayChargeEvery;

  @NonNull
  public final SectionField takeAwayChargeId;

  /**
   * Called only from bind, once all three lookups have returned non-null.
   */
  private SectionTakeAwayChargeBinding(@NonNull CardView rootView,
      @NonNull SectionSwitch hideTakeAwayItem, @NonNull SectionField takeAwayChargeEvery,
      @NonNull SectionField takeAwayChargeId) {
    this.rootView = rootView;
    this.hideTakeAwayItem = hideTakeAwayItem;
    this.takeAwayChargeEvery = takeAwayChargeEvery;
    this.takeAwayChargeId = takeAwayChargeId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTakeAwayChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTakeAwayChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root for bind, while parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.section_take_away_charge, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTakeAwayChargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If take_away_charge_every is absent, id holds it when the break happens, and
    // take_away_charge_id is never looked up.
    missingId: {
      id = R.id.hide_take_away_item;
      SectionSwitch hideTakeAwayItem = ViewBindings.findChildViewById(rootView, id);
      if (hideTakeAwayItem == null) {
        break missingId;
      }

      id = R.id.take_away_charge_every;
      SectionField takeAwayChargeEvery = ViewBindings.findChildViewById(rootView, id);
      if (takeAwayChargeEvery == null) {
        break missingId;
      }

      id = R.id.take_away_charge_id;
      SectionField takeAwayChargeId = ViewBindings.findChildViewById(rootView, id);
      if (takeAwayChargeId == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new SectionTakeAwayChargeBinding((CardView) rootView, hideTakeAwayItem,
          takeAwayChargeEvery, takeAwayChargeId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the CRM settings layout, rooted in a card, into typed references to an outlet field, a
 * model chooser, an enable switch and a title text. The inflate overloads build the tree and pass
 * its root to bind. bind checks each child by id in turn and either constructs the binding or
 * throws naming the first id not found. The card is exposed twice, through getRoot and
 * cardCrmSettings, and both refer to the same object.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.settings.presentation.R;
import com.zenmetec.settings.presentation.widget.SectionField;
import com.zenmetec.settings.presentation.widget.SectionModelChooser;
import com.zenmetec.settings.presentation.widget.SectionSwitch;

public final class SectionCrmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SectionField avocadoOutletId;

  /**
   * Holds the same CardView as rootView, because bind sets both from the one root view.
   */
  @NonNull
  public final CardView cardCrmSettings;

  @NonNull
  public final SectionModelChooser chooserRedcat;

  @NonNull
  public final SectionSwitch enableCrm;

  @NonNull
  public final TextView tvCrmSettings;

  private SectionCrmBinding(@NonNull CardView rootView, @NonNull SectionField avocadoOutletId,
      @NonNull CardView cardCrmSettings, @NonNull SectionModelChooser chooserRedcat,
      @NonNull SectionSwitch enableCrm, @NonNull TextView tvCrmSettings) {
    this.rootView = rootView;
    this.avocadoOutletId = avocadoOutletId;
    this.cardCrmSettings = cardCrmSettings;
    this.chooserRedcat = chooserRedcat;
    this.enableCrm = enableCrm;
    this.tvCrmSettings = tvCrmSettings;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionCrmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root belongs to no view group
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionCrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_crm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionCrmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.avocado_outlet_id;
      SectionField avocadoOutletId = ViewBindings.findChildViewById(rootView, id);
      if (avocadoOutletId == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the card that is the root itself is
      // taken by a cast. A root that is not a CardView throws ClassCastException here, before the
      // chooser, switch and text are looked up.
      CardView cardCrmSettings = (CardView) rootView;

      id = R.id.chooser_redcat;
      SectionModelChooser chooserRedcat = ViewBindings.findChildViewById(rootView, id);
      if (chooserRedcat == null) {
        break missingId;
      }

      id = R.id.enable_crm;
      SectionSwitch enableCrm = ViewBindings.findChildViewById(rootView, id);
      if (enableCrm == null) {
        break missingId;
      }

      id = R.id.tv_crm_settings;
      TextView tvCrmSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmSettings == null) {
        break missingId;
      }

      return new SectionCrmBinding((CardView) rootView, avocadoOutletId, cardCrmSettings,
          chooserRedcat, enableCrm, tvCrmSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException. For example, a layout without enable_crm yields a message
    // ending in id/enable_crm.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the section_kiosk_features layout, a CardView holding two SectionModelChooser and two
 * SectionSwitch children, into typed fields. Inflation runs through bind. bind resolves
 * ask_buzzer_number, ask_customer_name, food_court_merchant and kiosk_mode in that order, and the
 * first one that cannot be found ends the attempt with an exception naming it. The binding holds
 * no state beyond these view references, and each call to inflate or bind yields a new,
 * independent instance.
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
import com.zenmetec.settings.presentation.widget.SectionModelChooser;
import com.zenmetec.settings.presentation.widget.SectionSwitch;

public final class SectionKioskFeaturesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SectionModelChooser askBuzzerNumber;

  @NonNull
  public final SectionSwitch askCustomerName;

  @NonNull
  public final SectionSwitch foodCourtMerchant;

  @NonNull
  public final SectionModelChooser kioskMode;

  /**
   * Private constructor: the only way to get an instance is through bind, so the four fields are
   * never null.
   */
  private SectionKioskFeaturesBinding(@NonNull CardView rootView,
      @NonNull SectionModelChooser askBuzzerNumber, @NonNull SectionSwitch askCustomerName,
      @NonNull SectionSwitch foodCourtMerchant, @NonNull SectionModelChooser kioskMode) {
    this.rootView = rootView;
    this.askBuzzerNumber = askBuzzerNumber;
    this.askCustomerName = askCustomerName;
    this.foodCourtMerchant = foodCourtMerchant;
    this.kioskMode = kioskMode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionKioskFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so layout params declared on the root are not
    // applied until the card is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionKioskFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the CardView itself; attaching,
    // when asked for, happens through addView afterwards.
    View root = inflater.inflate(R.layout.section_kiosk_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionKioskFeaturesBinding bind(@NonNull View rootView) {
    int id;
    // The break target sits after the whole block, so each null lookup skips every later lookup
    // and the constructor; id keeps the value that failed.
    missingId: {
      id = R.id.ask_buzzer_number;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but another class throws ClassCastException rather than taking the
      // missing-id path.
      SectionModelChooser askBuzzerNumber = ViewBindings.findChildViewById(rootView, id);
      if (askBuzzerNumber == null) {
        break missingId;
      }

      id = R.id.ask_customer_name;
      SectionSwitch askCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (askCustomerName == null) {
        break missingId;
      }

      id = R.id.food_court_merchant;
      SectionSwitch foodCourtMerchant = ViewBindings.findChildViewById(rootView, id);
      if (foodCourtMerchant == null) {
        break missingId;
      }

      id = R.id.kiosk_mode;
      SectionModelChooser kioskMode = ViewBindings.findChildViewById(rootView, id);
      if (kioskMode == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the root must be a CardView for the
      // cast to succeed.
      return new SectionKioskFeaturesBinding((CardView) rootView, askBuzzerNumber, askCustomerName,
          foodCourtMerchant, kioskMode);
    }
    // For example, if only food_court_merchant is absent, id still equals R.id.food_court_merchant
    // here and the message ends in id/food_court_merchant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

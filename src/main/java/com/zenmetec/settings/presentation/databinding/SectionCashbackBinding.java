/*
 * Binds the section_cashback layout, whose root CardView is also exposed as cardCashbackSettings,
 * together with a SectionField, a SectionSwitch and a plain TextView. bind takes the root
 * directly, looks up the three children by id, and throws on the first one absent. Both inflate
 * overloads funnel into bind.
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
import com.zenmetec.settings.presentation.widget.SectionSwitch;

public final class SectionCashbackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, so callers reach the root card through this public field as well
   * as through getRoot.
   */
  @NonNull
  public final CardView cardCashbackSettings;

  @NonNull
  public final SectionField cashbackSecretKey;

  @NonNull
  public final SectionSwitch enableCashback;

  @NonNull
  public final TextView tvCashbackSettings;

  private SectionCashbackBinding(@NonNull CardView rootView,
      @NonNull CardView cardCashbackSettings, @NonNull SectionField cashbackSecretKey,
      @NonNull SectionSwitch enableCashback, @NonNull TextView tvCashbackSettings) {
    this.rootView = rootView;
    this.cardCashbackSettings = cardCashbackSettings;
    this.cashbackSecretKey = cashbackSecretKey;
    this.enableCashback = enableCashback;
    this.tvCashbackSettings = tvCashbackSettings;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.section_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionCashbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root card is taken by cast rather than by lookup, since findChildViewById searches
      // only the children of rootView; this step cannot break the block.
      CardView cardCashbackSettings = (CardView) rootView;

      id = R.id.cashback_secret_key;
      SectionField cashbackSecretKey = ViewBindings.findChildViewById(rootView, id);
      if (cashbackSecretKey == null) {
        break missingId;
      }

      id = R.id.enable_cashback;
      SectionSwitch enableCashback = ViewBindings.findChildViewById(rootView, id);
      if (enableCashback == null) {
        break missingId;
      }

      // If the two earlier views exist but tv_cashback_settings does not, id is
      // R.id.tv_cashback_settings when the block is left.
      id = R.id.tv_cashback_settings;
      TextView tvCashbackSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackSettings == null) {
        break missingId;
      }

      return new SectionCashbackBinding((CardView) rootView, cardCashbackSettings, cashbackSecretKey,
          enableCashback, tvCashbackSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

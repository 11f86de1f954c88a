/*
 * Binds the widget_button_daily_operations layout, a card root holding an action button, a header
 * container, a tooltip image, and title and description texts. Each is exposed as a typed final
 * field. Both inflate overloads lead into bind, which looks up each child by id in a fixed order.
 * It builds the binding only when all five are found; otherwise it throws, naming the first id it
 * could not find. The constructor is private, so bind is the only way to get an instance.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.settings.presentation.R;

public final class WidgetButtonDailyOperationsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final ImageView tooltip;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private WidgetButtonDailyOperationsBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnAction, @NonNull LinearLayout containerHeader,
      @NonNull ImageView tooltip, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.containerHeader = containerHeader;
    this.tooltip = tooltip;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonDailyOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card is inflated without container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonDailyOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false here so the inflater returns the card itself. The parent only
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.widget_button_daily_operations, parent, false);
    // If the flag is true and the parent is null, addView is called on a null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonDailyOperationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.container_header;
      LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ImageView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetButtonDailyOperationsBinding((CardView) rootView, btnAction,
          containerHeader, tooltip, tvDesc, tvTitle);
    }
    // Example: if btn_action and container_header resolve but tooltip does not, id still holds
    // R.id.tooltip, so the message carries that entry's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

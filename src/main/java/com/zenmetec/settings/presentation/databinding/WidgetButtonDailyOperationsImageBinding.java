/*
 * Binds the widget_button_daily_operations_image layout, whose card root holds the same five child
 * ids as the plain daily-operations widget. Callers either inflate or bind. bind looks up each
 * child under the root in field order and returns a binding only when none is missing. Otherwise
 * it throws with the name of the first missing id. The fields are final and are set once by the
 * private constructor.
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

public final class WidgetButtonDailyOperationsImageBinding implements ViewBinding {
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

  private WidgetButtonDailyOperationsImageBinding(@NonNull CardView rootView,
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
  public static WidgetButtonDailyOperationsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates the view detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonDailyOperationsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the returned view is the card rather than the
    // parent, so bind below receives the layout root.
    View root = inflater.inflate(R.layout.widget_button_daily_operations_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonDailyOperationsImageBinding bind(@NonNull View rootView) {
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

      // This cast throws ClassCastException if the layout's root element is another view type. It
      // runs only after all five lookups have succeeded.
      return new WidgetButtonDailyOperationsImageBinding((CardView) rootView, btnAction,
          containerHeader, tooltip, tvDesc, tvTitle);
    }
    // Reached only through a break, so id holds the first id that did not resolve. For example, it
    // is R.id.tv_desc if the first three lookups succeeded. getResourceName turns it into a
    // readable package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the widget_section_button layout, a constraint-layout root holding a button, an image and
 * a text view. Either inflate overload creates the view and passes it to bind. bind requires all
 * three child ids beneath the root and throws, naming the first missing one.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.settings.presentation.R;

public final class WidgetSectionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imgAskMore;

  @NonNull
  public final TextView tvSectionItem;

  private WidgetSectionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView imgAskMore,
      @NonNull TextView tvSectionItem) {
    this.rootView = rootView;
    this.button = button;
    this.imgAskMore = imgAskMore;
    this.tvSectionItem = tvSectionItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSectionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the view is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return this widget's root instead of the parent. Attaching
    // is done separately just below.
    View root = inflater.inflate(R.layout.widget_section_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSectionButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.button;
      // The lookup searches below rootView, so the root itself cannot satisfy R.id.button.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.img_ask_more;
      ImageView imgAskMore = ViewBindings.findChildViewById(rootView, id);
      if (imgAskMore == null) {
        break missingId;
      }

      id = R.id.tv_section_item;
      TextView tvSectionItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionItem == null) {
        break missingId;
      }

      return new WidgetSectionButtonBinding((ConstraintLayout) rootView, button, imgAskMore,
          tvSectionItem);
    }
    // For instance, when button is found but img_ask_more is not, id still equals
    // R.id.img_ask_more and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

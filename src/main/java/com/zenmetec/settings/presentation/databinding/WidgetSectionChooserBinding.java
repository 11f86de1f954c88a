/*
 * Binds the widget_section_chooser layout, a constraint-layout root containing a nested constraint
 * layout, a spinner, two images and two text views. inflate builds the view and passes it to bind.
 * bind looks up the six children under the root in field order and constructs the binding when all
 * of them exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.settings.presentation.R;

public final class WidgetSectionChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAskMore;

  @NonNull
  public final ImageView imgWarning;

  /**
   * A ConstraintLayout found by id beneath the root, so it is a different view from the one held
   * in rootView.
   */
  @NonNull
  public final ConstraintLayout layLeft;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvSectionItem;

  @NonNull
  public final TextView tvWarning;

  private WidgetSectionChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAskMore, @NonNull ImageView imgWarning,
      @NonNull ConstraintLayout layLeft, @NonNull Spinner spinner,
      @NonNull TextView tvSectionItem, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.imgAskMore = imgAskMore;
    this.imgWarning = imgWarning;
    this.layLeft = layLeft;
    this.spinner = spinner;
    this.tvSectionItem = tvSectionItem;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSectionChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSectionChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false returns the chooser root itself. The parent only provides layout
    // params for it.
    View root = inflater.inflate(R.layout.widget_section_chooser, parent, false);
    // With attachToParent true, a null parent would mean addView is called on null, so callers who
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSectionChooserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_ask_more;
      ImageView imgAskMore = ViewBindings.findChildViewById(rootView, id);
      if (imgAskMore == null) {
        break missingId;
      }

      id = R.id.img_warning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.lay_left;
      // As with every lookup here, the result takes the variable's type. An id bound to another
      // view class throws ClassCastException instead of breaking out.
      ConstraintLayout layLeft = ViewBindings.findChildViewById(rootView, id);
      if (layLeft == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_section_item;
      TextView tvSectionItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionItem == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      return new WidgetSectionChooserBinding((ConstraintLayout) rootView, imgAskMore, imgWarning,
          layLeft, spinner, tvSectionItem, tvWarning);
    }
    // Example: if the two images resolve but lay_left does not, id is R.id.lay_left and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

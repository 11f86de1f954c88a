/*
 * Binds the widget_button_menu layout, a constraint-layout row with a menu icon, a chevron icon, a
 * line view, and title and description texts. Both inflate paths pass the new view to bind. bind
 * checks each child id under the root in turn and either builds the binding or throws with the
 * name of the first missing id. The root is exposed twice, through getRoot and through the public
 * root field, and both hold the same object.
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

import com.zenmetec.settings.presentation.R;

public final class WidgetButtonMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgChevronRight;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final View line;

  /**
   * Not looked up by id: bind fills it with rootView itself, so it always equals the value getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private WidgetButtonMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgChevronRight, @NonNull ImageView imgMenu, @NonNull View line,
      @NonNull ConstraintLayout root, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgChevronRight = imgChevronRight;
    this.imgMenu = imgMenu;
    this.line = line;
    this.root = root;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is left to the addView below
    // so that the row itself is returned.
    View root = inflater.inflate(R.layout.widget_button_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_chevron_right;
      ImageView imgChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (imgChevronRight == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast happens partway through the sequence. If the root is not a ConstraintLayout, it
      // throws ClassCastException before tv_desc and tv_title are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      return new WidgetButtonMenuBinding((ConstraintLayout) rootView, imgChevronRight, imgMenu, line, root, tvDesc, tvTitle);
    }
    // If img_chevron_right and img_menu exist but line does not, id is R.id.line here and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

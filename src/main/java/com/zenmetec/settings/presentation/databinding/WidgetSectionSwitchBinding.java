/*
 * Binds the widget_section_switch layout, whose root is a ConstraintLayout holding an icon, a
 * SwitchButton and a label. inflate builds and optionally attaches the tree, then bind resolves
 * the three children by id into an immutable holder whose public fields callers use directly. Any
 * absent child aborts binding with an exception naming that child.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.zenmetec.settings.presentation.R;

public final class WidgetSectionSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAskMore;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvSectionItem;

  private WidgetSectionSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAskMore, @NonNull SwitchButton switchButton,
      @NonNull TextView tvSectionItem) {
    this.rootView = rootView;
    this.imgAskMore = imgAskMore;
    this.switchButton = switchButton;
    this.tvSectionItem = tvSectionItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSectionSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSectionSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is done separately so bind gets
    // this layout's root. An attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_section_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSectionSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.img_ask_more;
      ImageView imgAskMore = ViewBindings.findChildViewById(rootView, id);
      if (imgAskMore == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_section_item;
      TextView tvSectionItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionItem == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new WidgetSectionSwitchBinding((ConstraintLayout) rootView, imgAskMore, switchButton,
          tvSectionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the widget_section_field layout. inflate builds the view tree from that
 * layout, optionally adds it to a parent, and hands the root to bind. bind looks up each required
 * child by id and packs the views into one immutable holder. Callers reach the views through the
 * public final fields and the root through getRoot. If the layout lacks any looked-up id, binding
 * fails with an exception rather than leaving a field null.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.settings.presentation.R;

public final class WidgetSectionFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnConnect;

  @NonNull
  public final EditText edtField;

  @NonNull
  public final ConstraintLayout firstSection;

  @NonNull
  public final ImageView imgAskMore;

  @NonNull
  public final ImageView imgConnect;

  @NonNull
  public final LinearLayout layBtnConnect;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView tvSectionItem;

  private WidgetSectionFieldBinding(@NonNull LinearLayout rootView, @NonNull CardView btnConnect,
      @NonNull EditText edtField, @NonNull ConstraintLayout firstSection,
      @NonNull ImageView imgAskMore, @NonNull ImageView imgConnect,
      @NonNull LinearLayout layBtnConnect, @NonNull LinearLayout parentLayout,
      @NonNull TextView tvSectionItem) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.edtField = edtField;
    this.firstSection = firstSection;
    this.imgAskMore = imgAskMore;
    this.imgConnect = imgConnect;
    this.layBtnConnect = layBtnConnect;
    this.parentLayout = parentLayout;
    this.tvSectionItem = tvSectionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSectionFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSectionFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so bind always receives
    // this layout's own root instead of the parent; the parent only supplies layout params here.
    // Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_section_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSectionFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_connect;
      CardView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.edt_field;
      EditText edtField = ViewBindings.findChildViewById(rootView, id);
      if (edtField == null) {
        break missingId;
      }

      id = R.id.first_section;
      ConstraintLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.img_ask_more;
      ImageView imgAskMore = ViewBindings.findChildViewById(rootView, id);
      if (imgAskMore == null) {
        break missingId;
      }

      id = R.id.img_connect;
      ImageView imgConnect = ViewBindings.findChildViewById(rootView, id);
      if (imgConnect == null) {
        break missingId;
      }

      id = R.id.lay_btn_connect;
      LinearLayout layBtnConnect = ViewBindings.findChildViewById(rootView, id);
      if (layBtnConnect == null) {
        break missingId;
      }

      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.tv_section_item;
      TextView tvSectionItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionItem == null) {
        break missingId;
      }

      return new WidgetSectionFieldBinding((LinearLayout) rootView, btnConnect, edtField,
          firstSection, imgAskMore, imgConnect, layBtnConnect, parentLayout, tvSectionItem);
    }
    // Turns the numeric id into its resource name, for example one ending in id/edt_field, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the layout_recycler_country_tile layout. inflate builds the tile, and bind
 * finds its five required descendants: a CircleImageView, its LinearLayout holder, a plain View
 * and two TextViews. The private constructor stores them only when all five are found. Unlike the
 * other bindings here, the root is not stored in a public field and is reachable only through
 * getRoot. A missing child ends binding with a NullPointerException that names its id.
 */
package com.hbb20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutRecyclerCountryTileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageFlag;

  @NonNull
  public final LinearLayout linearFlagHolder;

  /**
   * Typed as a plain View, so bind accepts any view class that has this id.
   */
  @NonNull
  public final View preferenceDivider;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final TextView textViewCountryName;

  /**
   * Called only from bind after all five lookups return non-null views.
   */
  private LayoutRecyclerCountryTileBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageFlag, @NonNull LinearLayout linearFlagHolder,
      @NonNull View preferenceDivider, @NonNull TextView textViewCode,
      @NonNull TextView textViewCountryName) {
    this.rootView = rootView;
    this.imageFlag = imageFlag;
    this.linearFlagHolder = linearFlagHolder;
    this.preferenceDivider = preferenceDivider;
    this.textViewCode = textViewCode;
    this.textViewCountryName = textViewCountryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerCountryTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerCountryTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching it, so its layout params come from
    // parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_recycler_country_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerCountryTileBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each check sets id before its lookup, so a break carries the first missing id to the error
    // below. For example, a tile lacking textView_code but having the earlier three views reports
    // textView_code and never looks up textView_countryName.
    missingId: {
      id = R.id.image_flag;
      CircleImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.linear_flag_holder;
      LinearLayout linearFlagHolder = ViewBindings.findChildViewById(rootView, id);
      if (linearFlagHolder == null) {
        break missingId;
      }

      // Because this is a plain View lookup, only absence can fail here, never a type mismatch.
      id = R.id.preferenceDivider;
      View preferenceDivider = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDivider == null) {
        break missingId;
      }

      id = R.id.textView_code;
      TextView textViewCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCode == null) {
        break missingId;
      }

      id = R.id.textView_countryName;
      TextView textViewCountryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountryName == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a RelativeLayout passes every
      // lookup and then fails with ClassCastException.
      return new LayoutRecyclerCountryTileBinding((RelativeLayout) rootView, imageFlag,
          linearFlagHolder, preferenceDivider, textViewCode, textViewCountryName);
    }
    // Converts the failing int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

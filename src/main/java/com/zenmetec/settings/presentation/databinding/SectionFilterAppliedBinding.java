/*
 * Binds the section_filter_applied layout, a LinearLayout holding two TextViews, into typed
 * fields. Inflation always goes through bind. bind checks tv_date_range, then tv_status, and
 * throws with the resource name of the first one that is missing.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.settings.presentation.R;

public final class SectionFilterAppliedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvStatus;

  private SectionFilterAppliedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDateRange,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvDateRange = tvDateRange;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFilterAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionFilterAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves the root's layout params without attaching,
    // so bind receives the LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.section_filter_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFilterAppliedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it pointing at the failing view; if
    // tv_date_range is missing, tv_status is never searched.
    missingId: {
      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting to LinearLayout ties the binding to that root type; a layout whose root is another
      // ViewGroup throws ClassCastException here.
      return new SectionFilterAppliedBinding((LinearLayout) rootView, tvDateRange, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the section_gti_report layout, a CardView holding three SectionButton children, into typed
 * fields for the end-of-day, X and Z report buttons. Either inflate overload builds the view tree
 * and hands it to bind. bind resolves the buttons in that order and stops at the first one absent
 * from the tree. A binding is only ever built with all three buttons present, so callers can
 * attach listeners to the fields without null checks.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.settings.presentation.R;
import com.zenmetec.settings.presentation.widget.SectionButton;

public final class SectionGtiReportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SectionButton gtiReportEndOfDay;

  @NonNull
  public final SectionButton gtiReportX;

  @NonNull
  public final SectionButton gtiReportZ;

  private SectionGtiReportBinding(@NonNull CardView rootView,
      @NonNull SectionButton gtiReportEndOfDay, @NonNull SectionButton gtiReportX,
      @NonNull SectionButton gtiReportZ) {
    this.rootView = rootView;
    this.gtiReportEndOfDay = gtiReportEndOfDay;
    this.gtiReportX = gtiReportX;
    this.gtiReportZ = gtiReportZ;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionGtiReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached card; the result has no parent and no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionGtiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the card itself, which bind needs
    // as its root, whatever attachToParent says.
    View root = inflater.inflate(R.layout.section_gti_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionGtiReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and any null breaks out; with gti_report_x missing, gti_report_z
    // is not searched and the error names gti_report_x.
    missingId: {
      id = R.id.gti_report_end_of_day;
      SectionButton gtiReportEndOfDay = ViewBindings.findChildViewById(rootView, id);
      if (gtiReportEndOfDay == null) {
        break missingId;
      }

      id = R.id.gti_report_x;
      SectionButton gtiReportX = ViewBindings.findChildViewById(rootView, id);
      if (gtiReportX == null) {
        break missingId;
      }

      id = R.id.gti_report_z;
      SectionButton gtiReportZ = ViewBindings.findChildViewById(rootView, id);
      if (gtiReportZ == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout's top element must be a CardView or this line
      // throws.
      return new SectionGtiReportBinding((CardView) rootView, gtiReportEndOfDay, gtiReportX,
          gtiReportZ);
    }
    // Reached only through a break; the exception message carries the full resource name of the id
    // that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

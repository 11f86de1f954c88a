/*
 * Binds the report settings layout, which has just two required children: a compose view and the
 * included GTI report section, wrapped in its own binding. Inflate builds the tree and delegates
 * to bind. Bind throws a NullPointerException naming whichever of the two ids it could not find
 * first.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.settings.presentation.R;

public final class FragmentReportSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final SectionGtiReportBinding sectionGtiReport;

  private FragmentReportSettingBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull SectionGtiReportBinding sectionGtiReport) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.sectionGtiReport = sectionGtiReport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; the root is added to
    // parent afterwards, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_report_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.section_gti_report;
      View sectionGtiReport = ViewBindings.findChildViewById(rootView, id);
      if (sectionGtiReport == null) {
        break missingId;
      }
      SectionGtiReportBinding binding_sectionGtiReport = SectionGtiReportBinding.bind(sectionGtiReport);

      return new FragmentReportSettingBinding((FrameLayout) rootView, composeView,
          binding_sectionGtiReport);
    }
    // The message uses the id recorded by the failed lookup. With composeView present but
    // section_gti_report absent, it names section_gti_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

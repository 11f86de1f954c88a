/*
 * Binds the display-setting screen: a FrameLayout root and four ButtonMenu entries,
 * btnDisplayFeatures, btnDisplayPromocrm, btnDisplayReport and btnDisplayView. Inflation always
 * goes through bind. bind resolves the four ids in declaration order and throws for the first one
 * that is absent, so a returned binding always has every field set.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.settings.presentation.R;
import com.zenmetec.settings.presentation.widget.ButtonMenu;

public final class FragmentDisplaySettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonMenu btnDisplayFeatures;

  @NonNull
  public final ButtonMenu btnDisplayPromocrm;

  @NonNull
  public final ButtonMenu btnDisplayReport;

  @NonNull
  public final ButtonMenu btnDisplayView;

  private FragmentDisplaySettingBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonMenu btnDisplayFeatures, @NonNull ButtonMenu btnDisplayPromocrm,
      @NonNull ButtonMenu btnDisplayReport, @NonNull ButtonMenu btnDisplayView) {
    this.rootView = rootView;
    this.btnDisplayFeatures = btnDisplayFeatures;
    this.btnDisplayPromocrm = btnDisplayPromocrm;
    this.btnDisplayReport = btnDisplayReport;
    this.btnDisplayView = btnDisplayView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the view is added to parent afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_display_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplaySettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: each failed lookup jumps past the return to the error
    // path with id still naming the missing view, so if btn_display_features and
    // btn_display_report are both absent only btn_display_features is reported.
    missingId: {
      id = R.id.btn_display_features;
      ButtonMenu btnDisplayFeatures = ViewBindings.findChildViewById(rootView, id);
      if (btnDisplayFeatures == null) {
        break missingId;
      }

      id = R.id.btn_display_promocrm;
      ButtonMenu btnDisplayPromocrm = ViewBindings.findChildViewById(rootView, id);
      if (btnDisplayPromocrm == null) {
        break missingId;
      }

      id = R.id.btn_display_report;
      ButtonMenu btnDisplayReport = ViewBindings.findChildViewById(rootView, id);
      if (btnDisplayReport == null) {
        break missingId;
      }

      id = R.id.btn_display_view;
      ButtonMenu btnDisplayView = ViewBindings.findChildViewById(rootView, id);
      if (btnDisplayView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException even when all four
      // buttons were found.
      return new FragmentDisplaySettingBinding((FrameLayout) rootView, btnDisplayFeatures,
          btnDisplayPromocrm, btnDisplayReport, btnDisplayView);
    }
    // getResourceName turns the int id into a readable package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

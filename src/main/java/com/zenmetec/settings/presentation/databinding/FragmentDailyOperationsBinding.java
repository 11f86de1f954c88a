/*
 * Binds the fragment_daily_operations layout: a FrameLayout root with two
 * ButtonDailyOperationsImage views, btn_end_of_day and btn_settlement, and a ComposeView named
 * composeView. inflate builds the tree without attaching and passes it to bind. bind looks each
 * child up once and returns the binding only when all three exist.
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
import com.zenmetec.settings.presentation.widget.ButtonDailyOperationsImage;

public final class FragmentDailyOperationsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as FrameLayout for callers.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonDailyOperationsImage btnEndOfDay;

  @NonNull
  public final ButtonDailyOperationsImage btnSettlement;

  @NonNull
  public final ComposeView composeView;

  private FragmentDailyOperationsBinding(@NonNull FrameLayout rootView, @NonNull ButtonDailyOperationsImage btnEndOfDay, @NonNull ButtonDailyOperationsImage btnSettlement, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.btnEndOfDay = btnEndOfDay;
    this.btnSettlement = btnSettlement;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout root instead of parent, which bind needs for
    // its cast and child search.
    View root = inflater.inflate(R.layout.fragment_daily_operations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyOperationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_end_of_day;
      // The view with this id must actually be a ButtonDailyOperationsImage, or the implicit cast
      // throws ClassCastException.
      ButtonDailyOperationsImage btnEndOfDay = ViewBindings.findChildViewById(rootView, id);
      if (btnEndOfDay == null) {
        break missingId;
      }

      id = R.id.btn_settlement;
      ButtonDailyOperationsImage btnSettlement = ViewBindings.findChildViewById(rootView, id);
      if (btnSettlement == null) {
        break missingId;
      }

      // composeView is found by id like any other child; nothing here sets its content.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new FragmentDailyOperationsBinding((FrameLayout) rootView, btnEndOfDay, btnSettlement, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing resource name; for example, an absent
    // btn_settlement is named here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

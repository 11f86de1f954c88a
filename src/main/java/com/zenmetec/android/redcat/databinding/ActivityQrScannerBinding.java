/*
 * Wraps the inflated QR-scanner layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate method loads the layout and passes the root to bind. bind
 * resolves each required child by id and throws if one is absent. The resulting object holds those
 * references for as long as the caller keeps it. The root of this layout is itself a
 * MultiStateView, so the root and the multiStateView field point at the same object.
 */
package com.zenmetec.android.redcat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.zenmetec.android.redcat.R;

public final class ActivityQrScannerBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final Button tsKioskButtonBack;

  @NonNull
  public final AppCompatImageView tsKioskImageGuideScan;

  private ActivityQrScannerBinding(@NonNull MultiStateView rootView,
      @NonNull ComposeView composeView, @NonNull MultiStateView multiStateView,
      @NonNull Button tsKioskButtonBack, @NonNull AppCompatImageView tsKioskImageGuideScan) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.multiStateView = multiStateView;
    this.tsKioskButtonBack = tsKioskButtonBack;
    this.tsKioskImageGuideScan = tsKioskImageGuideScan;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach: the parent only supplies layout parameters, and
    // addView below does the attaching. If attachToParent is true with a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches beneath the
      // root and would never match the root itself. The cast throws ClassCastException if the
      // layout's root is another type.
      MultiStateView multiStateView = (MultiStateView) rootView;

      id = R.id.tsKioskButtonBack;
      Button tsKioskButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (tsKioskButtonBack == null) {
        break missingId;
      }

      id = R.id.tsKioskImageGuideScan;
      AppCompatImageView tsKioskImageGuideScan = ViewBindings.findChildViewById(rootView, id);
      if (tsKioskImageGuideScan == null) {
        break missingId;
      }

      return new ActivityQrScannerBinding((MultiStateView) rootView, composeView, multiStateView,
          tsKioskButtonBack, tsKioskImageGuideScan);
    }
    // id still holds the lookup that failed, since it is set before each search; getResourceName
    // turns that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

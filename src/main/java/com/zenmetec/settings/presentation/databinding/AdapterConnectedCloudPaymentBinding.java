/*
 * Gives typed access to the adapter_connected_cloud_payment layout. inflate creates the views, and
 * bind looks up the view line and the tv_cloud_payment TextView under a LinearLayout root,
 * throwing if either is absent. Callers then use the public fields and getRoot instead of repeated
 * view lookups.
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

public final class AdapterConnectedCloudPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCloudPayment;

  private AdapterConnectedCloudPaymentBinding(@NonNull LinearLayout rootView, @NonNull View line, @NonNull TextView tvCloudPayment) {
    this.rootView = rootView;
    this.line = line;
    this.tvCloudPayment = tvCloudPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConnectedCloudPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConnectedCloudPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so root is the layout's own root rather than parent.
    // Attaching then happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_connected_cloud_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConnectedCloudPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view, and the
    // message reports it.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cloud_payment;
      TextView tvCloudPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudPayment == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterConnectedCloudPaymentBinding((LinearLayout) rootView, line, tvCloudPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.section_qr_payment_setting, exposing its CardView root, a SectionSwitch and a
 * SectionField. Either inflate overload passes the inflated root to bind. bind builds the binding
 * only when both children exist, so neither public field is ever null. If one is missing, bind
 * throws a NullPointerException that names it.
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
import com.zenmetec.settings.presentation.widget.SectionField;
import com.zenmetec.settings.presentation.widget.SectionSwitch;

public final class SectionQrPaymentSettingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SectionSwitch qrPaymentMode;

  @NonNull
  public final SectionField qrPaymentUrl;

  private SectionQrPaymentSettingBinding(@NonNull CardView rootView,
      @NonNull SectionSwitch qrPaymentMode, @NonNull SectionField qrPaymentUrl) {
    this.rootView = rootView;
    this.qrPaymentMode = qrPaymentMode;
    this.qrPaymentUrl = qrPaymentUrl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionQrPaymentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionQrPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root, rather than the parent, as the view passed to bind. The
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.section_qr_payment_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionQrPaymentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // qr_payment_mode is checked first, so if both children are missing only qr_payment_mode is
    // named.
    missingId: {
      id = R.id.qr_payment_mode;
      SectionSwitch qrPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMode == null) {
        break missingId;
      }

      id = R.id.qr_payment_url;
      SectionField qrPaymentUrl = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentUrl == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new SectionQrPaymentSettingBinding((CardView) rootView, qrPaymentMode, qrPaymentUrl);
    }
    // The resource name, not the integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

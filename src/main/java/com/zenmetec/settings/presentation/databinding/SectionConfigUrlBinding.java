/*
 * Binds the section_config_url layout: its root CardView, also exposed as cardMainFeatures, four
 * SectionField children with configurl ids, and a TextView tvTitlePaymentmanagerDevice. inflate
 * builds the tree and calls bind. bind takes the root by cast, then resolves each child by id and
 * throws with the first missing view's resource name. A returned binding has every field set.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.settings.presentation.R;
import com.zenmetec.settings.presentation.widget.SectionField;

public final class SectionConfigUrlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView as rootView, since bind fills it from the root instead of from a
   * lookup.
   */
  @NonNull
  public final CardView cardMainFeatures;

  @NonNull
  public final SectionField configurlAnalytics;

  @NonNull
  public final SectionField configurlCloudservice;

  @NonNull
  public final SectionField configurlKioskservice;

  @NonNull
  public final SectionField configurlLocalserver;

  /**
   * A plain TextView, the only child here that is not a SectionField.
   */
  @NonNull
  public final TextView tvTitlePaymentmanagerDevice;

  private SectionConfigUrlBinding(@NonNull CardView rootView,
      @NonNull CardView cardMainFeatures, @NonNull SectionField configurlAnalytics,
      @NonNull SectionField configurlCloudservice, @NonNull SectionField configurlKioskservice,
      @NonNull SectionField configurlLocalserver, @NonNull TextView tvTitlePaymentmanagerDevice) {
    this.rootView = rootView;
    this.cardMainFeatures = cardMainFeatures;
    this.configurlAnalytics = configurlAnalytics;
    this.configurlCloudservice = configurlCloudservice;
    this.configurlKioskservice = configurlKioskservice;
    this.configurlLocalserver = configurlLocalserver;
    this.tvTitlePaymentmanagerDevice = tvTitlePaymentmanagerDevice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionConfigUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionConfigUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since attaching is done by addView below.
    View root = inflater.inflate(R.layout.section_config_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionConfigUrlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the root is never looked up and this
      // step cannot break the block.
      CardView cardMainFeatures = (CardView) rootView;

      // The four fields are checked in the order analytics, cloudservice, kioskservice,
      // localserver. If configurl_kioskservice is missing, the block breaks at the third lookup
      // and id is R.id.configurl_kioskservice.
      id = R.id.configurl_analytics;
      SectionField configurlAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (configurlAnalytics == null) {
        break missingId;
      }

      id = R.id.configurl_cloudservice;
      SectionField configurlCloudservice = ViewBindings.findChildViewById(rootView, id);
      if (configurlCloudservice == null) {
        break missingId;
      }

      id = R.id.configurl_kioskservice;
      SectionField configurlKioskservice = ViewBindings.findChildViewById(rootView, id);
      if (configurlKioskservice == null) {
        break missingId;
      }

      id = R.id.configurl_localserver;
      SectionField configurlLocalserver = ViewBindings.findChildViewById(rootView, id);
      if (configurlLocalserver == null) {
        break missingId;
      }

      id = R.id.tv_title_paymentmanager_device;
      TextView tvTitlePaymentmanagerDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentmanagerDevice == null) {
        break missingId;
      }

      // rootView and cardMainFeatures receive the same view, and the cast requires the root to be
      // a CardView.
      return new SectionConfigUrlBinding((CardView) rootView, cardMainFeatures, configurlAnalytics,
          configurlCloudservice, configurlKioskservice, configurlLocalserver,
          tvTitlePaymentmanagerDevice);
    }
    // getResourceName turns the id left by the break into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

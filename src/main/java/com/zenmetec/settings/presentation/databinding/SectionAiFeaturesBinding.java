/*
 * Wraps the section_ai_features layout, a CardView root with the switches enableAi and
 * sendAnalyticsData, in a binding whose final fields are set once. The inflate overloads create
 * the tree and then call bind, so every path shares the same missing-view check.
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
import com.zenmetec.settings.presentation.widget.SectionSwitch;

public final class SectionAiFeaturesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SectionSwitch enableAi;

  @NonNull
  public final SectionSwitch sendAnalyticsData;

  private SectionAiFeaturesBinding(@NonNull CardView rootView, @NonNull SectionSwitch enableAi,
      @NonNull SectionSwitch sendAnalyticsData) {
    this.rootView = rootView;
    this.enableAi = enableAi;
    this.sendAnalyticsData = sendAnalyticsData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionAiFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionAiFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToParent decides attachment and
    // must come with a non-null parent.
    View root = inflater.inflate(R.layout.section_ai_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionAiFeaturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If enable_ai is found but send_analytics_data is not, the second check breaks with id set to
    // R.id.send_analytics_data, and the exception names that view.
    missingId: {
      id = R.id.enable_ai;
      SectionSwitch enableAi = ViewBindings.findChildViewById(rootView, id);
      if (enableAi == null) {
        break missingId;
      }

      id = R.id.send_analytics_data;
      SectionSwitch sendAnalyticsData = ViewBindings.findChildViewById(rootView, id);
      if (sendAnalyticsData == null) {
        break missingId;
      }

      return new SectionAiFeaturesBinding((CardView) rootView, enableAi, sendAnalyticsData);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

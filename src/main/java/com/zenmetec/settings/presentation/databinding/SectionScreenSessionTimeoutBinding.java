/*
 * Binds the section_screen_session_timeout layout, a CardView root with two SectionField children,
 * to typed fields. Both inflate overloads create the tree and delegate to bind. bind finds
 * feature_view_session_timeout and then feature_view_wait_before_start by id, and throws a
 * NullPointerException naming the first one that is absent.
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

public final class SectionScreenSessionTimeoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SectionField featureViewSessionTimeout;

  @NonNull
  public final SectionField featureViewWaitBeforeStart;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private SectionScreenSessionTimeoutBinding(@NonNull CardView rootView,
      @NonNull SectionField featureViewSessionTimeout,
      @NonNull SectionField featureViewWaitBeforeStart) {
    this.rootView = rootView;
    this.featureViewSessionTimeout = featureViewSessionTimeout;
    this.featureViewWaitBeforeStart = featureViewWaitBeforeStart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionScreenSessionTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionScreenSessionTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root for bind, while parent still supplies
    // layout params for that root.
    View root = inflater.inflate(R.layout.section_screen_session_timeout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionScreenSessionTimeoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If both children are absent, only feature_view_session_timeout is reported, because the
    // block breaks before the second lookup runs.
    missingId: {
      id = R.id.feature_view_session_timeout;
      SectionField featureViewSessionTimeout = ViewBindings.findChildViewById(rootView, id);
      if (featureViewSessionTimeout == null) {
        break missingId;
      }

      id = R.id.feature_view_wait_before_start;
      SectionField featureViewWaitBeforeStart = ViewBindings.findChildViewById(rootView, id);
      if (featureViewWaitBeforeStart == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new SectionScreenSessionTimeoutBinding((CardView) rootView, featureViewSessionTimeout,
          featureViewWaitBeforeStart);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the development settings layout, rooted in a card, into three SectionButton references:
 * developmentsettingsDefaulturl, developmentsettingsRefreshfromcloud and
 * developmentsettingsRemoteconfig. inflate builds the tree and hands the root to bind. bind
 * resolves the buttons by id in that order and constructs the binding only if all three exist;
 * otherwise it throws an exception naming the missing id.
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

public final class SectionDevelopmentSettingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SectionButton developmentsettingsDefaulturl;

  @NonNull
  public final SectionButton developmentsettingsRefreshfromcloud;

  @NonNull
  public final SectionButton developmentsettingsRemoteconfig;

  /**
   * The three buttons share one type, so the argument order in bind's final call must match this
   * parameter list. A swap would still compile but would bind the wrong button to a field.
   */
  private SectionDevelopmentSettingBinding(@NonNull CardView rootView,
      @NonNull SectionButton developmentsettingsDefaulturl,
      @NonNull SectionButton developmentsettingsRefreshfromcloud,
      @NonNull SectionButton developmentsettingsRemoteconfig) {
    this.rootView = rootView;
    this.developmentsettingsDefaulturl = developmentsettingsDefaulturl;
    this.developmentsettingsRefreshfromcloud = developmentsettingsRefreshfromcloud;
    this.developmentsettingsRemoteconfig = developmentsettingsRemoteconfig;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDevelopmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root belongs to no view group
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDevelopmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but a false flag attaches nothing yet. Adding happens in the next
    // step, so inflate returns the section root instead of parent.
    View root = inflater.inflate(R.layout.section_development_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionDevelopmentSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.developmentsettings_defaulturl;
      SectionButton developmentsettingsDefaulturl = ViewBindings.findChildViewById(rootView, id);
      if (developmentsettingsDefaulturl == null) {
        break missingId;
      }

      id = R.id.developmentsettings_refreshfromcloud;
      SectionButton developmentsettingsRefreshfromcloud = ViewBindings.findChildViewById(rootView, id);
      if (developmentsettingsRefreshfromcloud == null) {
        break missingId;
      }

      id = R.id.developmentsettings_remoteconfig;
      SectionButton developmentsettingsRemoteconfig = ViewBindings.findChildViewById(rootView, id);
      if (developmentsettingsRemoteconfig == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast then fails with ClassCastException
      // if the root is not a CardView.
      return new SectionDevelopmentSettingBinding((CardView) rootView,
          developmentsettingsDefaulturl, developmentsettingsRefreshfromcloud,
          developmentsettingsRemoteconfig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

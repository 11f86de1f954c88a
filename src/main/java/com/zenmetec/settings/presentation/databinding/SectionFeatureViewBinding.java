/*
 * Binds the section_feature_view layout, a CardView root holding four SectionSwitch children, into
 * typed fields. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order. bind either builds the binding or throws, naming the first id it could not find. Callers
 * keep the returned object and reach the switches through its final public fields and the card
 * through getRoot; nothing is cached or shared between instances.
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

public final class SectionFeatureViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SectionSwitch featureViewHidePopularTags;

  @NonNull
  public final SectionSwitch featureViewHideSearchLang;

  @NonNull
  public final SectionSwitch featureViewShowItemAtRecom;

  @NonNull
  public final SectionSwitch featureViewShowSpecialRequest;

  /**
   * Private, so every instance comes out of bind, which has already checked that none of the four
   * switches is null.
   */
  private SectionFeatureViewBinding(@NonNull CardView rootView,
      @NonNull SectionSwitch featureViewHidePopularTags,
      @NonNull SectionSwitch featureViewHideSearchLang,
      @NonNull SectionSwitch featureViewShowItemAtRecom,
      @NonNull SectionSwitch featureViewShowSpecialRequest) {
    this.rootView = rootView;
    this.featureViewHidePopularTags = featureViewHidePopularTags;
    this.featureViewHideSearchLang = featureViewHideSearchLang;
    this.featureViewShowItemAtRecom = featureViewShowItemAtRecom;
    this.featureViewShowSpecialRequest = featureViewShowSpecialRequest;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFeatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionFeatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but
    // attachToRoot stays false so inflate returns the card itself rather than the parent;
    // attaching is done separately through addView.
    View root = inflater.inflate(R.layout.section_feature_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFeatureViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the last id tried, so the message names the first missing view and later ids are never
    // checked.
    missingId: {
      id = R.id.feature_view_hide_popular_tags;
      SectionSwitch featureViewHidePopularTags = ViewBindings.findChildViewById(rootView, id);
      if (featureViewHidePopularTags == null) {
        break missingId;
      }

      id = R.id.feature_view_hide_search_lang;
      SectionSwitch featureViewHideSearchLang = ViewBindings.findChildViewById(rootView, id);
      if (featureViewHideSearchLang == null) {
        break missingId;
      }

      id = R.id.feature_view_show_item_at_recom;
      SectionSwitch featureViewShowItemAtRecom = ViewBindings.findChildViewById(rootView, id);
      if (featureViewShowItemAtRecom == null) {
        break missingId;
      }

      id = R.id.feature_view_show_special_request;
      SectionSwitch featureViewShowSpecialRequest = ViewBindings.findChildViewById(rootView, id);
      if (featureViewShowSpecialRequest == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; a root of another type fails here with a
      // ClassCastException instead of the missing-id error.
      return new SectionFeatureViewBinding((CardView) rootView, featureViewHidePopularTags,
          featureViewHideSearchLang, featureViewShowItemAtRecom, featureViewShowSpecialRequest);
    }
    // getResourceName turns the int id into its package:type/entry form, so a failure at the
    // second lookup reports a name ending in id/feature_view_hide_search_lang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

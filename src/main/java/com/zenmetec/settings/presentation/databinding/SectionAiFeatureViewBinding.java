/*
 * Gives typed access to the two SectionSwitch children of the section_ai_feature_view layout,
 * whose root is a CardView. The inflate overloads build the tree and delegate to bind, which
 * resolves both switches by id and throws if either is absent.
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

public final class SectionAiFeatureViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SectionSwitch aiFeatureViewOverrideSeqByai;

  @NonNull
  public final SectionSwitch aiFeatureViewShowMatchPercentage;

  private SectionAiFeatureViewBinding(@NonNull CardView rootView,
      @NonNull SectionSwitch aiFeatureViewOverrideSeqByai,
      @NonNull SectionSwitch aiFeatureViewShowMatchPercentage) {
    this.rootView = rootView;
    this.aiFeatureViewOverrideSeqByai = aiFeatureViewOverrideSeqByai;
    this.aiFeatureViewShowMatchPercentage = aiFeatureViewShowMatchPercentage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionAiFeatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionAiFeatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes layout params; a true attachToParent
    // then adds the root below and requires a non-null parent.
    View root = inflater.inflate(R.layout.section_ai_feature_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionAiFeatureViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported: aiFeatureViewOverrideSeqByai is checked first, so
    // when both switches are missing only its name appears in the exception.
    missingId: {
      id = R.id.ai_feature_view_override_seq_byai;
      SectionSwitch aiFeatureViewOverrideSeqByai = ViewBindings.findChildViewById(rootView, id);
      if (aiFeatureViewOverrideSeqByai == null) {
        break missingId;
      }

      id = R.id.ai_feature_view_show_match_percentage;
      SectionSwitch aiFeatureViewShowMatchPercentage = ViewBindings.findChildViewById(rootView, id);
      if (aiFeatureViewShowMatchPercentage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView.
      return new SectionAiFeatureViewBinding((CardView) rootView, aiFeatureViewOverrideSeqByai,
          aiFeatureViewShowMatchPercentage);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

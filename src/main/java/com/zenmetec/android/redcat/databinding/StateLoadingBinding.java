/*
 * Holds typed references to the views of the state_loading layout. The inflate overloads build the
 * tree from R.layout.state_loading and pass its root to bind. bind looks up imgProgress and then
 * tvLoading by id and wraps them with the root cast to ConstraintLayout. A root of any other type
 * makes that cast throw ClassCastException.
 */
package com.zenmetec.android.redcat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.android.redcat.R;

public final class StateLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final TextView tvLoading;

  private StateLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgProgress, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.imgProgress = imgProgress;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static StateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in 'id'.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a miss, the resource name built below
      // names the view that was not found. For example, with imgProgress found and tvLoading
      // absent, the exception message ends in the name of R.id.tvLoading.
      id = R.id.imgProgress;
      AppCompatImageView imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new StateLoadingBinding((ConstraintLayout) rootView, imgProgress, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

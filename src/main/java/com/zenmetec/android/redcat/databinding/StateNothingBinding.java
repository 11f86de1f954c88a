/*
 * Wraps an inflated state_nothing layout. inflate creates the views and delegates to bind, which
 * requires an imgProgress and a tvMessage child. bind stores them with the root ConstraintLayout
 * in public final fields. The structure matches StateErrorBinding and differs only in the layout
 * it inflates.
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

public final class StateNothingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final TextView tvMessage;

  private StateNothingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgProgress, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.imgProgress = imgProgress;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false still lets the inflater build layout params for
    // the root from that container, and addView then uses those params.
    View root = inflater.inflate(R.layout.state_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateNothingBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in 'id'.
    int id;
    missingId: {
      id = R.id.imgProgress;
      AppCompatImageView imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new StateNothingBinding((ConstraintLayout) rootView, imgProgress, tvMessage);
    }
    // Reached only through break. getResourceName turns the failing id into its full resource name
    // for the message. The NullPointerException propagates to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

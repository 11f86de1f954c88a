/*
 * Binds the view_redcat_order_item layout, which needs only one named child. bind finds tvRedeem
 * by id and keeps it together with the root ConstraintLayout, and both inflate overloads end in
 * bind. The returned object is just a holder whose final fields are set once in the private
 * constructor.
 */
package com.zenmetec.android.redcat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.android.redcat.R;

public final class ViewRedcatOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRedeem;

  private ViewRedcatOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRedeem) {
    this.rootView = rootView;
    this.tvRedeem = tvRedeem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedcatOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRedcatOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_redcat_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRedcatOrderItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in 'id'.
    int id;
    missingId: {
      // With a single lookup, id can only hold R.id.tvRedeem when the labelled block is left. A
      // missing tvRedeem is therefore the sole way bind reaches the exception.
      id = R.id.tvRedeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      return new ViewRedcatOrderItemBinding((ConstraintLayout) rootView, tvRedeem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_redcat_summary_widget layout, which holds a Button, a Material ShapeableImageView
 * and three text views. Both inflate paths produce a tree from that layout and delegate to bind.
 * bind resolves the five children in order (btnAction, imgBackground, tvExpiryDate, tvSubTitle,
 * tvTitle) and passes them in the same order to the private constructor. Any new view must
 * therefore be added to the fields, the constructor and bind together.
 */
package com.zenmetec.android.redcat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenmetec.android.redcat.R;

public final class ViewRedcatSummaryWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ShapeableImageView imgBackground;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ViewRedcatSummaryWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ShapeableImageView imgBackground,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgBackground = imgBackground;
    this.tvExpiryDate = tvExpiryDate;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedcatSummaryWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent, and the caller must place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRedcatSummaryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_redcat_summary_widget, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. Otherwise this call throws
      // NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRedcatSummaryWidgetBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in 'id'.
    int id;
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ShapeableImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // If every earlier lookup succeeded and tvTitle is absent, id is R.id.tvTitle when the block
      // is exited, so the message below names tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewRedcatSummaryWidgetBinding((ConstraintLayout) rootView, btnAction,
          imgBackground, tvExpiryDate, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

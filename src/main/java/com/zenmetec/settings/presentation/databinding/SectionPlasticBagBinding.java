/*
 * Binds R.layout.section_plastic_bag, exposing its CardView root and one SectionField child.
 * Inflation always ends in bind, which finds plastic_bag_id and builds the binding. A missing
 * child causes a NullPointerException that names it.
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

public final class SectionPlasticBagBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SectionField plasticBagId;

  private SectionPlasticBagBinding(@NonNull CardView rootView,
      @NonNull SectionField plasticBagId) {
    this.rootView = rootView;
    this.plasticBagId = plasticBagId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionPlasticBagBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionPlasticBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the root rather than the parent. parent, when present,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.section_plastic_bag, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionPlasticBagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // Only one lookup, so a failure always reports plastic_bag_id.
    missingId: {
      id = R.id.plastic_bag_id;
      SectionField plasticBagId = ViewBindings.findChildViewById(rootView, id);
      if (plasticBagId == null) {
        break missingId;
      }

      // A root of any type other than CardView makes this cast throw ClassCastException.
      return new SectionPlasticBagBinding((CardView) rootView, plasticBagId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

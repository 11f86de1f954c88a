/*
 * Turns the cloud payment section layout, whose root is a card, into typed references to its
 * empty-state layout, its list and its two texts. Either inflate overload builds the view tree and
 * passes its root to bind. bind resolves the four children by id in a fixed order and then
 * constructs the binding, or throws naming the first id it could not find. Every field is final
 * and set once in the private constructor, so an instance reflects only the tree it was bound
 * from.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.settings.presentation.R;

public final class SectionConnectedCloudpaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to CardView, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layCloudpaymentEmpty;

  @NonNull
  public final RecyclerView rvCloudPayment;

  @NonNull
  public final TextView tvCloudpaymentDesc;

  @NonNull
  public final TextView tvCloudpaymentTitle;

  private SectionConnectedCloudpaymentBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layCloudpaymentEmpty, @NonNull RecyclerView rvCloudPayment,
      @NonNull TextView tvCloudpaymentDesc, @NonNull TextView tvCloudpaymentTitle) {
    this.rootView = rootView;
    this.layCloudpaymentEmpty = layCloudpaymentEmpty;
    this.rvCloudPayment = rvCloudPayment;
    this.tvCloudpaymentDesc = tvCloudpaymentDesc;
    this.tvCloudpaymentTitle = tvCloudpaymentTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionConnectedCloudpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionConnectedCloudpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here lets it supply layout parameters, while the false flag makes inflate
    // return the section root itself rather than parent. Attaching is done by the addView below
    // instead.
    View root = inflater.inflate(R.layout.section_connected_cloudpayment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionConnectedCloudpaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.lay_cloudpayment_empty;
      LinearLayout layCloudpaymentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layCloudpaymentEmpty == null) {
        break missingId;
      }

      id = R.id.rv_cloud_payment;
      RecyclerView rvCloudPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvCloudPayment == null) {
        break missingId;
      }

      id = R.id.tv_cloudpayment_desc;
      TextView tvCloudpaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudpaymentDesc == null) {
        break missingId;
      }

      id = R.id.tv_cloudpayment_title;
      TextView tvCloudpaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudpaymentTitle == null) {
        break missingId;
      }

      return new SectionConnectedCloudpaymentBinding((CardView) rootView, layCloudpaymentEmpty,
          rvCloudPayment, tvCloudpaymentDesc, tvCloudpaymentTitle);
    }
    // For example, if rv_cloud_payment is absent, the first lookup succeeds and id still holds the
    // list's id, so the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

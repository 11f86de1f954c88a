/*
 * Binds the views of the section_receipt_customization layout to typed fields; the layout's root
 * is a CardView with five SectionField children and one SectionSwitch. Both inflate overloads
 * build the view tree and then pass its root to bind. bind looks up each child by id, stops at the
 * first one that is absent and throws with that id's resource name. If all are found, it passes
 * them to the private constructor, so every public field refers to a view that was present at bind
 * time.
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
import com.zenmetec.settings.presentation.widget.SectionSwitch;

public final class SectionReceiptCustomizationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SectionField minCode;

  @NonNull
  public final SectionSwitch officialReceipt;

  @NonNull
  public final SectionField qrBodyText;

  @NonNull
  public final SectionField qrFooterText;

  @NonNull
  public final SectionField qrHeaderText;

  @NonNull
  public final SectionField snCode;

  private SectionReceiptCustomizationBinding(@NonNull CardView rootView,
      @NonNull SectionField minCode, @NonNull SectionSwitch officialReceipt,
      @NonNull SectionField qrBodyText, @NonNull SectionField qrFooterText,
      @NonNull SectionField qrHeaderText, @NonNull SectionField snCode) {
    this.rootView = rootView;
    this.minCode = minCode;
    this.officialReceipt = officialReceipt;
    this.qrBodyText = qrBodyText;
    this.qrFooterText = qrFooterText;
    this.qrHeaderText = qrHeaderText;
    this.snCode = snCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionReceiptCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionReceiptCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's layout attributes.
    // Passing false makes inflate return the layout's own root instead of parent, and that root is
    // what bind needs.
    View root = inflater.inflate(R.layout.section_receipt_customization, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionReceiptCustomizationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view just found
    // missing, and the lookups after it never run.
    missingId: {
      id = R.id.min_code;
      SectionField minCode = ViewBindings.findChildViewById(rootView, id);
      if (minCode == null) {
        break missingId;
      }

      id = R.id.official_receipt;
      SectionSwitch officialReceipt = ViewBindings.findChildViewById(rootView, id);
      if (officialReceipt == null) {
        break missingId;
      }

      id = R.id.qr_body_text;
      SectionField qrBodyText = ViewBindings.findChildViewById(rootView, id);
      if (qrBodyText == null) {
        break missingId;
      }

      id = R.id.qr_footer_text;
      SectionField qrFooterText = ViewBindings.findChildViewById(rootView, id);
      if (qrFooterText == null) {
        break missingId;
      }

      id = R.id.qr_header_text;
      SectionField qrHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (qrHeaderText == null) {
        break missingId;
      }

      id = R.id.sn_code;
      SectionField snCode = ViewBindings.findChildViewById(rootView, id);
      if (snCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new SectionReceiptCustomizationBinding((CardView) rootView, minCode, officialReceipt,
          qrBodyText, qrFooterText, qrHeaderText, snCode);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

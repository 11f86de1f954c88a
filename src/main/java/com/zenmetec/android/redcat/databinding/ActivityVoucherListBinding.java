/*
 * Binds the voucher-list screen: a ConstraintLayout root with fifteen required descendants. These
 * include an EditText, two image buttons, two buttons, two RecyclerViews, three TextViews, a
 * Guideline and a MultiStateView. inflate loads the layout and delegates to bind, which looks the
 * views up one at a time in a fixed order. The binding is built only once all fifteen are found.
 * Every field is final and non-null after construction, so code holding the binding can use any
 * view without null checks.
 */
package com.zenmetec.android.redcat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.zenmetec.android.redcat.R;

public final class ActivityVoucherListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClear;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnRedeem;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final EditText etVoucherCode;

  /**
   * A Guideline only positions other ConstraintLayout children, but it is bound like any view, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final LinearLayout linAppliedVouchers;

  /**
   * Looked up by id among the root's descendants, so it is subject to the same missing-view check
   * as every other field.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rvAppliedVoucher;

  @NonNull
  public final RecyclerView rvAvailableVoucher;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvAppliedVoucher;

  @NonNull
  public final TextView tvAvailableVoucher;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityVoucherListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClear, @NonNull AppCompatButton btnContinue,
      @NonNull AppCompatButton btnRedeem, @NonNull LinearLayoutCompat content,
      @NonNull EditText etVoucherCode, @NonNull Guideline guideline,
      @NonNull AppCompatImageButton imgBack, @NonNull LinearLayout linAppliedVouchers,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView rvAppliedVoucher,
      @NonNull RecyclerView rvAvailableVoucher, @NonNull ConstraintLayout topBar,
      @NonNull TextView tvAppliedVoucher, @NonNull TextView tvAvailableVoucher,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnContinue = btnContinue;
    this.btnRedeem = btnRedeem;
    this.content = content;
    this.etVoucherCode = etVoucherCode;
    this.guideline = guideline;
    this.imgBack = imgBack;
    this.linAppliedVouchers = linAppliedVouchers;
    this.multiStateView = multiStateView;
    this.rvAppliedVoucher = rvAppliedVoucher;
    this.rvAvailableVoucher = rvAvailableVoucher;
    this.topBar = topBar;
    this.tvAppliedVoucher = tvAppliedVoucher;
    this.tvAvailableVoucher = tvAvailableVoucher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
    // and are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout parameters suited to the
    // parent's type while leaving the add to addView. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each failed lookup breaks to the throw below, so the constructor call at the
    // end runs only when all fifteen views were found.
    missingId: {
      // Lookups run in field order. When several views are missing, only the first in this order
      // is reported: with both btnRedeem and tvTitle absent, the message names btnRedeem.
      id = R.id.btnClear;
      AppCompatImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnRedeem;
      AppCompatButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etVoucherCode;
      EditText etVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (etVoucherCode == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linAppliedVouchers;
      LinearLayout linAppliedVouchers = ViewBindings.findChildViewById(rootView, id);
      if (linAppliedVouchers == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.rvAppliedVoucher;
      RecyclerView rvAppliedVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvAppliedVoucher == null) {
        break missingId;
      }

      id = R.id.rvAvailableVoucher;
      RecyclerView rvAvailableVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailableVoucher == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAppliedVoucher;
      TextView tvAppliedVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedVoucher == null) {
        break missingId;
      }

      id = R.id.tvAvailableVoucher;
      TextView tvAvailableVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableVoucher == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException here, not a missing-view error.
      return new ActivityVoucherListBinding((ConstraintLayout) rootView, btnClear, btnContinue,
          btnRedeem, content, etVoucherCode, guideline, imgBack, linAppliedVouchers,
          multiStateView, rvAppliedVoucher, rvAvailableVoucher, topBar, tvAppliedVoucher,
          tvAvailableVoucher, tvTitle);
    }
    // Reached only through a break; id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that no longer matches this binding, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

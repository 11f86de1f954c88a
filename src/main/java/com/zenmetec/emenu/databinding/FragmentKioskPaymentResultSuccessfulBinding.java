/*
 * Holds typed references to the views of the fragment_kiosk_payment_result_successful layout: two
 * buttons, a receipt image, a Lottie status animation, four linear layouts, a cashback card and
 * eleven text views. A subclass supplies all twenty views through the protected constructor.
 * Callers get an instance from the static bind and inflate methods. Each of these passes this
 * layout id to ViewDataBinding's bind or inflateInternal helper and casts the result to this type.
 * Every field is final, so each view reference stays fixed for the life of the binding.
 */
package com.zenmetec.emenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmetec.emenu.R;

/**
 * Being abstract, this class is only created through a subclass constructor. The static factories
 * return the instance that the data binding runtime builds for the layout.
 */
public abstract class FragmentKioskPaymentResultSuccessfulBinding extends ViewDataBinding {
  /**
   * Every view field is marked non-null, so callers use it without checks. The constructor stores
   * whatever reference it is handed.
   */
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView imgReceipt;

  @NonNull
  public final LottieAnimationView imgStatus;

  @NonNull
  public final LinearLayout linAmount;

  @NonNull
  public final LinearLayout linOrderNumber;

  @NonNull
  public final LinearLayout linPrinterFailedAction;

  @NonNull
  public final LinearLayout linPrinterFailedInfo;

  @NonNull
  public final CardView tsKioskCashbackLayoutEarn;

  @NonNull
  public final TextView tsKioskCashbackValue;

  @NonNull
  public final TextView tsKioskLabelOrderNumber;

  @NonNull
  public final TextView tsKioskLabelPaymentNotes;

  @NonNull
  public final TextView tsKioskLabelPaymentStatus;

  @NonNull
  public final TextView tsKioskTextviewCashbackExpired;

  @NonNull
  public final TextView tsKioskTextviewCashbackTitle;

  @NonNull
  public final TextView tvKioskLabelAmount;

  @NonNull
  public final TextView tvPaymentAmountLabel;

  @NonNull
  public final TextView tvPrinterFailedDesc;

  @NonNull
  public final TextView tvPrinterFailedTitle;

  @NonNull
  public final TextView tvQueueNumberLabel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * with it. The views are stored in parameter order, so a subclass must pass them in exactly this
   * sequence or a view lands in the wrong field.
   */
  protected FragmentKioskPaymentResultSuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnProceed, Button btnRetry, ImageView imgReceipt,
      LottieAnimationView imgStatus, LinearLayout linAmount, LinearLayout linOrderNumber,
      LinearLayout linPrinterFailedAction, LinearLayout linPrinterFailedInfo,
      CardView tsKioskCashbackLayoutEarn, TextView tsKioskCashbackValue,
      TextView tsKioskLabelOrderNumber, TextView tsKioskLabelPaymentNotes,
      TextView tsKioskLabelPaymentStatus, TextView tsKioskTextviewCashbackExpired,
      TextView tsKioskTextviewCashbackTitle, TextView tvKioskLabelAmount,
      TextView tvPaymentAmountLabel, TextView tvPrinterFailedDesc, TextView tvPrinterFailedTitle,
      TextView tvQueueNumberLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.btnRetry = btnRetry;
    this.imgReceipt = imgReceipt;
    this.imgStatus = imgStatus;
    this.linAmount = linAmount;
    this.linOrderNumber = linOrderNumber;
    this.linPrinterFailedAction = linPrinterFailedAction;
    this.linPrinterFailedInfo = linPrinterFailedInfo;
    this.tsKioskCashbackLayoutEarn = tsKioskCashbackLayoutEarn;
    this.tsKioskCashbackValue = tsKioskCashbackValue;
    this.tsKioskLabelOrderNumber = tsKioskLabelOrderNumber;
    this.tsKioskLabelPaymentNotes = tsKioskLabelPaymentNotes;
    this.tsKioskLabelPaymentStatus = tsKioskLabelPaymentStatus;
    this.tsKioskTextviewCashbackExpired = tsKioskTextviewCashbackExpired;
    this.tsKioskTextviewCashbackTitle = tsKioskTextviewCashbackTitle;
    this.tvKioskLabelAmount = tvKioskLabelAmount;
    this.tvPaymentAmountLabel = tvPaymentAmountLabel;
    this.tvPrinterFailedDesc = tvPrinterFailedDesc;
    this.tvPrinterFailedTitle = tvPrinterFailedTitle;
    this.tvQueueNumberLabel = tvQueueNumberLabel;
  }

  /**
   * Delegates to the two-argument overload, passing DataBindingUtil's default component.
   */
  public static FragmentKioskPaymentResultSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. When attachToRoot is true, the inflated layout is added to root as a child.
   */
  @NonNull
  public static FragmentKioskPaymentResultSuccessfulBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id with the view so the runtime builds the binding that matches it. The cast
   * holds because this layout id resolves to this binding type.
   */
  @Deprecated
  public static FragmentKioskPaymentResultSuccessfulBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentKioskPaymentResultSuccessfulBinding)bind(component, view, R.layout.fragment_kiosk_payment_result_successful);
  }

  /**
   * Inflates the layout and binds it in one step, with an explicit component in place of the
   * default.
   */
  @Deprecated
  @NonNull
  public static FragmentKioskPaymentResultSuccessfulBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentKioskPaymentResultSuccessfulBinding)inflateInternal(inflater, R.layout.fragment_kiosk_payment_result_successful, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentKioskPaymentResultSuccessfulBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKioskPaymentResultSuccessfulBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the inflated views have no parent.
    return (FragmentKioskPaymentResultSuccessfulBinding)inflateInternal(inflater, R.layout.fragment_kiosk_payment_result_successful, null, false, component);
  }
}

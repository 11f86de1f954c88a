/*
 * The base binding for state_kiosk_order_info. It holds the layout's eight id views as final
 * fields, which the constructor sets once. The static inflate and bind methods are the ways to
 * obtain one. The plain overloads fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads, which inflate or bind R.layout.state_kiosk_order_info through
 * ViewDataBinding and cast the result.
 */
package com.zenmetec.emenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.zenmetec.core.widget.breadcrumb.BreadcrumbsView;
import com.zenmetec.emenu.R;

/**
 * Binding for the order info panel of the kiosk info state: amount, breadcrumbs and a loading image or animation.
 */
public abstract class StateKioskOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackground;

  /**
   * Typed as BreadcrumbsView, so callers can call reloadData on it directly.
   */
  @NonNull
  public final BreadcrumbsView linBreadcrumbView;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPaymentAmountLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters come in alphabetical field order, and subclasses must pass views in this same
   * order. _localFieldCount is the number of observable fields a subclass tracks.
   */
  protected StateKioskOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackground, BreadcrumbsView linBreadcrumbView, ImageView loadingImg, LottieAnimationView loadingLottie, TextView tvAmount, TextView tvDesc, TextView tvPaymentAmountLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.linBreadcrumbView = linBreadcrumbView;
    this.loadingImg = loadingImg;
    this.loadingLottie = loadingLottie;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvPaymentAmountLabel = tvPaymentAmountLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static StateKioskOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the new view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StateKioskOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StateKioskOrderInfoBinding)inflateInternal(inflater, R.layout.state_kiosk_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static StateKioskOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StateKioskOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated unattached and without parent layout params.
    return (StateKioskOrderInfoBinding)inflateInternal(inflater, R.layout.state_kiosk_order_info, null, false, component);
  }

  public static StateKioskOrderInfoBinding bind(@NonNull View view) {
    // view is expected to be the root of a state_kiosk_order_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StateKioskOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that comes back for this layout id being of this type.
    return (StateKioskOrderInfoBinding)bind(component, view, R.layout.state_kiosk_order_info);
  }
}

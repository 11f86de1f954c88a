/*
 * Exposes typed, non-null references to the views of the activity_ai_promotion layout, a ViewPager
 * and its DotsIndicator, and offers static entry points that either inflate that layout or attach
 * to a root that is already inflated. Every overload ends in one of two ViewDataBinding helpers,
 * both keyed by R.layout.activity_ai_promotion: bind for an existing view, or inflateInternal for
 * a new one. The overloads without a component pass DataBindingUtil's default component, so
 * callers normally supply only the view or the inflater. The concrete subclass finds the views in
 * the inflated tree, and the final fields keep them for the binding's life.
 */
package com.zenmetec.emenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenmetec.emenu.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ActivityAiPromotionBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager tsKioskVpAiPromotion;

  /**
   * Receives views that a subclass has already located; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected ActivityAiPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, ViewPager tsKioskVpAiPromotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.tsKioskVpAiPromotion = tsKioskVpAiPromotion;
  }

  public static ActivityAiPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAiPromotionBinding)bind(component, view, R.layout.activity_ai_promotion);
  }

  @Deprecated
  @NonNull
  public static ActivityAiPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAiPromotionBinding)inflateInternal(inflater, R.layout.activity_ai_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAiPromotionBinding)inflateInternal(inflater, R.layout.activity_ai_promotion, null, false, component);
  }
}

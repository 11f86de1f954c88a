/*
 * Holds final, non-null references to six views of the activity_intro_v2 layout: two
 * ConstraintLayouts, a Guideline, two RollingTextViews and a banner Slider. The static bind
 * overloads wrap an existing root view and the inflate overloads build the layout; all of them
 * resolve to ViewDataBinding.bind or inflateInternal with R.layout.activity_intro_v2. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent(). The inflate overload
 * without a parent passes a null root and attachToRoot false, so the caller must add the returned
 * root to a window or container itself.
 */
package com.zenmetec.emenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmetec.emenu.R;
import com.yy.mobile.rollingtextview.RollingTextView;

import ss.com.bannerslider.Slider;

public abstract class ActivityIntroV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clTopContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RollingTextView rtvOrderHere;

  @NonNull
  public final RollingTextView rtvTouchToBegin;

  @NonNull
  public final Slider slider;

  /**
   * The views must arrive in this order; a subclass that swaps the two RollingTextViews or the two
   * ConstraintLayouts still compiles but wires the wrong views.
   */
  protected ActivityIntroV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clTopContainer, Guideline guideline,
      RollingTextView rtvOrderHere, RollingTextView rtvTouchToBegin, Slider slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clTopContainer = clTopContainer;
    this.guideline = guideline;
    this.rtvOrderHere = rtvOrderHere;
    this.rtvTouchToBegin = rtvTouchToBegin;
    this.slider = slider;
  }

  public static ActivityIntroV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters to the new view and does not
   * receive it as a child.
   */
  @NonNull
  public static ActivityIntroV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntroV2Binding)bind(component, view, R.layout.activity_intro_v2);
  }

  @Deprecated
  @NonNull
  public static ActivityIntroV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityIntroV2Binding)inflateInternal(inflater, R.layout.activity_intro_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityIntroV2Binding)inflateInternal(inflater, R.layout.activity_intro_v2, null, false, component);
  }
}

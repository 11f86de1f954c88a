/*
 * Binds the activity_splash_v2 layout, whose only exposed view is the root ConstraintLayout held
 * in clContainer. The bind overloads wrap an existing root and the inflate overloads create the
 * layout. All of them finish in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_splash_v2, and DataBindingUtil's default component is filled in when none is
 * given.
 */
package com.zenmetec.emenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmetec.emenu.R;

public abstract class ActivitySplashV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * clContainer must be the layout's root; the subclass passes slot 0 of its mapped views here.
   */
  protected ActivitySplashV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
  }

  public static ActivitySplashV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashV2Binding)bind(component, view, R.layout.activity_splash_v2);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySplashV2Binding)inflateInternal(inflater, R.layout.activity_splash_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a root that is not attached, which the caller
    // must place into a window or container.
    return (ActivitySplashV2Binding)inflateInternal(inflater, R.layout.activity_splash_v2, null, false, component);
  }
}

/*
 * Gives typed access to the item_breadcrumb layout's background image and step-name label. Every
 * static factory reduces to one of two inherited helpers: bind for an existing view, or
 * inflateInternal for a new one. Each passes R.layout.item_breadcrumb and casts the result. The
 * overloads without a component pass DataBindingUtil's default component.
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

import com.zenmetec.emenu.R;

public abstract class ItemBreadcrumbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final TextView tsKioskLabelStepname;

  /**
   * Stores the two views handed in by the subclass. _localFieldCount passes to ViewDataBinding
   * unchanged.
   */
  protected ItemBreadcrumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackground, TextView tsKioskLabelStepname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.tsKioskLabelStepname = tsKioskLabelStepname;
  }

  /**
   * Binds a view that is already inflated, delegating to the overload that takes a component.
   */
  public static ItemBreadcrumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. When attachToRoot is true, the inflated item is added to root.
   */
  @NonNull
  public static ItemBreadcrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBreadcrumbBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBreadcrumbBinding)bind(component, view, R.layout.item_breadcrumb);
  }

  @Deprecated
  @NonNull
  public static ItemBreadcrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBreadcrumbBinding)inflateInternal(inflater, R.layout.item_breadcrumb, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached to any view.
   */
  @NonNull
  public static ItemBreadcrumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBreadcrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBreadcrumbBinding)inflateInternal(inflater, R.layout.item_breadcrumb, null, false, component);
  }
}

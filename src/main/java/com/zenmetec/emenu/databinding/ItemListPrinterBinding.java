/*
 * Gives typed access to the item_list_printer layout's name and address labels. Every factory
 * passes R.layout.item_list_printer to the inherited bind or inflateInternal helper and casts the
 * result to this type. The overloads without a component pass DataBindingUtil's default component.
 */
package com.zenmetec.emenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmetec.emenu.R;

public abstract class ItemListPrinterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrinterAddress;

  @NonNull
  public final TextView tvPrinterName;

  /**
   * The address view is the first parameter and the name view the second. A subclass must keep
   * that order when passing views.
   */
  protected ItemListPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrinterAddress, TextView tvPrinterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrinterAddress = tvPrinterAddress;
    this.tvPrinterName = tvPrinterName;
  }

  /**
   * Binds an already inflated row view, delegating with the default component.
   */
  public static ItemListPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. When attachToRoot is true, the row is added to root.
   */
  @NonNull
  public static ItemListPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListPrinterBinding)bind(component, view, R.layout.item_list_printer);
  }

  @Deprecated
  @NonNull
  public static ItemListPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListPrinterBinding)inflateInternal(inflater, R.layout.item_list_printer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller adds the row to a list itself.
   */
  @NonNull
  public static ItemListPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemListPrinterBinding)inflateInternal(inflater, R.layout.item_list_printer, null, false, component);
  }
}

/*
 * Exposes the five views of the app update dialog layout as public fields and offers static ways
 * to create the binding. Every inflate and bind overload ends in the base class's inflateInternal
 * or bind with the view_app_update_dialog layout id. Where no component is given, the overload
 * passes DataBindingUtil's default component. The result is cast to this type, and the concrete
 * subclass fills the fields in its constructor.
 */
package com.zenmetec.emenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmetec.emenu.R;

/**
 * Binding for the view_app_update_dialog layout: title, description, auto-close timer and the
 * update / later buttons.
 */
public abstract class ViewAppUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views that the subclass already resolved; the count of observed local fields goes
   * unchanged to the base class.
   */
  protected ViewAppUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPrimary, Button btnSecondary, TextView tvDescription, TextView tvTimer,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.tvDescription = tvDescription;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  public static ViewAppUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAppUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (ViewAppUpdateDialogBinding)bind(component, view, R.layout.view_app_update_dialog);
  }

  @Deprecated
  @NonNull
  public static ViewAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewAppUpdateDialogBinding)inflateInternal(inflater, R.layout.view_app_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is attached nowhere and
    // the caller must add it.
    return (ViewAppUpdateDialogBinding)inflateInternal(inflater, R.layout.view_app_update_dialog, null, false, component);
  }
}

/*
 * Exposes the close button and the printer RecyclerView of the dialog_bluetooth_discover layout as
 * final fields, along with static factories that inflate or bind that layout. Overloads without a
 * component forward to the deprecated ones with DataBindingUtil.getDefaultComponent(). Those then
 * call ViewDataBinding.bind or inflateInternal with R.layout.dialog_bluetooth_discover and cast
 * the result to this type. Subclasses find the views and hand them to the protected constructor.
 */
package com.zenmetec.emenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmetec.emenu.R;

public abstract class DialogBluetoothDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final RecyclerView recyclerPrinter;

  /**
   * The subclass passes the button first and the RecyclerView second; the fields are final and
   * never reassigned after this.
   */
  protected DialogBluetoothDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, RecyclerView recyclerPrinter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.recyclerPrinter = recyclerPrinter;
  }

  /**
   * Reuses an already inflated dialog_bluetooth_discover root instead of inflating again.
   */
  public static DialogBluetoothDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBluetoothDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBluetoothDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBluetoothDiscoverBinding)bind(component, view, R.layout.dialog_bluetooth_discover);
  }

  @Deprecated
  @NonNull
  public static DialogBluetoothDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBluetoothDiscoverBinding)inflateInternal(inflater, R.layout.dialog_bluetooth_discover, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBluetoothDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBluetoothDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root to a container, or give
    // it to a dialog, for it to be shown.
    return (DialogBluetoothDiscoverBinding)inflateInternal(inflater, R.layout.dialog_bluetooth_discover, null, false, component);
  }
}

/*
 * Gives typed access to the five views of the dialog_epson_discovery layout: a progress bar, close
 * and retry buttons, a container and a status TextView. It also has static factories that build or
 * attach the binding. Every factory resolves to ViewDataBinding.bind or inflateInternal with
 * R.layout.dialog_epson_discovery. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and, where no parent is given, a null root with
 * attachToRoot false. The final view fields are assigned only in the protected constructor.
 */
package com.zenmetec.emenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmetec.emenu.R;

public abstract class DialogEpsonDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar avSearching;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout linSearchingPrinter;

  @NonNull
  public final TextView tvSearching;

  /**
   * The two Button parameters share a type, so a subclass must pass close before retry; swapping
   * them still compiles but crosses the fields.
   */
  protected DialogEpsonDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar avSearching, Button btnClose, Button btnRetry, LinearLayout linSearchingPrinter,
      TextView tvSearching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avSearching = avSearching;
    this.btnClose = btnClose;
    this.btnRetry = btnRetry;
    this.linSearchingPrinter = linSearchingPrinter;
    this.tvSearching = tvSearching;
  }

  /**
   * Attaches to an existing view using the default component; the view must come from
   * dialog_epson_discovery.
   */
  public static DialogEpsonDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEpsonDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEpsonDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEpsonDiscoveryBinding)bind(component, view, R.layout.dialog_epson_discovery);
  }

  @Deprecated
  @NonNull
  public static DialogEpsonDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, and root must then be
    // non-null.
    return (DialogEpsonDiscoveryBinding)inflateInternal(inflater, R.layout.dialog_epson_discovery, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEpsonDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEpsonDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller decides where the returned root is placed.
    return (DialogEpsonDiscoveryBinding)inflateInternal(inflater, R.layout.dialog_epson_discovery, null, false, component);
  }
}

/*
 * Gives typed access to the OK button, status image and three TextViews of the dialog_error
 * layout, along with factories that inflate it or bind an existing root. Each factory reaches
 * ViewDataBinding.bind or inflateInternal with R.layout.dialog_error and casts the result to this
 * class. The overloads without a component use DataBindingUtil.getDefaultComponent(). The view
 * fields are final and set only in the protected constructor.
 */
package com.zenmetec.emenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmetec.emenu.R;

public abstract class DialogErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvStatus;

  /**
   * Three TextView parameters share a type (description, error code, status); a subclass passing
   * them in another order compiles but wires the wrong text fields.
   */
  protected DialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageView imgStatus, TextView tvDescription, TextView tvErrorCode,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgStatus = imgStatus;
    this.tvDescription = tvDescription;
    this.tvErrorCode = tvErrorCode;
    this.tvStatus = tvStatus;
  }

  /**
   * Uses the default component to attach to a view that came from dialog_error.
   */
  public static DialogErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogErrorBinding)bind(component, view, R.layout.dialog_error);
  }

  @Deprecated
  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_error under root; with attachToRoot true the view is added to root at once.
    return (DialogErrorBinding)inflateInternal(inflater, R.layout.dialog_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not applied until the caller adds the
    // view to a container.
    return (DialogErrorBinding)inflateInternal(inflater, R.layout.dialog_error, null, false, component);
  }
}

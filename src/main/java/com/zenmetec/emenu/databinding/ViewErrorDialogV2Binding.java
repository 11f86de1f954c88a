/*
 * Exposes the image, title, description and two buttons of the v2 error dialog layout as public
 * fields, which the concrete subclass's constructor sets once. The inflate and bind overloads
 * without a component forward DataBindingUtil's default component to the overloads that take one.
 * Those overloads call the base class with the view_error_dialog_v2 layout id and cast the result
 * to this type.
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

/**
 * Binding for the error dialog: image, title, description and two buttons.
 */
public abstract class ViewErrorDialogV2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  protected ViewErrorDialogV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPrimary, Button btnSecondary, ImageView ivDialog, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.ivDialog = ivDialog;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewErrorDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewErrorDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; in both cases the returned
    // binding wraps the inflated layout.
    return (ViewErrorDialogV2Binding)inflateInternal(inflater, R.layout.view_error_dialog_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewErrorDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewErrorDialogV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout parameters of the XML root are not resolved against a container,
    // and the caller attaches the view itself.
    return (ViewErrorDialogV2Binding)inflateInternal(inflater, R.layout.view_error_dialog_v2, null, false, component);
  }

  public static ViewErrorDialogV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewErrorDialogV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of creating one.
    return (ViewErrorDialogV2Binding)bind(component, view, R.layout.view_error_dialog_v2);
  }
}

/*
 * Holds typed references to the state_kiosk_info layout: a primary and a secondary button, an info
 * image, a title and a description, a bottom LinearLayout, and the ConstraintLayout named
 * stateKioskInfo. It also holds stateOrderInfo, a nested StateKioskOrderInfoBinding. A subclass
 * constructor supplies every reference. The static bind and inflate methods pass
 * R.layout.state_kiosk_info to the inherited helpers and cast the result to this type.
 */
package com.zenmetec.emenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmetec.emenu.R;

public abstract class StateKioskInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final ConstraintLayout stateKioskInfo;

  /**
   * This is a binding rather than a view. Its own fields give access to the views of the layout it
   * wraps.
   */
  @NonNull
  public final StateKioskOrderInfoBinding stateOrderInfo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument in the field of the same name. _localFieldCount passes to ViewDataBinding
   * unchanged.
   */
  protected StateKioskInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPrimary, Button btnSecondary, ImageView ivInfo, LinearLayout linBottom,
      ConstraintLayout stateKioskInfo, StateKioskOrderInfoBinding stateOrderInfo, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.ivInfo = ivInfo;
    this.linBottom = linBottom;
    this.stateKioskInfo = stateKioskInfo;
    this.stateOrderInfo = stateOrderInfo;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds an existing view, delegating to the overload that takes a component with the default
   * component.
   */
  public static StateKioskInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static StateKioskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view and the layout id to the runtime, which builds the matching binding. The cast
   * holds because this layout id resolves to this type.
   */
  @Deprecated
  public static StateKioskInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (StateKioskInfoBinding)bind(component, view, R.layout.state_kiosk_info);
  }

  @Deprecated
  @NonNull
  public static StateKioskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StateKioskInfoBinding)inflateInternal(inflater, R.layout.state_kiosk_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root in a hierarchy.
   */
  @NonNull
  public static StateKioskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StateKioskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached.
    return (StateKioskInfoBinding)inflateInternal(inflater, R.layout.state_kiosk_info, null, false, component);
  }
}

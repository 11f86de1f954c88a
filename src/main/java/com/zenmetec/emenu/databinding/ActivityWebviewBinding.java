/*
 * Holds typed references to the views of the activity_webview layout and gives static factories
 * that either inflate that layout or attach to a view tree already built from it. Every factory
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.activity_webview. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so most callers never supply
 * one. The six view fields are final and are set once, in the protected constructor, which a
 * concrete subclass calls after it has found the views.
 */
package com.zenmetec.emenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.zenmetec.emenu.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurViewBackground;

  @NonNull
  public final LinearLayout linSignatureRequired;

  @NonNull
  public final TextView tvCancelTransaction;

  @NonNull
  public final TextView tvSignatureRequired;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout webViewRoot;

  /**
   * Views arrive in a fixed parameter order and are stored as given; the two TextView parameters
   * have the same type, so a subclass that swaps them compiles but wires the wrong views.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurViewBackground, LinearLayout linSignatureRequired,
      TextView tvCancelTransaction, TextView tvSignatureRequired, WebView webView,
      ConstraintLayout webViewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurViewBackground = blurViewBackground;
    this.linSignatureRequired = linSignatureRequired;
    this.tvCancelTransaction = tvCancelTransaction;
    this.tvSignatureRequired = tvSignatureRequired;
    this.webView = webView;
    this.webViewRoot = webViewRoot;
  }

  /**
   * Attaches to an existing hierarchy using the default component; the view should be the root of
   * an activity_webview inflation.
   */
  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWebviewBinding)inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // the layout_ attributes on the root element are not turned into layout params.
    return (ActivityWebviewBinding)inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }
}

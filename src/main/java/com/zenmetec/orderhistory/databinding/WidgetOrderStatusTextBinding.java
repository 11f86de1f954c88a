/*
 * View binding for widget_order_status_text: a LinearLayout root with one required TextView,
 * tvTitle. inflate inflates without attaching, adds the view to the parent itself when asked, and
 * hands the root to bind. bind looks for tvTitle among the root's children and either builds the
 * binding or fails.
 */
package com.zenmetec.orderhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenmetec.orderhistory.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class WidgetOrderStatusTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private WidgetOrderStatusTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderStatusTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderStatusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_order_status_text, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOrderStatusTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block returns the binding when tvTitle is found. A null lookup breaks out to the
    // code after the block, with id still holding the missing view's id.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetOrderStatusTextBinding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its full resource name, so a layout lacking tvTitle
    // fails at bind time rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

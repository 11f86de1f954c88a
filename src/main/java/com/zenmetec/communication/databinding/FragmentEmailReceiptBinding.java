/*
 * Gives typed access to the views of the email-receipt layout. inflate builds the view tree and
 * passes it to bind, which looks up each child by id once and keeps the references in final
 * fields. Callers then reach the cancel and send buttons, the email field, the three texts, the
 * action row and the LottieAnimationView without repeated lookups. getRoot returns the outer
 * LinearLayout, which bind assumes the layout's root view to be.
 */
package com.zenmetec.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.zenmetec.emenu.R;

public final class FragmentEmailReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LinearLayout linAction;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentEmailReceiptBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSend, @NonNull EditText etEmail, @NonNull LinearLayout linAction,
      @NonNull LottieAnimationView lottieView, @NonNull TextView tvMessage,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.etEmail = etEmail;
    this.linAction = linAction;
    this.lottieView = lottieView;
    this.tvMessage = tvMessage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent still supplies layout params, and the add
    // happens below only when the caller asked for it.
    View root = inflater.inflate(R.layout.fragment_email_receipt, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here. The one-argument
      // inflate passes null and false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailReceiptBinding bind(@NonNull View rootView) {
    // Each findViewById result is cast with no null check. A layout lacking one of these ids
    // leaves that field null, and a view of another type throws ClassCastException during bind.
    return new FragmentEmailReceiptBinding((LinearLayout) rootView,
        (Button) rootView.findViewById(R.id.btnCancel), (Button) rootView.findViewById(R.id.btnSend),
        (EditText) rootView.findViewById(R.id.etEmail),
        (LinearLayout) rootView.findViewById(R.id.linAction),
        (LottieAnimationView) rootView.findViewById(R.id.lottieView),
        (TextView) rootView.findViewById(R.id.tvMessage),
        (TextView) rootView.findViewById(R.id.tvSubTitle),
        (TextView) rootView.findViewById(R.id.tvTitle));
  }
}

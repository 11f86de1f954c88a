/*
 * Binds the section_login_view layout, a CardView holding the allow-guest and skip-login
 * SectionSwitch children, into typed fields. Both inflate overloads feed the inflated tree to
 * bind, which resolves the two switches in order. bind throws if either is missing, so a returned
 * binding always carries both switches.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.settings.presentation.R;
import com.zenmetec.settings.presentation.widget.SectionSwitch;

public final class SectionLoginViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SectionSwitch loginViewAllowGuest;

  @NonNull
  public final SectionSwitch loginViewSkipLogin;

  /**
   * Private so that construction happens only after bind has confirmed both switches exist.
   */
  private SectionLoginViewBinding(@NonNull CardView rootView,
      @NonNull SectionSwitch loginViewAllowGuest, @NonNull SectionSwitch loginViewSkipLogin) {
    this.rootView = rootView;
    this.loginViewAllowGuest = loginViewAllowGuest;
    this.loginViewSkipLogin = loginViewSkipLogin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent; the caller is responsible for attaching getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false returns the card rather than the parent
    // and still applies the parent's layout param rules to it.
    View root = inflater.inflate(R.layout.section_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLoginViewBinding bind(@NonNull View rootView) {
    int id;
    // If login_view_allow_guest is absent, the break fires before login_view_skip_login is looked
    // up, so the message always names the earlier missing id.
    missingId: {
      id = R.id.login_view_allow_guest;
      SectionSwitch loginViewAllowGuest = ViewBindings.findChildViewById(rootView, id);
      if (loginViewAllowGuest == null) {
        break missingId;
      }

      id = R.id.login_view_skip_login;
      SectionSwitch loginViewSkipLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginViewSkipLogin == null) {
        break missingId;
      }

      // Casts the root to CardView; a layout with a different root type fails here rather than
      // with the missing-view exception.
      return new SectionLoginViewBinding((CardView) rootView, loginViewAllowGuest,
          loginViewSkipLogin);
    }
    // getResourceName gives the readable package:id/name string for the failed id so the exception
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

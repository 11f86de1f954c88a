/*
 * Binds the view settings layout to typed fields: a save button, a compose view, a bottom bar and
 * seven included sections, each wrapped in its own binding. Inflate builds the tree and passes the
 * root to bind. Bind looks up each id in a fixed order, binds each section as soon as it is found,
 * and constructs the object only after all lookups succeed. The first missing id produces a
 * NullPointerException that names it.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.settings.presentation.R;

public final class FragmentViewSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final SectionAiFeatureViewBinding sectionAiFeatureView;

  @NonNull
  public final SectionCustomizationViewBinding sectionCustomizationView;

  @NonNull
  public final SectionFeatureViewBinding sectionFeatureView;

  @NonNull
  public final SectionLoginViewBinding sectionLoginView;

  @NonNull
  public final SectionLogoSettingsBinding sectionLogoSettings;

  @NonNull
  public final SectionMenuViewBinding sectionMenuView;

  @NonNull
  public final SectionScreenSessionTimeoutBinding sectionScreenSessionTimeout;

  /**
   * Private; instances come only from bind after its null checks, so callers can use the fields
   * without null checks.
   */
  private FragmentViewSettingBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ComposeView composeView,
      @NonNull LinearLayout layBottom, @NonNull SectionAiFeatureViewBinding sectionAiFeatureView,
      @NonNull SectionCustomizationViewBinding sectionCustomizationView,
      @NonNull SectionFeatureViewBinding sectionFeatureView,
      @NonNull SectionLoginViewBinding sectionLoginView,
      @NonNull SectionLogoSettingsBinding sectionLogoSettings,
      @NonNull SectionMenuViewBinding sectionMenuView,
      @NonNull SectionScreenSessionTimeoutBinding sectionScreenSessionTimeout) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.composeView = composeView;
    this.layBottom = layBottom;
    this.sectionAiFeatureView = sectionAiFeatureView;
    this.sectionCustomizationView = sectionCustomizationView;
    this.sectionFeatureView = sectionFeatureView;
    this.sectionLoginView = sectionLoginView;
    this.sectionLogoSettings = sectionLogoSettings;
    this.sectionMenuView = sectionMenuView;
    this.sectionScreenSessionTimeout = sectionScreenSessionTimeout;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, which is the root the caller must add to
   * the screen.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so root layout parameters from the layout are not resolved, and the root
   * stays unattached.
   */
  @NonNull
  public static FragmentViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; when attachToParent is true, the root is added to parent
   * afterwards, and a null parent then throws a NullPointerException.
   */
  @NonNull
  public static FragmentViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    // Breaking out of this block skips construction and falls through to the throw. If
    // section_menu_view is the first absent id, the exception names section_menu_view.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.section_ai_feature_view;
      View sectionAiFeatureView = ViewBindings.findChildViewById(rootView, id);
      if (sectionAiFeatureView == null) {
        break missingId;
      }
      // Each section's bind runs before the next lookup, so a view missing inside the AI feature
      // section fails there before the customization section is looked up.
      SectionAiFeatureViewBinding binding_sectionAiFeatureView = SectionAiFeatureViewBinding.bind(sectionAiFeatureView);

      id = R.id.section_customization_view;
      View sectionCustomizationView = ViewBindings.findChildViewById(rootView, id);
      if (sectionCustomizationView == null) {
        break missingId;
      }
      SectionCustomizationViewBinding binding_sectionCustomizationView = SectionCustomizationViewBinding.bind(sectionCustomizationView);

      id = R.id.section_feature_view;
      View sectionFeatureView = ViewBindings.findChildViewById(rootView, id);
      if (sectionFeatureView == null) {
        break missingId;
      }
      SectionFeatureViewBinding binding_sectionFeatureView = SectionFeatureViewBinding.bind(sectionFeatureView);

      id = R.id.section_login_view;
      View sectionLoginView = ViewBindings.findChildViewById(rootView, id);
      if (sectionLoginView == null) {
        break missingId;
      }
      SectionLoginViewBinding binding_sectionLoginView = SectionLoginViewBinding.bind(sectionLoginView);

      id = R.id.section_logo_settings;
      View sectionLogoSettings = ViewBindings.findChildViewById(rootView, id);
      if (sectionLogoSettings == null) {
        break missingId;
      }
      SectionLogoSettingsBinding binding_sectionLogoSettings = SectionLogoSettingsBinding.bind(sectionLogoSettings);

      id = R.id.section_menu_view;
      View sectionMenuView = ViewBindings.findChildViewById(rootView, id);
      if (sectionMenuView == null) {
        break missingId;
      }
      SectionMenuViewBinding binding_sectionMenuView = SectionMenuViewBinding.bind(sectionMenuView);

      id = R.id.section_screen_session_timeout;
      View sectionScreenSessionTimeout = ViewBindings.findChildViewById(rootView, id);
      if (sectionScreenSessionTimeout == null) {
        break missingId;
      }
      SectionScreenSessionTimeoutBinding binding_sectionScreenSessionTimeout = SectionScreenSessionTimeoutBinding.bind(sectionScreenSessionTimeout);

      // The root is cast to FrameLayout only after all ten lookups succeed; a root of another type
      // throws ClassCastException here.
      return new FragmentViewSettingBinding((FrameLayout) rootView, btnSave, composeView, layBottom,
          binding_sectionAiFeatureView, binding_sectionCustomizationView,
          binding_sectionFeatureView, binding_sectionLoginView, binding_sectionLogoSettings,
          binding_sectionMenuView, binding_sectionScreenSessionTimeout);
    }
    // getResourceName converts the failing numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_device_environment layout: a FrameLayout root holding a save MaterialButton,
 * a ComposeView and three included sections, each wrapped in its own binding class. bind finds the
 * views in order, converting each include into its nested binding right after its null check, and
 * throws naming the first absent id. The sections appear as SectionConfigUrlBinding,
 * SectionDevelopmentSettingBinding and SectionDeviceSettingBinding fields.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zenmetec.settings.presentation.R;

public final class FragmentDeviceEnvironmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ComposeView composeView;

  /**
   * Named after the include id section_config_url_settings, while its type is
   * SectionConfigUrlBinding.
   */
  @NonNull
  public final SectionConfigUrlBinding sectionConfigUrlSettings;

  @NonNull
  public final SectionDevelopmentSettingBinding sectionDevelopmentSettings;

  @NonNull
  public final SectionDeviceSettingBinding sectionDeviceSettings;

  private FragmentDeviceEnvironmentBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnSave, @NonNull ComposeView composeView, @NonNull SectionConfigUrlBinding sectionConfigUrlSettings, @NonNull SectionDevelopmentSettingBinding sectionDevelopmentSettings, @NonNull SectionDeviceSettingBinding sectionDeviceSettings) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.composeView = composeView;
    this.sectionConfigUrlSettings = sectionConfigUrlSettings;
    this.sectionDevelopmentSettings = sectionDevelopmentSettings;
    this.sectionDeviceSettings = sectionDeviceSettings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout root; attachToParent true then calls addView on
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_device_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceEnvironmentBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.section_config_url_settings;
      View sectionConfigUrlSettings = ViewBindings.findChildViewById(rootView, id);
      if (sectionConfigUrlSettings == null) {
        break missingId;
      }
      // Built before the next include is looked up. If a later section is missing, this nested
      // binding has already been created and is dropped when the exception is thrown.
      SectionConfigUrlBinding binding_sectionConfigUrlSettings = SectionConfigUrlBinding.bind(sectionConfigUrlSettings);

      id = R.id.section_development_settings;
      View sectionDevelopmentSettings = ViewBindings.findChildViewById(rootView, id);
      if (sectionDevelopmentSettings == null) {
        break missingId;
      }
      // The nested binds run one at a time in a fixed order: config URL, then development, then
      // device settings.
      SectionDevelopmentSettingBinding binding_sectionDevelopmentSettings = SectionDevelopmentSettingBinding.bind(sectionDevelopmentSettings);

      id = R.id.section_device_settings;
      View sectionDeviceSettings = ViewBindings.findChildViewById(rootView, id);
      if (sectionDeviceSettings == null) {
        break missingId;
      }
      SectionDeviceSettingBinding binding_sectionDeviceSettings = SectionDeviceSettingBinding.bind(sectionDeviceSettings);

      // Reached only when all five lookups and the three nested binds succeed; the root must be a
      // FrameLayout for the cast.
      return new FragmentDeviceEnvironmentBinding((FrameLayout) rootView, btnSave, composeView, binding_sectionConfigUrlSettings, binding_sectionDevelopmentSettings, binding_sectionDeviceSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without section_device_settings ends here with that id's name in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Supplies the SettingView for Dagger. get() resolves an ApiCoreConstant, a
 * SettingFeaturesAvailability and a PrinterUtil from its providers and passes them to
 * SettingModule.view through the static view helper. The helper turns a null return from the
 * module into a NullPointerException. The factory keeps only the module and the providers, so
 * every get() asks the module for a view again.
 */
package com.zenmetec.core.module.settings.dagger;

import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.module.settings.mvp.SettingView;
import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability;
import com.zenmetec.settings.domain.util.PrinterUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link SettingView}.
 */
@ScopeMetadata("com.zenmetec.core.module.settings.dagger.SettingScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingModule_ViewFactory implements Factory<SettingView> {
  private final SettingModule module;

  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  private final Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider;

  private final Provider<PrinterUtil> printerUtilProvider;

  // Only stores references; none of the three providers is queried until get() runs.
  public SettingModule_ViewFactory(SettingModule module,
      Provider<ApiCoreConstant> apiCoreConstantProvider,
      Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider,
      Provider<PrinterUtil> printerUtilProvider) {
    this.module = module;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
    this.settingFeaturesAvailabilityProvider = settingFeaturesAvailabilityProvider;
    this.printerUtilProvider = printerUtilProvider;
  }

  @Override
  public SettingView get() {
    // The providers are queried left to right, so PrinterUtil is obtained last. If an earlier
    // provider throws, the later ones are never called and no view is built.
    return view(module, apiCoreConstantProvider.get(), settingFeaturesAvailabilityProvider.get(), printerUtilProvider.get());
  }

  public static SettingModule_ViewFactory create(SettingModule module,
      Provider<ApiCoreConstant> apiCoreConstantProvider,
      Provider<SettingFeaturesAvailability> settingFeatureAvailabilityProvider,
      Provider<PrinterUtil> printerUtilProvider) {
    // Same as calling the constructor; the arguments follow the constructor's parameter order.
    return new SettingModule_ViewFactory(module, apiCoreConstantProvider, settingFeatureAvailabilityProvider, printerUtilProvider);
  }

  public static SettingView view(SettingModule instance, ApiCoreConstant apiCoreConstant,
      SettingFeaturesAvailability settingFeatureAvailability, PrinterUtil printerUtil) {
    return Preconditions.checkNotNullFromProvides(instance.view(apiCoreConstant, settingFeatureAvailability, printerUtil));
  }
}

/*
 * Produces a CustomizationPresenter by handing a view, a model, a logger and an app configuration
 * repository to the module's presenter method. get reads each of the four providers once per call
 * and passes the values to the static presenter method. The component calls that static method
 * with its own cached view and model, while this factory caches nothing itself.
 */
package com.zenmetec.kiosk.module.customization.dagger;

import com.zenmetec.core.module.customization.CustomizationModel;
import com.zenmetec.core.module.customization.CustomizationPresenter;
import com.zenmetec.kiosk.module.customization.KioskCustomizationView;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.customization.dagger.KioskCustomizationScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskCustomizationModule_PresenterFactory implements Factory<CustomizationPresenter> {
  /**
   * The module whose presenter method builds the result.
   */
  private final KioskCustomizationModule module;

  private final Provider<KioskCustomizationView> viewProvider;

  private final Provider<CustomizationModel> modelProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public KioskCustomizationModule_PresenterFactory(KioskCustomizationModule module,
      Provider<KioskCustomizationView> viewProvider, Provider<CustomizationModel> modelProvider,
      Provider<ZenmetecLog> loggerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public CustomizationPresenter get() {
    // Each call builds a new presenter; whether it shares its view and model with other objects
    // depends on whether those providers cache.
    return presenter(module, viewProvider.get(), modelProvider.get(), loggerProvider.get(), appConfigRepositoryProvider.get());
  }

  public static KioskCustomizationModule_PresenterFactory create(KioskCustomizationModule module,
      Provider<KioskCustomizationView> viewProvider, Provider<CustomizationModel> modelProvider,
      Provider<ZenmetecLog> loggerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    // Stores the providers without reading them.
    return new KioskCustomizationModule_PresenterFactory(module, viewProvider, modelProvider, loggerProvider, appConfigRepositoryProvider);
  }

  public static CustomizationPresenter presenter(KioskCustomizationModule instance,
      KioskCustomizationView view, CustomizationModel model, ZenmetecLog logger,
      AppConfigRepository appConfigRepository) {
    // A null from the module's presenter method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, logger, appConfigRepository));
  }
}

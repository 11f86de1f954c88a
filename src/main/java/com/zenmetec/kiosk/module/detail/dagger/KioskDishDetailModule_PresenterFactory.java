/*
 * Supplies a DishDetailPresenter by calling KioskDishDetailModule.presenter with the screen's view
 * and model, a logger, preferences, an Aiden object and an app config repository. get resolves all
 * six providers and defers to the static presenter method. The component calls that method
 * directly, using its cached view and model. Every get yields a new presenter; sharing across the
 * screen depends on the component wrapping this binding in a caching provider.
 */
package com.zenmetec.kiosk.module.detail.dagger;

import com.zenmetec.aiden.Aiden;
import com.zenmetec.core.module.detail.DishDetailModel;
import com.zenmetec.core.module.detail.DishDetailPresenter;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.detail.KioskDishDetailView;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.detail.dagger.KioskDishDetailScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskDishDetailModule_PresenterFactory implements Factory<DishDetailPresenter> {
  // Module instance whose presenter method does the construction; held so every get reaches the
  // same module.
  private final KioskDishDetailModule module;

  private final Provider<KioskDishDetailView> viewProvider;

  private final Provider<DishDetailModel> modelProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<Aiden> aidenProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public KioskDishDetailModule_PresenterFactory(KioskDishDetailModule module,
      Provider<KioskDishDetailView> viewProvider, Provider<DishDetailModel> modelProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<AppsPreferences> appsPreferencesProvider,
      Provider<Aiden> aidenProvider, Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.aidenProvider = aidenProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public DishDetailPresenter get() {
    // Providers are resolved left to right before the module is called, so the view exists before
    // the presenter is created; a failure in any provider aborts the call.
    return presenter(module, viewProvider.get(), modelProvider.get(), loggerProvider.get(), appsPreferencesProvider.get(), aidenProvider.get(), appConfigRepositoryProvider.get());
  }

  public static KioskDishDetailModule_PresenterFactory create(KioskDishDetailModule module,
      Provider<KioskDishDetailView> viewProvider, Provider<DishDetailModel> modelProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<AppsPreferences> appsPreferencesProvider,
      Provider<Aiden> aidenProvider, Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new KioskDishDetailModule_PresenterFactory(module, viewProvider, modelProvider, loggerProvider, appsPreferencesProvider, aidenProvider, appConfigRepositoryProvider);
  }

  public static DishDetailPresenter presenter(KioskDishDetailModule instance,
      KioskDishDetailView view, DishDetailModel model, ZenmetecLog logger,
      AppsPreferences appsPreferences, Aiden aidenConstant,
      AppConfigRepository appConfigRepository) {
    // The parameter named aidenConstant feeds the module's matching argument; a null result from
    // the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, logger, appsPreferences, aidenConstant, appConfigRepository));
  }
}

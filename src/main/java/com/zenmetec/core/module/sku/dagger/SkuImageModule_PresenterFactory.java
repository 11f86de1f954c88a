/*
 * Produces the DishDetailPresenter by calling SkuImageModule.presenter with a view, a model, a
 * logger, preferences, an Aiden and an AppConfigRepository. The instance form resolves all six
 * through providers on each get. The static presenter method accepts resolved values, for callers
 * that already hold them. Whether the view and model are shared with other consumers depends on
 * the providers supplied, since this factory keeps no result.
 */
package com.zenmetec.core.module.sku.dagger;

import com.zenmetec.aiden.Aiden;
import com.zenmetec.core.module.detail.DishDetailModel;
import com.zenmetec.core.module.detail.DishDetailPresenter;
import com.zenmetec.core.module.sku.mvp.SkuImageView;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.module.sku.dagger.SkuImageScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SkuImageModule_PresenterFactory implements Factory<DishDetailPresenter> {
  private final SkuImageModule module;

  private final Provider<SkuImageView> viewProvider;

  private final Provider<DishDetailModel> modelProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<Aiden> aidenProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public SkuImageModule_PresenterFactory(SkuImageModule module, Provider<SkuImageView> viewProvider,
      Provider<DishDetailModel> modelProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<AppsPreferences> appsPreferencesProvider, Provider<Aiden> aidenProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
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
    // The six providers are resolved in argument order. A view provider or model provider that is
    // not cached gives this presenter its own new view or model on each call.
    return presenter(module, viewProvider.get(), modelProvider.get(), loggerProvider.get(), appsPreferencesProvider.get(), aidenProvider.get(), appConfigRepositoryProvider.get());
  }

  public static SkuImageModule_PresenterFactory create(SkuImageModule module,
      Provider<SkuImageView> viewProvider, Provider<DishDetailModel> modelProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<AppsPreferences> appsPreferencesProvider,
      Provider<Aiden> aidenProvider, Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new SkuImageModule_PresenterFactory(module, viewProvider, modelProvider, loggerProvider, appsPreferencesProvider, aidenProvider, appConfigRepositoryProvider);
  }

  public static DishDetailPresenter presenter(SkuImageModule instance, SkuImageView view,
      DishDetailModel model, ZenmetecLog logger, AppsPreferences appsPrefs, Aiden aiden,
      AppConfigRepository appConfigPrefs) {
    // A null presenter from the module leads checkNotNullFromProvides to throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, logger, appsPrefs, aiden, appConfigPrefs));
  }
}

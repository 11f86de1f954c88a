/*
 * Wraps KioskHomeModule's presenter method as a Factory of KioskHomePresenter. The presenter
 * depends on the kiosk view, the home model, an Aiden instance and the app configuration
 * repository. get() resolves each from its provider and passes them to the static presenter
 * method, which the component also calls directly with its own cached values. The module builds
 * the presenter, and a null result is rejected.
 */
package com.zenmetec.kiosk.module.home.dagger;

import com.zenmetec.aiden.Aiden;
import com.zenmetec.core.module.home.HomeModel;
import com.zenmetec.kiosk.module.home.mvp.KioskHomePresenter;
import com.zenmetec.kiosk.module.home.mvp.KioskHomeView;
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.kiosk.module.home.dagger.KioskHomeScope")
public final class KioskHomeModule_PresenterFactory implements Factory<KioskHomePresenter> {
  private final KioskHomeModule module;

  private final Provider<KioskHomeView> viewKioskProvider;

  private final Provider<HomeModel> modelProvider;

  private final Provider<Aiden> aidenProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public KioskHomeModule_PresenterFactory(KioskHomeModule module,
      Provider<KioskHomeView> viewKioskProvider, Provider<HomeModel> modelProvider,
      Provider<Aiden> aidenProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.module = module;
    this.viewKioskProvider = viewKioskProvider;
    this.modelProvider = modelProvider;
    this.aidenProvider = aidenProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public KioskHomePresenter get() {
    // Each call fetches all four dependencies again and asks the module for a presenter; this
    // factory keeps nothing between calls.
    return presenter(module, viewKioskProvider.get(), modelProvider.get(), aidenProvider.get(), appConfigRepositoryProvider.get());
  }

  public static KioskHomeModule_PresenterFactory create(KioskHomeModule module,
      Provider<KioskHomeView> viewKioskProvider, Provider<HomeModel> modelProvider,
      Provider<Aiden> aidenProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new KioskHomeModule_PresenterFactory(module, viewKioskProvider, modelProvider, aidenProvider, appConfigRepositoryProvider);
  }

  public static KioskHomePresenter presenter(KioskHomeModule instance, KioskHomeView viewKiosk,
      HomeModel model, Aiden aiden, AppConfigRepository appConfigRepository) {
    // A null from the module becomes a NullPointerException here instead of a null presenter
    // reaching the activity later.
    return Preconditions.checkNotNullFromProvides(instance.presenter(viewKiosk, model, aiden, appConfigRepository));
  }
}

/*
 * Provides AidenResources for injection from three inputs: the application Context,
 * AppsPreferences and an OrderCartDao. get() resolves them in that order, and the static
 * provideRecommendationPreferenceModule passes them to the module's method of the same name and
 * rejects a null result. The Singleton scope is only recorded as metadata here, so sharing one
 * AidenResources depends on the component wrapping this factory.
 */
package com.zenmetec.core.app.dagger.module;

import android.content.Context;

import com.zenmetec.aiden.base.resources.AidenResources;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.repository.database.dao.OrderCartDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModuleHilt_ProvideRecommendationPreferenceModuleFactory implements Factory<AidenResources> {
  private final AppModuleHilt module;

  /**
   * Qualified as the application context, per the QualifierMetadata on the class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  /**
   * Read only inside get(), so building this factory does not create the OrderCartDao.
   */
  private final Provider<OrderCartDao> orderCartDaoProvider;

  public AppModuleHilt_ProvideRecommendationPreferenceModuleFactory(AppModuleHilt module,
      Provider<Context> contextProvider, Provider<AppsPreferences> appsPreferencesProvider,
      Provider<OrderCartDao> orderCartDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.orderCartDaoProvider = orderCartDaoProvider;
  }

  @Override
  public AidenResources get() {
    return provideRecommendationPreferenceModule(module, contextProvider.get(), appsPreferencesProvider.get(), orderCartDaoProvider.get());
  }

  /**
   * create mirrors the constructor and stores the providers without resolving any of them.
   */
  public static AppModuleHilt_ProvideRecommendationPreferenceModuleFactory create(
      AppModuleHilt module, Provider<Context> contextProvider,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<OrderCartDao> orderCartDaoProvider) {
    return new AppModuleHilt_ProvideRecommendationPreferenceModuleFactory(module, contextProvider, appsPreferencesProvider, orderCartDaoProvider);
  }

  public static AidenResources provideRecommendationPreferenceModule(AppModuleHilt instance,
      Context context, AppsPreferences appsPreferences, OrderCartDao orderCartDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendationPreferenceModule(context, appsPreferences, orderCartDao));
  }
}

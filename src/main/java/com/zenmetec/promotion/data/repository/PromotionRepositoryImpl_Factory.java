/*
 * Builds PromotionRepositoryImpl objects for Dagger from four providers: remote config, settings
 * preferences, promotion preferences and the promotion API service. create wraps the providers in
 * a factory, and get resolves all four on each call and passes them to newInstance. newInstance
 * fixes the argument order the constructor expects, so the providers, create, the constructor and
 * get must all keep the same order.
 */
package com.zenmetec.promotion.data.repository;

import com.zenmetec.promotion.data.source.remote.PromotionApiService;
import com.zenmetec.promotion.domain.repository.PromotionPreference;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;
import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionRepositoryImpl_Factory implements Factory<PromotionRepositoryImpl> {
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  // Typed as the PromotionPreference interface, so any binding of that interface can be supplied
  // here, not only the implementation built elsewhere in this document.
  private final Provider<PromotionPreference> promotionPreferenceProvider;

  private final Provider<PromotionApiService> promotionApiServiceProvider;

  public PromotionRepositoryImpl_Factory(Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<PromotionPreference> promotionPreferenceProvider,
      Provider<PromotionApiService> promotionApiServiceProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.promotionPreferenceProvider = promotionPreferenceProvider;
    this.promotionApiServiceProvider = promotionApiServiceProvider;
  }

  // Resolves the providers in the order remote config, settings, preference, API service, which is
  // also the order they are passed on; a provider that fails stops the build before the
  // constructor runs.
  @Override
  public PromotionRepositoryImpl get() {
    return newInstance(remoteConfigManagerProvider.get(), settingsPreferencesProvider.get(), promotionPreferenceProvider.get(), promotionApiServiceProvider.get());
  }

  public static PromotionRepositoryImpl_Factory create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<PromotionPreference> promotionPreferenceProvider,
      Provider<PromotionApiService> promotionApiServiceProvider) {
    return new PromotionRepositoryImpl_Factory(remoteConfigManagerProvider, settingsPreferencesProvider, promotionPreferenceProvider, promotionApiServiceProvider);
  }

  // Direct path for callers that already hold all four dependencies; no provider or null check is
  // involved.
  public static PromotionRepositoryImpl newInstance(RemoteConfigManager remoteConfigManager,
      SettingsPreferences settingsPreferences, PromotionPreference promotionPreference,
      PromotionApiService promotionApiService) {
    return new PromotionRepositoryImpl(remoteConfigManager, settingsPreferences, promotionPreference, promotionApiService);
  }
}

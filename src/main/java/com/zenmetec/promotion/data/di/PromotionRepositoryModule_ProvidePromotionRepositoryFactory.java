/*
 * Dagger factory that assembles the PromotionRepository from four dependencies: the remote config
 * manager, the settings preferences, the promotion preference and the promotion API service. On
 * each get it resolves all four providers and passes them in that order, with the module, to the
 * static method. That method calls providePromotionRepository and rejects a null result. Nothing
 * is cached here, so every get builds a new repository and pulls each dependency again.
 */
package com.zenmetec.promotion.data.di;

import com.zenmetec.promotion.PromotionRepository;
import com.zenmetec.promotion.data.source.remote.PromotionApiService;
import com.zenmetec.promotion.domain.repository.PromotionPreference;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;
import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromotionRepositoryModule_ProvidePromotionRepositoryFactory implements Factory<PromotionRepository> {
  // The module instance whose providePromotionRepository does the actual construction.
  private final PromotionRepositoryModule module;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<PromotionPreference> promotionPreferenceProvider;

  private final Provider<PromotionApiService> promotionApiServiceProvider;

  public PromotionRepositoryModule_ProvidePromotionRepositoryFactory(
      PromotionRepositoryModule module, Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<PromotionPreference> promotionPreferenceProvider,
      Provider<PromotionApiService> promotionApiServiceProvider) {
    this.module = module;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.promotionPreferenceProvider = promotionPreferenceProvider;
    this.promotionApiServiceProvider = promotionApiServiceProvider;
  }

  @Override
  public PromotionRepository get() {
    // Java evaluates the arguments left to right, so the providers run in the order remote config,
    // settings, preference, then API service. If one of them throws, the later ones are not
    // called.
    return providePromotionRepository(module, remoteConfigManagerProvider.get(), settingsPreferencesProvider.get(), promotionPreferenceProvider.get(), promotionApiServiceProvider.get());
  }

  public static PromotionRepositoryModule_ProvidePromotionRepositoryFactory create(
      PromotionRepositoryModule module, Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<PromotionPreference> promotionPreferenceProvider,
      Provider<PromotionApiService> promotionApiServiceProvider) {
    // Only captures the module and the four providers, and no dependency is built yet.
    return new PromotionRepositoryModule_ProvidePromotionRepositoryFactory(module, remoteConfigManagerProvider, settingsPreferencesProvider, promotionPreferenceProvider, promotionApiServiceProvider);
  }

  // Accepts dependencies that are already built, so it can be called without any provider.
  public static PromotionRepository providePromotionRepository(
      PromotionRepositoryModule instance, RemoteConfigManager remoteConfigManager,
      SettingsPreferences settingsPreferences, PromotionPreference promotionPreference,
      PromotionApiService promotionApiService) {
    // A null from the module is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionRepository(remoteConfigManager, settingsPreferences, promotionPreference, promotionApiService));
  }
}

/*
 * Builds SavePaymentSettings objects for Dagger from five providers: the local and Firestore
 * settings repositories, the settings preferences, the messages repository and the
 * AppConfigFirestoreSyncValidation use case. get() resolves each provider and forwards the results
 * through newInstance() to the SavePaymentSettings constructor. No instance is retained, so every
 * get() creates a new object. Any sharing of the repositories or preferences comes from their own
 * bindings. Unlike the feature-settings factory, this one also supplies SettingsPreferences.
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository;
import com.zenmetec.settings.domain.repository.SettingsLocalRepository;
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository;
import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavePaymentSettings_Factory implements Factory<SavePaymentSettings> {
  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  private final Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider;

  /**
   * Supplies SettingsPreferences, which goes in as the third constructor argument.
   */
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider;

  /**
   * Yields a use case rather than a repository, so its own dependencies are resolved whenever
   * get() runs.
   */
  private final Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider;

  public SavePaymentSettings_Factory(
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider,
      Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider) {
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
    this.settingsFirestoreRepositoryProvider = settingsFirestoreRepositoryProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.settingsMessagesRepositoryProvider = settingsMessagesRepositoryProvider;
    this.appConfigFirestoreSyncValidationProvider = appConfigFirestoreSyncValidationProvider;
  }

  @Override
  public SavePaymentSettings get() {
    // Dependencies are fetched at call time in the exact positional order of the constructor. All
    // five types differ, so a reordering shows up as a compile error.
    return newInstance(settingsLocalRepositoryProvider.get(), settingsFirestoreRepositoryProvider.get(), settingsPreferencesProvider.get(), settingsMessagesRepositoryProvider.get(), appConfigFirestoreSyncValidationProvider.get());
  }

  /**
   * Static equivalent of the constructor, accepting the same five providers.
   */
  public static SavePaymentSettings_Factory create(
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider,
      Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider) {
    return new SavePaymentSettings_Factory(settingsLocalRepositoryProvider, settingsFirestoreRepositoryProvider, settingsPreferencesProvider, settingsMessagesRepositoryProvider, appConfigFirestoreSyncValidationProvider);
  }

  /**
   * Direct construction path for callers that already hold all five dependencies.
   */
  public static SavePaymentSettings newInstance(SettingsLocalRepository settingsLocalRepository,
      SettingsFirestoreRepository settingsFirestoreRepository,
      SettingsPreferences settingsPreferences,
      SettingsMessagesRepository settingsMessagesRepository,
      AppConfigFirestoreSyncValidation appConfigFirestoreSyncValidation) {
    return new SavePaymentSettings(settingsLocalRepository, settingsFirestoreRepository, settingsPreferences, settingsMessagesRepository, appConfigFirestoreSyncValidation);
  }
}

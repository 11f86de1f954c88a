/*
 * Supplies SaveFeatureSettings instances through Dagger's Factory interface. It holds providers
 * for the local, messages and Firestore settings repositories plus the
 * AppConfigFirestoreSyncValidation use case. get() pulls one value from each provider and passes
 * them through newInstance() to the SaveFeatureSettings constructor. No object is cached, so each
 * get() call yields a fresh SaveFeatureSettings. The repositories it receives are shared only if
 * their own bindings make them so.
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository;
import com.zenmetec.settings.domain.repository.SettingsLocalRepository;
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveFeatureSettings_Factory implements Factory<SaveFeatureSettings> {
  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  private final Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider;

  private final Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider;

  /**
   * Provides a use case from this package, so building SaveFeatureSettings also resolves whatever
   * that validation use case depends on.
   */
  private final Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider;

  public SaveFeatureSettings_Factory(
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider,
      Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider) {
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
    this.settingsMessagesRepositoryProvider = settingsMessagesRepositoryProvider;
    this.settingsFirestoreRepositoryProvider = settingsFirestoreRepositoryProvider;
    this.appConfigFirestoreSyncValidationProvider = appConfigFirestoreSyncValidationProvider;
  }

  @Override
  public SaveFeatureSettings get() {
    // Providers are queried only now, once per call, in the constructor's positional order. The
    // four types differ, so a wrong order cannot compile.
    return newInstance(settingsLocalRepositoryProvider.get(), settingsMessagesRepositoryProvider.get(), settingsFirestoreRepositoryProvider.get(), appConfigFirestoreSyncValidationProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same four providers.
   */
  public static SaveFeatureSettings_Factory create(
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider,
      Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider) {
    return new SaveFeatureSettings_Factory(settingsLocalRepositoryProvider, settingsMessagesRepositoryProvider, settingsFirestoreRepositoryProvider, appConfigFirestoreSyncValidationProvider);
  }

  /**
   * Builds SaveFeatureSettings from already-resolved dependencies, with no providers involved.
   */
  public static SaveFeatureSettings newInstance(SettingsLocalRepository settingsLocalRepository,
      SettingsMessagesRepository settingsMessagesRepository,
      SettingsFirestoreRepository settingsFirestoreRepository,
      AppConfigFirestoreSyncValidation appConfigFirestoreSyncValidation) {
    return new SaveFeatureSettings(settingsLocalRepository, settingsMessagesRepository, settingsFirestoreRepository, appConfigFirestoreSyncValidation);
  }
}

/*
 * Creates SyncSettingsFromCloud use cases for Dagger from providers of SettingsPreferences,
 * DeviceEnvRepository, the local and Firestore settings repositories and
 * AppConfigFirestoreSyncValidation. get() resolves the five providers and passes them to
 * newInstance(), which calls the SyncSettingsFromCloud constructor. SyncSettingsFromCloud is in
 * turn a dependency of SetDeviceAndEnvironment and SetSetup, whose factories each take a Provider
 * of it.
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.DeviceEnvRepository;
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository;
import com.zenmetec.settings.domain.repository.SettingsLocalRepository;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyncSettingsFromCloud_Factory implements Factory<SyncSettingsFromCloud> {
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  // The DeviceEnvRepository provider is named repositoryProvider. This is the only factory here
  // that takes DeviceEnvRepository.
  private final Provider<DeviceEnvRepository> repositoryProvider;

  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  private final Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider;

  private final Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider;

  // Stores the five providers without null checks or resolution, so construction cannot fail on a
  // dependency.
  public SyncSettingsFromCloud_Factory(
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<DeviceEnvRepository> repositoryProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider,
      Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
    this.settingsFirestoreRepositoryProvider = settingsFirestoreRepositoryProvider;
    this.appConfigFirestoreSyncValidationProvider = appConfigFirestoreSyncValidationProvider;
  }

  @Override
  public SyncSettingsFromCloud get() {
    // Resolves the providers left to right in constructor order: preferences, device environment,
    // local, Firestore, validation. A fresh SyncSettingsFromCloud comes back on every call.
    return newInstance(settingsPreferencesProvider.get(), repositoryProvider.get(), settingsLocalRepositoryProvider.get(), settingsFirestoreRepositoryProvider.get(), appConfigFirestoreSyncValidationProvider.get());
  }

  public static SyncSettingsFromCloud_Factory create(
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<DeviceEnvRepository> repositoryProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider,
      Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider) {
    return new SyncSettingsFromCloud_Factory(settingsPreferencesProvider, repositoryProvider, settingsLocalRepositoryProvider, settingsFirestoreRepositoryProvider, appConfigFirestoreSyncValidationProvider);
  }

  // Lets callers build the use case from resolved objects, passing the arguments through
  // unchanged. The distinct parameter types mean get() and this signature cannot drift out of
  // order without a compile error.
  public static SyncSettingsFromCloud newInstance(SettingsPreferences settingsPreferences,
      DeviceEnvRepository repository, SettingsLocalRepository settingsLocalRepository,
      SettingsFirestoreRepository settingsFirestoreRepository,
      AppConfigFirestoreSyncValidation appConfigFirestoreSyncValidation) {
    return new SyncSettingsFromCloud(settingsPreferences, repository, settingsLocalRepository, settingsFirestoreRepository, appConfigFirestoreSyncValidation);
  }
}

/*
 * Builds SetDeviceAndEnvironment use cases for Dagger from seven dependency providers: the local,
 * Firestore and messages settings repositories, the Firestore sync validation, feature
 * availability, the SyncSettingsFromCloud use case and LoadDefaultUrl. The constructor or create()
 * only stores the providers. Each get() call then resolves all seven and hands them to
 * newInstance(), which calls the use-case constructor. Callers that already hold the dependencies
 * can call newInstance() directly and skip the providers.
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability;
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository;
import com.zenmetec.settings.domain.repository.SettingsLocalRepository;
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes the use case through Dagger's Factory interface. The class caches nothing, so every
 * get() yields a new SetDeviceAndEnvironment, and ScopeMetadata names no scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetDeviceAndEnvironment_Factory implements Factory<SetDeviceAndEnvironment> {
  // The providers are final and read only in get(). Creating the factory therefore resolves
  // nothing, and a failing dependency surfaces on the first get() call.
  private final Provider<SettingsLocalRepository> localRepositoryProvider;

  private final Provider<SettingsFirestoreRepository> firestoreRepositoryProvider;

  private final Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider;

  private final Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider;

  private final Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider;

  private final Provider<SyncSettingsFromCloud> syncSettingsFromCloudProvider;

  private final Provider<LoadDefaultUrl> loadDefaultUrlProvider;

  // Stores the providers as given, without null checks, so a null provider fails with a
  // NullPointerException only when get() calls it.
  public SetDeviceAndEnvironment_Factory(
      Provider<SettingsLocalRepository> localRepositoryProvider,
      Provider<SettingsFirestoreRepository> firestoreRepositoryProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider,
      Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider,
      Provider<SyncSettingsFromCloud> syncSettingsFromCloudProvider,
      Provider<LoadDefaultUrl> loadDefaultUrlProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.firestoreRepositoryProvider = firestoreRepositoryProvider;
    this.settingsMessagesRepositoryProvider = settingsMessagesRepositoryProvider;
    this.appConfigFirestoreSyncValidationProvider = appConfigFirestoreSyncValidationProvider;
    this.settingFeaturesAvailabilityProvider = settingFeaturesAvailabilityProvider;
    this.syncSettingsFromCloudProvider = syncSettingsFromCloudProvider;
    this.loadDefaultUrlProvider = loadDefaultUrlProvider;
  }

  @Override
  public SetDeviceAndEnvironment get() {
    // Java evaluates the seven provider.get() calls left to right, in newInstance() parameter
    // order, so the local repository resolves first and LoadDefaultUrl last. Every parameter has
    // its own type, so a reordering that breaks the match fails compilation rather than miswiring.
    return newInstance(localRepositoryProvider.get(), firestoreRepositoryProvider.get(), settingsMessagesRepositoryProvider.get(), appConfigFirestoreSyncValidationProvider.get(), settingFeaturesAvailabilityProvider.get(), syncSettingsFromCloudProvider.get(), loadDefaultUrlProvider.get());
  }

  public static SetDeviceAndEnvironment_Factory create(
      Provider<SettingsLocalRepository> localRepositoryProvider,
      Provider<SettingsFirestoreRepository> firestoreRepositoryProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider,
      Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider,
      Provider<SyncSettingsFromCloud> syncSettingsFromCloudProvider,
      Provider<LoadDefaultUrl> loadDefaultUrlProvider) {
    return new SetDeviceAndEnvironment_Factory(localRepositoryProvider, firestoreRepositoryProvider, settingsMessagesRepositoryProvider, appConfigFirestoreSyncValidationProvider, settingFeaturesAvailabilityProvider, syncSettingsFromCloudProvider, loadDefaultUrlProvider);
  }

  // Passes its arguments straight to the SetDeviceAndEnvironment constructor in the same order,
  // with no checks. This keeps get() and direct callers building the object the same way.
  public static SetDeviceAndEnvironment newInstance(SettingsLocalRepository localRepository,
      SettingsFirestoreRepository firestoreRepository,
      SettingsMessagesRepository settingsMessagesRepository,
      AppConfigFirestoreSyncValidation appConfigFirestoreSyncValidation,
      SettingFeaturesAvailability settingFeaturesAvailability,
      SyncSettingsFromCloud syncSettingsFromCloud, LoadDefaultUrl loadDefaultUrl) {
    return new SetDeviceAndEnvironment(localRepository, firestoreRepository, settingsMessagesRepository, appConfigFirestoreSyncValidation, settingFeaturesAvailability, syncSettingsFromCloud, loadDefaultUrl);
  }
}

/*
 * Creates SyncSettingsFromFirestore use cases for Dagger from providers of SettingsPreferences,
 * the local, Firestore and messages settings repositories and SettingFeaturesAvailability. The
 * factory holds the five providers until get(), which resolves them and hands them to
 * newInstance(), the call that invokes the SyncSettingsFromFirestore constructor. Unlike
 * SyncSettingsFromCloud_Factory, it takes no DeviceEnvRepository or
 * AppConfigFirestoreSyncValidation, and it adds the messages repository and feature availability.
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability;
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository;
import com.zenmetec.settings.domain.repository.SettingsLocalRepository;
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository;
import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Keeps no instance of its own, so each get() builds a new SyncSettingsFromFirestore.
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
public final class SyncSettingsFromFirestore_Factory implements Factory<SyncSettingsFromFirestore> {
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<SettingsLocalRepository> localRepositoryProvider;

  private final Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider;

  private final Provider<SettingsFirestoreRepository> firestoreRepositoryProvider;

  private final Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider;

  // Takes the providers without checking them, so a null provider fails with a
  // NullPointerException only when get() reaches it.
  public SyncSettingsFromFirestore_Factory(
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<SettingsLocalRepository> localRepositoryProvider,
      Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider,
      Provider<SettingsFirestoreRepository> firestoreRepositoryProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.settingFeaturesAvailabilityProvider = settingFeaturesAvailabilityProvider;
    this.firestoreRepositoryProvider = firestoreRepositoryProvider;
    this.settingsMessagesRepositoryProvider = settingsMessagesRepositoryProvider;
  }

  @Override
  public SyncSettingsFromFirestore get() {
    // The order is preferences, local, feature availability, Firestore, messages, matching the
    // constructor; here feature availability sits between the local and Firestore repositories.
    // The distinct types make any mismatch a compile error.
    return newInstance(settingsPreferencesProvider.get(), localRepositoryProvider.get(), settingFeaturesAvailabilityProvider.get(), firestoreRepositoryProvider.get(), settingsMessagesRepositoryProvider.get());
  }

  // Static equivalent of the constructor; it resolves none of the providers.
  public static SyncSettingsFromFirestore_Factory create(
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<SettingsLocalRepository> localRepositoryProvider,
      Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider,
      Provider<SettingsFirestoreRepository> firestoreRepositoryProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider) {
    return new SyncSettingsFromFirestore_Factory(settingsPreferencesProvider, localRepositoryProvider, settingFeaturesAvailabilityProvider, firestoreRepositoryProvider, settingsMessagesRepositoryProvider);
  }

  // Builds the use case directly from resolved objects, with no checks, for callers outside the
  // provider path.
  public static SyncSettingsFromFirestore newInstance(SettingsPreferences settingsPreferences,
      SettingsLocalRepository localRepository,
      SettingFeaturesAvailability settingFeaturesAvailability,
      SettingsFirestoreRepository firestoreRepository,
      SettingsMessagesRepository settingsMessagesRepository) {
    return new SyncSettingsFromFirestore(settingsPreferences, localRepository, settingFeaturesAvailability, firestoreRepository, settingsMessagesRepository);
  }
}

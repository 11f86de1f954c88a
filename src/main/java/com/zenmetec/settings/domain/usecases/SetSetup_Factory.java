/*
 * Creates SetSetup use cases for Dagger from eight providers: the local, Firestore and messages
 * settings repositories, PrinterUtil, AppConfigFirestoreSyncValidation,
 * SettingFeaturesAvailability, the SyncSettingsFromCloud use case and LoadDefaultUrl. The factory
 * only keeps the providers until get(), which resolves all eight and passes them to newInstance(),
 * the one place that calls the SetSetup constructor. The dependency list is
 * SetDeviceAndEnvironment's plus PrinterUtil.
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability;
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository;
import com.zenmetec.settings.domain.repository.SettingsLocalRepository;
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository;
import com.zenmetec.settings.domain.util.PrinterUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Caches nothing: each get() returns a new SetSetup, and ScopeMetadata names no scope.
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
public final class SetSetup_Factory implements Factory<SetSetup> {
  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  private final Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider;

  private final Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider;

  // PrinterUtil is the one dependency this factory adds over SetDeviceAndEnvironment_Factory. It
  // sits fourth in both the constructor and the newInstance() argument list.
  private final Provider<PrinterUtil> printerUtilProvider;

  private final Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider;

  private final Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider;

  private final Provider<SyncSettingsFromCloud> syncSettingsFromCloudProvider;

  private final Provider<LoadDefaultUrl> loadDefaultUrlProvider;

  // Keeps each provider as given, without null checks, so resolution and any failure are deferred
  // to get().
  public SetSetup_Factory(Provider<SettingsLocalRepository> settingsLocalRepositoryProvider,
      Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider,
      Provider<PrinterUtil> printerUtilProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider,
      Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider,
      Provider<SyncSettingsFromCloud> syncSettingsFromCloudProvider,
      Provider<LoadDefaultUrl> loadDefaultUrlProvider) {
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
    this.settingsFirestoreRepositoryProvider = settingsFirestoreRepositoryProvider;
    this.settingsMessagesRepositoryProvider = settingsMessagesRepositoryProvider;
    this.printerUtilProvider = printerUtilProvider;
    this.appConfigFirestoreSyncValidationProvider = appConfigFirestoreSyncValidationProvider;
    this.settingFeaturesAvailabilityProvider = settingFeaturesAvailabilityProvider;
    this.syncSettingsFromCloudProvider = syncSettingsFromCloudProvider;
    this.loadDefaultUrlProvider = loadDefaultUrlProvider;
  }

  @Override
  public SetSetup get() {
    // Calls the eight providers left to right in SetSetup constructor order. Each parameter type
    // is distinct, so reordering get() without updating newInstance() stops compilation instead of
    // swapping dependencies.
    return newInstance(settingsLocalRepositoryProvider.get(), settingsFirestoreRepositoryProvider.get(), settingsMessagesRepositoryProvider.get(), printerUtilProvider.get(), appConfigFirestoreSyncValidationProvider.get(), settingFeaturesAvailabilityProvider.get(), syncSettingsFromCloudProvider.get(), loadDefaultUrlProvider.get());
  }

  // Static equivalent of the constructor: it stores the same eight providers and resolves none of
  // them.
  public static SetSetup_Factory create(
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider,
      Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider,
      Provider<PrinterUtil> printerUtilProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider,
      Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider,
      Provider<SyncSettingsFromCloud> syncSettingsFromCloudProvider,
      Provider<LoadDefaultUrl> loadDefaultUrlProvider) {
    return new SetSetup_Factory(settingsLocalRepositoryProvider, settingsFirestoreRepositoryProvider, settingsMessagesRepositoryProvider, printerUtilProvider, appConfigFirestoreSyncValidationProvider, settingFeaturesAvailabilityProvider, syncSettingsFromCloudProvider, loadDefaultUrlProvider);
  }

  // Usable without Dagger to build a SetSetup from resolved objects. It passes them through
  // unchanged, so a null argument reaches the SetSetup constructor as is.
  public static SetSetup newInstance(SettingsLocalRepository settingsLocalRepository,
      SettingsFirestoreRepository settingsFirestoreRepository,
      SettingsMessagesRepository settingsMessagesRepository, PrinterUtil printerUtil,
      AppConfigFirestoreSyncValidation appConfigFirestoreSyncValidation,
      SettingFeaturesAvailability settingFeaturesAvailability,
      SyncSettingsFromCloud syncSettingsFromCloud, LoadDefaultUrl loadDefaultUrl) {
    return new SetSetup(settingsLocalRepository, settingsFirestoreRepository, settingsMessagesRepository, printerUtil, appConfigFirestoreSyncValidation, settingFeaturesAvailability, syncSettingsFromCloud, loadDefaultUrl);
  }
}

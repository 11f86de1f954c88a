/*
 * Produces SaveReceiptSettings objects for Dagger from five providers: the local, Firestore and
 * messages settings repositories, a PrinterUtil from the util package, and the
 * AppConfigFirestoreSyncValidation use case. get() asks each provider for a value and hands them
 * through newInstance() to the SaveReceiptSettings constructor. Nothing is cached, so each get()
 * call creates a new object. Whether PrinterUtil or the repositories are shared depends on their
 * bindings, not on this factory.
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository;
import com.zenmetec.settings.domain.repository.SettingsLocalRepository;
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository;
import com.zenmetec.settings.domain.util.PrinterUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveReceiptSettings_Factory implements Factory<SaveReceiptSettings> {
  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  private final Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider;

  private final Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider;

  /**
   * Supplies the PrinterUtil helper, which is passed fourth, between the messages repository and
   * the validation use case.
   */
  private final Provider<PrinterUtil> printerUtilProvider;

  /**
   * Yields a use case from this package, so resolving it pulls in that use case's own
   * dependencies.
   */
  private final Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider;

  public SaveReceiptSettings_Factory(
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider,
      Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider,
      Provider<PrinterUtil> printerUtilProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider) {
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
    this.settingsFirestoreRepositoryProvider = settingsFirestoreRepositoryProvider;
    this.settingsMessagesRepositoryProvider = settingsMessagesRepositoryProvider;
    this.printerUtilProvider = printerUtilProvider;
    this.appConfigFirestoreSyncValidationProvider = appConfigFirestoreSyncValidationProvider;
  }

  @Override
  public SaveReceiptSettings get() {
    // Each provider is queried at call time. The arguments are positional in the constructor's
    // order, and since the five types differ, any swap is caught at compile time.
    return newInstance(settingsLocalRepositoryProvider.get(), settingsFirestoreRepositoryProvider.get(), settingsMessagesRepositoryProvider.get(), printerUtilProvider.get(), appConfigFirestoreSyncValidationProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same five providers.
   */
  public static SaveReceiptSettings_Factory create(
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider,
      Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider,
      Provider<PrinterUtil> printerUtilProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider) {
    return new SaveReceiptSettings_Factory(settingsLocalRepositoryProvider, settingsFirestoreRepositoryProvider, settingsMessagesRepositoryProvider, printerUtilProvider, appConfigFirestoreSyncValidationProvider);
  }

  /**
   * Builds SaveReceiptSettings directly from dependencies the caller already holds.
   */
  public static SaveReceiptSettings newInstance(SettingsLocalRepository settingsLocalRepository,
      SettingsFirestoreRepository settingsFirestoreRepository,
      SettingsMessagesRepository settingsMessagesRepository, PrinterUtil printerUtil,
      AppConfigFirestoreSyncValidation appConfigFirestoreSyncValidation) {
    return new SaveReceiptSettings(settingsLocalRepository, settingsFirestoreRepository, settingsMessagesRepository, printerUtil, appConfigFirestoreSyncValidation);
  }
}

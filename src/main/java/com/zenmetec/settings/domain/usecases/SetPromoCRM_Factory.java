/*
 * Creates SetPromoCRM use cases for Dagger from providers of the local, Firestore and messages
 * settings repositories and of AppConfigFirestoreSyncValidation. create() and the constructor only
 * keep the four providers. get() resolves them and hands the results to newInstance(), which calls
 * the SetPromoCRM constructor, and callers holding the dependencies can use newInstance()
 * directly.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetPromoCRM_Factory implements Factory<SetPromoCRM> {
  // Providers stay unresolved until get(), so building the factory has no effect on any
  // repository.
  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  private final Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider;

  private final Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider;

  private final Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider;

  // Stores the providers without checks, so a null one throws a NullPointerException only once
  // get() dereferences it.
  public SetPromoCRM_Factory(Provider<SettingsLocalRepository> settingsLocalRepositoryProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider,
      Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider) {
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
    this.appConfigFirestoreSyncValidationProvider = appConfigFirestoreSyncValidationProvider;
    this.settingsFirestoreRepositoryProvider = settingsFirestoreRepositoryProvider;
    this.settingsMessagesRepositoryProvider = settingsMessagesRepositoryProvider;
  }

  @Override
  public SetPromoCRM get() {
    // Arguments follow the SetPromoCRM constructor order, with the sync validation second, ahead
    // of the Firestore repository, unlike the order SetView uses. Each parameter has a distinct
    // type, so a mismatch fails to compile.
    return newInstance(settingsLocalRepositoryProvider.get(), appConfigFirestoreSyncValidationProvider.get(), settingsFirestoreRepositoryProvider.get(), settingsMessagesRepositoryProvider.get());
  }

  public static SetPromoCRM_Factory create(
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider,
      Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider) {
    return new SetPromoCRM_Factory(settingsLocalRepositoryProvider, appConfigFirestoreSyncValidationProvider, settingsFirestoreRepositoryProvider, settingsMessagesRepositoryProvider);
  }

  // Builds a new SetPromoCRM on each call, without null checks, passing the four arguments through
  // unchanged.
  public static SetPromoCRM newInstance(SettingsLocalRepository settingsLocalRepository,
      AppConfigFirestoreSyncValidation appConfigFirestoreSyncValidation,
      SettingsFirestoreRepository settingsFirestoreRepository,
      SettingsMessagesRepository settingsMessagesRepository) {
    return new SetPromoCRM(settingsLocalRepository, appConfigFirestoreSyncValidation, settingsFirestoreRepository, settingsMessagesRepository);
  }
}

/*
 * Creates SetView use cases for Dagger from providers of the local, messages and Firestore
 * settings repositories and of AppConfigFirestoreSyncValidation. The constructor or create()
 * stores the four providers, and get() resolves them and passes the results to newInstance(),
 * which calls the SetView constructor.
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
public final class SetView_Factory implements Factory<SetView> {
  // Providers are held unresolved and read only in get(), so a missing binding or failing
  // dependency shows up there, not when the factory is built.
  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  private final Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider;

  private final Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider;

  private final Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider;

  // Takes the providers in the same order that newInstance() takes the resolved objects.
  public SetView_Factory(Provider<SettingsLocalRepository> settingsLocalRepositoryProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider,
      Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider) {
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
    this.settingsMessagesRepositoryProvider = settingsMessagesRepositoryProvider;
    this.settingsFirestoreRepositoryProvider = settingsFirestoreRepositoryProvider;
    this.appConfigFirestoreSyncValidationProvider = appConfigFirestoreSyncValidationProvider;
  }

  @Override
  public SetView get() {
    // The order is local, messages, Firestore, validation, which differs from SetPromoCRM_Factory
    // even though the types are the same. The distinct parameter types make a misordered call fail
    // to compile.
    return newInstance(settingsLocalRepositoryProvider.get(), settingsMessagesRepositoryProvider.get(), settingsFirestoreRepositoryProvider.get(), appConfigFirestoreSyncValidationProvider.get());
  }

  public static SetView_Factory create(
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider,
      Provider<SettingsFirestoreRepository> settingsFirestoreRepositoryProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider) {
    return new SetView_Factory(settingsLocalRepositoryProvider, settingsMessagesRepositoryProvider, settingsFirestoreRepositoryProvider, appConfigFirestoreSyncValidationProvider);
  }

  // Builds a new SetView per call and passes the four arguments through without checks.
  public static SetView newInstance(SettingsLocalRepository settingsLocalRepository,
      SettingsMessagesRepository settingsMessagesRepository,
      SettingsFirestoreRepository settingsFirestoreRepository,
      AppConfigFirestoreSyncValidation appConfigFirestoreSyncValidation) {
    return new SetView(settingsLocalRepository, settingsMessagesRepository, settingsFirestoreRepository, appConfigFirestoreSyncValidation);
  }
}

/*
 * Supplies LoadDefaultUrl instances through Dagger's Factory interface, holding one provider for
 * each of its five dependencies: the device/environment repository, the local, Firestore and
 * messages settings repositories, and the AppConfigFirestoreSyncValidation use case from this
 * package. get() asks every provider for a value and hands all five to newInstance(), which calls
 * the LoadDefaultUrl constructor. No instance is stored, so each get() call builds a new
 * LoadDefaultUrl. Whether the dependencies are shared between those objects depends on their own
 * bindings, not on this factory.
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.DeviceEnvRepository;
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
public final class LoadDefaultUrl_Factory implements Factory<LoadDefaultUrl> {
  /**
   * Holds the DeviceEnvRepository, which goes in as the first constructor argument under the plain
   * name repository.
   */
  private final Provider<DeviceEnvRepository> repositoryProvider;

  private final Provider<SettingsLocalRepository> localRepositoryProvider;

  private final Provider<SettingsFirestoreRepository> firestoreRepositoryProvider;

  private final Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider;

  /**
   * Yields another use case rather than a repository, so obtaining a LoadDefaultUrl also resolves
   * that use case's own dependency chain.
   */
  private final Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider;

  public LoadDefaultUrl_Factory(Provider<DeviceEnvRepository> repositoryProvider,
      Provider<SettingsLocalRepository> localRepositoryProvider,
      Provider<SettingsFirestoreRepository> firestoreRepositoryProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.firestoreRepositoryProvider = firestoreRepositoryProvider;
    this.settingsMessagesRepositoryProvider = settingsMessagesRepositoryProvider;
    this.appConfigFirestoreSyncValidationProvider = appConfigFirestoreSyncValidationProvider;
  }

  @Override
  public LoadDefaultUrl get() {
    // Each provider is queried here, once per call. The arguments are positional and must follow
    // the LoadDefaultUrl constructor's order; the five types all differ, so a swap fails to
    // compile instead of silently mixing values.
    return newInstance(repositoryProvider.get(), localRepositoryProvider.get(), firestoreRepositoryProvider.get(), settingsMessagesRepositoryProvider.get(), appConfigFirestoreSyncValidationProvider.get());
  }

  /**
   * Static entry point that returns the same result as calling the constructor with these five
   * providers.
   */
  public static LoadDefaultUrl_Factory create(Provider<DeviceEnvRepository> repositoryProvider,
      Provider<SettingsLocalRepository> localRepositoryProvider,
      Provider<SettingsFirestoreRepository> firestoreRepositoryProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider) {
    return new LoadDefaultUrl_Factory(repositoryProvider, localRepositoryProvider, firestoreRepositoryProvider, settingsMessagesRepositoryProvider, appConfigFirestoreSyncValidationProvider);
  }

  /**
   * Builds a LoadDefaultUrl from dependencies the caller already holds, with no providers
   * involved.
   */
  public static LoadDefaultUrl newInstance(DeviceEnvRepository repository,
      SettingsLocalRepository localRepository, SettingsFirestoreRepository firestoreRepository,
      SettingsMessagesRepository settingsMessagesRepository,
      AppConfigFirestoreSyncValidation appConfigFirestoreSyncValidation) {
    return new LoadDefaultUrl(repository, localRepository, firestoreRepository, settingsMessagesRepository, appConfigFirestoreSyncValidation);
  }
}

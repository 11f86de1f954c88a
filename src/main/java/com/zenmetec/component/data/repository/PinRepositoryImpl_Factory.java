/*
 * Supplies PinRepositoryImpl objects to Dagger from five stored Providers: the dish DAO, the setup
 * Firestore integrator, settings preferences, the local authentication source and the remote
 * authentication repository. Each get() call resolves all five in that order and passes them to
 * newInstance, which calls the constructor, so every call yields a new PinRepositoryImpl. The
 * factory holds no instance of its own. Sharing of DAO or repository objects between calls rests
 * on the providers.
 */
package com.zenmetec.component.data.repository;

import com.zenmetec.component.data.local.AuthenticationLocalDataSource;
import com.zenmetec.component.data.remote.AuthenticationRemoteRepository;
import com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator;
import com.zenmetec.kiosk.repository.database.dao.DishDAO;
import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinRepositoryImpl_Factory implements Factory<PinRepositoryImpl> {
  /**
   * These five fields are final, are assigned once by the constructor, and are read on every get()
   * call.
   */
  private final Provider<DishDAO> dishDAOProvider;

  private final Provider<SetupFirestoreIntegrator> setupFirestoreIntegratorProvider;

  private final Provider<SettingsPreferences> settingPreferencesProvider;

  private final Provider<AuthenticationLocalDataSource> authenticationLocalDataSourceProvider;

  private final Provider<AuthenticationRemoteRepository> authenticationRemoteRepositoryProvider;

  public PinRepositoryImpl_Factory(Provider<DishDAO> dishDAOProvider,
      Provider<SetupFirestoreIntegrator> setupFirestoreIntegratorProvider,
      Provider<SettingsPreferences> settingPreferencesProvider,
      Provider<AuthenticationLocalDataSource> authenticationLocalDataSourceProvider,
      Provider<AuthenticationRemoteRepository> authenticationRemoteRepositoryProvider) {
    this.dishDAOProvider = dishDAOProvider;
    this.setupFirestoreIntegratorProvider = setupFirestoreIntegratorProvider;
    this.settingPreferencesProvider = settingPreferencesProvider;
    this.authenticationLocalDataSourceProvider = authenticationLocalDataSourceProvider;
    this.authenticationRemoteRepositoryProvider = authenticationRemoteRepositoryProvider;
  }

  @Override
  public PinRepositoryImpl get() {
    // Calls all five providers on each invocation. The argument order must stay aligned with
    // newInstance and with the constructor of PinRepositoryImpl.
    return newInstance(dishDAOProvider.get(), setupFirestoreIntegratorProvider.get(), settingPreferencesProvider.get(), authenticationLocalDataSourceProvider.get(), authenticationRemoteRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor and lets callers wire the factory without resolving any
   * dependency yet.
   */
  public static PinRepositoryImpl_Factory create(Provider<DishDAO> dishDAOProvider,
      Provider<SetupFirestoreIntegrator> setupFirestoreIntegratorProvider,
      Provider<SettingsPreferences> settingPreferencesProvider,
      Provider<AuthenticationLocalDataSource> authenticationLocalDataSourceProvider,
      Provider<AuthenticationRemoteRepository> authenticationRemoteRepositoryProvider) {
    return new PinRepositoryImpl_Factory(dishDAOProvider, setupFirestoreIntegratorProvider, settingPreferencesProvider, authenticationLocalDataSourceProvider, authenticationRemoteRepositoryProvider);
  }

  /**
   * Direct construction from dependencies the caller already holds. The Provider-based path in
   * get() goes through this same method.
   */
  public static PinRepositoryImpl newInstance(DishDAO dishDAO,
      SetupFirestoreIntegrator setupFirestoreIntegrator,
      SettingsPreferences settingPreferences,
      AuthenticationLocalDataSource authenticationLocalDataSource,
      AuthenticationRemoteRepository authenticationRemoteRepository) {
    return new PinRepositoryImpl(dishDAO, setupFirestoreIntegrator, settingPreferences, authenticationLocalDataSource, authenticationRemoteRepository);
  }
}

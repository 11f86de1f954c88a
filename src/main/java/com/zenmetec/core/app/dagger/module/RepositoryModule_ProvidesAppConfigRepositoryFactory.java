/*
 * Supplies an AppConfigRepository to Dagger from six dependencies: a FirebaseFirestore,
 * AppsPreferences, a ConnectionManager, a SetupFirestoreIntegrator, a PrinterUtil and an
 * AppConfigFirestoreSyncValidation. The factory holds the RepositoryModule and one provider per
 * dependency. get() resolves all six and hands them to the static providesAppConfigRepository,
 * which calls the module method and rejects a null result. create() takes the same arguments as
 * the constructor.
 */
package com.zenmetec.core.app.dagger.module;

import com.google.firebase.firestore.FirebaseFirestore;
import com.zenmetec.core.util.connectionmanager.ConnectionManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator;
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository;
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncValidation;
import com.zenmetec.settings.domain.util.PrinterUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is marked with AppScope, but this class keeps no instance itself. Every get() calls
 * the module method again, so any one-per-scope behavior depends on the component that wraps this
 * factory.
 */
@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RepositoryModule_ProvidesAppConfigRepositoryFactory implements Factory<AppConfigRepository> {
  private final RepositoryModule module;

  // Each provider field is read only inside get(). A dependency that is costly or not yet ready is
  // therefore not touched while the factory is being wired.
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<SetupFirestoreIntegrator> setupFirestoreIntegratorProvider;

  private final Provider<PrinterUtil> printerUtilProvider;

  private final Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider;

  // Argument order must match create() and the static provides method. All six parameter types are
  // distinct, so a mismatch fails at compile time instead of silently swapping values.
  public RepositoryModule_ProvidesAppConfigRepositoryFactory(RepositoryModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SetupFirestoreIntegrator> setupFirestoreIntegratorProvider,
      Provider<PrinterUtil> printerUtilProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider) {
    this.module = module;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.setupFirestoreIntegratorProvider = setupFirestoreIntegratorProvider;
    this.printerUtilProvider = printerUtilProvider;
    this.appConfigFirestoreSyncValidationProvider = appConfigFirestoreSyncValidationProvider;
  }

  @Override
  public AppConfigRepository get() {
    // The six providers are resolved left to right in parameter order on each call. If any of them
    // throws, the module method is never reached.
    return providesAppConfigRepository(module, firebaseFirestoreProvider.get(), appsPreferencesProvider.get(), connectionManagerProvider.get(), setupFirestoreIntegratorProvider.get(), printerUtilProvider.get(), appConfigFirestoreSyncValidationProvider.get());
  }

  public static RepositoryModule_ProvidesAppConfigRepositoryFactory create(RepositoryModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SetupFirestoreIntegrator> setupFirestoreIntegratorProvider,
      Provider<PrinterUtil> printerUtilProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider) {
    return new RepositoryModule_ProvidesAppConfigRepositoryFactory(module, firebaseFirestoreProvider, appsPreferencesProvider, connectionManagerProvider, setupFirestoreIntegratorProvider, printerUtilProvider, appConfigFirestoreSyncValidationProvider);
  }

  public static AppConfigRepository providesAppConfigRepository(RepositoryModule instance,
      FirebaseFirestore firebaseFirestore, AppsPreferences appsPreferences,
      ConnectionManager connectionManager, SetupFirestoreIntegrator setupFirestoreIntegrator,
      PrinterUtil printerUtil, AppConfigFirestoreSyncValidation appConfigFirestoreSyncValidation) {
    // A null from the module's providesAppConfigRepository makes checkNotNullFromProvides throw,
    // so consumers of this binding can rely on a non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesAppConfigRepository(firebaseFirestore, appsPreferences, connectionManager, setupFirestoreIntegrator, printerUtil, appConfigFirestoreSyncValidation));
  }
}

/*
 * Builds SettingsFirestoreRepositoryImpl objects for Dagger from ten dependency providers: seven
 * Firestore integrators (device environment, features, payment, printer receipt, promo CRM, setup
 * and view), the settings preferences, the device-environment repository and a FirebaseFirestore
 * handle. The providers are stored once, through create or the constructor. Each get() then pulls
 * one value from every provider and hands them to newInstance, the single place the repository
 * constructor is called. The class keeps no instance of its own, so every get() call builds a
 * fresh repository.
 */
package com.zenmetec.settings.data.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.zenmetec.firestoreintegrator.integrator.appconfig.DeviceEnvFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.FeaturesFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.PaymentFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.PrinterReceiptFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.PromoCrmFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.ViewFirestoreIntegrator;
import com.zenmetec.settings.domain.repository.DeviceEnvRepository;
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
    "rawtypes"
})
public final class SettingsFirestoreRepositoryImpl_Factory implements Factory<SettingsFirestoreRepositoryImpl> {
  // Providers are held instead of resolved values, so nothing is fetched until get() runs, and
  // every dependency is fetched again on each get() call.
  private final Provider<DeviceEnvFirestoreIntegrator> deviceEnvFirestoreIntegratorProvider;

  private final Provider<FeaturesFirestoreIntegrator> featuresFirestoreIntegratorProvider;

  private final Provider<PaymentFirestoreIntegrator> paymentFirestoreIntegratorProvider;

  private final Provider<PrinterReceiptFirestoreIntegrator> printerReceiptFirestoreIntegratorProvider;

  private final Provider<PromoCrmFirestoreIntegrator> promoCrmFirestoreIntegratorProvider;

  private final Provider<SetupFirestoreIntegrator> setupFirestoreIntegratorProvider;

  private final Provider<ViewFirestoreIntegrator> viewFirestoreIntegratorProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<DeviceEnvRepository> deviceEnvRepositoryProvider;

  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  // Takes the providers in the same order as the repository constructor takes its arguments; any
  // reordering here must be mirrored in get() and newInstance.
  public SettingsFirestoreRepositoryImpl_Factory(
      Provider<DeviceEnvFirestoreIntegrator> deviceEnvFirestoreIntegratorProvider,
      Provider<FeaturesFirestoreIntegrator> featuresFirestoreIntegratorProvider,
      Provider<PaymentFirestoreIntegrator> paymentFirestoreIntegratorProvider,
      Provider<PrinterReceiptFirestoreIntegrator> printerReceiptFirestoreIntegratorProvider,
      Provider<PromoCrmFirestoreIntegrator> promoCrmFirestoreIntegratorProvider,
      Provider<SetupFirestoreIntegrator> setupFirestoreIntegratorProvider,
      Provider<ViewFirestoreIntegrator> viewFirestoreIntegratorProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<DeviceEnvRepository> deviceEnvRepositoryProvider,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    // Plain field stores; no provider is called while the factory is being built.
    this.deviceEnvFirestoreIntegratorProvider = deviceEnvFirestoreIntegratorProvider;
    this.featuresFirestoreIntegratorProvider = featuresFirestoreIntegratorProvider;
    this.paymentFirestoreIntegratorProvider = paymentFirestoreIntegratorProvider;
    this.printerReceiptFirestoreIntegratorProvider = printerReceiptFirestoreIntegratorProvider;
    this.promoCrmFirestoreIntegratorProvider = promoCrmFirestoreIntegratorProvider;
    this.setupFirestoreIntegratorProvider = setupFirestoreIntegratorProvider;
    this.viewFirestoreIntegratorProvider = viewFirestoreIntegratorProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.deviceEnvRepositoryProvider = deviceEnvRepositoryProvider;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public SettingsFirestoreRepositoryImpl get() {
    // Resolves providers left to right, from the device-environment integrator to
    // FirebaseFirestore, so a provider that throws stops the build before the later ones are
    // asked; the resolved values go positionally into newInstance.
    return newInstance(deviceEnvFirestoreIntegratorProvider.get(), featuresFirestoreIntegratorProvider.get(), paymentFirestoreIntegratorProvider.get(), printerReceiptFirestoreIntegratorProvider.get(), promoCrmFirestoreIntegratorProvider.get(), setupFirestoreIntegratorProvider.get(), viewFirestoreIntegratorProvider.get(), settingsPreferencesProvider.get(), deviceEnvRepositoryProvider.get(), firebaseFirestoreProvider.get());
  }

  // Static entry for wiring this factory into a component; it adds nothing beyond the constructor
  // call.
  public static SettingsFirestoreRepositoryImpl_Factory create(
      Provider<DeviceEnvFirestoreIntegrator> deviceEnvFirestoreIntegratorProvider,
      Provider<FeaturesFirestoreIntegrator> featuresFirestoreIntegratorProvider,
      Provider<PaymentFirestoreIntegrator> paymentFirestoreIntegratorProvider,
      Provider<PrinterReceiptFirestoreIntegrator> printerReceiptFirestoreIntegratorProvider,
      Provider<PromoCrmFirestoreIntegrator> promoCrmFirestoreIntegratorProvider,
      Provider<SetupFirestoreIntegrator> setupFirestoreIntegratorProvider,
      Provider<ViewFirestoreIntegrator> viewFirestoreIntegratorProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<DeviceEnvRepository> deviceEnvRepositoryProvider,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new SettingsFirestoreRepositoryImpl_Factory(deviceEnvFirestoreIntegratorProvider, featuresFirestoreIntegratorProvider, paymentFirestoreIntegratorProvider, printerReceiptFirestoreIntegratorProvider, promoCrmFirestoreIntegratorProvider, setupFirestoreIntegratorProvider, viewFirestoreIntegratorProvider, settingsPreferencesProvider, deviceEnvRepositoryProvider, firebaseFirestoreProvider);
  }

  // Lets callers that already hold all ten dependencies build a repository without providers;
  // get() also routes through here, so the constructor call lives in one place.
  public static SettingsFirestoreRepositoryImpl newInstance(
      DeviceEnvFirestoreIntegrator deviceEnvFirestoreIntegrator,
      FeaturesFirestoreIntegrator featuresFirestoreIntegrator,
      PaymentFirestoreIntegrator paymentFirestoreIntegrator,
      PrinterReceiptFirestoreIntegrator printerReceiptFirestoreIntegrator,
      PromoCrmFirestoreIntegrator promoCrmFirestoreIntegrator,
      SetupFirestoreIntegrator setupFirestoreIntegrator,
      ViewFirestoreIntegrator viewFirestoreIntegrator, SettingsPreferences settingsPreferences,
      DeviceEnvRepository deviceEnvRepository, FirebaseFirestore firebaseFirestore) {
    // Arguments are positional, and every parameter has a distinct type, so swapping two of them
    // fails to compile; the order must still follow the repository constructor's parameter list.
    return new SettingsFirestoreRepositoryImpl(deviceEnvFirestoreIntegrator, featuresFirestoreIntegrator, paymentFirestoreIntegrator, printerReceiptFirestoreIntegrator, promoCrmFirestoreIntegrator, setupFirestoreIntegrator, viewFirestoreIntegrator, settingsPreferences, deviceEnvRepository, firebaseFirestore);
  }
}

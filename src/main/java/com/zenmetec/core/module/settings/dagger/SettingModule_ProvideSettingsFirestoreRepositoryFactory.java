/*
 * Assembles a SettingsFirestoreRepository from seven Firestore integrators, settings preferences,
 * a DeviceEnvRepository and a FirebaseFirestore instance, all resolved from providers and passed
 * to the held SettingModule. The DeviceEnvRepository comes through a provider, so this path needs
 * a device environment repository to be obtainable, and it is resolved only after the integrators
 * and the preferences. The constructor and create store the ten providers in one fixed order, and
 * get and provideSettingsFirestoreRepository repeat that order exactly. Nothing is cached, so
 * every get resolves all ten providers and asks the module for a new repository.
 */
package com.zenmetec.core.module.settings.dagger;

import com.google.firebase.firestore.FirebaseFirestore;
import com.zenmetec.firestoreintegrator.integrator.appconfig.DeviceEnvFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.FeaturesFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.PaymentFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.PrinterReceiptFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.PromoCrmFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.ViewFirestoreIntegrator;
import com.zenmetec.settings.domain.repository.DeviceEnvRepository;
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository;
import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.module.settings.dagger.SettingScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingModule_ProvideSettingsFirestoreRepositoryFactory implements Factory<SettingsFirestoreRepository> {
  private final SettingModule module;

  /**
   * The seven integrator providers that follow are kept in the order the module method takes them,
   * and get resolves them in that same order.
   */
  private final Provider<DeviceEnvFirestoreIntegrator> deviceEnvFirestoreIntegratorProvider;

  private final Provider<FeaturesFirestoreIntegrator> featuresFirestoreIntegratorProvider;

  private final Provider<PaymentFirestoreIntegrator> paymentFirestoreIntegratorProvider;

  private final Provider<PrinterReceiptFirestoreIntegrator> printerReceiptFirestoreIntegratorProvider;

  private final Provider<PromoCrmFirestoreIntegrator> promoCrmFirestoreIntegratorProvider;

  private final Provider<SetupFirestoreIntegrator> setupFirestoreIntegratorProvider;

  private final Provider<ViewFirestoreIntegrator> viewFirestoreIntegratorProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  /**
   * Same DeviceEnvRepository type that the device-env factory in this package returns; which
   * instance arrives depends on how this provider is wired.
   */
  private final Provider<DeviceEnvRepository> deviceEnvRepositoryProvider;

  /**
   * The Firestore client is resolved last in get, after every integrator and repository.
   */
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  /**
   * Stores all eleven references without checks; a null provider only fails when get dereferences
   * it.
   */
  public SettingModule_ProvideSettingsFirestoreRepositoryFactory(SettingModule module,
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
    this.module = module;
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
  public SettingsFirestoreRepository get() {
    // The ten provider calls run left to right: the integrators for device env, features, payment,
    // printer receipt, promo CRM, setup and view, then preferences, the device env repository and
    // Firestore. Any exception stops the sequence, and no repository is built.
    return provideSettingsFirestoreRepository(module, deviceEnvFirestoreIntegratorProvider.get(), featuresFirestoreIntegratorProvider.get(), paymentFirestoreIntegratorProvider.get(), printerReceiptFirestoreIntegratorProvider.get(), promoCrmFirestoreIntegratorProvider.get(), setupFirestoreIntegratorProvider.get(), viewFirestoreIntegratorProvider.get(), settingsPreferencesProvider.get(), deviceEnvRepositoryProvider.get(), firebaseFirestoreProvider.get());
  }

  /**
   * Same parameter order as the constructor; the static form lets callers obtain a factory without
   * naming the constructor.
   */
  public static SettingModule_ProvideSettingsFirestoreRepositoryFactory create(
      SettingModule module,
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
    return new SettingModule_ProvideSettingsFirestoreRepositoryFactory(module, deviceEnvFirestoreIntegratorProvider, featuresFirestoreIntegratorProvider, paymentFirestoreIntegratorProvider, printerReceiptFirestoreIntegratorProvider, promoCrmFirestoreIntegratorProvider, setupFirestoreIntegratorProvider, viewFirestoreIntegratorProvider, settingsPreferencesProvider, deviceEnvRepositoryProvider, firebaseFirestoreProvider);
  }

  /**
   * Accepts already-resolved arguments for callers that bypass the providers; the module's return
   * value is checked, and a null result throws a NullPointerException instead of reaching the
   * caller.
   */
  public static SettingsFirestoreRepository provideSettingsFirestoreRepository(SettingModule instance,
      DeviceEnvFirestoreIntegrator deviceEnvFirestoreIntegrator,
      FeaturesFirestoreIntegrator featuresFirestoreIntegrator,
      PaymentFirestoreIntegrator paymentFirestoreIntegrator,
      PrinterReceiptFirestoreIntegrator printerReceiptFirestoreIntegrator,
      PromoCrmFirestoreIntegrator promoCrmFirestoreIntegrator,
      SetupFirestoreIntegrator setupFirestoreIntegrator,
      ViewFirestoreIntegrator viewFirestoreIntegrator,
      SettingsPreferences settingsPreferences, DeviceEnvRepository deviceEnvRepository,
      FirebaseFirestore firebaseFirestore) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsFirestoreRepository(deviceEnvFirestoreIntegrator, featuresFirestoreIntegrator, paymentFirestoreIntegrator, printerReceiptFirestoreIntegrator, promoCrmFirestoreIntegrator, setupFirestoreIntegrator, viewFirestoreIntegrator, settingsPreferences, deviceEnvRepository, firebaseFirestore));
  }
}

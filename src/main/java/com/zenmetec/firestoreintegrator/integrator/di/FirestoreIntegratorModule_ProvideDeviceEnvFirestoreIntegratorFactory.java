/*
 * Produces the DeviceEnvFirestoreIntegrator by calling the module's provide method with a
 * FirebaseFirestore taken from a provider, and rejects a null result. The scope metadata names
 * javax.inject.Singleton, but this factory does no caching itself. Every get call reaches the
 * module again.
 */
package com.zenmetec.firestoreintegrator.integrator.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.zenmetec.firestoreintegrator.integrator.appconfig.DeviceEnvFirestoreIntegrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirestoreIntegratorModule_ProvideDeviceEnvFirestoreIntegratorFactory implements Factory<DeviceEnvFirestoreIntegrator> {
  /**
   * The module object whose method actually builds the integrator. It is held for the factory's
   * lifetime.
   */
  private final FirestoreIntegratorModule module;

  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public FirestoreIntegratorModule_ProvideDeviceEnvFirestoreIntegratorFactory(
      FirestoreIntegratorModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.module = module;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public DeviceEnvFirestoreIntegrator get() {
    // Fetches Firestore on each call and hands it straight to the module method.
    return provideDeviceEnvFirestoreIntegrator(module, firebaseFirestoreProvider.get());
  }

  public static FirestoreIntegratorModule_ProvideDeviceEnvFirestoreIntegratorFactory create(
      FirestoreIntegratorModule module, Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new FirestoreIntegratorModule_ProvideDeviceEnvFirestoreIntegratorFactory(module, firebaseFirestoreProvider);
  }

  /**
   * Static, so a caller can invoke the module method with values it already holds.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
   * method never hands back null.
   */
  public static DeviceEnvFirestoreIntegrator provideDeviceEnvFirestoreIntegrator(
      FirestoreIntegratorModule instance, FirebaseFirestore firebaseFirestore) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceEnvFirestoreIntegrator(firebaseFirestore));
  }
}

/*
 * Produces the FeaturesFirestoreIntegrator through the module's provide method, feeding it a
 * FirebaseFirestore drawn from a provider. A null result is rejected. Singleton scope is recorded
 * in the metadata, yet get itself stores nothing and calls the module each time.
 */
package com.zenmetec.firestoreintegrator.integrator.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.zenmetec.firestoreintegrator.integrator.appconfig.FeaturesFirestoreIntegrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirestoreIntegratorModule_ProvideFeaturesFirestoreIntegratorFactory implements Factory<FeaturesFirestoreIntegrator> {
  /**
   * The module instance that performs the construction; kept for the factory's whole life.
   */
  private final FirestoreIntegratorModule module;

  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public FirestoreIntegratorModule_ProvideFeaturesFirestoreIntegratorFactory(
      FirestoreIntegratorModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.module = module;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public FeaturesFirestoreIntegrator get() {
    // Requests Firestore anew on every call and passes it directly to the module.
    return provideFeaturesFirestoreIntegrator(module, firebaseFirestoreProvider.get());
  }

  public static FirestoreIntegratorModule_ProvideFeaturesFirestoreIntegratorFactory create(
      FirestoreIntegratorModule module, Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new FirestoreIntegratorModule_ProvideFeaturesFirestoreIntegratorFactory(module, firebaseFirestoreProvider);
  }

  /**
   * Static entry point for callers that already hold the module and Firestore. A null return from
   * the module makes checkNotNullFromProvides throw a NullPointerException instead of passing null
   * on.
   */
  public static FeaturesFirestoreIntegrator provideFeaturesFirestoreIntegrator(
      FirestoreIntegratorModule instance, FirebaseFirestore firebaseFirestore) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesFirestoreIntegrator(firebaseFirestore));
  }
}

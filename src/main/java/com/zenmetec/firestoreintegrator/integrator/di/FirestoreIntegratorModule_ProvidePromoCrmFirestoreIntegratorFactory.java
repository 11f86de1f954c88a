/*
 * Produces the PromoCrmFirestoreIntegrator from the module's provide method, supplying a
 * FirebaseFirestore drawn from a provider. A null result is rejected. Singleton scope appears in
 * the metadata, yet get stores nothing and calls the module anew each time.
 */
package com.zenmetec.firestoreintegrator.integrator.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.zenmetec.firestoreintegrator.integrator.appconfig.PromoCrmFirestoreIntegrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirestoreIntegratorModule_ProvidePromoCrmFirestoreIntegratorFactory implements Factory<PromoCrmFirestoreIntegrator> {
  /**
   * The module instance that performs construction; retained for the factory's lifetime.
   */
  private final FirestoreIntegratorModule module;

  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public FirestoreIntegratorModule_ProvidePromoCrmFirestoreIntegratorFactory(
      FirestoreIntegratorModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.module = module;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public PromoCrmFirestoreIntegrator get() {
    // Asks for Firestore on each call and passes it directly to the module.
    return providePromoCrmFirestoreIntegrator(module, firebaseFirestoreProvider.get());
  }

  public static FirestoreIntegratorModule_ProvidePromoCrmFirestoreIntegratorFactory create(
      FirestoreIntegratorModule module, Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new FirestoreIntegratorModule_ProvidePromoCrmFirestoreIntegratorFactory(module, firebaseFirestoreProvider);
  }

  /**
   * Static route for callers already holding the module and Firestore. checkNotNullFromProvides
   * throws a NullPointerException if the module returns null, so null is never passed on.
   */
  public static PromoCrmFirestoreIntegrator providePromoCrmFirestoreIntegrator(
      FirestoreIntegratorModule instance, FirebaseFirestore firebaseFirestore) {
    return Preconditions.checkNotNullFromProvides(instance.providePromoCrmFirestoreIntegrator(firebaseFirestore));
  }
}

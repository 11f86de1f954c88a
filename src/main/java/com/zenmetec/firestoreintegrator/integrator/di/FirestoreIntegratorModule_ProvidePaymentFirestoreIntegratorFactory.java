/*
 * Produces the PaymentFirestoreIntegrator by handing a FirebaseFirestore from a provider to the
 * module's provide method. A null result is refused. The scope metadata names
 * javax.inject.Singleton, but nothing is cached here, so every get call runs the module method
 * again.
 */
package com.zenmetec.firestoreintegrator.integrator.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.zenmetec.firestoreintegrator.integrator.appconfig.PaymentFirestoreIntegrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirestoreIntegratorModule_ProvidePaymentFirestoreIntegratorFactory implements Factory<PaymentFirestoreIntegrator> {
  /**
   * The module instance whose method does the construction; retained for the factory's lifetime.
   */
  private final FirestoreIntegratorModule module;

  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public FirestoreIntegratorModule_ProvidePaymentFirestoreIntegratorFactory(
      FirestoreIntegratorModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.module = module;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public PaymentFirestoreIntegrator get() {
    // Fetches Firestore per call and passes it straight through to the module.
    return providePaymentFirestoreIntegrator(module, firebaseFirestoreProvider.get());
  }

  public static FirestoreIntegratorModule_ProvidePaymentFirestoreIntegratorFactory create(
      FirestoreIntegratorModule module, Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new FirestoreIntegratorModule_ProvidePaymentFirestoreIntegratorFactory(module, firebaseFirestoreProvider);
  }

  /**
   * Static form for callers already holding both arguments. If the module returns null,
   * checkNotNullFromProvides throws a NullPointerException rather than returning it.
   */
  public static PaymentFirestoreIntegrator providePaymentFirestoreIntegrator(
      FirestoreIntegratorModule instance, FirebaseFirestore firebaseFirestore) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentFirestoreIntegrator(firebaseFirestore));
  }
}

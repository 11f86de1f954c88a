/*
 * Produces the OraclePosFirestoreIntegrator by passing a provider-supplied FirebaseFirestore to
 * the module's provide method and refusing a null result. Although the metadata names
 * javax.inject.Singleton, this factory keeps no instance of its own. Each get call invokes the
 * module method again.
 */
package com.zenmetec.firestoreintegrator.integrator.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.zenmetec.firestoreintegrator.integrator.appconfig.OraclePosFirestoreIntegrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirestoreIntegratorModule_ProvideOraclePosFirestoreIntegratorFactory implements Factory<OraclePosFirestoreIntegrator> {
  /**
   * The module whose provide method builds the integrator; held for the factory's lifetime.
   */
  private final FirestoreIntegratorModule module;

  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public FirestoreIntegratorModule_ProvideOraclePosFirestoreIntegratorFactory(
      FirestoreIntegratorModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.module = module;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public OraclePosFirestoreIntegrator get() {
    // Obtains Firestore on each call and forwards it unchanged to the module method.
    return provideOraclePosFirestoreIntegrator(module, firebaseFirestoreProvider.get());
  }

  public static FirestoreIntegratorModule_ProvideOraclePosFirestoreIntegratorFactory create(
      FirestoreIntegratorModule module, Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new FirestoreIntegratorModule_ProvideOraclePosFirestoreIntegratorFactory(module, firebaseFirestoreProvider);
  }

  /**
   * Static, so a caller with the module and Firestore in hand can use it directly.
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
   * null integrator leaves here.
   */
  public static OraclePosFirestoreIntegrator provideOraclePosFirestoreIntegrator(
      FirestoreIntegratorModule instance, FirebaseFirestore firebaseFirestore) {
    return Preconditions.checkNotNullFromProvides(instance.provideOraclePosFirestoreIntegrator(firebaseFirestore));
  }
}

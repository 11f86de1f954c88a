/*
 * Supplies a SetupFirestoreIntegrator to a Dagger graph by delegating to
 * FirestoreIntegratorModule. get() pulls a FirebaseFirestore from its provider on each call and
 * passes it, with the module stored at construction, to the static
 * provideSetupFirestoreIntegrator, which rejects a null result. The javax.inject.Singleton scope
 * metadata marks the binding as singleton-scoped, so any caching of the result happens outside
 * this factory, not here.
 */
package com.zenmetec.firestoreintegrator.integrator.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirestoreIntegratorModule_ProvideSetupFirestoreIntegratorFactory implements Factory<SetupFirestoreIntegrator> {
  private final FirestoreIntegratorModule module;

  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public FirestoreIntegratorModule_ProvideSetupFirestoreIntegratorFactory(
      FirestoreIntegratorModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.module = module;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public SetupFirestoreIntegrator get() {
    // The Firestore instance is fetched on each call rather than at construction, so that
    // provider's own scoping decides whether it is shared.
    return provideSetupFirestoreIntegrator(module, firebaseFirestoreProvider.get());
  }

  public static FirestoreIntegratorModule_ProvideSetupFirestoreIntegratorFactory create(
      FirestoreIntegratorModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new FirestoreIntegratorModule_ProvideSetupFirestoreIntegratorFactory(module, firebaseFirestoreProvider);
  }

  public static SetupFirestoreIntegrator provideSetupFirestoreIntegrator(
      FirestoreIntegratorModule instance, FirebaseFirestore firebaseFirestore) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSetupFirestoreIntegrator(firebaseFirestore));
  }
}

/*
 * Supplies a ViewFirestoreIntegrator to a Dagger graph by delegating to FirestoreIntegratorModule.
 * get() pulls a FirebaseFirestore from its provider on each call and passes it, with the module
 * stored at construction, to the static provideViewFirestoreIntegrator, which rejects a null
 * result. The javax.inject.Singleton scope metadata marks the binding as singleton-scoped, so any
 * caching of the result happens outside this factory, not here.
 */
package com.zenmetec.firestoreintegrator.integrator.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.zenmetec.firestoreintegrator.integrator.appconfig.ViewFirestoreIntegrator;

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
public final class FirestoreIntegratorModule_ProvideViewFirestoreIntegratorFactory implements Factory<ViewFirestoreIntegrator> {
  private final FirestoreIntegratorModule module;

  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public FirestoreIntegratorModule_ProvideViewFirestoreIntegratorFactory(
      FirestoreIntegratorModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.module = module;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public ViewFirestoreIntegrator get() {
    // The Firestore instance is resolved per call, not in the constructor, so building the factory
    // does not resolve Firestore itself.
    return provideViewFirestoreIntegrator(module, firebaseFirestoreProvider.get());
  }

  public static FirestoreIntegratorModule_ProvideViewFirestoreIntegratorFactory create(
      FirestoreIntegratorModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new FirestoreIntegratorModule_ProvideViewFirestoreIntegratorFactory(module, firebaseFirestoreProvider);
  }

  public static ViewFirestoreIntegrator provideViewFirestoreIntegrator(
      FirestoreIntegratorModule instance, FirebaseFirestore firebaseFirestore) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewFirestoreIntegrator(firebaseFirestore));
  }
}

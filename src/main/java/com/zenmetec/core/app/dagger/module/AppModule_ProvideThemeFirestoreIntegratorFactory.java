/*
 * Supplies a ThemeFirestoreIntegrator by resolving a FirebaseFirestore instance from its provider
 * and handing it to AppModule.provideThemeFirestoreIntegrator. Firestore is fetched only inside
 * get(), so creating this factory calls no provider.
 */
package com.zenmetec.core.app.dagger.module;

import com.google.firebase.firestore.FirebaseFirestore;
import com.zenmetec.theme.firestore.ThemeFirestoreIntegrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideThemeFirestoreIntegratorFactory implements Factory<ThemeFirestoreIntegrator> {
  private final AppModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  public AppModule_ProvideThemeFirestoreIntegratorFactory(AppModule module,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public ThemeFirestoreIntegrator get() {
    // Every call resolves Firestore again and re-invokes the module; keeping one shared integrator
    // under AppScope depends on whatever wraps this factory.
    return provideThemeFirestoreIntegrator(module, firestoreProvider.get());
  }

  public static AppModule_ProvideThemeFirestoreIntegratorFactory create(AppModule module,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new AppModule_ProvideThemeFirestoreIntegratorFactory(module, firestoreProvider);
  }

  public static ThemeFirestoreIntegrator provideThemeFirestoreIntegrator(AppModule instance,
      FirebaseFirestore firebaseFirestore) {
    // A null integrator from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideThemeFirestoreIntegrator(firebaseFirestore));
  }
}

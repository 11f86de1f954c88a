/*
 * Supplies a ThemeFirestoreIntegrator for dependency injection. get() pulls a FirebaseFirestore
 * from its provider and passes it to ThemeManagerModule.provideThemeFirestoreIntegrator. A null
 * result is rejected.
 */
package com.zenmetec.theme.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.zenmetec.theme.firestore.ThemeFirestoreIntegrator;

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
public final class ThemeManagerModule_ProvideThemeFirestoreIntegratorFactory implements Factory<ThemeFirestoreIntegrator> {
  // Resolved on each get call, not at construction.
  private final Provider<FirebaseFirestore> firestoreProvider;

  public ThemeManagerModule_ProvideThemeFirestoreIntegratorFactory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public ThemeFirestoreIntegrator get() {
    // The singleton scope is only recorded in metadata. This method itself builds a new integrator
    // on every call.
    return provideThemeFirestoreIntegrator(firestoreProvider.get());
  }

  public static ThemeManagerModule_ProvideThemeFirestoreIntegratorFactory create(Provider<FirebaseFirestore> firestoreProvider) {
    return new ThemeManagerModule_ProvideThemeFirestoreIntegratorFactory(firestoreProvider);
  }

  public static ThemeFirestoreIntegrator provideThemeFirestoreIntegrator(FirebaseFirestore firestore) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ThemeManagerModule.INSTANCE.provideThemeFirestoreIntegrator(firestore));
  }
}

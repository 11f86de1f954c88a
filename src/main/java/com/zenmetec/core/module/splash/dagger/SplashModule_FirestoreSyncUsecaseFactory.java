/*
 * Produces the SyncSettingsLegacyToFirestore use case from a PrinterUtil and a FirebaseFirestore
 * through SplashModule.firestoreSyncUsecase, either as a Factory holding providers or through the
 * static method, which the component calls with values it already has.
 */
package com.zenmetec.core.module.splash.dagger;

import com.google.firebase.firestore.FirebaseFirestore;
import com.zenmetec.core.module.splash.usecase.SyncSettingsLegacyToFirestore;
import com.zenmetec.settings.domain.util.PrinterUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.module.splash.dagger.SplashScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashModule_FirestoreSyncUsecaseFactory implements Factory<SyncSettingsLegacyToFirestore> {
  private final SplashModule module;

  private final Provider<PrinterUtil> printerUtilProvider;

  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public SplashModule_FirestoreSyncUsecaseFactory(SplashModule module,
      Provider<PrinterUtil> printerUtilProvider,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.module = module;
    this.printerUtilProvider = printerUtilProvider;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public SyncSettingsLegacyToFirestore get() {
    // Each call resolves both providers, the printer utility first and then Firestore, and asks
    // the module for a result; caching is left to whoever wraps this factory.
    return firestoreSyncUsecase(module, printerUtilProvider.get(), firebaseFirestoreProvider.get());
  }

  public static SplashModule_FirestoreSyncUsecaseFactory create(SplashModule module,
      Provider<PrinterUtil> printerUtilProvider,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    // Static counterpart of the constructor with the same argument order.
    return new SplashModule_FirestoreSyncUsecaseFactory(module, printerUtilProvider, firebaseFirestoreProvider);
  }

  public static SyncSettingsLegacyToFirestore firestoreSyncUsecase(SplashModule instance,
      PrinterUtil printerUtil, FirebaseFirestore firebaseFirestore) {
    // The module must not return null; a null result throws NullPointerException here instead of
    // surfacing later in a consumer of the use case.
    return Preconditions.checkNotNullFromProvides(instance.firestoreSyncUsecase(printerUtil, firebaseFirestore));
  }
}

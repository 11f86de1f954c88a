/*
 * Produces the PrinterReceiptFirestoreIntegrator by calling the module's provide method with a
 * FirebaseFirestore taken from a provider. A null result is rejected. The metadata records
 * javax.inject.Singleton scope, but this factory holds no instance itself. Every get call goes
 * back to the module.
 */
package com.zenmetec.firestoreintegrator.integrator.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.zenmetec.firestoreintegrator.integrator.appconfig.PrinterReceiptFirestoreIntegrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirestoreIntegratorModule_ProvidePrinterReceiptFirestoreIntegratorFactory implements Factory<PrinterReceiptFirestoreIntegrator> {
  /**
   * The module whose method actually creates the integrator; kept as long as the factory lives.
   */
  private final FirestoreIntegratorModule module;

  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public FirestoreIntegratorModule_ProvidePrinterReceiptFirestoreIntegratorFactory(
      FirestoreIntegratorModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.module = module;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public PrinterReceiptFirestoreIntegrator get() {
    // Retrieves Firestore on every call and hands it directly to the module method.
    return providePrinterReceiptFirestoreIntegrator(module, firebaseFirestoreProvider.get());
  }

  public static FirestoreIntegratorModule_ProvidePrinterReceiptFirestoreIntegratorFactory create(
      FirestoreIntegratorModule module, Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new FirestoreIntegratorModule_ProvidePrinterReceiptFirestoreIntegratorFactory(module, firebaseFirestoreProvider);
  }

  /**
   * Static, so a caller can invoke the module method with a Firestore it already has.
   * checkNotNullFromProvides throws a NullPointerException when the module yields null, so a null
   * integrator never leaves this method.
   */
  public static PrinterReceiptFirestoreIntegrator providePrinterReceiptFirestoreIntegrator(
      FirestoreIntegratorModule instance, FirebaseFirestore firebaseFirestore) {
    return Preconditions.checkNotNullFromProvides(instance.providePrinterReceiptFirestoreIntegrator(firebaseFirestore));
  }
}

/*
 * Builds GetPrinterConnectivity objects for Dagger from an Android Context and a PrinterManager.
 * The class annotation's qualifier metadata marks the Context as the Hilt application context.
 * Providers are stored at construction and resolved in get(), which hands both values to
 * newInstance for a new object per call.
 */
package com.zenmetec.settings.domain.usecases;

import android.content.Context;

import com.zenmetec.printer.PrinterManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetPrinterConnectivity_Factory implements Factory<GetPrinterConnectivity> {
  // Must be bound to the application-qualified Context named in the class annotation.
  private final Provider<Context> contextProvider;

  private final Provider<PrinterManager> printerManagerProvider;

  public GetPrinterConnectivity_Factory(Provider<Context> contextProvider,
      Provider<PrinterManager> printerManagerProvider) {
    this.contextProvider = contextProvider;
    this.printerManagerProvider = printerManagerProvider;
  }

  @Override
  public GetPrinterConnectivity get() {
    // Context is resolved before the printer manager.
    return newInstance(contextProvider.get(), printerManagerProvider.get());
  }

  public static GetPrinterConnectivity_Factory create(Provider<Context> contextProvider,
      Provider<PrinterManager> printerManagerProvider) {
    return new GetPrinterConnectivity_Factory(contextProvider, printerManagerProvider);
  }

  public static GetPrinterConnectivity newInstance(Context context, PrinterManager printerManager) {
    return new GetPrinterConnectivity(context, printerManager);
  }
}

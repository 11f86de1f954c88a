/*
 * Dagger members injector that sets PrinterUtilImpl.printerManager on an object that already
 * exists. injectMembers resolves a PrinterManager from the stored provider and hands it to the
 * static injectPrinterManager, which assigns the field directly. PrinterUtilImpl_Factory calls
 * that static method after construction, so both paths write the same field.
 */
package com.zenmetec.settings.data.repository;

import com.zenmetec.printer.PrinterManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrinterUtilImpl_MembersInjector implements MembersInjector<PrinterUtilImpl> {
  private final Provider<PrinterManager> printerManagerProvider;

  public PrinterUtilImpl_MembersInjector(Provider<PrinterManager> printerManagerProvider) {
    this.printerManagerProvider = printerManagerProvider;
  }

  public static MembersInjector<PrinterUtilImpl> create(
      Provider<PrinterManager> printerManagerProvider) {
    return new PrinterUtilImpl_MembersInjector(printerManagerProvider);
  }

  @Override
  public void injectMembers(PrinterUtilImpl instance) {
    injectPrinterManager(instance, printerManagerProvider.get());
  }

  // Direct assignment requires the field to be visible from this package; the annotation records
  // which field is written.
  @InjectedFieldSignature("com.zenmetec.settings.data.repository.PrinterUtilImpl.printerManager")
  public static void injectPrinterManager(PrinterUtilImpl instance, PrinterManager printerManager) {
    instance.printerManager = printerManager;
  }
}

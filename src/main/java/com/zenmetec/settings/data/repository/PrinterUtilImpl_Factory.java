/*
 * Dagger factory for PrinterUtilImpl, which has a no-argument constructor and receives its
 * PrinterManager through field injection. get first builds the object through newInstance, then
 * calls PrinterUtilImpl_MembersInjector.injectPrinterManager to set the field before returning it.
 */
package com.zenmetec.settings.data.repository;

import com.zenmetec.printer.PrinterManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrinterUtilImpl_Factory implements Factory<PrinterUtilImpl> {
  private final Provider<PrinterManager> printerManagerProvider;

  public PrinterUtilImpl_Factory(Provider<PrinterManager> printerManagerProvider) {
    this.printerManagerProvider = printerManagerProvider;
  }

  @Override
  public PrinterUtilImpl get() {
    // Construction has to come first; until the next line runs, this factory has not assigned
    // printerManager on the new object.
    PrinterUtilImpl instance = newInstance();
    PrinterUtilImpl_MembersInjector.injectPrinterManager(instance, printerManagerProvider.get());
    return instance;
  }

  public static PrinterUtilImpl_Factory create(
      Provider<PrinterManager> printerManagerProvider) {
    return new PrinterUtilImpl_Factory(printerManagerProvider);
  }

  public static PrinterUtilImpl newInstance() {
    return new PrinterUtilImpl();
  }
}

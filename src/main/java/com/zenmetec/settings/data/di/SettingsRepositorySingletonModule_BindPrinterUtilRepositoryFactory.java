/*
 * Dagger factory for the PrinterUtil binding declared by SettingsRepositorySingletonModule. get
 * fetches a PrinterManager from its provider and passes it, with the stored module instance, to
 * the static bindPrinterUtilRepository. That method calls the module's own method and passes the
 * result through checkNotNullFromProvides, so a null return fails with an exception and is not
 * injected. The Singleton scope is only recorded in the annotation, and this class calls the
 * module method again on every get.
 */
package com.zenmetec.settings.data.di;

import com.zenmetec.printer.PrinterManager;
import com.zenmetec.settings.domain.util.PrinterUtil;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsRepositorySingletonModule_BindPrinterUtilRepositoryFactory implements Factory<PrinterUtil> {
  private final SettingsRepositorySingletonModule module;

  private final Provider<PrinterManager> printerManagerProvider;

  public SettingsRepositorySingletonModule_BindPrinterUtilRepositoryFactory(
      SettingsRepositorySingletonModule module, Provider<PrinterManager> printerManagerProvider) {
    this.module = module;
    this.printerManagerProvider = printerManagerProvider;
  }

  @Override
  public PrinterUtil get() {
    return bindPrinterUtilRepository(module, printerManagerProvider.get());
  }

  public static SettingsRepositorySingletonModule_BindPrinterUtilRepositoryFactory create(
      SettingsRepositorySingletonModule module, Provider<PrinterManager> printerManagerProvider) {
    return new SettingsRepositorySingletonModule_BindPrinterUtilRepositoryFactory(module, printerManagerProvider);
  }

  public static PrinterUtil bindPrinterUtilRepository(SettingsRepositorySingletonModule instance,
      PrinterManager printerManager) {
    return Preconditions.checkNotNullFromProvides(instance.bindPrinterUtilRepository(printerManager));
  }
}

package com.zenmetec.settings.data.di;

import com.zenmetec.settings.domain.util.PrinterUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is recorded here, but this factory calls the module every time; caching is
 * left to the component that wraps it.
 */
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

  public SettingsRepositorySingletonModule_BindPrinterUtilRepositoryFactory(
      SettingsRepositorySingletonModule module) {
    this.module = module;
  }

  @Override
  public PrinterUtil get() {
    return bindPrinterUtilRepository(module);
  }

  public static SettingsRepositorySingletonModule_BindPrinterUtilRepositoryFactory create(
      SettingsRepositorySingletonModule module) {
    return new SettingsRepositorySingletonModule_BindPrinterUtilRepositoryFactory(module);
  }

  public static PrinterUtil bindPrinterUtilRepository(SettingsRepositorySingletonModule instance) {
    // If the module method returns null, this throws at once instead of handing null to the
    // instances that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.bindPrinterUtilRepository());
  }
}

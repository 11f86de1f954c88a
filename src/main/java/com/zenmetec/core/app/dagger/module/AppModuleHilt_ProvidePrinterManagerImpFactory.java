/*
 * Supplies the PrinterManager for injection from a ZenmetecLog logger and a ZenmeTecLanguage
 * translator. get() resolves the logger, then the translator, and the static
 * providePrinterManagerImp passes both to the module, raising a NullPointerException if it returns
 * null.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.printer.PrinterManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded as metadata; get() itself calls the module every time, so a single printer
 * manager relies on the component caching this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModuleHilt_ProvidePrinterManagerImpFactory implements Factory<PrinterManager> {
  private final AppModuleHilt module;

  /**
   * The logger binding is unscoped, so each get() here may obtain a new ZenmetecLog.
   */
  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<ZenmeTecLanguage> translatorProvider;

  public AppModuleHilt_ProvidePrinterManagerImpFactory(AppModuleHilt module,
      Provider<ZenmetecLog> loggerProvider, Provider<ZenmeTecLanguage> translatorProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public PrinterManager get() {
    return providePrinterManagerImp(module, loggerProvider.get(), translatorProvider.get());
  }

  public static AppModuleHilt_ProvidePrinterManagerImpFactory create(AppModuleHilt module,
      Provider<ZenmetecLog> loggerProvider, Provider<ZenmeTecLanguage> translatorProvider) {
    return new AppModuleHilt_ProvidePrinterManagerImpFactory(module, loggerProvider, translatorProvider);
  }

  public static PrinterManager providePrinterManagerImp(AppModuleHilt instance, ZenmetecLog logger,
      ZenmeTecLanguage translator) {
    return Preconditions.checkNotNullFromProvides(instance.providePrinterManagerImp(logger, translator));
  }
}

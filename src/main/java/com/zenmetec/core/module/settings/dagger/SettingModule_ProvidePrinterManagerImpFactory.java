/*
 * Creates a PrinterManager through the held SettingModule, giving it a logger and a language
 * object resolved from providers when get is called. The static providePrinterManagerImp performs
 * the module call and throws if the module returns null; get only resolves the two providers and
 * forwards them.
 */
package com.zenmetec.core.module.settings.dagger;

import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.printer.PrinterManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.module.settings.dagger.SettingScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingModule_ProvidePrinterManagerImpFactory implements Factory<PrinterManager> {
  private final SettingModule module;

  private final Provider<ZenmetecLog> loggerProvider;

  /**
   * Supplies a ZenmeTecLanguage, which is passed to the module under the parameter name
   * translator.
   */
  private final Provider<ZenmeTecLanguage> translatorProvider;

  public SettingModule_ProvidePrinterManagerImpFactory(SettingModule module,
      Provider<ZenmetecLog> loggerProvider, Provider<ZenmeTecLanguage> translatorProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public PrinterManager get() {
    return providePrinterManagerImp(module, loggerProvider.get(), translatorProvider.get());
  }

  public static SettingModule_ProvidePrinterManagerImpFactory create(SettingModule module,
      Provider<ZenmetecLog> loggerProvider, Provider<ZenmeTecLanguage> translatorProvider) {
    return new SettingModule_ProvidePrinterManagerImpFactory(module, loggerProvider, translatorProvider);
  }

  /**
   * Each call asks the module for a printer manager again; nothing here reuses an earlier one.
   */
  public static PrinterManager providePrinterManagerImp(SettingModule instance,
      ZenmetecLog logger, ZenmeTecLanguage translator) {
    return Preconditions.checkNotNullFromProvides(instance.providePrinterManagerImp(logger, translator));
  }
}

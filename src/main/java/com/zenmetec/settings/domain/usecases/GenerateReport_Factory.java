/*
 * Builds GenerateReport objects for Dagger from four dependencies: an Android Context, a
 * ReportRepository, a PrinterManager and SettingsPreferences. The class-level qualifier metadata
 * records that the Context binding used is the Hilt application context. create() and the
 * constructor only store providers. get() resolves all four and forwards them to newInstance,
 * which calls the constructor with them in the same order.
 */
package com.zenmetec.settings.domain.usecases;

import android.content.Context;

import com.zenmetec.printer.PrinterManager;
import com.zenmetec.settings.domain.repository.ReportRepository;
import com.zenmetec.settings.domain.repository.SettingsPreferences;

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
public final class GenerateReport_Factory implements Factory<GenerateReport> {
  // Expected to supply the application-qualified Context binding named in the class annotation.
  private final Provider<Context> contextProvider;

  private final Provider<ReportRepository> repositoryProvider;

  private final Provider<PrinterManager> printerManagerProvider;

  private final Provider<SettingsPreferences> appPreferencesProvider;

  public GenerateReport_Factory(Provider<Context> contextProvider,
      Provider<ReportRepository> repositoryProvider,
      Provider<PrinterManager> printerManagerProvider,
      Provider<SettingsPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.printerManagerProvider = printerManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public GenerateReport get() {
    // Providers are resolved in declaration order. A failure in any of them stops construction,
    // though the providers before it have already been called.
    return newInstance(contextProvider.get(), repositoryProvider.get(), printerManagerProvider.get(), appPreferencesProvider.get());
  }

  public static GenerateReport_Factory create(Provider<Context> contextProvider,
      Provider<ReportRepository> repositoryProvider,
      Provider<PrinterManager> printerManagerProvider,
      Provider<SettingsPreferences> appPreferencesProvider) {
    return new GenerateReport_Factory(contextProvider, repositoryProvider, printerManagerProvider, appPreferencesProvider);
  }

  // Argument order is context, repository, printer manager, preferences, matching the constructor.
  public static GenerateReport newInstance(Context context, ReportRepository repository,
      PrinterManager printerManager, SettingsPreferences appPreferences) {
    return new GenerateReport(context, repository, printerManager, appPreferences);
  }
}

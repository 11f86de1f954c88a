/*
 * Builds ReportSettingsViewModel instances from four providers: report generation, end-of-day
 * posting, main-setting updates and the settings preferences store. get() resolves each provider
 * and hands the values to newInstance in constructor order. create() only captures the providers
 * for later resolution.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.report;

import com.zenmetec.settings.domain.repository.SettingsPreferences;
import com.zenmetec.settings.domain.usecases.GenerateReport;
import com.zenmetec.settings.domain.usecases.PostEndOfDay;
import com.zenmetec.settings.domain.usecases.SetMainSetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportSettingsViewModel_Factory implements Factory<ReportSettingsViewModel> {
  private final Provider<GenerateReport> generateReportProvider;

  private final Provider<PostEndOfDay> postEndOfDayProvider;

  private final Provider<SetMainSetting> setMainSettingProvider;

  /**
   * Holds the preferences store that the view model receives as its fourth argument.
   */
  private final Provider<SettingsPreferences> appPreferencesProvider;

  public ReportSettingsViewModel_Factory(Provider<GenerateReport> generateReportProvider,
      Provider<PostEndOfDay> postEndOfDayProvider, Provider<SetMainSetting> setMainSettingProvider,
      Provider<SettingsPreferences> appPreferencesProvider) {
    this.generateReportProvider = generateReportProvider;
    this.postEndOfDayProvider = postEndOfDayProvider;
    this.setMainSettingProvider = setMainSettingProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ReportSettingsViewModel get() {
    // Java evaluates the arguments left to right, so a failing provider stops construction before
    // any later provider is queried.
    return newInstance(generateReportProvider.get(), postEndOfDayProvider.get(), setMainSettingProvider.get(), appPreferencesProvider.get());
  }

  public static ReportSettingsViewModel_Factory create(Provider<GenerateReport> generateReportProvider,
      Provider<PostEndOfDay> postEndOfDayProvider, Provider<SetMainSetting> setMainSettingProvider,
      Provider<SettingsPreferences> appPreferencesProvider) {
    // Resolves nothing here; dependency lookup waits until get().
    return new ReportSettingsViewModel_Factory(generateReportProvider, postEndOfDayProvider, setMainSettingProvider, appPreferencesProvider);
  }

  /**
   * Static and provider-free, so code holding the four dependencies can build the view model
   * directly; argument order must stay aligned with the constructor.
   */
  public static ReportSettingsViewModel newInstance(GenerateReport generateReport,
      PostEndOfDay postEndOfDay, SetMainSetting setMainSetting,
      SettingsPreferences appPreferences) {
    return new ReportSettingsViewModel(generateReport, postEndOfDay, setMainSetting, appPreferences);
  }
}

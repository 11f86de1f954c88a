/*
 * Dagger factory for ReportRepositoryImpl. get resolves the Context, SettingsPreferences and
 * ReportService providers in constructor order and passes them to newInstance. The qualifier
 * metadata marks the Context as the Hilt ApplicationContext, so this binding expects the
 * application-level context. create and the constructor only store the providers, and every get
 * builds a new repository.
 */
package com.zenmetec.settings.data.repository;

import android.content.Context;

import com.zenmetec.settings.data.network.ReportService;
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
    "rawtypes"
})
public final class ReportRepositoryImpl_Factory implements Factory<ReportRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsPreferences> appPreferencesProvider;

  private final Provider<ReportService> reportServiceProvider;

  public ReportRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<SettingsPreferences> appPreferencesProvider,
      Provider<ReportService> reportServiceProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.reportServiceProvider = reportServiceProvider;
  }

  @Override
  public ReportRepositoryImpl get() {
    // Any exception thrown by a provider or by the constructor propagates out of get, and no
    // partial repository is returned.
    return newInstance(contextProvider.get(), appPreferencesProvider.get(), reportServiceProvider.get());
  }

  public static ReportRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<SettingsPreferences> appPreferencesProvider,
      Provider<ReportService> reportServiceProvider) {
    return new ReportRepositoryImpl_Factory(contextProvider, appPreferencesProvider, reportServiceProvider);
  }

  public static ReportRepositoryImpl newInstance(Context context,
      SettingsPreferences appPreferences, ReportService reportService) {
    return new ReportRepositoryImpl(context, appPreferences, reportService);
  }
}

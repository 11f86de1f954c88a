/*
 * Builds a SettingModel by resolving seven dependencies from their providers and passing them,
 * with the held SettingModule, to that module's model method. The constructor and create only
 * store the module and the providers, so nothing is resolved until get runs. get resolves every
 * provider and then delegates to the static model method, which calls the module and rejects a
 * null result. No instance is kept between calls, so each get gathers a fresh set of arguments and
 * asks the module again.
 */
package com.zenmetec.core.module.settings.dagger;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.settings.mvp.SettingModel;
import com.zenmetec.core.repository.service.ReportService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * SettingScope is recorded here only as metadata; the class itself holds no cached SettingModel.
 */
@ScopeMetadata("com.zenmetec.core.module.settings.dagger.SettingScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingModule_ModelFactory implements Factory<SettingModel> {
  private final SettingModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ReportService> serviceProvider;

  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  /**
   * Stores the module and providers as given, with no null checks, so a null provider only shows
   * up as a NullPointerException when get dereferences it.
   */
  public SettingModule_ModelFactory(SettingModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ReportService> serviceProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serviceProvider = serviceProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
  }

  @Override
  public SettingModel get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order; if
    // one throws, the later providers are never called and no model is built.
    return model(module, appsPreferencesProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), okHttpClientProvider.get(), serviceProvider.get(), apiCoreConstantProvider.get());
  }

  public static SettingModule_ModelFactory create(SettingModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ReportService> serviceProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    return new SettingModule_ModelFactory(module, appsPreferencesProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, okHttpClientProvider, serviceProvider, apiCoreConstantProvider);
  }

  /**
   * Entry point for callers that already hold resolved values: it skips the providers entirely,
   * and checkNotNullFromProvides throws a NullPointerException if the module's model method
   * returns null instead of passing the null on.
   */
  public static SettingModel model(SettingModule instance, AppsPreferences appsPreferences,
      ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics, OkHttpClient okHttpClient, ReportService service,
      ApiCoreConstant apiCoreConstant) {
    return Preconditions.checkNotNullFromProvides(instance.model(appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics, okHttpClient, service, apiCoreConstant));
  }
}

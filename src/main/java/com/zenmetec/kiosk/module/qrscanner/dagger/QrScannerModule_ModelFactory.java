/*
 * Supplies a QrScannerModel by passing app preferences, language, style manager and analytics to
 * the module's model method. get() reads each of the four providers once per call, in argument
 * order, and caches nothing, so every get() asks the module for a new model. The static model
 * method serves callers that already hold the four values, as DaggerQrScannerComponent does
 * through its switching provider.
 */
package com.zenmetec.kiosk.module.qrscanner.dagger;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.qrscanner.mvp.QrScannerModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.qrscanner.dagger.QrScannerScope")
@QualifierMetadata
@DaggerGenerated
public final class QrScannerModule_ModelFactory implements Factory<QrScannerModel> {
  private final QrScannerModule module;

  private final Provider<AppsPreferences> preferencesProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  public QrScannerModule_ModelFactory(QrScannerModule module,
      Provider<AppsPreferences> preferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
  }

  /**
   * Nothing is cached here; any scoping comes from whatever wraps this factory.
   */
  @Override
  public QrScannerModel get() {
    return model(module, preferencesProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get());
  }

  /**
   * This does the same as the constructor and does not check any argument for null.
   */
  public static QrScannerModule_ModelFactory create(QrScannerModule module,
      Provider<AppsPreferences> preferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    return new QrScannerModule_ModelFactory(module, preferencesProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider);
  }

  public static QrScannerModel model(QrScannerModule instance, AppsPreferences preferences,
      ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics) {
    // checkNotNullFromProvides throws if the module's model method returns null, so callers never
    // receive a null model.
    return Preconditions.checkNotNullFromProvides(instance.model(preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics));
  }
}

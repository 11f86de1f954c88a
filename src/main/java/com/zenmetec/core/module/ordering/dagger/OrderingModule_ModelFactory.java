/*
 * Produces an OrderingModel from an OrderingModule plus preferences, language, style manager and
 * analytics. get resolves one value from each provider and passes them to the static model method,
 * which calls the module's model method and turns a null result into an exception. The ordering
 * component calls the static method directly with values taken from AppComponent and caches the
 * result once per component. The factory instance itself keeps nothing, so every get builds anew.
 */
package com.zenmetec.core.module.ordering.dagger;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.ordering.mvp.OrderingModel;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.zenmetec.core.module.ordering.dagger.OrderingScope")
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderingModule_ModelFactory implements Factory<OrderingModel> {
  private final OrderingModule module;

  private final Provider<AppsPreferences> preferencesProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  public OrderingModule_ModelFactory(OrderingModule module,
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

  @Override
  public OrderingModel get() {
    // Providers are read in parameter order: preferences, language, style manager, analytics. If
    // one throws, the later ones are never asked and the module is not called.
    return model(module, preferencesProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get());
  }

  public static OrderingModule_ModelFactory create(OrderingModule module,
      Provider<AppsPreferences> preferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    return new OrderingModule_ModelFactory(module, preferencesProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider);
  }

  public static OrderingModel model(OrderingModule instance, AppsPreferences preferences,
      ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics) {
    // A null from the module's model method becomes a NullPointerException here instead of
    // reaching the presenter that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.model(preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics));
  }
}

/*
 * Turns KioskHomeModule's model method into a Factory of HomeModel. The instance path, get(),
 * pulls one value from each of six providers on every call and passes them to the static model
 * method. The component calls that static method directly with values it has already resolved.
 * Either way the module does the actual construction, and a null result fails fast.
 */
package com.zenmetec.kiosk.module.home.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.home.HomeModel;
import com.zenmetec.core.repository.entity.OrderEntity;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.kiosk.module.home.dagger.KioskHomeScope")
public final class KioskHomeModule_ModelFactory implements Factory<HomeModel> {
  private final KioskHomeModule module;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> preferencesProvider;

  private final Provider<OrderEntity> orderEntityProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  public KioskHomeModule_ModelFactory(KioskHomeModule module,
      Provider<SQLiteDatabase> databaseProvider, Provider<AppsPreferences> preferencesProvider,
      Provider<OrderEntity> orderEntityProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.orderEntityProvider = orderEntityProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
  }

  @Override
  public HomeModel get() {
    // Nothing is kept between calls: each call fetches fresh values from all six providers, in
    // parameter order, and asks the module again.
    return model(module, databaseProvider.get(), preferencesProvider.get(), orderEntityProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get());
  }

  public static KioskHomeModule_ModelFactory create(KioskHomeModule module,
      Provider<SQLiteDatabase> databaseProvider, Provider<AppsPreferences> preferencesProvider,
      Provider<OrderEntity> orderEntityProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    // Same as the constructor; the module and providers are stored unchecked, so a null surfaces
    // only when get() runs.
    return new KioskHomeModule_ModelFactory(module, databaseProvider, preferencesProvider, orderEntityProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider);
  }

  public static HomeModel model(KioskHomeModule instance, SQLiteDatabase database,
      AppsPreferences preferences, OrderEntity orderEntity, ZenmeTecLanguage zenmeTecLanguage,
      StyleManager styleManager, ZenmeTecAnalytics zenmeTecAnalytics) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null HomeModel.
    return Preconditions.checkNotNullFromProvides(instance.model(database, preferences, orderEntity, zenmeTecLanguage, styleManager, zenmeTecAnalytics));
  }
}

/*
 * Supplies a TableManagementModel by calling the module's model method with six dependencies. The
 * static model method is the shared path: get() resolves every provider and passes the results to
 * it, while the component calls it directly with values it already has. No result is cached here,
 * so each get() asks the module again, and reuse must come from the caller wrapping this in
 * something like DoubleCheck.
 */
package com.zenmetec.emenu.module.tablemanagement.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.repository.service.TableManagementService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.emenu.module.tablemanagement.mvp.TableManagementModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("com.zenmetec.emenu.module.tablemanagement.dagger.TableManagementScope")
@DaggerGenerated
public final class TableManagementModule_ModelFactory implements Factory<TableManagementModel> {
  /**
   * The module whose model method does the actual construction. It is held so get() can call it.
   */
  private final TableManagementModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<TableManagementService> serviceProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  public TableManagementModule_ModelFactory(TableManagementModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<TableManagementService> serviceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.databaseProvider = databaseProvider;
    this.serviceProvider = serviceProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
  }

  /**
   * Equivalent to the constructor, and it returns a new factory each time.
   */
  public static TableManagementModule_ModelFactory create(TableManagementModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<TableManagementService> serviceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    return new TableManagementModule_ModelFactory(module, appsPreferencesProvider, databaseProvider, serviceProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider);
  }

  public static TableManagementModel model(TableManagementModule instance,
      AppsPreferences appsPreferences, SQLiteDatabase database, TableManagementService service,
      ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics) {
    // A null return from the module's model method becomes a NullPointerException here, so this
    // binding never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.model(appsPreferences, database, service, zenmeTecLanguage, styleManager, zenmeTecAnalytics));
  }

  @Override
  public TableManagementModel get() {
    // All six providers are queried on every call, in parameter order, before the module runs. An
    // exception from any of them aborts the call with no model built.
    return model(module, appsPreferencesProvider.get(), databaseProvider.get(), serviceProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get());
  }
}

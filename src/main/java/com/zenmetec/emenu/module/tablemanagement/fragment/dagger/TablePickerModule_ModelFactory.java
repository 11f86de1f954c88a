/*
 * Supplies the TablePickerModel by passing six dependencies to the module's model method:
 * preferences, the SQLite database, the table management service, and the language, style and
 * analytics objects. Instances can be made through get, which resolves each provider on every
 * call. They can also be made through the static model method, which the component uses with
 * values it has already resolved.
 */
package com.zenmetec.emenu.module.tablemanagement.fragment.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.repository.service.TableManagementService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.emenu.module.tablemanagement.fragment.mvp.TablePickerModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.emenu.module.tablemanagement.fragment.dagger.TablePickerScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TablePickerModule_ModelFactory implements Factory<TablePickerModel> {
  private final TablePickerModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  // Unlike the static method's parameter of the same name, this field is a provider that is asked
  // for the database on each get.
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<TableManagementService> serviceProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  public TablePickerModule_ModelFactory(TablePickerModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider, Provider<TableManagementService> serviceProvider,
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

  public static TablePickerModule_ModelFactory create(TablePickerModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider, Provider<TableManagementService> serviceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    return new TablePickerModule_ModelFactory(module, appsPreferencesProvider, databaseProvider, serviceProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider);
  }

  // The parameter named databaseProvider holds the SQLiteDatabase itself, not a provider.
  public static TablePickerModel model(TablePickerModule instance,
      AppsPreferences appsPreferences, SQLiteDatabase databaseProvider,
      TableManagementService service, ZenmeTecLanguage zenmeTecLanguage,
      StyleManager styleManager, ZenmeTecAnalytics zenmeTecAnalytics) {
    // A null model from the module throws a NullPointerException here instead of reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.model(appsPreferences, databaseProvider, service, zenmeTecLanguage, styleManager, zenmeTecAnalytics));
  }

  @Override
  public TablePickerModel get() {
    // The six providers are resolved in order on every call, so one get may create fresh
    // dependencies unless those providers cache their values. Any provider that throws stops the
    // model from being made.
    return model(module, appsPreferencesProvider.get(), databaseProvider.get(), serviceProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get());
  }
}

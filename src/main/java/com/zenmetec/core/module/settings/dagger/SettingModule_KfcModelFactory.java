/*
 * Supplies a KFCModel by collecting five inputs from providers and passing them to
 * SettingModule.kfcModel, failing on a null result. The inputs are a Context, app preferences, an
 * AppDatabase, a BillService and a logger. Each get() reads all five providers in a fixed order
 * and calls the module once, so the factory keeps no model between calls. The settings component
 * instead calls the static kfcModel method with values from its own cached providers, and those
 * providers build the database and bill service on first use.
 */
package com.zenmetec.core.module.settings.dagger;

import android.content.Context;

import com.zenmetec.commons.room.AppDatabase;
import com.zenmetec.core.repository.service.BillService;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.kfc.KFCModel;
import com.zenmetec.log.ZenmetecLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.module.settings.dagger.SettingScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingModule_KfcModelFactory implements Factory<KFCModel> {
  private final SettingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<AppDatabase> appsDatabaseProvider;

  private final Provider<BillService> billServiceProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  // The constructor only stores the providers; nothing is fetched until get().
  public SettingModule_KfcModelFactory(SettingModule module, Provider<Context> contextProvider,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<AppDatabase> appsDatabaseProvider, Provider<BillService> billServiceProvider,
      Provider<ZenmetecLog> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.appsDatabaseProvider = appsDatabaseProvider;
    this.billServiceProvider = billServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public KFCModel get() {
    // Providers are read left to right, so the context and preferences are obtained before the
    // database and bill service. A provider that throws stops the chain before the module runs.
    return kfcModel(module, contextProvider.get(), appsPreferencesProvider.get(), appsDatabaseProvider.get(), billServiceProvider.get(), loggerProvider.get());
  }

  public static SettingModule_KfcModelFactory create(SettingModule module,
      Provider<Context> contextProvider, Provider<AppsPreferences> appsPreferencesProvider,
      Provider<AppDatabase> appsDatabaseProvider, Provider<BillService> billServiceProvider,
      Provider<ZenmetecLog> loggerProvider) {
    return new SettingModule_KfcModelFactory(module, contextProvider, appsPreferencesProvider, appsDatabaseProvider, billServiceProvider, loggerProvider);
  }

  public static KFCModel kfcModel(SettingModule instance, Context context,
      AppsPreferences appsPreferences, AppDatabase appsDatabase, BillService billService,
      ZenmetecLog logger) {
    // Throws NullPointerException when the module returns null, so dependents never receive a null
    // KFCModel.
    return Preconditions.checkNotNullFromProvides(instance.kfcModel(context, appsPreferences, appsDatabase, billService, logger));
  }
}

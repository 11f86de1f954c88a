/*
 * Builds the value that SplashModule.kfcModel returns from five inputs: a Context, preferences,
 * the AppDatabase, the BillService and the logger. As a Factory it keeps one provider per input
 * and resolves all five on each get(); the static kfcModel method takes ready values, which is how
 * the splash component calls it after getting the database and service from its own cached
 * providers. A null result from the module is rejected.
 */
package com.zenmetec.core.module.splash.dagger;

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

@ScopeMetadata("com.zenmetec.core.module.splash.dagger.SplashScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashModule_KfcModelFactory implements Factory<KFCModel> {
  private final SplashModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<AppDatabase> appsDatabaseProvider;

  private final Provider<BillService> billServiceProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  public SplashModule_KfcModelFactory(SplashModule module, Provider<Context> contextProvider,
      Provider<AppsPreferences> appsPreferencesProvider, Provider<AppDatabase> appsDatabaseProvider,
      Provider<BillService> billServiceProvider, Provider<ZenmetecLog> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.appsDatabaseProvider = appsDatabaseProvider;
    this.billServiceProvider = billServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public KFCModel get() {
    // Providers are read in parameter order, context first and logger last, so any work their
    // get() does runs in that order on every call; nothing is cached.
    return kfcModel(module, contextProvider.get(), appsPreferencesProvider.get(), appsDatabaseProvider.get(), billServiceProvider.get(), loggerProvider.get());
  }

  public static SplashModule_KfcModelFactory create(SplashModule module,
      Provider<Context> contextProvider, Provider<AppsPreferences> appsPreferencesProvider,
      Provider<AppDatabase> appsDatabaseProvider, Provider<BillService> billServiceProvider,
      Provider<ZenmetecLog> loggerProvider) {
    // Static counterpart of the constructor that keeps the same argument order.
    return new SplashModule_KfcModelFactory(module, contextProvider, appsPreferencesProvider, appsDatabaseProvider, billServiceProvider, loggerProvider);
  }

  public static KFCModel kfcModel(SplashModule instance, Context context,
      AppsPreferences appsPreferences, AppDatabase appsDatabase, BillService billService,
      ZenmetecLog logger) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.kfcModel(context, appsPreferences, appsDatabase, billService, logger));
  }
}

/*
 * Builds a KFCModel for the payment scope by passing a Context, AppsPreferences, AppDatabase,
 * BillService and ZenmetecLog to PaymentModule.kfcModel. The five inputs are held as providers and
 * are read only when get() runs. get() then routes the values through the static kfcModel helper,
 * which rejects a null result. Nothing is cached here, so every get() call invokes the module
 * method again.
 */
package com.zenmetec.kiosk.module.payment.main.dagger;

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

/**
 * Records PaymentScope for Dagger's scope handling, but the class itself still calls the module
 * method on every get().
 */
@ScopeMetadata("com.zenmetec.kiosk.module.payment.main.dagger.PaymentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentModule_KfcModelFactory implements Factory<KFCModel> {
  private final PaymentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<AppDatabase> appsDatabaseProvider;

  private final Provider<BillService> billServiceProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  public PaymentModule_KfcModelFactory(PaymentModule module,
      Provider<Context> contextProvider, Provider<AppsPreferences> appsPreferencesProvider,
      Provider<AppDatabase> appsDatabaseProvider, Provider<BillService> billServiceProvider,
      Provider<ZenmetecLog> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.appsDatabaseProvider = appsDatabaseProvider;
    this.billServiceProvider = billServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  // Java evaluates arguments left to right, so the providers are read in parameter order; a
  // provider that throws stops the chain before PaymentModule.kfcModel runs.
  @Override
  public KFCModel get() {
    return kfcModel(module, contextProvider.get(), appsPreferencesProvider.get(), appsDatabaseProvider.get(), billServiceProvider.get(), loggerProvider.get());
  }

  public static PaymentModule_KfcModelFactory create(PaymentModule module,
      Provider<Context> contextProvider, Provider<AppsPreferences> appsPreferencesProvider,
      Provider<AppDatabase> appsDatabaseProvider, Provider<BillService> billServiceProvider,
      Provider<ZenmetecLog> loggerProvider) {
    return new PaymentModule_KfcModelFactory(module, contextProvider, appsPreferencesProvider, appsDatabaseProvider, billServiceProvider, loggerProvider);
  }

  // Static so a caller that already holds the five values can build the model without a factory
  // instance; a null from the module method makes checkNotNullFromProvides throw
  // NullPointerException.
  public static KFCModel kfcModel(PaymentModule instance, Context context,
      AppsPreferences appsPreferences, AppDatabase appsDatabase, BillService billService,
      ZenmetecLog logger) {
    return Preconditions.checkNotNullFromProvides(instance.kfcModel(context, appsPreferences, appsDatabase, billService, logger));
  }
}

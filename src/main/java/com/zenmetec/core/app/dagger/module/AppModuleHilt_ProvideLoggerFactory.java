/*
 * Provides ZenmetecLog for injection: get() resolves the application Context and then LogPrefs, in
 * that order, and the static provideLogger passes both to the module, turning a null result into a
 * NullPointerException.
 */
package com.zenmetec.core.app.dagger.module;

import android.content.Context;

import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.log.util.LogPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped logger factory: each get() asks the module for a new ZenmetecLog built from the
 * application context and log preferences.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModuleHilt_ProvideLoggerFactory implements Factory<ZenmetecLog> {
  private final AppModuleHilt module;

  /**
   * Must supply the application Context, the binding named in the QualifierMetadata above.
   */
  private final Provider<Context> contextProvider;

  /**
   * Resolved anew on every get(); the LogPrefs binding is also marked unscoped, so each call can
   * yield fresh preferences along with a fresh logger.
   */
  private final Provider<LogPrefs> logPrefsProvider;

  public AppModuleHilt_ProvideLoggerFactory(AppModuleHilt module,
      Provider<Context> contextProvider, Provider<LogPrefs> logPrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.logPrefsProvider = logPrefsProvider;
  }

  @Override
  public ZenmetecLog get() {
    return provideLogger(module, contextProvider.get(), logPrefsProvider.get());
  }

  /**
   * create matches the constructor and resolves no provider until get() runs.
   */
  public static AppModuleHilt_ProvideLoggerFactory create(AppModuleHilt module,
      Provider<Context> contextProvider, Provider<LogPrefs> logPrefsProvider) {
    return new AppModuleHilt_ProvideLoggerFactory(module, contextProvider, logPrefsProvider);
  }

  public static ZenmetecLog provideLogger(AppModuleHilt instance, Context context,
      LogPrefs logPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogger(context, logPrefs));
  }
}

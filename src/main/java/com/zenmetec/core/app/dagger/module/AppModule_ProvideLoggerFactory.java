/*
 * Produces the ZenmetecLog by handing AppModule.provideLogger the LogPrefs that its provider
 * returns when get() runs. The static provideLogger lets a caller that already holds a module and
 * a LogPrefs skip the provider entirely.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.log.util.LogPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideLoggerFactory implements Factory<ZenmetecLog> {
  private final AppModule module;

  private final Provider<LogPrefs> logPrefsProvider;

  public AppModule_ProvideLoggerFactory(AppModule module, Provider<LogPrefs> logPrefsProvider) {
    this.module = module;
    this.logPrefsProvider = logPrefsProvider;
  }

  @Override
  public ZenmetecLog get() {
    return provideLogger(module, logPrefsProvider.get());
  }

  public static AppModule_ProvideLoggerFactory create(AppModule module,
      Provider<LogPrefs> logPrefsProvider) {
    return new AppModule_ProvideLoggerFactory(module, logPrefsProvider);
  }

  public static ZenmetecLog provideLogger(AppModule instance, LogPrefs logPrefs) {
    // Fails with NullPointerException rather than returning null when the module method yields no
    // logger.
    return Preconditions.checkNotNullFromProvides(instance.provideLogger(logPrefs));
  }
}

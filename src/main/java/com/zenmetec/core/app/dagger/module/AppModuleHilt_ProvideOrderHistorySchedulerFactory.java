/*
 * Provides an OrderHistoryScheduler by resolving the application Context on each get() and passing
 * it to the module through the static provideOrderHistoryScheduler, which turns a null result into
 * a NullPointerException.
 */
package com.zenmetec.core.app.dagger.module;

import android.content.Context;

import com.zenmetec.orderhistory.data.source.OrderHistoryScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped despite the qualifier: each get() returns whatever the module creates on that call, so
 * two injection sites may hold different schedulers.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModuleHilt_ProvideOrderHistorySchedulerFactory implements Factory<OrderHistoryScheduler> {
  private final AppModuleHilt module;

  private final Provider<Context> contextProvider;

  public AppModuleHilt_ProvideOrderHistorySchedulerFactory(AppModuleHilt module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderHistoryScheduler get() {
    return provideOrderHistoryScheduler(module, contextProvider.get());
  }

  /**
   * create stores the module and provider only; no Context is resolved until get().
   */
  public static AppModuleHilt_ProvideOrderHistorySchedulerFactory create(AppModuleHilt module,
      Provider<Context> contextProvider) {
    return new AppModuleHilt_ProvideOrderHistorySchedulerFactory(module, contextProvider);
  }

  public static OrderHistoryScheduler provideOrderHistoryScheduler(AppModuleHilt instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderHistoryScheduler(context));
  }
}

/*
 * Supplies an OrderHistoryScheduler straight from AppModule.provideOrderHistoryScheduler with no
 * inputs. The empty scope metadata marks it unscoped, so each get() asks the module anew and may
 * receive a distinct scheduler each time.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.orderhistory.data.source.OrderHistoryScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideOrderHistorySchedulerFactory implements Factory<OrderHistoryScheduler> {
  private final AppModule module;

  public AppModule_ProvideOrderHistorySchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OrderHistoryScheduler get() {
    return provideOrderHistoryScheduler(module);
  }

  public static AppModule_ProvideOrderHistorySchedulerFactory create(AppModule module) {
    return new AppModule_ProvideOrderHistorySchedulerFactory(module);
  }

  public static OrderHistoryScheduler provideOrderHistoryScheduler(AppModule instance) {
    // A null scheduler from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderHistoryScheduler());
  }
}

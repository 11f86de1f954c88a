/*
 * Provides an AppDatabase by passing an Android Context to PaymentModule.appDatabase. get reads
 * the context provider each time and keeps no instance. Whether repeated calls open separate
 * databases is decided by the module method, or by a caching wrapper around this factory.
 */
package com.zenmetec.kiosk.module.payment.main.dagger;

import android.content.Context;

import com.zenmetec.commons.room.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.zenmetec.kiosk.module.payment.main.dagger.PaymentScope")
@QualifierMetadata
public final class PaymentModule_AppDatabaseFactory implements Factory<AppDatabase> {
  private final PaymentModule module;

  private final Provider<Context> contextProvider;

  public PaymentModule_AppDatabaseFactory(PaymentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return appDatabase(module, contextProvider.get());
  }

  public static PaymentModule_AppDatabaseFactory create(PaymentModule module,
      Provider<Context> contextProvider) {
    return new PaymentModule_AppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase appDatabase(PaymentModule instance, Context context) {
    // A null database from the module fails here with NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.appDatabase(context));
  }
}

/*
 * Supplies an OrderCartSync for injection, built from an SQLiteDatabase and AppsPreferences. get()
 * resolves the database first and the preferences second, then the static provideOrderCartSync
 * hands both to the module and throws if it returns null.
 */
package com.zenmetec.core.app.dagger.module;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so every injection site triggers a fresh module call; any sharing of the database or
 * preferences comes from how their own bindings are scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModuleHilt_ProvideOrderCartSyncFactory implements Factory<OrderCartSync> {
  private final AppModuleHilt module;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  public AppModuleHilt_ProvideOrderCartSyncFactory(AppModuleHilt module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public OrderCartSync get() {
    return provideOrderCartSync(module, databaseProvider.get(), appsPreferencesProvider.get());
  }

  public static AppModuleHilt_ProvideOrderCartSyncFactory create(AppModuleHilt module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new AppModuleHilt_ProvideOrderCartSyncFactory(module, databaseProvider, appsPreferencesProvider);
  }

  /**
   * Public and static so the module method can be invoked with already resolved arguments,
   * skipping the providers entirely.
   */
  public static OrderCartSync provideOrderCartSync(AppModuleHilt instance, SQLiteDatabase database,
      AppsPreferences appsPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderCartSync(database, appsPreferences));
  }
}

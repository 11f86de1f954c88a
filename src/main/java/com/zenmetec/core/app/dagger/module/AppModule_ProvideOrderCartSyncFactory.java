/*
 * Builds an OrderCartSync from the SQLiteDatabase and AppsPreferences bindings by way of
 * AppModule.provideOrderCartSync. Both providers are queried only inside get(), and their results
 * go straight to the static method, which rejects a null result.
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

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideOrderCartSyncFactory implements Factory<OrderCartSync> {
  private final AppModule module;

  /**
   * Resolved on each get() and never in the constructor, so creating the factory calls no database
   * provider.
   */
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  public AppModule_ProvideOrderCartSyncFactory(AppModule module,
      Provider<SQLiteDatabase> databaseProvider, Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public OrderCartSync get() {
    // Java evaluates arguments left to right, so the database provider runs before the preferences
    // provider; if it throws, the preferences are never fetched.
    return provideOrderCartSync(module, databaseProvider.get(), appsPreferencesProvider.get());
  }

  public static AppModule_ProvideOrderCartSyncFactory create(AppModule module,
      Provider<SQLiteDatabase> databaseProvider, Provider<AppsPreferences> appsPreferencesProvider) {
    return new AppModule_ProvideOrderCartSyncFactory(module, databaseProvider, appsPreferencesProvider);
  }

  public static OrderCartSync provideOrderCartSync(AppModule instance, SQLiteDatabase database,
      AppsPreferences appsPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderCartSync(database, appsPreferences));
  }
}

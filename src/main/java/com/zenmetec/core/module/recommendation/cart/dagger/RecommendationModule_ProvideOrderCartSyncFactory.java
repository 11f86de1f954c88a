/*
 * Supplies the OrderCartSync used by the add-to-cart use case by calling
 * RecommendationModule.provideOrderCartSync with a SQLite database and app preferences. get()
 * reads both providers and delegates to the static method, which throws if the module returns null
 * rather than passing it on. Nothing is kept between calls.
 */
package com.zenmetec.core.module.recommendation.cart.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.core.module.recommendation.cart.dagger.RecommendationScope")
public final class RecommendationModule_ProvideOrderCartSyncFactory implements Factory<OrderCartSync> {
  private final RecommendationModule module;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  public RecommendationModule_ProvideOrderCartSyncFactory(RecommendationModule module,
      Provider<SQLiteDatabase> databaseProvider, Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  /**
   * The database is read before the preferences, matching the module method's parameter order.
   */
  @Override
  public OrderCartSync get() {
    return provideOrderCartSync(module, databaseProvider.get(), appsPreferencesProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are not called until get().
   */
  public static RecommendationModule_ProvideOrderCartSyncFactory create(
      RecommendationModule module, Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new RecommendationModule_ProvideOrderCartSyncFactory(module, databaseProvider, appsPreferencesProvider);
  }

  public static OrderCartSync provideOrderCartSync(RecommendationModule instance,
      SQLiteDatabase database, AppsPreferences appsPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderCartSync(database, appsPreferences));
  }
}

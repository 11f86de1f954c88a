/*
 * Adapts the module's provideOrderCartSync method to a Dagger Factory. Each get() reads the
 * database and preferences providers once and passes both to the module. A null result is rejected
 * with an exception.
 */
package com.zenmetec.core.module.recommendation.item.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.module.recommendation.item.dagger.ItemRecommendationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ItemRecommendationModule_ProvideOrderCartSyncFactory implements Factory<OrderCartSync> {
  private final ItemRecommendationModule module;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  public ItemRecommendationModule_ProvideOrderCartSyncFactory(ItemRecommendationModule module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public OrderCartSync get() {
    // Each call builds a new OrderCartSync. Caching is left to whoever wraps this factory.
    return provideOrderCartSync(module, databaseProvider.get(), appsPreferencesProvider.get());
  }

  public static ItemRecommendationModule_ProvideOrderCartSyncFactory create(
      ItemRecommendationModule module, Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new ItemRecommendationModule_ProvideOrderCartSyncFactory(module, databaseProvider, appsPreferencesProvider);
  }

  public static OrderCartSync provideOrderCartSync(ItemRecommendationModule instance,
      SQLiteDatabase database, AppsPreferences appsPreferences) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than handing null to AddToOrderCart.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderCartSync(database, appsPreferences));
  }
}

/*
 * Creates the OrderCartSync by passing a SQLiteDatabase and AppsPreferences to
 * RecommendationDialogModule.provideOrderCartSync. get() resolves both providers each time and
 * calls the module again, with no caching. The static method is the path the component uses, via
 * its own memoized provider, so AddToOrderCart instances share one sync.
 */
package com.zenmetec.core.module.recommendation.dialog.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.zenmetec.core.module.recommendation.dialog.dagger.RecommendationDialogScope")
public final class RecommendationDialogModule_ProvideOrderCartSyncFactory implements Factory<OrderCartSync> {
  private final RecommendationDialogModule module;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  public RecommendationDialogModule_ProvideOrderCartSyncFactory(
      RecommendationDialogModule module, Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public OrderCartSync get() {
    // The database is resolved before the preferences; if either provider throws, the module is
    // not called.
    return provideOrderCartSync(module, databaseProvider.get(), appsPreferencesProvider.get());
  }

  public static RecommendationDialogModule_ProvideOrderCartSyncFactory create(
      RecommendationDialogModule module, Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new RecommendationDialogModule_ProvideOrderCartSyncFactory(module, databaseProvider, appsPreferencesProvider);
  }

  public static OrderCartSync provideOrderCartSync(RecommendationDialogModule instance,
      SQLiteDatabase database, AppsPreferences appsPreferences) {
    // Throws NullPointerException when the module returns null, so a missing sync fails here and
    // not inside AddToOrderCart.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderCartSync(database, appsPreferences));
  }
}

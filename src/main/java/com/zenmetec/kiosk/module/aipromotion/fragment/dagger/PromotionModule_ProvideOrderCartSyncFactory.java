/*
 * Supplies OrderCartSync objects that the PromotionModule builds from a SQLite database and the
 * app preferences. get() reads the database provider, then the preferences provider, and forwards
 * both to the static provideOrderCartSync. That method calls the module and throws if it returns
 * null. In the promotion component, this same OrderCartSync is what AddToOrderCart receives.
 */
package com.zenmetec.kiosk.module.aipromotion.fragment.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.aipromotion.fragment.dagger.PromotionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromotionModule_ProvideOrderCartSyncFactory implements Factory<OrderCartSync> {
  private final PromotionModule module;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  public PromotionModule_ProvideOrderCartSyncFactory(PromotionModule module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public OrderCartSync get() {
    // The database is fetched before the preferences, matching the module method's parameter
    // order.
    return provideOrderCartSync(module, databaseProvider.get(), appsPreferencesProvider.get());
  }

  public static PromotionModule_ProvideOrderCartSyncFactory create(PromotionModule module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new PromotionModule_ProvideOrderCartSyncFactory(module, databaseProvider, appsPreferencesProvider);
  }

  public static OrderCartSync provideOrderCartSync(PromotionModule instance, SQLiteDatabase database,
      AppsPreferences appsPreferences) {
    // No caching happens here, so a second call makes a second module call.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderCartSync(database, appsPreferences));
  }
}

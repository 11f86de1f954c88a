/*
 * Supplies an OrderCartSync built by the module from an Android SQLiteDatabase and the app
 * preferences. get() resolves both providers on each call. The static method takes instances the
 * caller already holds, as the component does with values from its app component.
 */
package com.zenmetec.emenu.module.intro.dagger;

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
@ScopeMetadata("com.zenmetec.emenu.module.intro.dagger.EmenuIntroScope")
public final class EmenuIntroModule_ProvideOrderCartSyncFactory implements Factory<OrderCartSync> {
  private final EmenuIntroModule module;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  public EmenuIntroModule_ProvideOrderCartSyncFactory(EmenuIntroModule module,
      Provider<SQLiteDatabase> databaseProvider, Provider<AppsPreferences> appsPreferencesProvider) {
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

  public static EmenuIntroModule_ProvideOrderCartSyncFactory create(EmenuIntroModule module,
      Provider<SQLiteDatabase> databaseProvider, Provider<AppsPreferences> appsPreferencesProvider) {
    // This static creator is a direct forwarder to the constructor.
    return new EmenuIntroModule_ProvideOrderCartSyncFactory(module, databaseProvider, appsPreferencesProvider);
  }

  public static OrderCartSync provideOrderCartSync(EmenuIntroModule instance,
      SQLiteDatabase database, AppsPreferences appsPreferences) {
    // Throws NullPointerException if the module returns null for the sync object.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderCartSync(database, appsPreferences));
  }
}

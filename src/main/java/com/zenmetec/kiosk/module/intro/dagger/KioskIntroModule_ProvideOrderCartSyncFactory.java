/*
 * Builds an OrderCartSync from the module using an SQLite database and app preferences, each
 * pulled from its provider whenever get() runs. Nothing is cached here. The intro component
 * instead calls the static provideOrderCartSync with the AppComponent's database and preferences,
 * and keeps the result through DoubleCheck.
 */
package com.zenmetec.kiosk.module.intro.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.intro.dagger.KioskIntroScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskIntroModule_ProvideOrderCartSyncFactory implements Factory<OrderCartSync> {
  private final KioskIntroModule module;

  // An Android SQLiteDatabase handle. This factory only passes it through and never opens or
  // closes it itself.
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  public KioskIntroModule_ProvideOrderCartSyncFactory(KioskIntroModule module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public OrderCartSync get() {
    // The database is resolved before the preferences, matching the argument order of the static
    // method.
    return provideOrderCartSync(module, databaseProvider.get(), appsPreferencesProvider.get());
  }

  public static KioskIntroModule_ProvideOrderCartSyncFactory create(KioskIntroModule module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new KioskIntroModule_ProvideOrderCartSyncFactory(module, databaseProvider, appsPreferencesProvider);
  }

  public static OrderCartSync provideOrderCartSync(KioskIntroModule instance,
      SQLiteDatabase database, AppsPreferences appsPreferences) {
    // A null result from the module fails fast with NullPointerException, before any use case can
    // hold it.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderCartSync(database, appsPreferences));
  }
}

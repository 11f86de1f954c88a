/*
 * Provides an OrderCartSync by passing a SQLiteDatabase and AppsPreferences, resolved in that
 * order on each get(), to the module's provideOrderCartSync method, and rejects a null result. The
 * delete and quantity use-case factories in this package each take an OrderCartSync provider, so
 * this is the type they consume.
 */
package com.zenmetec.kiosk.module.bill.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.bill.dagger.KioskBillScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskBillModule_ProvideOrderCartSyncFactory implements Factory<OrderCartSync> {
  private final KioskBillModule module;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  // Stores the module and both providers without resolving them; resolution waits for get().
  public KioskBillModule_ProvideOrderCartSyncFactory(KioskBillModule module,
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

  public static KioskBillModule_ProvideOrderCartSyncFactory create(KioskBillModule module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new KioskBillModule_ProvideOrderCartSyncFactory(module, databaseProvider, appsPreferencesProvider);
  }

  // Static path used without a factory instance. The database and preferences go to the module in
  // the given order, and a null return throws NullPointerException.
  public static OrderCartSync provideOrderCartSync(KioskBillModule instance,
      SQLiteDatabase database, AppsPreferences appsPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderCartSync(database, appsPreferences));
  }
}

/*
 * Turns the ZenmeTecDatabase binding into a SQLiteDatabase by handing the resolved database to
 * AppModule.database. Control flows from get() to zenmeTecDatabaseProvider.get(), then through the
 * static database helper to the module, with a not-null check on the way out. This class keeps no
 * SQLiteDatabase between calls.
 */
package com.zenmetec.core.app.dagger.module;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.repository.database.ZenmeTecDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for SQLiteDatabase, derived from the ZenmeTecDatabase binding under AppScope.
 */
@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_DatabaseFactory implements Factory<SQLiteDatabase> {
  private final AppModule module;

  private final Provider<ZenmeTecDatabase> zenmeTecDatabaseProvider;

  // Both arguments are stored as given; nothing is resolved until get().
  public AppModule_DatabaseFactory(AppModule module,
      Provider<ZenmeTecDatabase> zenmeTecDatabaseProvider) {
    this.module = module;
    this.zenmeTecDatabaseProvider = zenmeTecDatabaseProvider;
  }

  @Override
  public SQLiteDatabase get() {
    // The ZenmeTecDatabase must be resolvable first. Its own provider decides whether it is
    // shared or rebuilt.
    return database(module, zenmeTecDatabaseProvider.get());
  }

  public static AppModule_DatabaseFactory create(AppModule module,
      Provider<ZenmeTecDatabase> zenmeTecDatabaseProvider) {
    return new AppModule_DatabaseFactory(module, zenmeTecDatabaseProvider);
  }

  public static SQLiteDatabase database(AppModule instance, ZenmeTecDatabase zenmeTecDatabase) {
    // A null from AppModule.database surfaces here as NullPointerException, so consumers never see
    // a null SQLiteDatabase.
    return Preconditions.checkNotNullFromProvides(instance.database(zenmeTecDatabase));
  }
}

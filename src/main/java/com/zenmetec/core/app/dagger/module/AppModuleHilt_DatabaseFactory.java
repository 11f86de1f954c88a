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
 * Dagger factory that exposes a SQLiteDatabase taken from the ZenmeTecDatabase. Each get() asks
 * the module again because this factory caches nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModuleHilt_DatabaseFactory implements Factory<SQLiteDatabase> {
  private final AppModuleHilt module;

  private final Provider<ZenmeTecDatabase> zenmeTecDatabaseProvider;

  public AppModuleHilt_DatabaseFactory(AppModuleHilt module,
      Provider<ZenmeTecDatabase> zenmeTecDatabaseProvider) {
    this.module = module;
    this.zenmeTecDatabaseProvider = zenmeTecDatabaseProvider;
  }

  @Override
  public SQLiteDatabase get() {
    // The ZenmeTecDatabase provider is queried on every get(), so that provider's own scoping
    // decides whether the same database object is reused.
    return database(module, zenmeTecDatabaseProvider.get());
  }

  public static AppModuleHilt_DatabaseFactory create(AppModuleHilt module,
      Provider<ZenmeTecDatabase> zenmeTecDatabaseProvider) {
    return new AppModuleHilt_DatabaseFactory(module, zenmeTecDatabaseProvider);
  }

  public static SQLiteDatabase database(AppModuleHilt instance,
      ZenmeTecDatabase zenmeTecDatabase) {
    // If the module method returns null, it is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.database(zenmeTecDatabase));
  }
}

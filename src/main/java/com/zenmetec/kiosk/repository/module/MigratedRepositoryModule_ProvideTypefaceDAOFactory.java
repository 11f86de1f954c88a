/*
 * Supplies TypefaceDAO to Dagger by resolving MasterDataDatabase from databaseProvider and passing
 * it to MigratedRepositoryModule.provideTypefaceDAO. create wires the module and provider once;
 * each get resolves the database and delegates to the static provideTypefaceDAO, which other
 * callers can use with their own module and database.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.theme.TypefaceDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigratedRepositoryModule_ProvideTypefaceDAOFactory implements Factory<TypefaceDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideTypefaceDAOFactory(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // The factory holds no TypefaceDAO, so every call repeats the provider lookup and the module
  // call despite the Singleton scope metadata.
  @Override
  public TypefaceDAO get() {
    return provideTypefaceDAO(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideTypefaceDAOFactory create(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideTypefaceDAOFactory(module, databaseProvider);
  }

  public static TypefaceDAO provideTypefaceDAO(MigratedRepositoryModule instance, MasterDataDatabase database) {
    // NullPointerException is thrown when the module returns null, so no injection site receives a
    // null TypefaceDAO.
    return Preconditions.checkNotNullFromProvides(instance.provideTypefaceDAO(database));
  }
}

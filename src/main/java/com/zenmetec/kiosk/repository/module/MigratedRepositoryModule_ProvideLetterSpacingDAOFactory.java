/*
 * Supplies LetterSpacingDAO to Dagger by feeding the MasterDataDatabase from its provider into
 * MigratedRepositoryModule.provideLetterSpacingDAO. create builds the factory with the module and
 * provider; get resolves the database and routes through the static provideLetterSpacingDAO, which
 * others can call directly with their own module and database.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.theme.LetterSpacingDAO;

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
public final class MigratedRepositoryModule_ProvideLetterSpacingDAOFactory implements Factory<LetterSpacingDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideLetterSpacingDAOFactory(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // Each call resolves the database anew and invokes the module again, because this class stores
  // no DAO despite its Singleton scope metadata.
  @Override
  public LetterSpacingDAO get() {
    return provideLetterSpacingDAO(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideLetterSpacingDAOFactory create(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideLetterSpacingDAOFactory(module, databaseProvider);
  }

  public static LetterSpacingDAO provideLetterSpacingDAO(MigratedRepositoryModule instance, MasterDataDatabase database) {
    // A null DAO from the module raises NullPointerException here rather than passing on to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLetterSpacingDAO(database));
  }
}

/*
 * Yields a LetterSpacingDAO by giving the module's provideLetterSpacingDAO the MasterDataDatabase
 * currently returned by databaseProvider, and refusing null. The fields are set once and never
 * changed. Each get() resolves the database again and calls the module again, because this factory
 * holds no DAO of its own.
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

/**
 * Dagger factory for the singleton LetterSpacingDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideLetterSpacingDAOFactory implements Factory<LetterSpacingDAO> {
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  // Only stores its arguments; neither is called or checked here.
  public RepositoryMigrationModule_ProvideLetterSpacingDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LetterSpacingDAO get() {
    // Resolves the database first, then routes through the static method so the null check lives
    // in one place.
    return provideLetterSpacingDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideLetterSpacingDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideLetterSpacingDAOFactory(module, databaseProvider);
  }

  public static LetterSpacingDAO provideLetterSpacingDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLetterSpacingDAO(database));
  }
}

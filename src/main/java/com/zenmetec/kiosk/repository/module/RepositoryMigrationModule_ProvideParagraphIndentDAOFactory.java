/*
 * Supplies a ParagraphIndentDAO by giving the module's provideParagraphIndentDAO the
 * MasterDataDatabase returned by databaseProvider, then checking that the result is not null. The
 * constructor and create only store these two. get() does the lookup and module call every time,
 * with no DAO cached in the factory.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.theme.ParagraphIndentDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton ParagraphIndentDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideParagraphIndentDAOFactory implements Factory<ParagraphIndentDAO> {
  // Called on each get(); must not be null, since provideParagraphIndentDAO is invoked on it.
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideParagraphIndentDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ParagraphIndentDAO get() {
    // The database is fetched first, here, so it is resolved per request.
    return provideParagraphIndentDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideParagraphIndentDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideParagraphIndentDAOFactory(module, databaseProvider);
  }

  public static ParagraphIndentDAO provideParagraphIndentDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // Throws NullPointerException if the module's result is null.
    return Preconditions.checkNotNullFromProvides(instance.provideParagraphIndentDAO(database));
  }
}

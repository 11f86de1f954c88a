/*
 * Delivers a ParagraphSpacingDAO built by the module's provideParagraphSpacingDAO from the
 * MasterDataDatabase that databaseProvider supplies when get() runs, and throws on a null result.
 * The factory never changes its two fields and stores no DAO. Each get() therefore performs the
 * full database lookup and module call again.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.theme.ParagraphSpacingDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton ParagraphSpacingDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideParagraphSpacingDAOFactory implements Factory<ParagraphSpacingDAO> {
  private final RepositoryMigrationModule module;

  // Held unresolved, so building the factory does not request the database.
  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideParagraphSpacingDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ParagraphSpacingDAO get() {
    return provideParagraphSpacingDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideParagraphSpacingDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    // Equivalent to the constructor; nothing is resolved yet.
    return new RepositoryMigrationModule_ProvideParagraphSpacingDAOFactory(module, databaseProvider);
  }

  public static ParagraphSpacingDAO provideParagraphSpacingDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // Callers holding a database can use this directly; a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideParagraphSpacingDAO(database));
  }
}

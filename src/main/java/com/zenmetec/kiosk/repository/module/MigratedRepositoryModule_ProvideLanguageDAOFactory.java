/*
 * Supplies LanguageDAO to Dagger by passing MasterDataDatabase, fetched from databaseProvider,
 * into MigratedRepositoryModule.provideLanguageDAO. create records the module and provider once;
 * each get resolves the database and calls the static provideLanguageDAO, which performs the
 * module call and its null check.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.LanguageDAO;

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
public final class MigratedRepositoryModule_ProvideLanguageDAOFactory implements Factory<LanguageDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideLanguageDAOFactory(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // The factory keeps no LanguageDAO, so every call asks the provider and module again;
  // single-instance behaviour depends on the wrapper.
  @Override
  public LanguageDAO get() {
    return provideLanguageDAO(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideLanguageDAOFactory create(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideLanguageDAOFactory(module, databaseProvider);
  }

  public static LanguageDAO provideLanguageDAO(MigratedRepositoryModule instance, MasterDataDatabase database) {
    // Throws NullPointerException when the module returns null, so injection never receives a null
    // DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageDAO(database));
  }
}

/*
 * Supplies FontFamilyDAO to Dagger by resolving MasterDataDatabase from its provider and passing
 * it to MigratedRepositoryModule.provideFontFamilyDAO. The component calls create once with the
 * module and provider, then get whenever a FontFamilyDAO is needed; the static
 * provideFontFamilyDAO carries the actual call and the null check.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.theme.FontFamilyDAO;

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
public final class MigratedRepositoryModule_ProvideFontFamilyDAOFactory implements Factory<FontFamilyDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideFontFamilyDAOFactory(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // The database is fetched before the module runs, and no DAO is stored here, so repeated calls
  // invoke the module method each time.
  @Override
  public FontFamilyDAO get() {
    return provideFontFamilyDAO(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideFontFamilyDAOFactory create(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideFontFamilyDAOFactory(module, databaseProvider);
  }

  public static FontFamilyDAO provideFontFamilyDAO(MigratedRepositoryModule instance, MasterDataDatabase database) {
    // checkNotNullFromProvides rejects a null result with NullPointerException, so every caller
    // receives a non-null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideFontFamilyDAO(database));
  }
}

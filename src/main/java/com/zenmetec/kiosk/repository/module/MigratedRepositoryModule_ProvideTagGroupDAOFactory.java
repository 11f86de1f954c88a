/*
 * Supplies TagGroupDAO to Dagger by passing MasterDataDatabase from databaseProvider into
 * MigratedRepositoryModule.provideTagGroupDAO. create stores the module and provider once; get
 * resolves the database and calls through the static provideTagGroupDAO, which combines the module
 * call with a null check.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.TagGroupDAO;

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
public final class MigratedRepositoryModule_ProvideTagGroupDAOFactory implements Factory<TagGroupDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideTagGroupDAOFactory(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // Nothing is cached here, so calling this twice reaches the module twice; one shared TagGroupDAO
  // depends on the surrounding scope.
  @Override
  public TagGroupDAO get() {
    return provideTagGroupDAO(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideTagGroupDAOFactory create(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideTagGroupDAOFactory(module, databaseProvider);
  }

  public static TagGroupDAO provideTagGroupDAO(MigratedRepositoryModule instance, MasterDataDatabase database) {
    // Throws NullPointerException if the module returns null, so a null TagGroupDAO never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTagGroupDAO(database));
  }
}

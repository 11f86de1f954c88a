/*
 * Supplies StaffDAO to Dagger by taking MasterDataDatabase from its provider and passing it to
 * MigratedRepositoryModule.provideStaffDao. create records the module and provider; each get
 * resolves the database before invoking the static provideStaffDao, which holds the module call
 * and its null check.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.StaffDAO;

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
public final class MigratedRepositoryModule_ProvideStaffDaoFactory implements Factory<StaffDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideStaffDaoFactory(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // No StaffDAO is remembered here, so a single shared instance must come from whatever wraps this
  // factory rather than from the factory itself.
  @Override
  public StaffDAO get() {
    return provideStaffDao(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideStaffDaoFactory create(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideStaffDaoFactory(module, databaseProvider);
  }

  public static StaffDAO provideStaffDao(MigratedRepositoryModule instance, MasterDataDatabase database) {
    // NullPointerException is raised when the module returns null, so StaffDAO is never injected
    // as null.
    return Preconditions.checkNotNullFromProvides(instance.provideStaffDao(database));
  }
}

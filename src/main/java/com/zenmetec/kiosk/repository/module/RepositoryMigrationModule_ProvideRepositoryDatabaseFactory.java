/*
 * Supplies the MasterDataDatabase to the dependency graph by handing a Context to
 * RepositoryMigrationModule.provideRepositoryDatabase and rejecting a null result. The Context is
 * only fetched when an instance is asked for. The component builds this class through create and
 * then calls get, while the static method serves callers that already hold a Context.
 */
package com.zenmetec.kiosk.repository.module;

import android.content.Context;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the database itself, built once per component from the Context binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideRepositoryDatabaseFactory implements Factory<MasterDataDatabase> {
  private final RepositoryMigrationModule module;

  private final Provider<Context> contextProvider;

  public RepositoryMigrationModule_ProvideRepositoryDatabaseFactory(RepositoryMigrationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MasterDataDatabase get() {
    // The Context is resolved on each call, not at construction, and the module is asked for a
    // database every time. Any single-instance reuse implied by the Singleton scope metadata is
    // not done in this class.
    return provideRepositoryDatabase(module, contextProvider.get());
  }

  public static RepositoryMigrationModule_ProvideRepositoryDatabaseFactory create(
      RepositoryMigrationModule module, Provider<Context> contextProvider) {
    return new RepositoryMigrationModule_ProvideRepositoryDatabaseFactory(module, contextProvider);
  }

  public static MasterDataDatabase provideRepositoryDatabase(RepositoryMigrationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryDatabase(context));
  }
}

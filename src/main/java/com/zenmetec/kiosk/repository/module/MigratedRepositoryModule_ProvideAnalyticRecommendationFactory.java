/*
 * Supplies an AnalyticRecommendationDAO for dependency injection by asking
 * MigratedRepositoryModule to build it from a MasterDataDatabase. get pulls the database from its
 * provider and passes it, with the module, to the static provideAnalyticRecommendation, which
 * create-built factories and direct callers share.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.recommendation.AnalyticRecommendationDAO;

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
public final class MigratedRepositoryModule_ProvideAnalyticRecommendationFactory implements Factory<AnalyticRecommendationDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideAnalyticRecommendationFactory(
      MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AnalyticRecommendationDAO get() {
    // Resolving the database here rather than in the constructor means building the factory does
    // not yet require the database.
    return provideAnalyticRecommendation(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideAnalyticRecommendationFactory create(
      MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideAnalyticRecommendationFactory(module, databaseProvider);
  }

  public static AnalyticRecommendationDAO provideAnalyticRecommendation(
      MigratedRepositoryModule instance, MasterDataDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticRecommendation(database));
  }
}

/*
 * Builds GetIconAssetTakeAway use cases from a HomeRepository and a Context. The metadata
 * qualifies the Context as the application context. get reads both providers in constructor order
 * and forwards them to newInstance. create wires the factory from the two providers. No scope is
 * recorded, so each get constructs a new use case.
 */
package com.zenmetec.intro.domain.usecase;

import android.content.Context;

import com.zenmetec.home.domain.repository.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetIconAssetTakeAway_Factory implements Factory<GetIconAssetTakeAway> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<Context> contextProvider;

  public GetIconAssetTakeAway_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<Context> contextProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetIconAssetTakeAway get() {
    // The repository is fetched before the Context, matching the constructor's parameter order.
    return newInstance(homeRepositoryProvider.get(), contextProvider.get());
  }

  public static GetIconAssetTakeAway_Factory create(
      Provider<HomeRepository> homeRepositoryProvider, Provider<Context> contextProvider) {
    return new GetIconAssetTakeAway_Factory(homeRepositoryProvider, contextProvider);
  }

  public static GetIconAssetTakeAway newInstance(HomeRepository homeRepository, Context context) {
    return new GetIconAssetTakeAway(homeRepository, context);
  }
}

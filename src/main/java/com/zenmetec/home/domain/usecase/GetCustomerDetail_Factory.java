/*
 * Supplies GetCustomerDetail use cases whose only dependency is a HomeRepository. get resolves the
 * repository provider on every call and passes it to newInstance, so each request returns a new
 * use case, while repository sharing is left to the repository's own binding.
 */
package com.zenmetec.home.domain.usecase;

import com.zenmetec.home.domain.repository.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCustomerDetail_Factory implements Factory<GetCustomerDetail> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public GetCustomerDetail_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetCustomerDetail get() {
    // No caching happens here, and the scope metadata is empty, so every call yields a separate
    // instance.
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetCustomerDetail_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetCustomerDetail_Factory(homeRepositoryProvider);
  }

  public static GetCustomerDetail newInstance(HomeRepository homeRepository) {
    return new GetCustomerDetail(homeRepository);
  }
}

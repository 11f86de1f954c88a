/*
 * Creates GetSearchTags use cases from a single SearchRepository provider. Each get resolves the
 * provider and passes the repository to newInstance, which builds a new use case with nothing
 * cached.
 */
package com.zenmetec.search.domain.usecase;

import com.zenmetec.search.domain.repository.SearchRepository;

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
public final class GetSearchTags_Factory implements Factory<GetSearchTags> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetSearchTags_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetSearchTags get() {
    // The repository is looked up on every call, so whether use cases share one repository depends
    // on the provider supplied.
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetSearchTags_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetSearchTags_Factory(searchRepositoryProvider);
  }

  public static GetSearchTags newInstance(SearchRepository searchRepository) {
    return new GetSearchTags(searchRepository);
  }
}

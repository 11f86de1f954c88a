/*
 * Builds GetListCountry use cases from a CountryRepository provider. get reads the provider once
 * per call and passes the repository to newInstance, which calls the constructor. create wires the
 * factory from that provider. No scope is recorded, so each get returns a new instance.
 */
package com.zenmetec.intro.domain.usecase;

import com.zenmetec.intro.domain.repository.CountryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetListCountry_Factory implements Factory<GetListCountry> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetListCountry_Factory(Provider<CountryRepository> countryRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetListCountry get() {
    return newInstance(countryRepositoryProvider.get());
  }

  public static GetListCountry_Factory create(
      Provider<CountryRepository> countryRepositoryProvider) {
    return new GetListCountry_Factory(countryRepositoryProvider);
  }

  public static GetListCountry newInstance(CountryRepository countryRepository) {
    return new GetListCountry(countryRepository);
  }
}

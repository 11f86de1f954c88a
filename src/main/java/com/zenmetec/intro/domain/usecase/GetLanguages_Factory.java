/*
 * Builds GetLanguages use cases from an IntroRepository provider. get reads the provider once per
 * call and passes the value to newInstance, which calls the constructor. create wires the factory.
 * No scope is recorded, so each get returns a new instance.
 */
package com.zenmetec.intro.domain.usecase;

import com.zenmetec.intro.domain.repository.IntroRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLanguages_Factory implements Factory<GetLanguages> {
  private final Provider<IntroRepository> introRepositoryProvider;

  public GetLanguages_Factory(Provider<IntroRepository> introRepositoryProvider) {
    this.introRepositoryProvider = introRepositoryProvider;
  }

  @Override
  public GetLanguages get() {
    return newInstance(introRepositoryProvider.get());
  }

  public static GetLanguages_Factory create(Provider<IntroRepository> introRepositoryProvider) {
    return new GetLanguages_Factory(introRepositoryProvider);
  }

  public static GetLanguages newInstance(IntroRepository introRepository) {
    return new GetLanguages(introRepository);
  }
}

/*
 * Builds ValidatePhoneNumber use cases from an IntroRepository provider. get reads the provider
 * once per call and passes the repository to newInstance, which calls the constructor. create
 * wires the factory from that provider. No scope is recorded, so each get returns a new instance.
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
public final class ValidatePhoneNumber_Factory implements Factory<ValidatePhoneNumber> {
  private final Provider<IntroRepository> introRepositoryProvider;

  public ValidatePhoneNumber_Factory(Provider<IntroRepository> introRepositoryProvider) {
    this.introRepositoryProvider = introRepositoryProvider;
  }

  @Override
  public ValidatePhoneNumber get() {
    return newInstance(introRepositoryProvider.get());
  }

  public static ValidatePhoneNumber_Factory create(
      Provider<IntroRepository> introRepositoryProvider) {
    return new ValidatePhoneNumber_Factory(introRepositoryProvider);
  }

  public static ValidatePhoneNumber newInstance(IntroRepository introRepository) {
    return new ValidatePhoneNumber(introRepository);
  }
}

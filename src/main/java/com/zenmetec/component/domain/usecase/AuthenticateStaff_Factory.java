/*
 * Supplies AuthenticateStaff objects to Dagger from a single PinRepository provider. get() asks
 * the provider on every call, while newInstance builds the use case from a repository the caller
 * already holds.
 */
package com.zenmetec.component.domain.usecase;

import com.zenmetec.component.domain.repository.PinRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticateStaff_Factory implements Factory<AuthenticateStaff> {
  private final Provider<PinRepository> pinRepositoryProvider;

  public AuthenticateStaff_Factory(Provider<PinRepository> pinRepositoryProvider) {
    this.pinRepositoryProvider = pinRepositoryProvider;
  }

  @Override
  public AuthenticateStaff get() {
    // Nothing is cached here, so two get() calls return two distinct AuthenticateStaff objects.
    return newInstance(pinRepositoryProvider.get());
  }

  public static AuthenticateStaff_Factory create(
      Provider<PinRepository> pinRepositoryProvider) {
    return new AuthenticateStaff_Factory(pinRepositoryProvider);
  }

  public static AuthenticateStaff newInstance(PinRepository pinRepository) {
    return new AuthenticateStaff(pinRepository);
  }
}

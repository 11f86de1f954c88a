/*
 * Supplies UpdateDishStatus objects to Dagger from one PinRepository provider. get() asks the
 * provider on every call, while newInstance builds the use case from a repository the caller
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
public final class UpdateDishStatus_Factory implements Factory<UpdateDishStatus> {
  private final Provider<PinRepository> pinRepositoryProvider;

  public UpdateDishStatus_Factory(Provider<PinRepository> pinRepositoryProvider) {
    this.pinRepositoryProvider = pinRepositoryProvider;
  }

  @Override
  public UpdateDishStatus get() {
    // Nothing is cached, so every call returns a distinct UpdateDishStatus.
    return newInstance(pinRepositoryProvider.get());
  }

  public static UpdateDishStatus_Factory create(
      Provider<PinRepository> pinRepositoryProvider) {
    return new UpdateDishStatus_Factory(pinRepositoryProvider);
  }

  public static UpdateDishStatus newInstance(PinRepository pinRepository) {
    return new UpdateDishStatus(pinRepository);
  }
}

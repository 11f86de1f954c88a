/*
 * Builds DoSettlement objects for Dagger. Each one is given a PaymentManagerRepository taken from
 * the stored provider when get() is called, so a new DoSettlement comes out of every get().
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.PaymentManagerRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DoSettlement_Factory implements Factory<DoSettlement> {
  // Typed as the repository interface. It is the only state and is fixed at construction.
  private final Provider<PaymentManagerRepository> paymentManagerProvider;

  public DoSettlement_Factory(Provider<PaymentManagerRepository> paymentManagerProvider) {
    this.paymentManagerProvider = paymentManagerProvider;
  }

  @Override
  public DoSettlement get() {
    return newInstance(paymentManagerProvider.get());
  }

  public static DoSettlement_Factory create(
      Provider<PaymentManagerRepository> paymentManagerProvider) {
    return new DoSettlement_Factory(paymentManagerProvider);
  }

  // Direct construction path with no provider involved, for callers that already hold a
  // repository.
  public static DoSettlement newInstance(PaymentManagerRepository paymentManager) {
    return new DoSettlement(paymentManager);
  }
}

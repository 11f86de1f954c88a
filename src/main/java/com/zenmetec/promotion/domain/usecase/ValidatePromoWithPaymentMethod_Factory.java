/*
 * Builds ValidatePromoWithPaymentMethod use cases for Dagger from a promotion payment method
 * repository and a promotion repository. Both are held as providers and resolved on every get,
 * then passed to newInstance. The resulting use case is itself a dependency of
 * ValidatePromotionVoucher, whose factory in this document takes a provider of it.
 */
package com.zenmetec.promotion.domain.usecase;

import com.zenmetec.promotion.PromotionRepository;
import com.zenmetec.promotion.domain.repository.PromotionPaymentMethodRepo;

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
public final class ValidatePromoWithPaymentMethod_Factory implements Factory<ValidatePromoWithPaymentMethod> {
  // Typed as the PromotionPaymentMethodRepo interface, so the repository built by
  // PromotionPaymentMethodRepoImpl_Factory is one possible supplier, not the only one.
  private final Provider<PromotionPaymentMethodRepo> promotionPaymentMethodRepoProvider;

  private final Provider<PromotionRepository> promotionRepositoryProvider;

  public ValidatePromoWithPaymentMethod_Factory(
      Provider<PromotionPaymentMethodRepo> promotionPaymentMethodRepoProvider,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    this.promotionPaymentMethodRepoProvider = promotionPaymentMethodRepoProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  // Resolves the payment method repository before the promotion repository; if either provider
  // throws, no use case is built.
  @Override
  public ValidatePromoWithPaymentMethod get() {
    return newInstance(promotionPaymentMethodRepoProvider.get(), promotionRepositoryProvider.get());
  }

  public static ValidatePromoWithPaymentMethod_Factory create(
      Provider<PromotionPaymentMethodRepo> promotionPaymentMethodRepoProvider,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    return new ValidatePromoWithPaymentMethod_Factory(promotionPaymentMethodRepoProvider, promotionRepositoryProvider);
  }

  // Argument order matches the constructor; swapping providers in create would not compile because
  // the two types differ.
  public static ValidatePromoWithPaymentMethod newInstance(
      PromotionPaymentMethodRepo promotionPaymentMethodRepo,
      PromotionRepository promotionRepository) {
    return new ValidatePromoWithPaymentMethod(promotionPaymentMethodRepo, promotionRepository);
  }
}

/*
 * Builds ValidatePromotionVoucher use cases for Dagger from a promotion repository, promotion
 * preferences and a ValidatePromoWithPaymentMethod use case. The third dependency is another use
 * case, itself built from repositories, so one get can trigger a chain of builds through other
 * providers. create wraps the three providers, get resolves them in order on each call, and
 * newInstance passes them to the constructor.
 */
package com.zenmetec.promotion.domain.usecase;

import com.zenmetec.promotion.PromotionRepository;
import com.zenmetec.promotion.domain.repository.PromotionPreference;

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
public final class ValidatePromotionVoucher_Factory implements Factory<ValidatePromotionVoucher> {
  private final Provider<PromotionRepository> promotionRepositoryProvider;

  private final Provider<PromotionPreference> promotionPreferenceProvider;

  // Provides the payment method check use case; resolving it may in turn resolve that use case's
  // own repositories.
  private final Provider<ValidatePromoWithPaymentMethod> validatePromoWithPaymentMethodProvider;

  public ValidatePromotionVoucher_Factory(
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<PromotionPreference> promotionPreferenceProvider,
      Provider<ValidatePromoWithPaymentMethod> validatePromoWithPaymentMethodProvider) {
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.promotionPreferenceProvider = promotionPreferenceProvider;
    this.validatePromoWithPaymentMethodProvider = validatePromoWithPaymentMethodProvider;
  }

  // All three providers are resolved on every call in field order; a failure in any of them stops
  // the build before the constructor runs.
  @Override
  public ValidatePromotionVoucher get() {
    return newInstance(promotionRepositoryProvider.get(), promotionPreferenceProvider.get(), validatePromoWithPaymentMethodProvider.get());
  }

  public static ValidatePromotionVoucher_Factory create(
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<PromotionPreference> promotionPreferenceProvider,
      Provider<ValidatePromoWithPaymentMethod> validatePromoWithPaymentMethodProvider) {
    return new ValidatePromotionVoucher_Factory(promotionRepositoryProvider, promotionPreferenceProvider, validatePromoWithPaymentMethodProvider);
  }

  // Direct path when the repository, preference and payment method use case are already built;
  // arguments go to the constructor unchanged.
  public static ValidatePromotionVoucher newInstance(
      PromotionRepository promotionRepository, PromotionPreference promotionPreference,
      ValidatePromoWithPaymentMethod validatePromoWithPaymentMethod) {
    return new ValidatePromotionVoucher(promotionRepository, promotionPreference, validatePromoWithPaymentMethod);
  }
}

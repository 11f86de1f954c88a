/*
 * Builds PromotionPreferenceImpl objects for Dagger, the only input being a
 * PromotionDatastoreConfig from the held provider. The get method resolves that provider and hands
 * the result to newInstance, which callers can also use directly.
 */
package com.zenmetec.promotion.data.repository;

import com.zenmetec.promotion.data.source.datastore.PromotionDatastoreConfig;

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
public final class PromotionPreferenceImpl_Factory implements Factory<PromotionPreferenceImpl> {
  private final Provider<PromotionDatastoreConfig> promotionDatastoreConfigProvider;

  public PromotionPreferenceImpl_Factory(
      Provider<PromotionDatastoreConfig> promotionDatastoreConfigProvider) {
    this.promotionDatastoreConfigProvider = promotionDatastoreConfigProvider;
  }

  // Resolves the provider on each call, so sharing of the config follows the provider's scope.
  @Override
  public PromotionPreferenceImpl get() {
    return newInstance(promotionDatastoreConfigProvider.get());
  }

  public static PromotionPreferenceImpl_Factory create(
      Provider<PromotionDatastoreConfig> promotionDatastoreConfigProvider) {
    return new PromotionPreferenceImpl_Factory(promotionDatastoreConfigProvider);
  }

  public static PromotionPreferenceImpl newInstance(PromotionDatastoreConfig promotionDatastoreConfig) {
    return new PromotionPreferenceImpl(promotionDatastoreConfig);
  }
}

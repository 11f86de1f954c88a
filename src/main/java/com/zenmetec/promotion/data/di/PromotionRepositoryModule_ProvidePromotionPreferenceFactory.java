/*
 * Dagger factory that builds a PromotionPreference from a PromotionDatastoreConfig through
 * PromotionRepositoryModule. get first asks its provider for the config and then passes it to the
 * module. Nothing is cached here, and a null preference triggers an exception.
 */
package com.zenmetec.promotion.data.di;

import com.zenmetec.promotion.data.source.datastore.PromotionDatastoreConfig;
import com.zenmetec.promotion.domain.repository.PromotionPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromotionRepositoryModule_ProvidePromotionPreferenceFactory implements Factory<PromotionPreference> {
  private final PromotionRepositoryModule module;

  // Source of the config that the preference is built on. It is fetched on each get.
  private final Provider<PromotionDatastoreConfig> promotionDatastoreConfigProvider;

  public PromotionRepositoryModule_ProvidePromotionPreferenceFactory(
      PromotionRepositoryModule module,
      Provider<PromotionDatastoreConfig> promotionDatastoreConfigProvider) {
    this.module = module;
    this.promotionDatastoreConfigProvider = promotionDatastoreConfigProvider;
  }

  @Override
  public PromotionPreference get() {
    // The config is resolved before the module runs, so a failure while building the config
    // surfaces from this call.
    return providePromotionPreference(module, promotionDatastoreConfigProvider.get());
  }

  public static PromotionRepositoryModule_ProvidePromotionPreferenceFactory create(
      PromotionRepositoryModule module,
      Provider<PromotionDatastoreConfig> promotionDatastoreConfigProvider) {
    // Keeps the provider unresolved until get is called.
    return new PromotionRepositoryModule_ProvidePromotionPreferenceFactory(module, promotionDatastoreConfigProvider);
  }

  public static PromotionPreference providePromotionPreference(
      PromotionRepositoryModule instance, PromotionDatastoreConfig promotionDatastoreConfig) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionPreference(promotionDatastoreConfig));
  }
}

/*
 * Dagger factory that yields a PromotionDatastoreConfig from PromotionRepositoryModule, given a
 * Context from its provider. Each get resolves the Context and calls the module afresh, keeping
 * nothing between calls. A null config ends in an exception.
 */
package com.zenmetec.promotion.data.di;

import android.content.Context;

import com.zenmetec.promotion.data.source.datastore.PromotionDatastoreConfig;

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
public final class PromotionRepositoryModule_ProvidePromotionDatastoreConfigFactory implements Factory<PromotionDatastoreConfig> {
  private final PromotionRepositoryModule module;

  // Read only inside get, so no Context is needed until the first request.
  private final Provider<Context> contextProvider;

  public PromotionRepositoryModule_ProvidePromotionDatastoreConfigFactory(
      PromotionRepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PromotionDatastoreConfig get() {
    // A new config is built on each call.
    return providePromotionDatastoreConfig(module, contextProvider.get());
  }

  public static PromotionRepositoryModule_ProvidePromotionDatastoreConfigFactory create(
      PromotionRepositoryModule module, Provider<Context> contextProvider) {
    // Stores the module and the provider without calling either.
    return new PromotionRepositoryModule_ProvidePromotionDatastoreConfigFactory(module, contextProvider);
  }

  public static PromotionDatastoreConfig providePromotionDatastoreConfig(
      PromotionRepositoryModule instance, Context context) {
    // A NullPointerException results if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionDatastoreConfig(context));
  }
}

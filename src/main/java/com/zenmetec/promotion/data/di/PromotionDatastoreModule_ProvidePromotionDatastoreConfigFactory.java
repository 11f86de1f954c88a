/*
 * Dagger factory that builds a PromotionDatastoreConfig by passing a Context from its provider to
 * PromotionDatastoreModule. Each get fetches the Context anew and calls the module again. The
 * factory keeps no instance, and a null result from the module fails with an exception instead of
 * being injected.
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
public final class PromotionDatastoreModule_ProvidePromotionDatastoreConfigFactory implements Factory<PromotionDatastoreConfig> {
  private final PromotionDatastoreModule module;

  private final Provider<Context> contextProvider;

  public PromotionDatastoreModule_ProvidePromotionDatastoreConfigFactory(
      PromotionDatastoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PromotionDatastoreConfig get() {
    // The Context is resolved when get is called, not when the factory is constructed.
    return providePromotionDatastoreConfig(module, contextProvider.get());
  }

  // Used in place of the constructor. It only stores the module and the provider and builds
  // nothing.
  public static PromotionDatastoreModule_ProvidePromotionDatastoreConfigFactory create(
      PromotionDatastoreModule module, Provider<Context> contextProvider) {
    return new PromotionDatastoreModule_ProvidePromotionDatastoreConfigFactory(module, contextProvider);
  }

  public static PromotionDatastoreConfig providePromotionDatastoreConfig(
      PromotionDatastoreModule instance, Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionDatastoreConfig(context));
  }
}

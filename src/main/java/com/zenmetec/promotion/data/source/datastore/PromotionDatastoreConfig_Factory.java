/*
 * Builds PromotionDatastoreConfig objects for Dagger from an Android Context supplied by the held
 * provider. get resolves the context on each call and passes it to newInstance, which builds the
 * config directly.
 */
package com.zenmetec.promotion.data.source.datastore;

import android.content.Context;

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
public final class PromotionDatastoreConfig_Factory implements Factory<PromotionDatastoreConfig> {
  private final Provider<Context> contextProvider;

  public PromotionDatastoreConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // The Context is fetched anew on each call; which Context arrives depends on the provider's
  // binding.
  @Override
  public PromotionDatastoreConfig get() {
    return newInstance(contextProvider.get());
  }

  public static PromotionDatastoreConfig_Factory create(Provider<Context> contextProvider) {
    return new PromotionDatastoreConfig_Factory(contextProvider);
  }

  public static PromotionDatastoreConfig newInstance(Context context) {
    return new PromotionDatastoreConfig(context);
  }
}

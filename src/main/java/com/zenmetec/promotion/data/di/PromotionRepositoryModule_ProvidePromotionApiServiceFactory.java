/*
 * Dagger factory that turns the Retrofit instance from its provider into a PromotionApiService
 * through PromotionRepositoryModule. Each get resolves Retrofit and calls the module again, with
 * no caching here. A null service is rejected with an exception.
 */
package com.zenmetec.promotion.data.di;

import com.zenmetec.promotion.data.source.remote.PromotionApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromotionRepositoryModule_ProvidePromotionApiServiceFactory implements Factory<PromotionApiService> {
  private final PromotionRepositoryModule module;

  // Supplies the Retrofit that the module uses to make the service.
  private final Provider<Retrofit> retrofitProvider;

  public PromotionRepositoryModule_ProvidePromotionApiServiceFactory(
      PromotionRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionApiService get() {
    // Retrofit is fetched on every call rather than stored at construction.
    return providePromotionApiService(module, retrofitProvider.get());
  }

  public static PromotionRepositoryModule_ProvidePromotionApiServiceFactory create(
      PromotionRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    // Builds the factory without touching the provider.
    return new PromotionRepositoryModule_ProvidePromotionApiServiceFactory(module, retrofitProvider);
  }

  public static PromotionApiService providePromotionApiService(
      PromotionRepositoryModule instance, Retrofit retrofit) {
    // Fails with NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionApiService(retrofit));
  }
}

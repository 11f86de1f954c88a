/*
 * Creates an AppCoreService by passing a Retrofit instance to SkuImageModule.authService. The
 * factory form resolves Retrofit from a provider on each get. The static authService lets a caller
 * that already holds both objects skip the provider.
 */
package com.zenmetec.core.module.sku.dagger;

import com.zenmetec.core.repository.service.AppCoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.core.module.sku.dagger.SkuImageScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SkuImageModule_AuthServiceFactory implements Factory<AppCoreService> {
  private final SkuImageModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SkuImageModule_AuthServiceFactory(SkuImageModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppCoreService get() {
    // There is no caching here, so every get asks the provider again and calls the module again.
    return authService(module, retrofitProvider.get());
  }

  public static SkuImageModule_AuthServiceFactory create(SkuImageModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SkuImageModule_AuthServiceFactory(module, retrofitProvider);
  }

  public static AppCoreService authService(SkuImageModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.authService(retrofit));
  }
}

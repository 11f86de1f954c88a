/*
 * Builds an AppCoreService from an OrderingModule and a Retrofit: get pulls a Retrofit from its
 * provider and passes it to the static appCoreService, which calls the module and rejects a null
 * result. The ordering component calls the static method directly, while a factory instance is the
 * Provider form of the same step. Nothing is cached here, so each get asks the module again.
 */
package com.zenmetec.core.module.ordering.dagger;

import com.zenmetec.core.repository.service.AppCoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@ScopeMetadata("com.zenmetec.core.module.ordering.dagger.OrderingScope")
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderingModule_AppCoreServiceFactory implements Factory<AppCoreService> {
  private final OrderingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderingModule_AppCoreServiceFactory(OrderingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppCoreService get() {
    return appCoreService(module, retrofitProvider.get());
  }

  public static OrderingModule_AppCoreServiceFactory create(OrderingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OrderingModule_AppCoreServiceFactory(module, retrofitProvider);
  }

  public static AppCoreService appCoreService(OrderingModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null service never reaches dependents.
    return Preconditions.checkNotNullFromProvides(instance.appCoreService(retrofit));
  }
}

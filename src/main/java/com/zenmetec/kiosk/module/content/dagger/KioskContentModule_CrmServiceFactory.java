/*
 * Supplies a CrmService by passing a Retrofit instance to KioskContentModule.crmService. get()
 * resolves Retrofit on each call and hands it to the static crmService method, which the component
 * calls directly with its own Retrofit.
 */
package com.zenmetec.kiosk.module.content.dagger;

import com.zenmetec.core.repository.service.CrmService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Carries KioskContentScope metadata, but caching happens only where a caller wraps the binding,
 * as the component does with DoubleCheck.
 */
@ScopeMetadata("com.zenmetec.kiosk.module.content.dagger.KioskContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskContentModule_CrmServiceFactory implements Factory<CrmService> {
  private final KioskContentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public KioskContentModule_CrmServiceFactory(KioskContentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CrmService get() {
    return crmService(module, retrofitProvider.get());
  }

  public static KioskContentModule_CrmServiceFactory create(KioskContentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new KioskContentModule_CrmServiceFactory(module, retrofitProvider);
  }

  public static CrmService crmService(KioskContentModule instance, Retrofit retrofit) {
    // A null service from the module throws NullPointerException here rather than reaching the
    // model.
    return Preconditions.checkNotNullFromProvides(instance.crmService(retrofit));
  }
}

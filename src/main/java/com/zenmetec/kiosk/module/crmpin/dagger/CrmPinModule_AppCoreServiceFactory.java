/*
 * Supplies an AppCoreService by handing a Retrofit instance to CrmPinModule.appCoreService. get()
 * asks its provider for Retrofit on every call and delegates to the static appCoreService method,
 * which other code can also call directly with an already resolved Retrofit.
 */
package com.zenmetec.kiosk.module.crmpin.dagger;

import com.zenmetec.core.repository.service.AppCoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.kiosk.module.crmpin.dagger.CrmPinScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrmPinModule_AppCoreServiceFactory implements Factory<AppCoreService> {
  private final CrmPinModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CrmPinModule_AppCoreServiceFactory(CrmPinModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppCoreService get() {
    // No caching here: each get() call resolves Retrofit again and asks the module for a service
    // again.
    return appCoreService(module, retrofitProvider.get());
  }

  public static CrmPinModule_AppCoreServiceFactory create(CrmPinModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CrmPinModule_AppCoreServiceFactory(module, retrofitProvider);
  }

  // A null result from the module method ends here with an exception rather than reaching the
  // caller, so the module must always return a service.
  public static AppCoreService appCoreService(CrmPinModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.appCoreService(retrofit));
  }
}

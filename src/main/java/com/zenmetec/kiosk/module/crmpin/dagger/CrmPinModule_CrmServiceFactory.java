/*
 * Supplies a CrmService by passing a Retrofit instance from its provider to
 * CrmPinModule.crmService. get() resolves Retrofit and calls the module on every use, while the
 * static crmService method lets callers that already hold Retrofit skip the provider.
 */
package com.zenmetec.kiosk.module.crmpin.dagger;

import com.zenmetec.core.repository.service.CrmService;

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
public final class CrmPinModule_CrmServiceFactory implements Factory<CrmService> {
  private final CrmPinModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CrmPinModule_CrmServiceFactory(CrmPinModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CrmService get() {
    // Both the Retrofit lookup and the module call repeat on each get(), so any reuse of the
    // service must come from a wrapping provider.
    return crmService(module, retrofitProvider.get());
  }

  public static CrmPinModule_CrmServiceFactory create(CrmPinModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CrmPinModule_CrmServiceFactory(module, retrofitProvider);
  }

  // Fails with an exception if the module method returns null, so callers never receive a null
  // CrmService.
  public static CrmService crmService(CrmPinModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.crmService(retrofit));
  }
}

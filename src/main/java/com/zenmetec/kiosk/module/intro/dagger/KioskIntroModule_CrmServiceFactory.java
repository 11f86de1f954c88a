/*
 * Wraps the module's crmService method as a Dagger Factory. get() reads a Retrofit from its
 * provider and asks the module for a CrmService on each call, with no caching here. The static
 * crmService method lets a component make the same call with a Retrofit it already holds.
 */
package com.zenmetec.kiosk.module.intro.dagger;

import com.zenmetec.core.repository.service.CrmService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.kiosk.module.intro.dagger.KioskIntroScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskIntroModule_CrmServiceFactory implements Factory<CrmService> {
  private final KioskIntroModule module;

  private final Provider<Retrofit> retrofitProvider;

  public KioskIntroModule_CrmServiceFactory(KioskIntroModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CrmService get() {
    return crmService(module, retrofitProvider.get());
  }

  public static KioskIntroModule_CrmServiceFactory create(KioskIntroModule module,
      Provider<Retrofit> retrofitProvider) {
    return new KioskIntroModule_CrmServiceFactory(module, retrofitProvider);
  }

  public static CrmService crmService(KioskIntroModule instance, Retrofit retrofit) {
    // A null from the module fails here with NullPointerException, so callers can rely on a
    // non-null CrmService.
    return Preconditions.checkNotNullFromProvides(instance.crmService(retrofit));
  }
}

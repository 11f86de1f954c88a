/*
 * Supplies a CrmService by asking the EmenuIntroModule to build one from a Retrofit instance, and
 * rejects a null result. get() pulls Retrofit from its provider on every call. The static
 * crmService lets a component pass a Retrofit it already holds.
 */
package com.zenmetec.emenu.module.intro.dagger;

import com.zenmetec.core.repository.service.CrmService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.emenu.module.intro.dagger.EmenuIntroScope")
public final class EmenuIntroModule_CrmServiceFactory implements Factory<CrmService> {
  private final EmenuIntroModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EmenuIntroModule_CrmServiceFactory(EmenuIntroModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CrmService get() {
    // Nothing is cached here. Each call builds a new service unless a caller wraps this factory,
    // as the component does with DoubleCheck.
    return crmService(module, retrofitProvider.get());
  }

  public static EmenuIntroModule_CrmServiceFactory create(EmenuIntroModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EmenuIntroModule_CrmServiceFactory(module, retrofitProvider);
  }

  public static CrmService crmService(EmenuIntroModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module's crmService method returns null.
    return Preconditions.checkNotNullFromProvides(instance.crmService(retrofit));
  }
}

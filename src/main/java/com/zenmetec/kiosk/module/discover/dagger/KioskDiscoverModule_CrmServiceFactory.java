/*
 * Turns a Retrofit into a CrmService through KioskDiscoverModule.crmService, in the same shape as
 * the AppCoreService factory. No result is stored here, so repeated get calls make separate
 * services unless a caching provider wraps the factory.
 */
package com.zenmetec.kiosk.module.discover.dagger;

import com.zenmetec.core.repository.service.CrmService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.kiosk.module.discover.dagger.KioskDiscoverScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskDiscoverModule_CrmServiceFactory implements Factory<CrmService> {
    private final KioskDiscoverModule module;

    private final Provider<Retrofit> retrofitProvider;

    public KioskDiscoverModule_CrmServiceFactory(KioskDiscoverModule module,
                                                 Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static KioskDiscoverModule_CrmServiceFactory create(KioskDiscoverModule module,
                                                               Provider<Retrofit> retrofitProvider) {
        return new KioskDiscoverModule_CrmServiceFactory(module, retrofitProvider);
    }

    public static CrmService crmService(KioskDiscoverModule instance, Retrofit retrofit) {
        // A null from the module ends in NullPointerException, so a null service never reaches the
        // model.
        return Preconditions.checkNotNullFromProvides(instance.crmService(retrofit));
    }

    @Override
    public CrmService get() {
        // The Retrofit provider is queried on each call, before the module method runs.
        return crmService(module, retrofitProvider.get());
    }
}

/*
 * Supplies an AppCoreService by passing a Retrofit from its provider to
 * KioskDiscoverModule.appCoreService and rejecting a null result. The factory keeps no instance,
 * so each get builds a new service. Sharing within the scope comes from a caching wrapper around
 * it, as the discover component uses.
 */
package com.zenmetec.kiosk.module.discover.dagger;

import com.zenmetec.core.repository.service.AppCoreService;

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
public final class KioskDiscoverModule_AppCoreServiceFactory implements Factory<AppCoreService> {
    private final KioskDiscoverModule module;

    private final Provider<Retrofit> retrofitProvider;

    public KioskDiscoverModule_AppCoreServiceFactory(KioskDiscoverModule module,
                                                     Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AppCoreService get() {
        // A fresh Retrofit is requested from the provider on every call.
        return appCoreService(module, retrofitProvider.get());
    }

    public static KioskDiscoverModule_AppCoreServiceFactory create(KioskDiscoverModule module,
                                                                   Provider<Retrofit> retrofitProvider) {
        return new KioskDiscoverModule_AppCoreServiceFactory(module, retrofitProvider);
    }

    public static AppCoreService appCoreService(KioskDiscoverModule instance, Retrofit retrofit) {
        // Throws NullPointerException if the module method returns null; the discover component
        // calls this static method directly.
        return Preconditions.checkNotNullFromProvides(instance.appCoreService(retrofit));
    }
}

/*
 * Builds a BillService for Dagger from a SplashModule and a Retrofit instance. Each get() takes a
 * Retrofit from its provider at that moment. It then passes both to the static service method,
 * which calls the module and rejects a null result.
 */
package com.zenmetec.core.module.splash.dagger;

import com.zenmetec.core.repository.service.BillService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.core.module.splash.dagger.SplashScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SplashModule_ServiceFactory implements Factory<BillService> {
    private final SplashModule module;
    private final Provider<Retrofit> retrofitProvider;

    public SplashModule_ServiceFactory(SplashModule module,
                                       Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BillService get() {
        // The Retrofit provider is asked on every call rather than at construction, so this
        // factory does not keep one Retrofit instance itself.
        return service(module, retrofitProvider.get());
    }

    public static SplashModule_ServiceFactory create(SplashModule module,
                                                     Provider<Retrofit> retrofitProvider) {
        return new SplashModule_ServiceFactory(module, retrofitProvider);
    }

    public static BillService service(SplashModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.service(retrofit));
    }
}

/*
 * Supplies a BillService by passing a Retrofit instance to the module's providesBillService. get()
 * resolves Retrofit from its provider and delegates to the static method. The component calls that
 * static method directly with the Retrofit it gets from the AppComponent.
 */
package com.zenmetec.core.masterdatav2.di;

import com.zenmetec.core.repository.service.BillService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.core.masterdatav2.di.MasterDataServiceScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class MasterDataServiceModule_ProvidesBillServiceFactory implements Factory<BillService> {
    private final MasterDataServiceModule module;

    private final Provider<Retrofit> retrofitProvider;

    public MasterDataServiceModule_ProvidesBillServiceFactory(MasterDataServiceModule module,
                                                              Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BillService get() {
        // Each call resolves Retrofit again and invokes the module again. This class keeps no
        // instance, so reuse depends on the caller's caching.
        return providesBillService(module, retrofitProvider.get());
    }

    public static MasterDataServiceModule_ProvidesBillServiceFactory create(MasterDataServiceModule module,
                                                                            Provider<Retrofit> retrofitProvider) {
        return new MasterDataServiceModule_ProvidesBillServiceFactory(module, retrofitProvider);
    }

    public static BillService providesBillService(MasterDataServiceModule instance, Retrofit retrofit) {
        // A null return from the module becomes a NullPointerException here rather than reaching
        // code that uses the BillService.
        return Preconditions.checkNotNullFromProvides(instance.providesBillService(retrofit));
    }
}

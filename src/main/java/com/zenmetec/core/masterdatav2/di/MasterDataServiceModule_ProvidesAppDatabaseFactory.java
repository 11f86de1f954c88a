/*
 * Supplies an AppDatabase by calling the module's providesAppDatabase with a Context. get() reads
 * the Context from its provider and delegates to the static method. The component calls that
 * static method directly with an already resolved Context.
 */
package com.zenmetec.core.masterdatav2.di;

import android.content.Context;

import com.zenmetec.commons.room.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class MasterDataServiceModule_ProvidesAppDatabaseFactory implements Factory<AppDatabase> {
    private final MasterDataServiceModule module;

    private final Provider<Context> contextProvider;

    public MasterDataServiceModule_ProvidesAppDatabaseFactory(MasterDataServiceModule module,
                                                              Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppDatabase get() {
        // Nothing is cached here. Each call fetches the Context again and asks the module for a
        // new result, so any reuse comes from the caller's DoubleCheck wrapper.
        return providesAppDatabase(module, contextProvider.get());
    }

    public static MasterDataServiceModule_ProvidesAppDatabaseFactory create(MasterDataServiceModule module,
                                                                            Provider<Context> contextProvider) {
        return new MasterDataServiceModule_ProvidesAppDatabaseFactory(module, contextProvider);
    }

    public static AppDatabase providesAppDatabase(MasterDataServiceModule instance, Context context) {
        // Throws a NullPointerException if the module method returns null, so callers never
        // receive a null database.
        return Preconditions.checkNotNullFromProvides(instance.providesAppDatabase(context));
    }
}

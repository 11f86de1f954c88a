/*
 * Creates the MasterDataDatabase type that the DAO factories in this package depend on. It takes a
 * Context from its provider, passes it to the module's provideRepositoryDatabase, and rejects a
 * null database.
 */
package com.zenmetec.kiosk.repository.module;

import android.content.Context;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Context dependency carries Hilt's ApplicationContext qualifier, so the Context bound under
 * that qualifier is the one supplied.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MigratedRepositoryModule_ProvideRepositoryDatabaseFactory implements Factory<MasterDataDatabase> {
    private final MigratedRepositoryModule module;

    private final Provider<Context> contextProvider;

    public MigratedRepositoryModule_ProvideRepositoryDatabaseFactory(MigratedRepositoryModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Nothing is stored here, so each call asks for the Context again and re-enters
     * provideRepositoryDatabase.
     */
    @Override
    public MasterDataDatabase get() {
        return provideRepositoryDatabase(module, contextProvider.get());
    }

    public static MigratedRepositoryModule_ProvideRepositoryDatabaseFactory create(
            MigratedRepositoryModule module, Provider<Context> contextProvider) {
        return new MigratedRepositoryModule_ProvideRepositoryDatabaseFactory(module, contextProvider);
    }

    /**
     * Throws if the module returns null instead of a database.
     */
    public static MasterDataDatabase provideRepositoryDatabase(MigratedRepositoryModule instance,
            Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepositoryDatabase(context));
    }
}

/*
 * Builds a ParagraphIndentDAO for Dagger. get() pulls a MasterDataDatabase from its provider and
 * passes it, with the module, to the static helper, which rejects a null DAO.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.theme.ParagraphIndentDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here as metadata. get() caches nothing and calls the module
 * again each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MigratedRepositoryModule_ProvideParagraphIndentDAOFactory implements Factory<ParagraphIndentDAO> {
    private final MigratedRepositoryModule module;

    /**
     * Queried on every get() rather than in the constructor, so no database is requested when the
     * factory is built.
     */
    private final Provider<MasterDataDatabase> databaseProvider;

    public MigratedRepositoryModule_ProvideParagraphIndentDAOFactory(MigratedRepositoryModule module,
            Provider<MasterDataDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ParagraphIndentDAO get() {
        return provideParagraphIndentDAO(module, databaseProvider.get());
    }

    public static MigratedRepositoryModule_ProvideParagraphIndentDAOFactory create(
            MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
        return new MigratedRepositoryModule_ProvideParagraphIndentDAOFactory(module, databaseProvider);
    }

    /**
     * Callers that already have a database can use this directly. checkNotNullFromProvides throws
     * if the module returns null.
     */
    public static ParagraphIndentDAO provideParagraphIndentDAO(MigratedRepositoryModule instance,
            MasterDataDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideParagraphIndentDAO(database));
    }
}

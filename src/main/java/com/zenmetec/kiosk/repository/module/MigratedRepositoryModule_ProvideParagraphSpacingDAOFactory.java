/*
 * Supplies ParagraphSpacingDAO instances. Each get() asks the database provider for a
 * MasterDataDatabase, then the module's provideParagraphSpacingDAO turns it into the DAO, which
 * must not be null.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.theme.ParagraphSpacingDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is metadata only. This factory returns whatever the module yields on each
 * call without storing it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MigratedRepositoryModule_ProvideParagraphSpacingDAOFactory implements Factory<ParagraphSpacingDAO> {
    private final MigratedRepositoryModule module;

    private final Provider<MasterDataDatabase> databaseProvider;

    /**
     * Both arguments are stored unchecked, so a null one only fails later, inside get().
     */
    public MigratedRepositoryModule_ProvideParagraphSpacingDAOFactory(MigratedRepositoryModule module,
            Provider<MasterDataDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ParagraphSpacingDAO get() {
        return provideParagraphSpacingDAO(module, databaseProvider.get());
    }

    public static MigratedRepositoryModule_ProvideParagraphSpacingDAOFactory create(
            MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
        return new MigratedRepositoryModule_ProvideParagraphSpacingDAOFactory(module, databaseProvider);
    }

    /**
     * Static path for callers that already hold a database. A null from the module ends in a
     * NullPointerException instead of a null DAO.
     */
    public static ParagraphSpacingDAO provideParagraphSpacingDAO(MigratedRepositoryModule instance,
            MasterDataDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideParagraphSpacingDAO(database));
    }
}

/*
 * Supplies PromotionDAO to Dagger by combining the module with a MasterDataDatabase fetched from a
 * provider. The module does the building, and a null return is turned into an exception.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.PromotionDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MigratedRepositoryModule_ProvidePromotionDAOFactory implements Factory<PromotionDAO> {
    private final MigratedRepositoryModule module;

    private final Provider<MasterDataDatabase> databaseProvider;

    public MigratedRepositoryModule_ProvidePromotionDAOFactory(MigratedRepositoryModule module,
            Provider<MasterDataDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    /**
     * Each call fetches the database anew and re-enters the module, since this class stores no
     * result despite the singleton metadata.
     */
    @Override
    public PromotionDAO get() {
        return providePromotionDAO(module, databaseProvider.get());
    }

    /**
     * Same effect as calling the constructor with the same two arguments.
     */
    public static MigratedRepositoryModule_ProvidePromotionDAOFactory create(
            MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
        return new MigratedRepositoryModule_ProvidePromotionDAOFactory(module, databaseProvider);
    }

    /**
     * Throws rather than returning null if providePromotionDAO yields nothing.
     */
    public static PromotionDAO providePromotionDAO(MigratedRepositoryModule instance,
            MasterDataDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.providePromotionDAO(database));
    }
}

/*
 * Provides PaymentMethodDAO through Dagger's Factory interface. It derives the DAO from a
 * MasterDataDatabase obtained from a provider and checks it is non-null after the module creates
 * it.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.PaymentMethodDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MigratedRepositoryModule_ProvidePaymentMethodDAOFactory implements Factory<PaymentMethodDAO> {
    /**
     * The module whose providePaymentMethodDAO does the actual construction. It is passed to the
     * static helper on every get().
     */
    private final MigratedRepositoryModule module;

    private final Provider<MasterDataDatabase> databaseProvider;

    public MigratedRepositoryModule_ProvidePaymentMethodDAOFactory(MigratedRepositoryModule module,
            Provider<MasterDataDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    /**
     * The database is resolved before the module runs. Nothing is cached, so repeated calls repeat
     * both steps.
     */
    @Override
    public PaymentMethodDAO get() {
        return providePaymentMethodDAO(module, databaseProvider.get());
    }

    public static MigratedRepositoryModule_ProvidePaymentMethodDAOFactory create(
            MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
        return new MigratedRepositoryModule_ProvidePaymentMethodDAOFactory(module, databaseProvider);
    }

    /**
     * checkNotNullFromProvides returns the DAO unchanged when present and throws when the module
     * gives null.
     */
    public static PaymentMethodDAO providePaymentMethodDAO(MigratedRepositoryModule instance,
            MasterDataDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodDAO(database));
    }
}

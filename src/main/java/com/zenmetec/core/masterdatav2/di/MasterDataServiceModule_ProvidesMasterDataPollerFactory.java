/*
 * Supplies a MasterDataPoller by passing a master data model, a KFCModel and a logger to the
 * module's providesMasterDataPoller. get() resolves all three providers and delegates to the
 * static method. The component calls that static method directly, taking the model and logger from
 * the AppComponent and the KFCModel from its own cached provider. This binding therefore sits at
 * the top of the chain that also builds the KFCModel, database and bill service.
 */
package com.zenmetec.core.masterdatav2.di;

import com.zenmetec.core.masterdatav2.poller.MasterDataPoller;
import com.zenmetec.core.repository.model.MasterDataModel;
import com.zenmetec.kiosk.module.kfc.KFCModel;
import com.zenmetec.log.ZenmetecLog;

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
public final class MasterDataServiceModule_ProvidesMasterDataPollerFactory implements Factory<MasterDataPoller> {
    private final MasterDataServiceModule module;

    // Holds the MasterDataModel input. In the component, this value comes from the AppComponent's
    // masterData().
    private final Provider<MasterDataModel> modelProvider;

    private final Provider<KFCModel> kfcModelProvider;

    private final Provider<ZenmetecLog> loggerProvider;

    public MasterDataServiceModule_ProvidesMasterDataPollerFactory(MasterDataServiceModule module,
                                                                   Provider<MasterDataModel> modelProvider,
                                                                   Provider<KFCModel> kfcModelProvider,
                                                                   Provider<ZenmetecLog> loggerProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
        this.kfcModelProvider = kfcModelProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public MasterDataPoller get() {
        // Resolves the model, then the KFCModel, then the logger on every call. An uncached
        // KFCModel provider would build a new KFCModel each time.
        return providesMasterDataPoller(module, modelProvider.get(), kfcModelProvider.get(), loggerProvider.get());
    }

    public static MasterDataServiceModule_ProvidesMasterDataPollerFactory create(
            MasterDataServiceModule module,
            Provider<MasterDataModel> modelProvider,
            Provider<KFCModel> kfcModelProvider,
            Provider<ZenmetecLog> loggerProvider) {
        // Only stores the providers; nothing is resolved until get() runs.
        return new MasterDataServiceModule_ProvidesMasterDataPollerFactory(
                module,
                modelProvider,
                kfcModelProvider,
                loggerProvider);
    }

    public static MasterDataPoller providesMasterDataPoller(MasterDataServiceModule instance,
                                                            MasterDataModel model,
                                                            KFCModel kfcModel,
                                                            ZenmetecLog logger) {
        // A null poller from the module becomes a NullPointerException here, so injection never
        // stores null into MasterDataSyncService.
        return Preconditions.checkNotNullFromProvides(instance.providesMasterDataPoller(model, kfcModel, logger));
    }
}

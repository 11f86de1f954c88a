/*
 * Supplies a KFCModel from five inputs: context, app preferences, database, bill service and
 * logger. It forwards them to the module's providesKfcModel. The constructor only stores the five
 * providers plus the module. get() resolves every provider and delegates to the static method,
 * which is also the entry point the component uses with values it already resolved. Through the
 * component, the database and bill service arrive from their own cached providers, while context,
 * preferences and logger come from the AppComponent.
 */
package com.zenmetec.core.masterdatav2.di;

import android.content.Context;

import com.zenmetec.commons.room.AppDatabase;
import com.zenmetec.core.repository.service.BillService;
import com.zenmetec.core.util.preferences.AppsPreferences;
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
public final class MasterDataServiceModule_ProvidesKfcModelFactory implements Factory<KFCModel> {
    private final MasterDataServiceModule module;

    private final Provider<Context> contextProvider;

    private final Provider<AppsPreferences> appsPreferencesProvider;

    // Holds the AppDatabase input. Through the component, this value comes from the module's own
    // providesAppDatabase binding.
    private final Provider<AppDatabase> appsDatabaseProvider;

    private final Provider<BillService> billServiceProvider;

    private final Provider<ZenmetecLog> loggerProvider;

    public MasterDataServiceModule_ProvidesKfcModelFactory(MasterDataServiceModule module,
                                                           Provider<Context> contextProvider,
                                                           Provider<AppsPreferences> appsPreferencesProvider,
                                                           Provider<AppDatabase> appsDatabaseProvider,
                                                           Provider<BillService> billServiceProvider,
                                                           Provider<ZenmetecLog> loggerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appsPreferencesProvider = appsPreferencesProvider;
        this.appsDatabaseProvider = appsDatabaseProvider;
        this.billServiceProvider = billServiceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public KFCModel get() {
        // All five providers are queried on every call, in argument order: context, preferences,
        // database, bill service, logger. Any of them may itself build a new object if it is
        // uncached.
        return providesKfcModel(module, contextProvider.get(), appsPreferencesProvider.get(), appsDatabaseProvider.get(), billServiceProvider.get(), loggerProvider.get());
    }

    public static MasterDataServiceModule_ProvidesKfcModelFactory create(
            MasterDataServiceModule module,
            Provider<Context> contextProvider,
            Provider<AppsPreferences> appsPreferencesProvider,
            Provider<AppDatabase> appsDatabaseProvider,
            Provider<BillService> billServiceProvider,
            Provider<ZenmetecLog> loggerProvider) {
        // Gives the same result as the constructor. It takes the providers unresolved, so no
        // dependency is built until get() is called.
        return new MasterDataServiceModule_ProvidesKfcModelFactory(
                module,
                contextProvider,
                appsPreferencesProvider,
                appsDatabaseProvider,
                billServiceProvider,
                loggerProvider);
    }

    public static KFCModel providesKfcModel(MasterDataServiceModule instance, Context context,
                                            AppsPreferences appsPreferences, AppDatabase appsDatabase,
                                            BillService billService, ZenmetecLog logger) {
        // Throws a NullPointerException if the module returns null, so a missing KFCModel fails at
        // creation instead of inside the poller that receives it.
        return Preconditions.checkNotNullFromProvides(instance.providesKfcModel(
                context,
                appsPreferences,
                appsDatabase,
                billService,
                logger));
    }
}

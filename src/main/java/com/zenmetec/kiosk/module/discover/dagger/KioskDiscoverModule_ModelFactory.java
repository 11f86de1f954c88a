/*
 * Builds the DiscoverModel by resolving ten providers and handing their values, together with the
 * module, to KioskDiscoverModule.model. get reads every provider on each call, in the order of the
 * module method's parameters, and returns a new model each time; caching is left to whoever wraps
 * the factory. The static model method carries the null check. It is also what the discover
 * component calls directly, feeding it values taken from the AppComponent and from its own cached
 * service providers.
 */
package com.zenmetec.kiosk.module.discover.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.discover.DiscoverModel;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.repository.service.CrmService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.featureflag.FeatureFlag;
import com.zenmetec.kiosk.repository.database.MasterDataDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.discover.dagger.KioskDiscoverScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskDiscoverModule_ModelFactory implements Factory<DiscoverModel> {
    /**
     * The module whose model method does the actual construction; it is held so that get can call
     * it.
     */
    private final KioskDiscoverModule module;

    /**
     * Raw Android database handle, kept apart from masterDataDatabaseProvider, which supplies a
     * different type.
     */
    private final Provider<SQLiteDatabase> databaseProvider;

    private final Provider<AppsPreferences> appsPreferencesProvider;

    private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

    private final Provider<StyleManager> styleManagerProvider;

    private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

    /**
     * CrmService and AppCoreService are the two services that sibling factories of the same module
     * build from Retrofit.
     */
    private final Provider<CrmService> crmServiceProvider;

    private final Provider<ApiCoreConstant> apiCoreConstantProvider;

    private final Provider<AppCoreService> appCoreServiceProvider;

    private final Provider<MasterDataDatabase> masterDataDatabaseProvider;

    private final Provider<FeatureFlag> featureFlagProvider;

    /**
     * Providers are only stored here and none is called, so creating the factory does not create
     * any dependency.
     */
    public KioskDiscoverModule_ModelFactory(KioskDiscoverModule module,
                                            Provider<SQLiteDatabase> databaseProvider,
                                            Provider<AppsPreferences> appsPreferencesProvider,
                                            Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
                                            Provider<StyleManager> styleManagerProvider,
                                            Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
                                            Provider<CrmService> crmServiceProvider,
                                            Provider<ApiCoreConstant> apiCoreConstantProvider,
                                            Provider<AppCoreService> appCoreServiceProvider,
                                            Provider<MasterDataDatabase> masterDataDatabaseProvider,
                                            Provider<FeatureFlag> featureFlagProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.appsPreferencesProvider = appsPreferencesProvider;
        this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
        this.styleManagerProvider = styleManagerProvider;
        this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
        this.crmServiceProvider = crmServiceProvider;
        this.apiCoreConstantProvider = apiCoreConstantProvider;
        this.appCoreServiceProvider = appCoreServiceProvider;
        this.masterDataDatabaseProvider = masterDataDatabaseProvider;
        this.featureFlagProvider = featureFlagProvider;
    }

    /**
     * Same parameter order as the constructor. All ten providers have distinct types, so swapping
     * any two of them is a compile error rather than a silent mix-up.
     */
    public static KioskDiscoverModule_ModelFactory create(KioskDiscoverModule module,
                                                          Provider<SQLiteDatabase> databaseProvider,
                                                          Provider<AppsPreferences> appsPreferencesProvider,
                                                          Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
                                                          Provider<StyleManager> styleManagerProvider,
                                                          Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
                                                          Provider<CrmService> crmServiceProvider,
                                                          Provider<ApiCoreConstant> apiCoreConstantProvider,
                                                          Provider<AppCoreService> appCoreServiceProvider,
                                                          Provider<MasterDataDatabase> masterDataDatabaseProvider,
                                                          Provider<FeatureFlag> featureFlagProvider) {
        return new KioskDiscoverModule_ModelFactory(module, databaseProvider, appsPreferencesProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, crmServiceProvider, apiCoreConstantProvider, appCoreServiceProvider, masterDataDatabaseProvider, featureFlagProvider);
    }

    public static DiscoverModel model(KioskDiscoverModule instance, SQLiteDatabase database,
                                      AppsPreferences appsPreferences,
                                      ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
                                      ZenmeTecAnalytics zenmeTecAnalytics, CrmService crmService,
                                      ApiCoreConstant apiCoreConstant, AppCoreService appCoreService,
                                      MasterDataDatabase masterDataDatabase, FeatureFlag featureFlag) {
        // Arguments pass through in the order received; if the module method returns null,
        // checkNotNullFromProvides throws NullPointerException, so no null model reaches a
        // presenter.
        return Preconditions.checkNotNullFromProvides(instance.model(database, appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics, crmService, apiCoreConstant, appCoreService, masterDataDatabase, featureFlag));
    }

    @Override
    public DiscoverModel get() {
        // All ten get calls run left to right before the module method, so an exception from any
        // provider stops creation before the module is touched. For example, with a caching
        // wrapper around crmServiceProvider the same CrmService is reused across models, while
        // without one each model gets its own.
        return model(module, databaseProvider.get(), appsPreferencesProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), crmServiceProvider.get(), apiCoreConstantProvider.get(), appCoreServiceProvider.get(), masterDataDatabaseProvider.get(), featureFlagProvider.get());
    }
}

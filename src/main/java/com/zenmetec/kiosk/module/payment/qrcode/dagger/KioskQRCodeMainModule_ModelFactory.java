/*
 * Creates the QRCodeModel by handing six dependencies to KioskQRCodeMainModule.model. Each
 * dependency is held as a Provider and resolved only when get() runs, in this order: preferences,
 * auth service, language, style manager, analytics, API constants. The static model method makes
 * the module call and the null check. The component reuses that static method directly and passes
 * values it has already resolved, so the providers in this class are used only when the factory
 * instance itself is called.
 */
package com.zenmetec.kiosk.module.payment.qrcode.dagger;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.payment.qrcode.mvp.QRCodeModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.qrcode.dagger.KioskQRCodeMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class KioskQRCodeMainModule_ModelFactory implements Factory<QRCodeModel> {
    private final KioskQRCodeMainModule module;

    private final Provider<AppsPreferences> appsPreferencesProvider;

    // In the component, the equivalent dependency is the cached id 3 provider, so Retrofit is
    // looked up only on its first use.
    private final Provider<AppCoreService> authServiceProvider;

    private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

    private final Provider<StyleManager> styleManagerProvider;

    private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

    private final Provider<ApiCoreConstant> apiCoreConstantProvider;

    public KioskQRCodeMainModule_ModelFactory(KioskQRCodeMainModule module,
        Provider<AppsPreferences> appsPreferencesProvider,
        Provider<AppCoreService> authServiceProvider,
        Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
        Provider<StyleManager> styleManagerProvider,
        Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
        Provider<ApiCoreConstant> apiCoreConstantProvider) {
        this.module = module;
        this.appsPreferencesProvider = appsPreferencesProvider;
        this.authServiceProvider = authServiceProvider;
        this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
        this.styleManagerProvider = styleManagerProvider;
        this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
        this.apiCoreConstantProvider = apiCoreConstantProvider;
    }

    @Override
    public QRCodeModel get() {
        // Nothing is cached: every call resolves all six providers again and calls the module
        // method again. A shared model comes only from a caching wrapper such as the component's
        // DoubleCheck.
        return model(module, appsPreferencesProvider.get(), authServiceProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), apiCoreConstantProvider.get());
    }

    // This does the same as the constructor. Arguments are passed through by position, so callers
    // must keep this parameter order.
    public static KioskQRCodeMainModule_ModelFactory create(KioskQRCodeMainModule module,
            Provider<AppsPreferences> appsPreferencesProvider,
            Provider<AppCoreService> authServiceProvider,
            Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
            Provider<StyleManager> styleManagerProvider,
            Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
            Provider<ApiCoreConstant> apiCoreConstantProvider) {
        return new KioskQRCodeMainModule_ModelFactory(module, appsPreferencesProvider, authServiceProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, apiCoreConstantProvider);
    }

    public static QRCodeModel model(KioskQRCodeMainModule instance,
            AppsPreferences appsPreferences, AppCoreService authService,
            ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
            ZenmeTecAnalytics zenmeTecAnalytics, ApiCoreConstant apiCoreConstant) {
        // Throws if the module method returns null, so the presenter never receives a null model.
        return Preconditions.checkNotNullFromProvides(instance.model(appsPreferences, authService, zenmeTecLanguage, styleManager, zenmeTecAnalytics, apiCoreConstant));
    }
}

/*
 * Produces a SplashView for Dagger by combining a SplashModule with an AppUpdateDialog. get()
 * first resolves the dialog from its provider. It then passes the dialog to the static view
 * method, which calls SplashModule.view and rejects a null result.
 */
package com.zenmetec.core.module.splash.dagger;

import com.zenmetec.core.module.splash.mvp.AppUpdateDialog;
import com.zenmetec.core.module.splash.mvp.SplashView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.module.splash.dagger.SplashScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SplashModule_ViewFactory implements Factory<SplashView> {
    private final SplashModule module;
    private final Provider<AppUpdateDialog> appUpdateDialogProvider;

    public SplashModule_ViewFactory(SplashModule module,
                                    Provider<AppUpdateDialog> appUpdateDialogProvider) {
        this.module = module;
        this.appUpdateDialogProvider = appUpdateDialogProvider;
    }

    @Override
    public SplashView get() {
        // The provider is asked for a dialog on each call, before the module is called. The view
        // therefore receives whatever instance that provider returns at that time.
        return view(module, appUpdateDialogProvider.get());
    }

    public static SplashModule_ViewFactory create(SplashModule module,
                                                  Provider<AppUpdateDialog> appUpdateDialogProvider) {
        return new SplashModule_ViewFactory(module, appUpdateDialogProvider);
    }

    public static SplashView view(SplashModule instance,
                                  AppUpdateDialog appUpdateDialog) {
        return Preconditions.checkNotNullFromProvides(instance.view(appUpdateDialog));
    }
}

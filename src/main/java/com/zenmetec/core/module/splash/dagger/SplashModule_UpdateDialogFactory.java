/*
 * Supplies an AppUpdateDialog for Dagger by calling updateDialog on the SplashModule it holds.
 * get() and the static updateDialog helper follow the same path.
 */
package com.zenmetec.core.module.splash.dagger;

import com.zenmetec.core.module.splash.mvp.AppUpdateDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.core.module.splash.dagger.SplashScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SplashModule_UpdateDialogFactory implements Factory<AppUpdateDialog> {
    private final SplashModule module;

    public SplashModule_UpdateDialogFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public AppUpdateDialog get() {
        return updateDialog(module);
    }

    public static SplashModule_UpdateDialogFactory create(SplashModule module) {
        return new SplashModule_UpdateDialogFactory(module);
    }

    public static AppUpdateDialog updateDialog(SplashModule instance) {
        // Throws if the module returns null. The factory keeps no instance, so each get() calls
        // the module method again.
        return Preconditions.checkNotNullFromProvides(instance.updateDialog());
    }
}

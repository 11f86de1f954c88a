/*
 * Obtains the KioskDiscoverView straight from KioskDiscoverModule.view with no other inputs, so
 * creating it triggers no other binding. Each get asks the module again, and one shared view per
 * component depends on a caching wrapper.
 */
package com.zenmetec.kiosk.module.discover.dagger;

import com.zenmetec.kiosk.module.discover.mvp.KioskDiscoverView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.discover.dagger.KioskDiscoverScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskDiscoverModule_ViewFactory implements Factory<KioskDiscoverView> {
    private final KioskDiscoverModule module;

    public KioskDiscoverModule_ViewFactory(KioskDiscoverModule module) {
        this.module = module;
    }

    public static KioskDiscoverModule_ViewFactory create(KioskDiscoverModule module) {
        return new KioskDiscoverModule_ViewFactory(module);
    }

    public static KioskDiscoverView view(KioskDiscoverModule instance) {
        // A null view from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.view());
    }

    @Override
    public KioskDiscoverView get() {
        return view(module);
    }
}

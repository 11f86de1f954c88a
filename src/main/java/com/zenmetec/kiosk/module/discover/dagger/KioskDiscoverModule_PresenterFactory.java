/*
 * Creates a DiscoverPresenter by fetching a KioskDiscoverView and a DiscoverModel and passing both
 * to KioskDiscoverModule.presenter. Nothing is cached, so each get yields a new presenter unless
 * the factory is wrapped. In the discover component the view and model come from cached providers,
 * so the presenter shares them with the fragment.
 */
package com.zenmetec.kiosk.module.discover.dagger;

import com.zenmetec.core.module.discover.DiscoverModel;
import com.zenmetec.core.module.discover.DiscoverPresenter;
import com.zenmetec.kiosk.module.discover.mvp.KioskDiscoverView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.discover.dagger.KioskDiscoverScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskDiscoverModule_PresenterFactory implements Factory<DiscoverPresenter> {
    private final KioskDiscoverModule module;

    private final Provider<KioskDiscoverView> viewProvider;

    private final Provider<DiscoverModel> modelProvider;

    public KioskDiscoverModule_PresenterFactory(KioskDiscoverModule module,
                                                Provider<KioskDiscoverView> viewProvider,
                                                Provider<DiscoverModel> modelProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    public static KioskDiscoverModule_PresenterFactory create(KioskDiscoverModule module,
                                                              Provider<KioskDiscoverView> viewProvider,
                                                              Provider<DiscoverModel> modelProvider) {
        return new KioskDiscoverModule_PresenterFactory(module, viewProvider, modelProvider);
    }

    public static DiscoverPresenter presenter(KioskDiscoverModule instance,
                                              KioskDiscoverView view, DiscoverModel discoverModel) {
        // A null from the module's presenter method throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.presenter(view, discoverModel));
    }

    @Override
    public DiscoverPresenter get() {
        // The view is resolved before the model, so when both providers build on demand the view
        // exists before the model is made.
        return presenter(module, viewProvider.get(), modelProvider.get());
    }
}

/*
 * Builds the object graph for the kiosk discover screen and injects it into a
 * KioskDiscoverFragment. A Builder collects a KioskDiscoverModule and an AppComponent, both
 * required, and build creates a KioskDiscoverComponentImpl. That class wraps five
 * SwitchingProviders in DoubleCheck, so each binding is made at most once per component and then
 * reused. SwitchingProvider maps a small integer id to one module method and pulls its inputs from
 * the other cached providers or from the AppComponent. inject asks for the presenter first, which
 * in turn creates the view and the model, so the view later written to the fragment is the same
 * instance the presenter received.
 */
package com.zenmetec.kiosk.module.discover.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.discover.DiscoverModel;
import com.zenmetec.core.module.discover.DiscoverPresenter;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.repository.service.CrmService;
import com.zenmetec.kiosk.module.discover.KioskDiscoverFragment;
import com.zenmetec.kiosk.module.discover.KioskDiscoverFragment_MembersInjector;
import com.zenmetec.kiosk.module.discover.mvp.KioskDiscoverView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerKioskDiscoverComponent {
    private DaggerKioskDiscoverComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private KioskDiscoverModule kioskDiscoverModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder kioskDiscoverModule(KioskDiscoverModule kioskDiscoverModule) {
            // Null is rejected here at once, not later in build.
            this.kioskDiscoverModule = Preconditions.checkNotNull(kioskDiscoverModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public KioskDiscoverComponent build() {
            // Both setters are mandatory: if either was never called, build fails here instead of
            // creating a component with a null module or parent.
            Preconditions.checkBuilderRequirement(kioskDiscoverModule, KioskDiscoverModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new KioskDiscoverComponentImpl(kioskDiscoverModule, appComponent);
        }
    }

    private static final class KioskDiscoverComponentImpl implements KioskDiscoverComponent {
        private final KioskDiscoverModule kioskDiscoverModule;

        private final AppComponent appComponent;

        /**
         * Self-reference handed to each SwitchingProvider so it can reach the module, the parent
         * component and the sibling providers.
         */
        private final KioskDiscoverComponentImpl kioskDiscoverComponentImpl = this;

        private Provider<KioskDiscoverView> viewProvider;

        private Provider<CrmService> crmServiceProvider;

        private Provider<AppCoreService> appCoreServiceProvider;

        private Provider<DiscoverModel> modelProvider;

        private Provider<DiscoverPresenter> presenterProvider;

        private KioskDiscoverComponentImpl(KioskDiscoverModule kioskDiscoverModuleParam,
                                           AppComponent appComponentParam) {
            this.kioskDiscoverModule = kioskDiscoverModuleParam;
            this.appComponent = appComponentParam;

            initialize(kioskDiscoverModuleParam, appComponentParam);
        }

        /**
         * Only wiring happens here, and nothing is constructed until the first get. The order of
         * these assignments therefore does not matter as long as all five are set before inject
         * runs, which the constructor ensures. Ids: 0 presenter, 1 view, 2 model, 3 CrmService, 4
         * AppCoreService.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final KioskDiscoverModule kioskDiscoverModuleParam,
                                final AppComponent appComponentParam) {
            this.viewProvider = DoubleCheck.provider(new SwitchingProvider<KioskDiscoverView>(
                    kioskDiscoverComponentImpl, 1));
            this.crmServiceProvider = DoubleCheck.provider(new SwitchingProvider<CrmService>(
                    kioskDiscoverComponentImpl, 3));
            this.appCoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppCoreService>(
                    kioskDiscoverComponentImpl, 4));
            this.modelProvider = DoubleCheck.provider(new SwitchingProvider<DiscoverModel>(
                    kioskDiscoverComponentImpl, 2));
            this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<DiscoverPresenter>(
                    kioskDiscoverComponentImpl, 0));
        }

        @CanIgnoreReturnValue
        private KioskDiscoverFragment injectKioskDiscoverFragment(
                KioskDiscoverFragment kioskDiscoverFragment) {
            // Trace on a fresh component: the presenter get runs id 0, which first runs id 1 to
            // make and cache the view, then id 2, whose model needs id 3 and id 4. The view get on
            // the next line then returns the cached view.
            BaseFragment_MembersInjector.injectPresenter(kioskDiscoverFragment, presenterProvider.get());
            KioskDiscoverFragment_MembersInjector.injectView(kioskDiscoverFragment, viewProvider.get());
            return kioskDiscoverFragment;
        }

        @Override
        public void inject(KioskDiscoverFragment kioskDiscoverFragment) {
            injectKioskDiscoverFragment(kioskDiscoverFragment);
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final KioskDiscoverComponentImpl kioskDiscoverComponentImpl;

            private final int id;

            SwitchingProvider(KioskDiscoverComponentImpl kioskDiscoverComponentImpl, int id) {
                this.kioskDiscoverComponentImpl = kioskDiscoverComponentImpl;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // Each id must match the one given in initialize, because a mismatch returns the
                // wrong type behind an unchecked cast; an id outside 0 to 4 throws AssertionError.
                switch (id) {
                    case 0: {

                        return (T) KioskDiscoverModule_PresenterFactory.presenter(kioskDiscoverComponentImpl.kioskDiscoverModule, kioskDiscoverComponentImpl.viewProvider.get(), kioskDiscoverComponentImpl.modelProvider.get());
                    }
                    case 1: {

                        return (T) KioskDiscoverModule_ViewFactory.view(kioskDiscoverComponentImpl.kioskDiscoverModule);
                    }
                    case 2: {

                        // Every value taken from the AppComponent is null-checked, so a null from
                        // the parent throws at this point; CrmService and AppCoreService come from
                        // the cached providers instead.
                        return (T) KioskDiscoverModule_ModelFactory.model(kioskDiscoverComponentImpl.kioskDiscoverModule, Preconditions.checkNotNullFromComponent(kioskDiscoverComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(kioskDiscoverComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(kioskDiscoverComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(kioskDiscoverComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(kioskDiscoverComponentImpl.appComponent.zenmetecAnalytics()), kioskDiscoverComponentImpl.crmServiceProvider.get(), Preconditions.checkNotNullFromComponent(kioskDiscoverComponentImpl.appComponent.apiCoreConstant()), kioskDiscoverComponentImpl.appCoreServiceProvider.get(), Preconditions.checkNotNullFromComponent(kioskDiscoverComponentImpl.appComponent.masterDataDatabase()), Preconditions.checkNotNullFromComponent(kioskDiscoverComponentImpl.appComponent.featureFlag()));
                    }
                    case 3: {

                        // CrmService and AppCoreService are both built from the parent's Retrofit,
                        // which is null-checked before use.
                        return (T) KioskDiscoverModule_CrmServiceFactory.crmService(kioskDiscoverComponentImpl.kioskDiscoverModule, Preconditions.checkNotNullFromComponent(kioskDiscoverComponentImpl.appComponent.retrofit()));
                    }
                    case 4: {

                        return (T) KioskDiscoverModule_AppCoreServiceFactory.appCoreService(kioskDiscoverComponentImpl.kioskDiscoverModule, Preconditions.checkNotNullFromComponent(kioskDiscoverComponentImpl.appComponent.retrofit()));
                    }
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}

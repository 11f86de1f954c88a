/*
 * Fills the injectable fields of a KioskDiscoverFragment from two providers: injectMembers takes
 * one presenter and one view, hands the presenter to the base-fragment injector and stores the
 * view through injectView. get is called afresh on every injectMembers call, so whether repeated
 * injections share instances is up to the providers.
 */
package com.zenmetec.kiosk.module.discover;

import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.discover.DiscoverPresenter;
import com.zenmetec.kiosk.module.discover.mvp.KioskDiscoverView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KioskDiscoverFragment_MembersInjector implements MembersInjector<KioskDiscoverFragment> {

    private final Provider<DiscoverPresenter> presenterProvider;
    private final Provider<KioskDiscoverView> viewProvider;

    public KioskDiscoverFragment_MembersInjector(Provider<DiscoverPresenter> presenterProvider,
                                                 Provider<KioskDiscoverView> viewProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    public static MembersInjector<KioskDiscoverFragment> create(
            Provider<DiscoverPresenter> presenterProvider,
            Provider<KioskDiscoverView> viewProvider) {
        return new KioskDiscoverFragment_MembersInjector(presenterProvider, viewProvider);
    }


    @Override
    public void injectMembers(KioskDiscoverFragment instance) {
        // The presenter goes in before the view, and both are fetched at this point rather than
        // when the injector is built.
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectView(instance, viewProvider.get());
    }

    @InjectedFieldSignature("com.zenmetec.kiosk.module.discover.KioskDiscoverFragment.view")
    public static void injectView(KioskDiscoverFragment instance, KioskDiscoverView view) {
        // A plain field assignment, so the fragment's view field must be visible from this
        // package; the value is stored as given, with no null check.
        instance.view = view;
    }
}

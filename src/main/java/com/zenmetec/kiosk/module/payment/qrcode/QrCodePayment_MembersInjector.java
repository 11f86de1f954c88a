/*
 * Fills the injectable members of a QrCodePayment fragment from two providers. The presenter goes
 * through the base fragment's injector, and the view is assigned straight into the fragment's view
 * field. injectMembers pulls one value from each provider on every call, so whether the fragment
 * shares instances with other objects depends on the providers passed in.
 */
package com.zenmetec.kiosk.module.payment.qrcode;

import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.kiosk.module.payment.qrcode.mvp.KioskQRCodeMainPresenter;
import com.zenmetec.kiosk.module.payment.qrcode.mvp.KioskQRCodeMainView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class QrCodePayment_MembersInjector implements MembersInjector<QrCodePayment> {
    private final Provider<KioskQRCodeMainPresenter> presenterProvider;

    private final Provider<KioskQRCodeMainView> viewProvider;

    public QrCodePayment_MembersInjector(Provider<KioskQRCodeMainPresenter> presenterProvider,
            Provider<KioskQRCodeMainView> viewProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    public static MembersInjector<QrCodePayment> create(
            Provider<KioskQRCodeMainPresenter> presenterProvider,
            Provider<KioskQRCodeMainView> viewProvider) {
        return new QrCodePayment_MembersInjector(presenterProvider, viewProvider);
    }

    @Override
    public void injectMembers(QrCodePayment instance) {
        // The presenter is set before the view, and each provider is asked exactly once per
        // injection.
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectView(instance, viewProvider.get());
    }

    @InjectedFieldSignature("com.zenmetec.kiosk.module.payment.qrcode.QrCodePayment.view")
    public static void injectView(QrCodePayment instance, KioskQRCodeMainView view) {
        // This is a direct field write, so QrCodePayment.view must stay visible within this
        // package or this line stops compiling.
        instance.view = view;
    }
}

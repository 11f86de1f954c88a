/*
 * Produces the KioskQRCodeMainPresenter by passing a view and a QRCodeModel to
 * KioskQRCodeMainModule.presenter. get() resolves the view before the model. The static presenter
 * method performs the module call and a null check, and the component calls it directly with its
 * cached view and model.
 */
package com.zenmetec.kiosk.module.payment.qrcode.dagger;

import com.zenmetec.kiosk.module.payment.qrcode.mvp.KioskQRCodeMainPresenter;
import com.zenmetec.kiosk.module.payment.qrcode.mvp.KioskQRCodeMainView;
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
public final class KioskQRCodeMainModule_PresenterFactory implements Factory<KioskQRCodeMainPresenter> {
    private final KioskQRCodeMainModule module;

    private final Provider<KioskQRCodeMainView> viewProvider;

    private final Provider<QRCodeModel> modelProvider;

    public KioskQRCodeMainModule_PresenterFactory(KioskQRCodeMainModule module,
            Provider<KioskQRCodeMainView> viewProvider, Provider<QRCodeModel> modelProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public KioskQRCodeMainPresenter get() {
        // The view is resolved first, then the model. With uncached providers, each call builds a
        // fresh view and model for the new presenter.
        return presenter(module, viewProvider.get(), modelProvider.get());
    }

    public static KioskQRCodeMainModule_PresenterFactory create(KioskQRCodeMainModule module,
            Provider<KioskQRCodeMainView> viewProvider, Provider<QRCodeModel> modelProvider) {
        return new KioskQRCodeMainModule_PresenterFactory(module, viewProvider, modelProvider);
    }

    public static KioskQRCodeMainPresenter presenter(KioskQRCodeMainModule instance,
            KioskQRCodeMainView view, QRCodeModel model) {
        // A null from the module's presenter method throws here rather than reaching the fragment.
        return Preconditions.checkNotNullFromProvides(instance.presenter(view, model));
    }
}

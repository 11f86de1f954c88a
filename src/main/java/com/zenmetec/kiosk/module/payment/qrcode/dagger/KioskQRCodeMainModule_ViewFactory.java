/*
 * Supplies the KioskQRCodeMainView by calling KioskQRCodeMainModule.view. That method takes no
 * dependencies, so the module is the only state this factory holds.
 */
package com.zenmetec.kiosk.module.payment.qrcode.dagger;

import com.zenmetec.kiosk.module.payment.qrcode.mvp.KioskQRCodeMainView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.qrcode.dagger.KioskQRCodeMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class KioskQRCodeMainModule_ViewFactory implements Factory<KioskQRCodeMainView> {
    private final KioskQRCodeMainModule module;

    public KioskQRCodeMainModule_ViewFactory(KioskQRCodeMainModule module) {
        this.module = module;
    }

    @Override
    public KioskQRCodeMainView get() {
        // Each call goes back to the module; any reuse of the returned view depends on the module
        // or a caching wrapper such as the component's DoubleCheck.
        return view(module);
    }

    public static KioskQRCodeMainModule_ViewFactory create(KioskQRCodeMainModule module) {
        return new KioskQRCodeMainModule_ViewFactory(module);
    }

    public static KioskQRCodeMainView view(KioskQRCodeMainModule instance) {
        // Throws if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.view());
    }
}

/*
 * Supplies the AppCoreService for the QR code payment scope by passing a Retrofit instance to
 * KioskQRCodeMainModule.authService. get() fetches Retrofit from its provider and delegates to the
 * static authService method. The component calls that static method directly with the Retrofit
 * from its AppComponent.
 */
package com.zenmetec.kiosk.module.payment.qrcode.dagger;

import com.zenmetec.core.repository.service.AppCoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.qrcode.dagger.KioskQRCodeMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class KioskQRCodeMainModule_AuthServiceFactory implements Factory<AppCoreService> {
    private final KioskQRCodeMainModule module;

    private final Provider<Retrofit> retrofitProvider;

    public KioskQRCodeMainModule_AuthServiceFactory(KioskQRCodeMainModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AppCoreService get() {
        // Nothing is cached here, so every call resolves Retrofit again and calls the module
        // method again.
        return authService(module, retrofitProvider.get());
    }

    public static KioskQRCodeMainModule_AuthServiceFactory create(KioskQRCodeMainModule module,
            Provider<Retrofit> retrofitProvider) {
        return new KioskQRCodeMainModule_AuthServiceFactory(module, retrofitProvider);
    }

    public static AppCoreService authService(KioskQRCodeMainModule instance, Retrofit retrofit) {
        // A null return from the module method throws here, so callers never receive a null
        // service.
        return Preconditions.checkNotNullFromProvides(instance.authService(retrofit));
    }
}

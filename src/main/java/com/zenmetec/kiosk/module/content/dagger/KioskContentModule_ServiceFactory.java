/*
 * Supplies the Personalisation service by passing a Retrofit instance to
 * KioskContentModule.service. get() resolves Retrofit on each call and hands it to the static
 * service method, which the component calls directly when it builds the model.
 */
package com.zenmetec.kiosk.module.content.dagger;

import com.zenmetec.core.repository.service.Personalisation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The scope metadata names KioskContentScope. In the component, one instance per component comes
 * from the DoubleCheck wrapper, not from this class.
 */
@ScopeMetadata("com.zenmetec.kiosk.module.content.dagger.KioskContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskContentModule_ServiceFactory implements Factory<Personalisation> {
  private final KioskContentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public KioskContentModule_ServiceFactory(KioskContentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Personalisation get() {
    return service(module, retrofitProvider.get());
  }

  public static KioskContentModule_ServiceFactory create(KioskContentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new KioskContentModule_ServiceFactory(module, retrofitProvider);
  }

  public static Personalisation service(KioskContentModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException before it can be passed on to the
    // model.
    return Preconditions.checkNotNullFromProvides(instance.service(retrofit));
  }
}

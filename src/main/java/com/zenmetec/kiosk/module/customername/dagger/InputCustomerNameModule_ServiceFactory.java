/*
 * Obtains the Personalisation service by passing a Retrofit instance to the module's service
 * method. It works either through get, which requests Retrofit on each call, or through the static
 * service method that the component calls with Retrofit taken from the AppComponent.
 */
package com.zenmetec.kiosk.module.customername.dagger;

import com.zenmetec.core.repository.service.Personalisation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.kiosk.module.customername.dagger.InputCustomerNameScope")
@QualifierMetadata
@DaggerGenerated
public final class InputCustomerNameModule_ServiceFactory implements Factory<Personalisation> {
  private final InputCustomerNameModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InputCustomerNameModule_ServiceFactory(InputCustomerNameModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Personalisation get() {
    return service(module, retrofitProvider.get());
  }

  public static InputCustomerNameModule_ServiceFactory create(InputCustomerNameModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InputCustomerNameModule_ServiceFactory(module, retrofitProvider);
  }

  public static Personalisation service(InputCustomerNameModule instance, Retrofit retrofit) {
    // A null service from the module throws here rather than reaching the model that depends on
    // it.
    return Preconditions.checkNotNullFromProvides(instance.service(retrofit));
  }
}

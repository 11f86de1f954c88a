/*
 * Produces the BillService for the bill graph by passing a Retrofit instance from its Provider to
 * KioskBillModule.service. The static method does the same for a caller that already holds the
 * Retrofit object, and it rejects a null service with an exception.
 */
package com.zenmetec.kiosk.module.bill.dagger;

import com.zenmetec.core.repository.service.BillService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.kiosk.module.bill.dagger.KioskBillScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskBillModule_ServiceFactory implements Factory<BillService> {
  private final KioskBillModule module;

  private final Provider<Retrofit> retrofitProvider;

  public KioskBillModule_ServiceFactory(KioskBillModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillService get() {
    // The Retrofit provider is queried on every call, not once at construction, so each get() may
    // build a new service.
    return service(module, retrofitProvider.get());
  }

  public static KioskBillModule_ServiceFactory create(KioskBillModule module,
      Provider<Retrofit> retrofitProvider) {
    return new KioskBillModule_ServiceFactory(module, retrofitProvider);
  }

  public static BillService service(KioskBillModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.service(retrofit));
  }
}

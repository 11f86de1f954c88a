/*
 * Supplies a TableManagementService by handing a Retrofit instance to the module's service method.
 * get() resolves Retrofit and delegates to the static service method, which the component also
 * calls directly.
 */
package com.zenmetec.emenu.module.tablemanagement.dagger;

import com.zenmetec.core.repository.service.TableManagementService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata
@ScopeMetadata("com.zenmetec.emenu.module.tablemanagement.dagger.TableManagementScope")
@DaggerGenerated
public final class TableManagementModule_ServiceFactory implements Factory<TableManagementService> {
  private final TableManagementModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TableManagementModule_ServiceFactory(TableManagementModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static TableManagementModule_ServiceFactory create(TableManagementModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TableManagementModule_ServiceFactory(module, retrofitProvider);
  }

  public static TableManagementService service(TableManagementModule instance,
      Retrofit retrofit) {
    // A null from the module's service method becomes a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.service(retrofit));
  }

  @Override
  public TableManagementService get() {
    // Retrofit is fetched on every call, and no service instance is kept here.
    return service(module, retrofitProvider.get());
  }
}

/*
 * Supplies the TableManagementService for the table picker by passing a Retrofit instance to the
 * module's authService method.
 */
package com.zenmetec.emenu.module.tablemanagement.fragment.dagger;

import com.zenmetec.core.repository.service.TableManagementService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.emenu.module.tablemanagement.fragment.dagger.TablePickerScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TablePickerModule_AuthServiceFactory implements Factory<TableManagementService> {
  private final TablePickerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TablePickerModule_AuthServiceFactory(TablePickerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static TableManagementService authService(TablePickerModule instance, Retrofit retrofit) {
    // A null from the module method throws a NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.authService(retrofit));
  }

  public static TablePickerModule_AuthServiceFactory create(TablePickerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TablePickerModule_AuthServiceFactory(module, retrofitProvider);
  }

  @Override
  public TableManagementService get() {
    // No caching: each get asks retrofitProvider again and calls the module method again. The
    // component above keeps a single instance by wrapping its own provider in DoubleCheck and
    // calling the static method instead.
    return authService(module, retrofitProvider.get());
  }
}

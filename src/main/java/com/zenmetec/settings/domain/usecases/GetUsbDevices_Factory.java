/*
 * Builds GetUsbDevices objects for Dagger from the Hilt application Context, as recorded in the
 * class annotation's qualifier metadata. get() resolves the Context and calls newInstance,
 * producing a new object each time.
 */
package com.zenmetec.settings.domain.usecases;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetUsbDevices_Factory implements Factory<GetUsbDevices> {
  // Expected to yield the application-qualified Context, the only dependency.
  private final Provider<Context> contextProvider;

  public GetUsbDevices_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetUsbDevices get() {
    // The provider is queried on every call, and nothing is stored.
    return newInstance(contextProvider.get());
  }

  public static GetUsbDevices_Factory create(Provider<Context> contextProvider) {
    return new GetUsbDevices_Factory(contextProvider);
  }

  public static GetUsbDevices newInstance(Context context) {
    return new GetUsbDevices(context);
  }
}

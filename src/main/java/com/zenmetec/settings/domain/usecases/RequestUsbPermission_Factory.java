/*
 * Creates RequestUsbPermission objects for Dagger from a Context provider. QualifierMetadata names
 * Hilt's ApplicationContext qualifier, so the injected Context is the application-wide one. Each
 * get() builds a new instance.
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
public final class RequestUsbPermission_Factory implements Factory<RequestUsbPermission> {
  private final Provider<Context> contextProvider;

  public RequestUsbPermission_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestUsbPermission get() {
    // The Context is fetched on each call and handed straight to the constructor.
    return newInstance(contextProvider.get());
  }

  public static RequestUsbPermission_Factory create(Provider<Context> contextProvider) {
    return new RequestUsbPermission_Factory(contextProvider);
  }

  public static RequestUsbPermission newInstance(Context context) {
    return new RequestUsbPermission(context);
  }
}

/*
 * Supplies a PhoneNumberUtil built from the application Context by delegating to
 * PhoneNumberModule's provider method. The result is checked to be non-null. get reads the Context
 * provider and passes its value to the static helper, and create wraps a provider in a new
 * factory. The metadata records the binding as Singleton-scoped with an ApplicationContext
 * qualifier.
 */
package com.zenmetec.intro.data.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PhoneNumberModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final Provider<Context> contextProvider;

  public PhoneNumberModule_ProvidePhoneNumberUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    // The Context is fetched from the provider on each call, then handed to the static helper.
    return providePhoneNumberUtil(contextProvider.get());
  }

  public static PhoneNumberModule_ProvidePhoneNumberUtilFactory create(
      Provider<Context> contextProvider) {
    return new PhoneNumberModule_ProvidePhoneNumberUtilFactory(contextProvider);
  }

  public static PhoneNumberUtil providePhoneNumberUtil(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so this method returns
    // only non-null values.
    return Preconditions.checkNotNullFromProvides(PhoneNumberModule.INSTANCE.providePhoneNumberUtil(context));
  }
}

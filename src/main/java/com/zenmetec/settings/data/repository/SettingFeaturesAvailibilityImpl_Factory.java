/*
 * Dagger factory for SettingFeaturesAvailibilityImpl, which depends only on an Android Context.
 * get resolves the context provider and passes it to newInstance, which runs the constructor. No
 * qualifier is recorded on this Context, unlike the factories that request the ApplicationContext,
 * and each get builds a new instance.
 */
package com.zenmetec.settings.data.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingFeaturesAvailibilityImpl_Factory implements Factory<SettingFeaturesAvailibilityImpl> {
  private final Provider<Context> contextProvider;

  public SettingFeaturesAvailibilityImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingFeaturesAvailibilityImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SettingFeaturesAvailibilityImpl_Factory create(
      Provider<Context> contextProvider) {
    return new SettingFeaturesAvailibilityImpl_Factory(contextProvider);
  }

  public static SettingFeaturesAvailibilityImpl newInstance(Context context) {
    return new SettingFeaturesAvailibilityImpl(context);
  }
}

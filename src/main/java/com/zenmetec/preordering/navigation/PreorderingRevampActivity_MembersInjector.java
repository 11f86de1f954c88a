/*
 * Performs Dagger member injection for PreorderingRevampActivity. It holds a ThemeManager
 * provider. On injectMembers it takes an instance from the provider and assigns it to the
 * activity's themeManager field.
 */
package com.zenmetec.preordering.navigation;

import com.zenmetec.theme.manager.ThemeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreorderingRevampActivity_MembersInjector implements MembersInjector<PreorderingRevampActivity> {
  // A provider rather than an instance: get() runs on each injectMembers call, so the binding's
  // scope decides whether the same ThemeManager is reused.
  private final Provider<ThemeManager> themeManagerProvider;

  public PreorderingRevampActivity_MembersInjector(Provider<ThemeManager> themeManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<PreorderingRevampActivity> create(
      Provider<ThemeManager> themeManagerProvider) {
    return new PreorderingRevampActivity_MembersInjector(themeManagerProvider);
  }

  @Override
  public void injectMembers(PreorderingRevampActivity instance) {
    injectThemeManager(instance, themeManagerProvider.get());
  }

  // Static so the field can be set without an injector instance; the annotation records which
  // field it writes.
  @InjectedFieldSignature("com.zenmetec.preordering.navigation.PreorderingRevampActivity.themeManager")
  public static void injectThemeManager(PreorderingRevampActivity instance,
      ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }
}

/*
 * Builds FeaturesViewModel instances from three use-case providers: getting feature settings,
 * saving them, and getting settings messages. get() resolves each provider afresh and passes the
 * results to newInstance, which calls the view model constructor in a fixed argument order.
 * create() only wraps the providers and resolves nothing until get() runs.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.features;

import com.zenmetec.settings.domain.usecases.GetFeaturesSettings;
import com.zenmetec.settings.domain.usecases.GetSettingsMessages;
import com.zenmetec.settings.domain.usecases.SaveFeatureSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeaturesViewModel_Factory implements Factory<FeaturesViewModel> {
  private final Provider<GetFeaturesSettings> getFeaturesSettingsProvider;

  private final Provider<SaveFeatureSettings> saveFeatureSettingsProvider;

  private final Provider<GetSettingsMessages> getSettingsMessagesProvider;

  public FeaturesViewModel_Factory(Provider<GetFeaturesSettings> getFeaturesSettingsProvider,
      Provider<SaveFeatureSettings> saveFeatureSettingsProvider,
      Provider<GetSettingsMessages> getSettingsMessagesProvider) {
    this.getFeaturesSettingsProvider = getFeaturesSettingsProvider;
    this.saveFeatureSettingsProvider = saveFeatureSettingsProvider;
    this.getSettingsMessagesProvider = getSettingsMessagesProvider;
  }

  @Override
  public FeaturesViewModel get() {
    // Each call resolves all three providers, so unscoped bindings yield new use-case objects for
    // every view model built.
    return newInstance(getFeaturesSettingsProvider.get(), saveFeatureSettingsProvider.get(), getSettingsMessagesProvider.get());
  }

  /**
   * Calls no provider, so dependency lookup waits until get() is invoked.
   */
  public static FeaturesViewModel_Factory create(
      Provider<GetFeaturesSettings> getFeaturesSettingsProvider,
      Provider<SaveFeatureSettings> saveFeatureSettingsProvider,
      Provider<GetSettingsMessages> getSettingsMessagesProvider) {
    return new FeaturesViewModel_Factory(getFeaturesSettingsProvider, saveFeatureSettingsProvider, getSettingsMessagesProvider);
  }

  /**
   * Static, so callers that already hold the use cases can build a view model without any
   * providers; the argument order mirrors the constructor.
   */
  public static FeaturesViewModel newInstance(GetFeaturesSettings getFeaturesSettings,
      SaveFeatureSettings saveFeatureSettings, GetSettingsMessages getSettingsMessages) {
    return new FeaturesViewModel(getFeaturesSettings, saveFeatureSettings, getSettingsMessages);
  }
}

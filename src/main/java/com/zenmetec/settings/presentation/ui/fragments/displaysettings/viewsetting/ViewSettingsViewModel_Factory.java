/*
 * Builds ViewSettingsViewModel instances from three use cases. The constructor, or create, stores
 * one Provider per dependency. get resolves all three and hands them to newInstance, which calls
 * the view model constructor directly.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.viewsetting;

import com.zenmetec.settings.domain.usecases.GetSettingsMessages;
import com.zenmetec.settings.domain.usecases.GetView;
import com.zenmetec.settings.domain.usecases.SetView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewSettingsViewModel_Factory implements Factory<ViewSettingsViewModel> {
  private final Provider<GetView> getViewProvider;

  private final Provider<SetView> setViewProvider;

  private final Provider<GetSettingsMessages> getSettingsMessagesProvider;

  public ViewSettingsViewModel_Factory(Provider<GetView> getViewProvider,
      Provider<SetView> setViewProvider, Provider<GetSettingsMessages> getSettingsMessagesProvider) {
    this.getViewProvider = getViewProvider;
    this.setViewProvider = setViewProvider;
    this.getSettingsMessagesProvider = getSettingsMessagesProvider;
  }

  @Override
  public ViewSettingsViewModel get() {
    // Each call resolves every provider again and builds a new view model, passing arguments in
    // the same order as the ViewSettingsViewModel constructor.
    return newInstance(getViewProvider.get(), setViewProvider.get(), getSettingsMessagesProvider.get());
  }

  public static ViewSettingsViewModel_Factory create(Provider<GetView> getViewProvider,
      Provider<SetView> setViewProvider, Provider<GetSettingsMessages> getSettingsMessagesProvider) {
    return new ViewSettingsViewModel_Factory(getViewProvider, setViewProvider, getSettingsMessagesProvider);
  }

  /**
   * Builds the view model for callers that already hold the three use cases and need no providers.
   */
  public static ViewSettingsViewModel newInstance(GetView getView, SetView setView,
      GetSettingsMessages getSettingsMessages) {
    return new ViewSettingsViewModel(getView, setView, getSettingsMessages);
  }
}

/*
 * Registers RedcatSummaryViewModel with Hilt through two modules that must agree on one key, the
 * view model's fully qualified class name. BindsModule puts the view model into Hilt's view-model
 * map under that key. KeyModule adds the same string to the key set that Hilt checks before
 * creating a view model itself.
 */
package com.zenmetec.redcat.presentation.widget;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = RedcatSummaryViewModel.class
)
public final class RedcatSummaryViewModel_HiltModules {
  /**
   * Private so the outer class is never instantiated; it only groups the two nested modules.
   */
  private RedcatSummaryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenmetec.redcat.presentation.widget.RedcatSummaryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RedcatSummaryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zenmetec.redcat.presentation.widget.RedcatSummaryViewModel";
    }
  }
}

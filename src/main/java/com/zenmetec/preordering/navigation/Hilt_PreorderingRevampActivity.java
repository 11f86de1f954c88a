/*
 * Base of an activity whose fields are injected by Hilt. The constructor registers a
 * context-available listener. When the activity gets its context, the listener calls
 * injectIfNeeded. That method takes the activity component from a lazily created
 * ActivityComponentManager and injects the activity's fields once.
 * getDefaultViewModelProviderFactory wraps the inherited factory so Hilt can create view models.
 */
package com.zenmetec.preordering.navigation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zenmetec.commonui.compose.activity.ImmersiveComponentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class to be extended by {@link PreorderingRevampActivity}. It injects the activity's members once the
 * activity has its context available. This should not be extended directly.
 */
public abstract class Hilt_PreorderingRevampActivity extends ImmersiveComponentActivity implements GeneratedComponentManagerHolder {

  /**
   * volatile so the double-checked creation in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Protected so a subclass can supply another manager; it is called at most once, inside the
   * lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once the manager is set. The inner check stops two threads
    // from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The guard flag makes repeated calls to injectIfNeeded inject at most once.
   */
  private boolean injected = false;

  private void _initHiltInternal() {
    // Register the on context available listener to inject once the Activity has its context
    // available.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectIfNeeded();
          }
        });
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a second call during or after injection does nothing.
      injected = true;
      ((PreorderingRevampActivity_GeneratedInjector) generatedComponent()).injectPreorderingRevampActivity(UnsafeCasts.<PreorderingRevampActivity>unsafeCast(this));
    }
  }

  /**
   * Registering the listener in the constructor puts it in place before the activity's context
   * becomes available.
   */
  Hilt_PreorderingRevampActivity() {
    this._initHiltInternal();
  }

  /**
   * Wraps the superclass factory so view models bound through Hilt are built by it; others fall
   * back to the inherited factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Dagger factory for ToastMessageViewModel, which takes no dependencies. create() hands out one
 * shared factory, held in a holder class that is loaded on first use, while get() and
 * newInstance() return a new view model on every call.
 */
package com.zenmetec.commonui.compose.view.toast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToastMessageViewModel_Factory implements Factory<ToastMessageViewModel> {
  @Override
  public ToastMessageViewModel get() {
    return newInstance();
  }

  public static ToastMessageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToastMessageViewModel newInstance() {
    return new ToastMessageViewModel();
  }

  private static final class InstanceHolder {
    private static final ToastMessageViewModel_Factory INSTANCE = new ToastMessageViewModel_Factory();
  }
}

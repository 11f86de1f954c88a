/*
 * Supplies the InputPhoneDialogView by calling the module's view method, which takes no arguments,
 * and throws if that method yields null. The factory holds no providers, so get depends only on
 * the module it was built with.
 */
package com.zenmetec.core.module.phone.dialog.dagger;

import com.zenmetec.core.module.phone.dialog.mvp.InputPhoneDialogView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.core.module.phone.activity.dagger.InputPhoneDialogScope")
@QualifierMetadata
@DaggerGenerated
public final class InputPhoneDialogModule_ViewFactory implements Factory<InputPhoneDialogView> {
  private final InputPhoneDialogModule module;

  public InputPhoneDialogModule_ViewFactory(InputPhoneDialogModule module) {
    this.module = module;
  }

  @Override
  public InputPhoneDialogView get() {
    return view(module);
  }

  public static InputPhoneDialogModule_ViewFactory create(InputPhoneDialogModule module) {
    return new InputPhoneDialogModule_ViewFactory(module);
  }

  public static InputPhoneDialogView view(InputPhoneDialogModule instance) {
    // Whether each call returns the same view or a new one is decided by the module's view method,
    // not here.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}

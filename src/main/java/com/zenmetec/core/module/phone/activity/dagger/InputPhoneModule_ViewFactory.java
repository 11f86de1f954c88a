/*
 * Supplies the InputPhoneView by calling InputPhoneModule.view with no other dependencies. A null
 * return is rejected, and the view is fetched from the module again on every get.
 */
package com.zenmetec.core.module.phone.activity.dagger;

import com.zenmetec.core.module.phone.activity.mvp.InputPhoneView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.core.module.phone.activity.dagger.InputPhoneScope")
@QualifierMetadata
@DaggerGenerated
public final class InputPhoneModule_ViewFactory implements Factory<InputPhoneView> {
  private final InputPhoneModule module;

  public InputPhoneModule_ViewFactory(InputPhoneModule module) {
    this.module = module;
  }

  @Override
  public InputPhoneView get() {
    return view(module);
  }

  public static InputPhoneModule_ViewFactory create(InputPhoneModule module) {
    return new InputPhoneModule_ViewFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module's view method returns
   * null.
   */
  public static InputPhoneView view(InputPhoneModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}

/*
 * Supplies the InputCustomerNameView by calling the module's view method; it needs no other
 * dependency, so get and the static view method do the same work.
 */
package com.zenmetec.kiosk.module.customername.dagger;

import com.zenmetec.kiosk.module.customername.mvp.InputCustomerNameView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.customername.dagger.InputCustomerNameScope")
@QualifierMetadata
@DaggerGenerated
public final class InputCustomerNameModule_ViewFactory implements Factory<InputCustomerNameView> {
  private final InputCustomerNameModule module;

  public InputCustomerNameModule_ViewFactory(InputCustomerNameModule module) {
    this.module = module;
  }

  @Override
  public InputCustomerNameView get() {
    return view(module);
  }

  public static InputCustomerNameModule_ViewFactory create(InputCustomerNameModule module) {
    return new InputCustomerNameModule_ViewFactory(module);
  }

  public static InputCustomerNameView view(InputCustomerNameModule instance) {
    // A null view from the module throws here, so neither the presenter nor the activity's view
    // field can receive null.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}

/*
 * Supplies the InputPinView held by an InputPinModule. Both get and the static view method simply
 * call the module's view method, with no other inputs.
 */
package com.zenmetec.core.module.pin.dagger;

import com.zenmetec.core.module.pin.mvp.InputPinView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.zenmetec.core.module.pin.dagger.InputPinScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputPinModule_ViewFactory implements Factory<InputPinView> {
  private final InputPinModule module;

  public InputPinModule_ViewFactory(InputPinModule module) {
    this.module = module;
  }

  @Override
  public InputPinView get() {
    return view(module);
  }

  public static InputPinModule_ViewFactory create(InputPinModule module) {
    return new InputPinModule_ViewFactory(module);
  }

  public static InputPinView view(InputPinModule instance) {
    // A null view from the module fails here, before it can reach the presenter or the activity.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}

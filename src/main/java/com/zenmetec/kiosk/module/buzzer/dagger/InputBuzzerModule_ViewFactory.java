/*
 * Returns the InputBuzzerView that InputBuzzerModule.view() yields, with no other inputs. The
 * buzzer component calls the static view method through a memoized provider, so the module method
 * runs once per component; a null view throws a NullPointerException.
 */
package com.zenmetec.kiosk.module.buzzer.dagger;

import com.zenmetec.kiosk.module.buzzer.mvp.InputBuzzerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.buzzer.dagger.InputBuzzerScope")
@QualifierMetadata
@DaggerGenerated
public final class InputBuzzerModule_ViewFactory implements Factory<InputBuzzerView> {
  private final InputBuzzerModule module;

  public InputBuzzerModule_ViewFactory(InputBuzzerModule module) {
    this.module = module;
  }

  @Override
  public InputBuzzerView get() {
    return view(module);
  }

  public static InputBuzzerModule_ViewFactory create(InputBuzzerModule module) {
    return new InputBuzzerModule_ViewFactory(module);
  }

  public static InputBuzzerView view(InputBuzzerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}

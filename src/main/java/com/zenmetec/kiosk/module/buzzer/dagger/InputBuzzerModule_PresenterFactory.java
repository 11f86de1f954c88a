/*
 * Creates the InputBuzzerPresenter from an InputBuzzerView and an InputBuzzerModel by calling
 * InputBuzzerModule.presenter. get() fetches the view and then the model from their providers. The
 * static presenter method takes both ready-made; the buzzer component feeds it its cached view and
 * model, so the presenter and the activity see the same view. A null presenter from the module
 * raises a NullPointerException.
 */
package com.zenmetec.kiosk.module.buzzer.dagger;

import com.zenmetec.kiosk.module.buzzer.mvp.InputBuzzerModel;
import com.zenmetec.kiosk.module.buzzer.mvp.InputBuzzerPresenter;
import com.zenmetec.kiosk.module.buzzer.mvp.InputBuzzerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.buzzer.dagger.InputBuzzerScope")
@QualifierMetadata
@DaggerGenerated
public final class InputBuzzerModule_PresenterFactory implements Factory<InputBuzzerPresenter> {
  private final InputBuzzerModule module;

  private final Provider<InputBuzzerView> viewProvider;

  private final Provider<InputBuzzerModel> modelProvider;

  public InputBuzzerModule_PresenterFactory(InputBuzzerModule module,
      Provider<InputBuzzerView> viewProvider, Provider<InputBuzzerModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public InputBuzzerPresenter get() {
    // Nothing is cached here: a second get() yields a new presenter built from whatever the
    // providers return at that moment.
    return presenter(module, viewProvider.get(), modelProvider.get());
  }

  public static InputBuzzerModule_PresenterFactory create(InputBuzzerModule module,
      Provider<InputBuzzerView> viewProvider, Provider<InputBuzzerModel> modelProvider) {
    return new InputBuzzerModule_PresenterFactory(module, viewProvider, modelProvider);
  }

  public static InputBuzzerPresenter presenter(InputBuzzerModule instance, InputBuzzerView view,
      InputBuzzerModel model) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model));
  }
}

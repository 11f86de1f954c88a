/*
 * Wires the buzzer screen. A Builder collects an InputBuzzerModule and an AppComponent, and
 * build() returns a component that injects an InputBuzzerActivity. The component keeps one
 * memoized provider each for the view, model and presenter, all backed by one SwitchingProvider
 * class that picks a module factory by integer id. The model draws preferences, language,
 * database, style manager and analytics from the AppComponent, and the presenter is built from the
 * cached view and model. Because the view provider caches, the activity and its presenter receive
 * the same view object from one component instance.
 */
package com.zenmetec.kiosk.module.buzzer.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.kiosk.module.buzzer.InputBuzzerActivity;
import com.zenmetec.kiosk.module.buzzer.InputBuzzerActivity_MembersInjector;
import com.zenmetec.kiosk.module.buzzer.mvp.InputBuzzerModel;
import com.zenmetec.kiosk.module.buzzer.mvp.InputBuzzerPresenter;
import com.zenmetec.kiosk.module.buzzer.mvp.InputBuzzerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerInputBuzzerComponent {
  /**
   * Private, so builder() is the only way to obtain a component.
   */
  private DaggerInputBuzzerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InputBuzzerModule inputBuzzerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder inputBuzzerModule(InputBuzzerModule inputBuzzerModule) {
      // Null is refused at once with a NullPointerException, so a bad argument shows up at this
      // call rather than at build().
      this.inputBuzzerModule = Preconditions.checkNotNull(inputBuzzerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InputBuzzerComponent build() {
      // Both inputs are mandatory. If either setter was never called, build() throws
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(inputBuzzerModule, InputBuzzerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new InputBuzzerComponentImpl(inputBuzzerModule, appComponent);
    }
  }

  private static final class InputBuzzerComponentImpl implements InputBuzzerComponent {
    private final InputBuzzerModule inputBuzzerModule;

    private final AppComponent appComponent;

    /**
     * This self reference is handed to each SwitchingProvider so it can reach the module, the
     * AppComponent and the sibling provider fields.
     */
    private final InputBuzzerComponentImpl inputBuzzerComponentImpl = this;

    private Provider<InputBuzzerView> viewProvider;

    private Provider<InputBuzzerModel> modelProvider;

    private Provider<InputBuzzerPresenter> presenterProvider;

    private InputBuzzerComponentImpl(InputBuzzerModule inputBuzzerModuleParam,
        AppComponent appComponentParam) {
      this.inputBuzzerModule = inputBuzzerModuleParam;
      this.appComponent = appComponentParam;
      initialize(inputBuzzerModuleParam, appComponentParam);
    }

    private void initialize(final InputBuzzerModule inputBuzzerModuleParam,
        final AppComponent appComponentParam) {
      // DoubleCheck memoizes the first result, giving one instance per component. Ids 1, 2 and 0
      // map to view, model and presenter in SwitchingProvider.get(). The assignment order here is
      // harmless, because the providers read sibling fields only when get() runs, which is after
      // initialize() finishes.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<InputBuzzerView>(inputBuzzerComponentImpl, 1));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<InputBuzzerModel>(inputBuzzerComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<InputBuzzerPresenter>(inputBuzzerComponentImpl, 0));
    }

    @Override
    public void inject(InputBuzzerActivity inputBuzzerActivity) {
      injectInputBuzzerActivity(inputBuzzerActivity);
    }

    @CanIgnoreReturnValue
    private InputBuzzerActivity injectInputBuzzerActivity(InputBuzzerActivity instance) {
      // Asking for the presenter first triggers creation of the view and model through case 0, and
      // the later viewProvider.get() returns the cached view. For example, the first inject() runs
      // the view, model and presenter module methods once each, and a second inject() on this
      // component runs none of them.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      InputBuzzerActivity_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final InputBuzzerComponentImpl inputBuzzerComponentImpl;

      private final int id;

      SwitchingProvider(InputBuzzerComponentImpl inputBuzzerComponentImpl, int id) {
        this.inputBuzzerComponentImpl = inputBuzzerComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.zenmetec.kiosk.module.buzzer.mvp.InputBuzzerPresenter 
          // The view and model come through the component's cached providers rather than the
          // factories directly, so the presenter shares those single instances.
          return (T) InputBuzzerModule_PresenterFactory.presenter(inputBuzzerComponentImpl.inputBuzzerModule, inputBuzzerComponentImpl.viewProvider.get(), inputBuzzerComponentImpl.modelProvider.get());

          case 1: // com.zenmetec.kiosk.module.buzzer.mvp.InputBuzzerView 
          return (T) InputBuzzerModule_ViewFactory.view(inputBuzzerComponentImpl.inputBuzzerModule);

          case 2: // com.zenmetec.kiosk.module.buzzer.mvp.InputBuzzerModel 
          // Each of the five AppComponent accessors is checked for null, and any null throws a
          // NullPointerException before the model factory runs.
          return (T) InputBuzzerModule_ModelFactory.model(inputBuzzerComponentImpl.inputBuzzerModule, Preconditions.checkNotNullFromComponent(inputBuzzerComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(inputBuzzerComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(inputBuzzerComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(inputBuzzerComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(inputBuzzerComponentImpl.appComponent.zenmetecAnalytics()));

          // Reached only for an id that initialize() never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

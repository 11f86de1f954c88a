/*
 * Builds the object graph for the PIN input screen. A Builder collects an InputPinModule and an
 * AppComponent, and build returns an InputPinComponentImpl. That implementation wraps four
 * SwitchingProviders in DoubleCheck, so the presenter, view, model and AppCoreService are each
 * created lazily on the first get and at most once per component. inject pulls the presenter,
 * which in turn pulls the view and model, and then sets the view on the activity. Because the view
 * provider is memoized, the presenter and the activity hold the same view object.
 */
package com.zenmetec.core.module.pin.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.module.pin.InputPinActivity;
import com.zenmetec.core.module.pin.InputPinActivity_MembersInjector;
import com.zenmetec.core.module.pin.mvp.InputPinModel;
import com.zenmetec.core.module.pin.mvp.InputPinPresenter;
import com.zenmetec.core.module.pin.mvp.InputPinView;
import com.zenmetec.core.repository.service.AppCoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInputPinComponent {
  private DaggerInputPinComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InputPinModule inputPinModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder inputPinModule(InputPinModule inputPinModule) {
      // A null module is rejected as soon as it is passed in, rather than later at build time.
      this.inputPinModule = Preconditions.checkNotNull(inputPinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InputPinComponent build() {
      // Both setters must have been called before build; a missing module or AppComponent makes
      // build fail and name the missing class.
      Preconditions.checkBuilderRequirement(inputPinModule, InputPinModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new InputPinComponentImpl(inputPinModule, appComponent);
    }
  }

  private static final class InputPinComponentImpl implements InputPinComponent {
    private final InputPinModule inputPinModule;

    private final AppComponent appComponent;

    /**
     * This self-reference is handed to every SwitchingProvider so that its get can read this
     * component's module, AppComponent and other providers.
     */
    private final InputPinComponentImpl inputPinComponentImpl = this;

    private Provider<AppCoreService> appCoreServiceProvider;

    private Provider<InputPinModel> modelProvider;

    private Provider<InputPinPresenter> presenterProvider;

    private Provider<InputPinView> viewProvider;

    private InputPinComponentImpl(InputPinModule inputPinModuleParam,
        AppComponent appComponentParam) {
      this.inputPinModule = inputPinModuleParam;
      this.appComponent = appComponentParam;

      initialize(inputPinModuleParam, appComponentParam);

    }

    private void initialize(final InputPinModule inputPinModuleParam,
        final AppComponent appComponentParam) {
      // Each id matches a case in SwitchingProvider.get: 0 is the presenter, 1 the view, 2 the
      // model and 3 the AppCoreService. The order of assignment here does not matter, because no
      // provider is read until get runs, and that happens after all four fields are set.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<>(inputPinComponentImpl, 1));
      this.appCoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(inputPinComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<>(inputPinComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<>(inputPinComponentImpl, 0));

    }

    @Override
    public void inject(InputPinActivity inputPinActivity) {
      injectInputPinActivity(inputPinActivity);
    }

    @CanIgnoreReturnValue
    private InputPinActivity injectInputPinActivity(InputPinActivity instance) {
      // The presenter is requested first, and building it resolves the view. The later
      // viewProvider.get then returns that same cached view instead of creating a second one.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      InputPinActivity_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final InputPinComponentImpl inputPinComponentImpl;

      private final int id;

      SwitchingProvider(InputPinComponentImpl inputPinComponentImpl, int id) {
        this.inputPinComponentImpl = inputPinComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id builds one binding through the module's static factory method. Scoped inputs
        // come from this component's DoubleCheck providers and everything else from AppComponent,
        // where checkNotNullFromComponent fails on a null result.
        switch (id) {
          case 0: // com.zenmetec.core.module.pin.mvp.InputPinPresenter 
          // Requesting the presenter also triggers case 1 for the view and case 2 for the model.
          // Case 2 in turn triggers case 3, which builds the AppCoreService from AppComponent's
          // Retrofit.
          return (T) InputPinModule_PresenterFactory.presenter(inputPinComponentImpl.inputPinModule, inputPinComponentImpl.viewProvider.get(), inputPinComponentImpl.modelProvider.get(), Preconditions.checkNotNullFromComponent(inputPinComponentImpl.appComponent.appConfigRepository()), Preconditions.checkNotNullFromComponent(inputPinComponentImpl.appComponent.remoteConfigManager()));

          case 1: // com.zenmetec.core.module.pin.mvp.InputPinView 
          return (T) InputPinModule_ViewFactory.view(inputPinComponentImpl.inputPinModule);

          case 2: // com.zenmetec.core.module.pin.mvp.InputPinModel 
          return (T) InputPinModule_ModelFactory.model(inputPinComponentImpl.inputPinModule, Preconditions.checkNotNullFromComponent(inputPinComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(inputPinComponentImpl.appComponent.database()), inputPinComponentImpl.appCoreServiceProvider.get(), Preconditions.checkNotNullFromComponent(inputPinComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(inputPinComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(inputPinComponentImpl.appComponent.zenmetecAnalytics()));

          case 3: // com.zenmetec.core.repository.service.AppCoreService 
          return (T) InputPinModule_AppCoreServiceFactory.appCoreService(inputPinComponentImpl.inputPinModule, Preconditions.checkNotNullFromComponent(inputPinComponentImpl.appComponent.retrofit()));

          // This is reached only if a SwitchingProvider was constructed with an id outside 0 to 3.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

/*
 * Builds the object graph for the customer-name screen and injects it into an InputCustomerName
 * activity. The Builder needs both an InputCustomerNameModule and an AppComponent before build.
 * The component wraps four SwitchingProviders in DoubleCheck, so the view, model, service and
 * presenter are each created at most once per component. Calling inject pulls the presenter, which
 * pulls the view and the model. The model pulls the service, and the service pulls Retrofit from
 * the AppComponent. The view then set on the activity is the same cached instance the presenter
 * was built with.
 */
package com.zenmetec.kiosk.module.customername.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.repository.service.Personalisation;
import com.zenmetec.kiosk.module.customername.InputCustomerName;
import com.zenmetec.kiosk.module.customername.InputCustomerName_MembersInjector;
import com.zenmetec.kiosk.module.customername.mvp.InputCustomerNameModel;
import com.zenmetec.kiosk.module.customername.mvp.InputCustomerNamePresenter;
import com.zenmetec.kiosk.module.customername.mvp.InputCustomerNameView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerInputCustomerNameComponent {
  private DaggerInputCustomerNameComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InputCustomerNameModule inputCustomerNameModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder inputCustomerNameModule(InputCustomerNameModule inputCustomerNameModule) {
      // Rejects null at once, so a missing module fails at the setter rather than later inside a
      // provider.
      this.inputCustomerNameModule = Preconditions.checkNotNull(inputCustomerNameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InputCustomerNameComponent build() {
      // Both inputs are mandatory: build throws if either setter was never called, naming the
      // missing class.
      Preconditions.checkBuilderRequirement(inputCustomerNameModule, InputCustomerNameModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new InputCustomerNameComponentImpl(inputCustomerNameModule, appComponent);
    }
  }

  private static final class InputCustomerNameComponentImpl implements InputCustomerNameComponent {
    private final InputCustomerNameModule inputCustomerNameModule;

    private final AppComponent appComponent;

    /**
     * Self-reference handed to every SwitchingProvider so each can reach the module, the
     * AppComponent and the sibling providers.
     */
    private final InputCustomerNameComponentImpl inputCustomerNameComponentImpl = this;

    private Provider<InputCustomerNameView> viewProvider;

    private Provider<Personalisation> serviceProvider;

    private Provider<InputCustomerNameModel> modelProvider;

    private Provider<InputCustomerNamePresenter> presenterProvider;

    private InputCustomerNameComponentImpl(InputCustomerNameModule inputCustomerNameModuleParam,
        AppComponent appComponentParam) {
      this.inputCustomerNameModule = inputCustomerNameModuleParam;
      this.appComponent = appComponentParam;

      initialize(inputCustomerNameModuleParam, appComponentParam);
    }

    /**
     * Assignment order here is not dependency order: SwitchingProvider reads its siblings only
     * inside get, and all four fields are set before the constructor returns, so no provider sees
     * a null sibling once inject can be called.
     */
    private void initialize(final InputCustomerNameModule inputCustomerNameModuleParam,
        final AppComponent appComponentParam) {
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<InputCustomerNameView>(inputCustomerNameComponentImpl, 1));
      this.serviceProvider = DoubleCheck.provider(new SwitchingProvider<Personalisation>(inputCustomerNameComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<InputCustomerNameModel>(inputCustomerNameComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<InputCustomerNamePresenter>(inputCustomerNameComponentImpl, 0));
    }

    @CanIgnoreReturnValue
    private InputCustomerName injectInputCustomerName(InputCustomerName instance) {
      // The first presenterProvider.get runs the whole chain; the later viewProvider.get returns
      // the cached view, so the activity and its presenter share one view object.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      InputCustomerName_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    @Override
    public void inject(InputCustomerName activity) {
      injectInputCustomerName(activity);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final InputCustomerNameComponentImpl inputCustomerNameComponentImpl;

      private final int id;

      SwitchingProvider(InputCustomerNameComponentImpl inputCustomerNameComponentImpl, int id) {
        this.inputCustomerNameComponentImpl = inputCustomerNameComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dispatches by the id given in initialize: 0 presenter, 1 view, 2 model, 3 service. For
        // example, id 2 reads six values from the AppComponent plus the service from provider 3
        // and passes all seven to the module's model method.
        switch (id) {
          case 0: // com.zenmetec.kiosk.module.customername.mvp.InputCustomerNamePresenter 
          return (T) InputCustomerNameModule_PresenterFactory.presenter(inputCustomerNameComponentImpl.inputCustomerNameModule, inputCustomerNameComponentImpl.viewProvider.get(), inputCustomerNameComponentImpl.modelProvider.get());

          case 1: // com.zenmetec.kiosk.module.customername.mvp.InputCustomerNameView 
          return (T) InputCustomerNameModule_ViewFactory.view(inputCustomerNameComponentImpl.inputCustomerNameModule);

          case 2: // com.zenmetec.kiosk.module.customername.mvp.InputCustomerNameModel 
          // Each AppComponent value goes through checkNotNullFromComponent, so a null from the
          // parent component throws here instead of reaching the model.
          return (T) InputCustomerNameModule_ModelFactory.model(inputCustomerNameComponentImpl.inputCustomerNameModule, Preconditions.checkNotNullFromComponent(inputCustomerNameComponentImpl.appComponent.preference()), inputCustomerNameComponentImpl.serviceProvider.get(), Preconditions.checkNotNullFromComponent(inputCustomerNameComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(inputCustomerNameComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(inputCustomerNameComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(inputCustomerNameComponentImpl.appComponent.zenmetecAnalytics()), Preconditions.checkNotNullFromComponent(inputCustomerNameComponentImpl.appComponent.apiCoreConstant()));

          case 3: // com.zenmetec.core.repository.service.Personalisation 
          return (T) InputCustomerNameModule_ServiceFactory.service(inputCustomerNameComponentImpl.inputCustomerNameModule, Preconditions.checkNotNullFromComponent(inputCustomerNameComponentImpl.appComponent.retrofit()));

          // Only ids 0 to 3 are assigned in initialize; any other id means a provider was wired
          // with an unknown number.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

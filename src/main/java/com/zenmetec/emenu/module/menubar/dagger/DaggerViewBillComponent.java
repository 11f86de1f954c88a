/*
 * Builds the object graph that fills a ViewBillActivity with its presenter and kiosk view. The
 * Builder must receive a ViewBillModule and an AppComponent, and build() refuses to continue if
 * either is missing. inject() then draws the presenter and view from four DoubleCheck-wrapped
 * providers. Each provider is a SwitchingProvider whose integer id selects the ViewBillModule
 * factory method to call. Because every binding is cached per component, the presenter and the
 * activity share one view, and the model shares one AppCoreService.
 */
package com.zenmetec.emenu.module.menubar.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.emenu.module.menubar.mvp.KioskViewBillView;
import com.zenmetec.emenu.module.menubar.mvp.ViewBillModel;
import com.zenmetec.emenu.module.menubar.mvp.ViewBillPresenter;
import com.zenmetec.emenu.module.viewbill.ViewBillActivity;
import com.zenmetec.emenu.module.viewbill.ViewBillActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerViewBillComponent {
  private DaggerViewBillComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ViewBillModule viewBillModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder viewBillModule(ViewBillModule viewBillModule) {
      // checkNotNull throws on a null module here, rather than letting build() report it as
      // missing.
      this.viewBillModule = Preconditions.checkNotNull(viewBillModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ViewBillComponent build() {
      // Throws if a setter was skipped. Both the module and the AppComponent are required before
      // any binding can be built.
      Preconditions.checkBuilderRequirement(viewBillModule, ViewBillModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ViewBillComponentImpl(viewBillModule, appComponent);
    }
  }

  private static final class ViewBillComponentImpl implements ViewBillComponent {
    private final ViewBillModule viewBillModule;

    private final AppComponent appComponent;

    /**
     * Passed to each SwitchingProvider so its get() can read this component's module, AppComponent
     * and the other provider fields.
     */
    private final ViewBillComponentImpl viewBillComponentImpl = this;

    private Provider<AppCoreService> appCoreServiceProvider;

    private Provider<ViewBillModel> modelProvider;

    private Provider<ViewBillPresenter> presenterProvider;

    private Provider<KioskViewBillView> viewProvider;

    private ViewBillComponentImpl(ViewBillModule viewBillModuleParam,
        AppComponent appComponentParam) {
      this.viewBillModule = viewBillModuleParam;
      this.appComponent = appComponentParam;
      initialize(viewBillModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ViewBillModule viewBillModuleParam,
        final AppComponent appComponentParam) {
      // The ids must agree with the cases in SwitchingProvider.get(): 0 presenter, 1 view, 2
      // model, 3 service. These calls only wrap the providers. Construction waits until the first
      // get(), so every field is assigned before any of them is read.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<KioskViewBillView>(viewBillComponentImpl, 1));
      this.appCoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppCoreService>(viewBillComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<ViewBillModel>(viewBillComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<ViewBillPresenter>(viewBillComponentImpl, 0));
    }

    @Override
    public void inject(ViewBillActivity activity) {
      injectViewBillActivity(activity);
    }

    @CanIgnoreReturnValue
    private ViewBillActivity injectViewBillActivity(ViewBillActivity instance) {
      // Getting the presenter first creates and caches the view, the model and the service. The
      // next viewProvider.get() then returns the very view the presenter already holds.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      ViewBillActivity_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ViewBillComponentImpl viewBillComponentImpl;

      private final int id;

      SwitchingProvider(ViewBillComponentImpl viewBillComponentImpl, int id) {
        this.viewBillComponentImpl = viewBillComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id selects the binding. Any id without a case throws AssertionError with that id.
        switch (id) {
          case 0: // com.zenmetec.emenu.module.menubar.mvp.ViewBillPresenter 
          // The view and model come from the cached sibling providers, which builds them the first
          // time they are asked for.
          return (T) ViewBillModule_PresenterFactory.presenter(viewBillComponentImpl.viewBillModule, viewBillComponentImpl.viewProvider.get(), viewBillComponentImpl.modelProvider.get());

          case 1: // com.zenmetec.emenu.module.menubar.mvp.KioskViewBillView 
          return (T) ViewBillModule_ViewFactory.view(viewBillComponentImpl.viewBillModule);

          case 2: // com.zenmetec.emenu.module.menubar.mvp.ViewBillModel 
          // checkNotNullFromComponent turns a null from any AppComponent getter into an immediate
          // exception instead of a null argument to the model.
          return (T) ViewBillModule_ModelFactory.model(viewBillComponentImpl.viewBillModule, Preconditions.checkNotNullFromComponent(viewBillComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(viewBillComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(viewBillComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(viewBillComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(viewBillComponentImpl.appComponent.zenmetecAnalytics()), viewBillComponentImpl.appCoreServiceProvider.get());

          case 3: // com.zenmetec.core.repository.service.AppCoreService 
          // Uses the Retrofit instance exposed by AppComponent. The DoubleCheck wrapper keeps the
          // resulting service for the life of this component.
          return (T) ViewBillModule_AppCoreServiceFactory.appCoreService(viewBillComponentImpl.viewBillModule, Preconditions.checkNotNullFromComponent(viewBillComponentImpl.appComponent.retrofit()));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}

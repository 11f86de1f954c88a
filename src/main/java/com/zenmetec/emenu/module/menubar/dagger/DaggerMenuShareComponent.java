/*
 * Builds the object graph that fills a MenuShareActivity with its presenter and kiosk view. A
 * caller passes a MenuShareModule and an AppComponent to the Builder, and build() checks that both
 * were set before creating the component. inject() then takes the presenter and the view from four
 * providers. Each provider wraps a SwitchingProvider that picks a module factory method by an
 * integer id and reads the module, the app-wide services and the sibling providers from the
 * component it holds. DoubleCheck caches each result, so the view, model, service and presenter
 * are each made at most once per component, and the presenter and the activity get the same view.
 */
package com.zenmetec.emenu.module.menubar.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.emenu.module.menubar.mvp.KioskMenuShareView;
import com.zenmetec.emenu.module.menubar.mvp.MenuShareModel;
import com.zenmetec.emenu.module.menubar.mvp.MenuSharePresenter;
import com.zenmetec.emenu.module.menushare.MenuShareActivity;
import com.zenmetec.emenu.module.menushare.MenuShareActivity_MembersInjector;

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
public final class DaggerMenuShareComponent {
  private DaggerMenuShareComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MenuShareModule menuShareModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder menuShareModule(MenuShareModule menuShareModule) {
      // checkNotNull throws at once on a null module, so a null never waits until build() to fail.
      this.menuShareModule = Preconditions.checkNotNull(menuShareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MenuShareComponent build() {
      // Throws if either setter was never called, with a message naming the missing class, so a
      // half-configured component is never created.
      Preconditions.checkBuilderRequirement(menuShareModule, MenuShareModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MenuShareComponentImpl(menuShareModule, appComponent);
    }
  }

  private static final class MenuShareComponentImpl implements MenuShareComponent {
    private final MenuShareModule menuShareModule;

    private final AppComponent appComponent;

    /**
     * This reference is handed to every SwitchingProvider so that, at get() time, it can reach the
     * module, the AppComponent and the sibling provider fields.
     */
    private final MenuShareComponentImpl menuShareComponentImpl = this;

    private Provider<AppCoreService> appCoreServiceProvider;

    private Provider<MenuShareModel> modelProvider;

    private Provider<MenuSharePresenter> presenterProvider;

    private Provider<KioskMenuShareView> viewProvider;

    private MenuShareComponentImpl(MenuShareModule menuShareModuleParam,
        AppComponent appComponentParam) {
      this.menuShareModule = menuShareModuleParam;
      this.appComponent = appComponentParam;
      initialize(menuShareModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MenuShareModule menuShareModuleParam,
        final AppComponent appComponentParam) {
      // The ids must match the cases in SwitchingProvider.get(): 1 for the view, 3 for the
      // service, 2 for the model and 0 for the presenter. Nothing is built here. SwitchingProvider
      // reads the sibling fields only when get() runs, so the order of these assignments is free
      // as long as all four are set before inject().
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<KioskMenuShareView>(menuShareComponentImpl, 1));
      this.appCoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppCoreService>(menuShareComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<MenuShareModel>(menuShareComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<MenuSharePresenter>(menuShareComponentImpl, 0));
    }

    @Override
    public void inject(MenuShareActivity activity) {
      injectMenuShareActivity(activity);
    }

    @CanIgnoreReturnValue
    private MenuShareActivity injectMenuShareActivity(MenuShareActivity instance) {
      // The first presenterProvider.get() builds the presenter, which first creates and caches the
      // view, the model and, through the model, the service. The viewProvider.get() that follows
      // returns that same cached view.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      MenuShareActivity_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final MenuShareComponentImpl menuShareComponentImpl;

      private final int id;

      SwitchingProvider(MenuShareComponentImpl menuShareComponentImpl, int id) {
        this.menuShareComponentImpl = menuShareComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id chooses which binding to build. An id with no case throws AssertionError carrying
        // that id.
        switch (id) {
          case 0: // com.zenmetec.emenu.module.menubar.mvp.MenuSharePresenter 
          // Calling get() on the sibling providers here builds the view and model on first use,
          // and hands back their cached instances after that.
          return (T) MenuShareModule_PresenterFactory.presenter(menuShareComponentImpl.menuShareModule, menuShareComponentImpl.viewProvider.get(), menuShareComponentImpl.modelProvider.get());

          case 1: // com.zenmetec.emenu.module.menubar.mvp.KioskMenuShareView 
          return (T) MenuShareModule_ViewFactory.view(menuShareComponentImpl.menuShareModule);

          case 2: // com.zenmetec.emenu.module.menubar.mvp.MenuShareModel 
          // Each AppComponent getter is wrapped in checkNotNullFromComponent, so a null from the
          // parent component throws here and is never passed into the model.
          return (T) MenuShareModule_ModelFactory.model(menuShareComponentImpl.menuShareModule, Preconditions.checkNotNullFromComponent(menuShareComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(menuShareComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(menuShareComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(menuShareComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(menuShareComponentImpl.appComponent.zenmetecAnalytics()), menuShareComponentImpl.appCoreServiceProvider.get());

          case 3: // com.zenmetec.core.repository.service.AppCoreService 
          // The service is built from the Retrofit instance exposed by AppComponent. DoubleCheck
          // keeps it, so the model always gets the same service.
          return (T) MenuShareModule_AppCoreServiceFactory.appCoreService(menuShareComponentImpl.menuShareModule, Preconditions.checkNotNullFromComponent(menuShareComponentImpl.appComponent.retrofit()));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}

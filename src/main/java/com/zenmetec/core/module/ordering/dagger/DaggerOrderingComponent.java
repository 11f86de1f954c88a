/*
 * Wires the ordering screen: a builder collects an OrderingModule and an AppComponent, and the
 * resulting component injects an OrderingActivity with a presenter and a view. Five bindings
 * (view, model, app core service, dish detail model, presenter) each sit behind a
 * SwitchingProvider wrapped in DoubleCheck, so each object is built at most once per component, on
 * first request, and reused after that. Building the presenter pulls the view, the model and the
 * dish detail model, and the dish detail model pulls the app core service, which needs a Retrofit
 * from AppComponent; the other shared services also come from AppComponent.
 */
package com.zenmetec.core.module.ordering.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.module.detail.DishDetailModel;
import com.zenmetec.core.module.ordering.OrderingActivity;
import com.zenmetec.core.module.ordering.OrderingActivity_MembersInjector;
import com.zenmetec.core.module.ordering.mvp.OrderingModel;
import com.zenmetec.core.module.ordering.mvp.OrderingPresenter;
import com.zenmetec.core.module.ordering.mvp.OrderingView;
import com.zenmetec.core.repository.service.AppCoreService;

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
public final class DaggerOrderingComponent {
  private DaggerOrderingComponent() {
  }

  /**
   * Returns a new {@link Builder}.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Both setters reject null at once with NullPointerException, and build refuses to run until
  // both have been called.
  public static final class Builder {
    private OrderingModule orderingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderingModule(OrderingModule orderingModule) {
      this.orderingModule = Preconditions.checkNotNull(orderingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderingComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class if its
      // setter was never called.
      Preconditions.checkBuilderRequirement(orderingModule, OrderingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OrderingComponentImpl(orderingModule, appComponent);
    }
  }

  private static final class OrderingComponentImpl implements OrderingComponent {
    /**
     * A self-reference handed to every SwitchingProvider so that they read this component's
     * provider fields when get runs, not when they are constructed.
     */
    private final OrderingComponentImpl orderingComponentImpl = this;

    private final OrderingModule orderingModule;

    private final AppComponent appComponent;

    private Provider<OrderingView> viewProvider;

    private Provider<OrderingModel> modelProvider;

    private Provider<AppCoreService> appCoreServiceProvider;

    private Provider<DishDetailModel> dishDetailModelProvider;

    private Provider<OrderingPresenter> presenterProvider;

    private OrderingComponentImpl(OrderingModule orderingModuleParam,
        AppComponent appComponentParam) {

      this.orderingModule = orderingModuleParam;
      this.appComponent = appComponentParam;
      initialize(orderingModuleParam, appComponentParam);

    }

    private void initialize(final OrderingModule orderingModuleParam,
        final AppComponent appComponentParam) {
      // The ids select a branch in SwitchingProvider.get. The order of these assignments does not
      // matter, because nothing is built until a get call, and by then all five fields are set.
      // For example, the presenter provider (id 0) is assigned last, yet it reads the view, model
      // and dish detail model providers only when asked.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<OrderingView>(orderingComponentImpl, 1));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<OrderingModel>(orderingComponentImpl, 2));
      this.appCoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppCoreService>(orderingComponentImpl, 4));
      this.dishDetailModelProvider = DoubleCheck.provider(new SwitchingProvider<DishDetailModel>(orderingComponentImpl, 3));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<OrderingPresenter>(orderingComponentImpl, 0));
    }

    @Override
    public void inject(OrderingActivity fragmentActivity) {
      injectOrderingActivity(fragmentActivity);
    }

    @CanIgnoreReturnValue
    private OrderingActivity injectOrderingActivity(OrderingActivity instance) {
      // The presenter is fetched first, which builds and caches the view; the following
      // viewProvider.get returns that same cached view, so the activity and its presenter share
      // one OrderingView.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      OrderingActivity_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    /**
     * One provider class serves every binding of this component, dispatching on id instead of
     * having one class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final OrderingComponentImpl orderingComponentImpl;

      private final int id;

      SwitchingProvider(OrderingComponentImpl orderingComponentImpl, int id) {
        this.orderingComponentImpl = orderingComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zenmetec.core.module.ordering.mvp.OrderingPresenter 
          // Each AppComponent value goes through checkNotNullFromComponent, which throws
          // NullPointerException if the parent component returns null.
          return (T) OrderingModule_PresenterFactory.presenter(orderingComponentImpl.orderingModule, orderingComponentImpl.viewProvider.get(), orderingComponentImpl.modelProvider.get(), orderingComponentImpl.dishDetailModelProvider.get(), Preconditions.checkNotNullFromComponent(orderingComponentImpl.appComponent.logger()), Preconditions.checkNotNullFromComponent(orderingComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(orderingComponentImpl.appComponent.aiden()));

          case 1: // com.zenmetec.core.module.ordering.mvp.OrderingView 
          return (T) OrderingModule_ViewFactory.view(orderingComponentImpl.orderingModule);

          case 2: // com.zenmetec.core.module.ordering.mvp.OrderingModel 
          return (T) OrderingModule_ModelFactory.model(orderingComponentImpl.orderingModule, Preconditions.checkNotNullFromComponent(orderingComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(orderingComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(orderingComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(orderingComponentImpl.appComponent.zenmetecAnalytics()));

          case 3: // com.zenmetec.core.module.detail.DishDetailModel 
          // Reads the app core service through its DoubleCheck provider, so the first dish detail
          // model build can trigger creation of the Retrofit-based service in case 4.
          return (T) OrderingModule_DishDetailModelFactory.dishDetailModel(orderingComponentImpl.orderingModule, Preconditions.checkNotNullFromComponent(orderingComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(orderingComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(orderingComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(orderingComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(orderingComponentImpl.appComponent.zenmetecAnalytics()), orderingComponentImpl.appCoreServiceProvider.get(), Preconditions.checkNotNullFromComponent(orderingComponentImpl.appComponent.featureFlag()));

          case 4: // com.zenmetec.core.repository.service.AppCoreService 
          return (T) OrderingModule_AppCoreServiceFactory.appCoreService(orderingComponentImpl.orderingModule, Preconditions.checkNotNullFromComponent(orderingComponentImpl.appComponent.retrofit()));

          // Reached only if an id outside 0 to 4 is passed; initialize uses exactly those five.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

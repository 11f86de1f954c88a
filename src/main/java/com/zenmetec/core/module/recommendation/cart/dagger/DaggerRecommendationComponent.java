/*
 * Builds the object graph for the cart recommendation screen from a RecommendationModule and the
 * app-wide AppComponent. The Builder collects both, build() produces a
 * RecommendationComponentImpl, and its inject method fills a RecommendationFragment with a
 * presenter and a view. Those two, the cart model and the OrderCartSync are each created by a
 * SwitchingProvider keyed by an integer and wrapped in DoubleCheck, so each is made at most once
 * per component instance. The order-cart use cases are rebuilt on every call, and other
 * dependencies are read from AppComponent on demand.
 */
package com.zenmetec.core.module.recommendation.cart.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.recommendation.base.RecommendationPresenter;
import com.zenmetec.core.module.recommendation.cart.RecommendationFragment;
import com.zenmetec.core.module.recommendation.cart.RecommendationFragment_MembersInjector;
import com.zenmetec.core.module.recommendation.cart.mvp.RecommendationCartModel;
import com.zenmetec.core.module.recommendation.cart.mvp.RecommendationFragmentView;
import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;
import com.zenmetec.ordercart.domain.usecase.AddToOrderCart;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerRecommendationComponent {
  private DaggerRecommendationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters reject null at once, and build() fails if either was never set, so a component
   * always holds a module and an app component.
   */
  public static final class Builder {
    private RecommendationModule recommendationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder recommendationModule(RecommendationModule recommendationModule) {
      this.recommendationModule = Preconditions.checkNotNull(recommendationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RecommendationComponent build() {
      Preconditions.checkBuilderRequirement(recommendationModule, RecommendationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RecommendationComponentImpl(recommendationModule, appComponent);
    }
  }

  private static final class RecommendationComponentImpl implements RecommendationComponent {
    private final RecommendationModule recommendationModule;

    private final AppComponent appComponent;

    /**
     * Self-reference handed to every SwitchingProvider so each can reach the module, the app
     * component and the sibling providers through it.
     */
    private final RecommendationComponentImpl recommendationComponentImpl = this;

    private Provider<RecommendationPresenter> presenterProvider;

    private Provider<RecommendationFragmentView> viewProvider;

    private Provider<RecommendationCartModel> modelProvider;

    private Provider<OrderCartSync> provideOrderCartSyncProvider;

    private RecommendationComponentImpl(RecommendationModule recommendationModuleParam,
        AppComponent appComponentParam) {
      this.recommendationModule = recommendationModuleParam;
      this.appComponent = appComponentParam;
      initialize(recommendationModuleParam, appComponentParam);
    }

    /**
     * Not cached: each call builds a new AddToOrderCart around the app's order cart repository and
     * the per-component OrderCartSync, and checkNotNullFromComponent throws if the app component
     * returns a null repository.
     */
    private AddToOrderCart addToOrderCart() {
      return new AddToOrderCart(Preconditions.checkNotNullFromComponent(appComponent.orderCartRepository()), provideOrderCartSyncProvider.get());
    }

    /**
     * Also rebuilt on every call, but in this component it is only reached while making the
     * presenter, which DoubleCheck makes once.
     */
    private ValidateAndAddOrderToCart validateAndAddOrderToCart() {
      return new ValidateAndAddOrderToCart(Preconditions.checkNotNullFromComponent(appComponent.settingPreference()), addToOrderCart());
    }

    /**
     * Each provider only stores the component and an id and resolves nothing here, so the
     * assignment order does not matter; what matters is that all four fields are set before any
     * get(), which holds because the constructor runs this before the component can be used.
     */
    private void initialize(final RecommendationModule recommendationModuleParam,
        final AppComponent appComponentParam) {
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<RecommendationFragmentView>(recommendationComponentImpl, 1));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<RecommendationCartModel>(recommendationComponentImpl, 2));
      this.provideOrderCartSyncProvider = DoubleCheck.provider(new SwitchingProvider<OrderCartSync>(recommendationComponentImpl, 3));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<RecommendationPresenter>(recommendationComponentImpl, 0));
    }

    @Override
    public void inject(RecommendationFragment fragment) {
      injectRecommendationFragment(fragment);
    }

    /**
     * The presenter is requested first: making it calls viewProvider.get(), which creates and
     * caches the view, so the following viewProvider.get() returns that same view and the fragment
     * and its presenter share one view object.
     */
    @CanIgnoreReturnValue
    private RecommendationFragment injectRecommendationFragment(RecommendationFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RecommendationFragment_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final RecommendationComponentImpl recommendationComponentImpl;

      private final int id;

      SwitchingProvider(RecommendationComponentImpl recommendationComponentImpl, int id) {
        this.recommendationComponentImpl = recommendationComponentImpl;
        this.id = id;
      }

      /**
       * Maps id to binding: 0 presenter, 1 view, 2 cart model, 3 OrderCartSync, and any other id
       * throws AssertionError. The cast is unchecked, so each id must be paired with its matching
       * type argument, as initialize does.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zenmetec.core.module.recommendation.base.RecommendationPresenter 
          // The view and model come from their cached providers, so the presenter reuses those
          // same instances, while ApiCoreConstant is read from the app component each time this
          // case runs.
          return (T) RecommendationModule_PresenterFactory.presenter(recommendationComponentImpl.recommendationModule, recommendationComponentImpl.viewProvider.get(), recommendationComponentImpl.modelProvider.get(), recommendationComponentImpl.validateAndAddOrderToCart(), Preconditions.checkNotNullFromComponent(recommendationComponentImpl.appComponent.apiCoreConstant()));

          case 1: // com.zenmetec.core.module.recommendation.cart.mvp.RecommendationFragmentView 
          return (T) RecommendationModule_ViewFactory.view(recommendationComponentImpl.recommendationModule);

          case 2: // com.zenmetec.core.module.recommendation.cart.mvp.RecommendationCartModel 
          // Database and preference are fetched from the app component here and again in case 3,
          // each a separate request to AppComponent.
          return (T) RecommendationModule_ModelFactory.model(recommendationComponentImpl.recommendationModule, Preconditions.checkNotNullFromComponent(recommendationComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(recommendationComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(recommendationComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(recommendationComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(recommendationComponentImpl.appComponent.zenmetecAnalytics()), Preconditions.checkNotNullFromComponent(recommendationComponentImpl.appComponent.aiden()), Preconditions.checkNotNullFromComponent(recommendationComponentImpl.appComponent.featureFlag()), Preconditions.checkNotNullFromComponent(recommendationComponentImpl.appComponent.masterDataDatabase()));

          case 3: // com.zenmetec.ordercart.domain.repository.OrderCartSync 
          return (T) RecommendationModule_ProvideOrderCartSyncFactory.provideOrderCartSync(recommendationComponentImpl.recommendationModule, Preconditions.checkNotNullFromComponent(recommendationComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(recommendationComponentImpl.appComponent.preference()));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}

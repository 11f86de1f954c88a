/*
 * Builds the object graph for the recommendation dialog from a RecommendationDialogModule and an
 * AppComponent, then injects a presenter and a view into a RecommendationDialog. builder()
 * collects both inputs and build() rejects either one when missing. The component holds four
 * lazily created, memoized providers for the view, cart model, order cart sync and presenter, all
 * routed through one SwitchingProvider keyed by an int. The presenter draws on the view, the cart
 * model and a ValidateAndAddOrderToCart whose AddToOrderCart reuses the single cached
 * OrderCartSync. App-wide services come from AppComponent accessors, each checked for null as it
 * is read.
 */
package com.zenmetec.core.module.recommendation.dialog.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.recommendation.base.RecommendationPresenter;
import com.zenmetec.core.module.recommendation.dialog.RecommendationDialog;
import com.zenmetec.core.module.recommendation.dialog.RecommendationDialog_MembersInjector;
import com.zenmetec.core.module.recommendation.dialog.mvp.RecommendationDialogCartModel;
import com.zenmetec.core.module.recommendation.dialog.mvp.RecommendationDialogView;
import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;
import com.zenmetec.ordercart.domain.usecase.AddToOrderCart;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerRecommendationDialogComponent {
  private DaggerRecommendationDialogComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RecommendationDialogModule recommendationDialogModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder recommendationDialogModule(RecommendationDialogModule recommendationDialogModule) {
      // checkNotNull throws NullPointerException right away, so a null module fails at this call
      // rather than later during injection.
      this.recommendationDialogModule = Preconditions.checkNotNull(recommendationDialogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RecommendationDialogComponent build() {
      // Both setters must be called before build; leaving either unset makes
      // checkBuilderRequirement throw IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(recommendationDialogModule, RecommendationDialogModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RecommendationDialogComponentImpl(recommendationDialogModule, appComponent);
    }
  }

  private static final class RecommendationDialogComponentImpl implements RecommendationDialogComponent {
    private final RecommendationDialogModule recommendationDialogModule;

    private final AppComponent appComponent;

    /**
     * Handed to every SwitchingProvider so that its get() can reach the module, the AppComponent
     * and the other providers of this same component.
     */
    private final RecommendationDialogComponentImpl recommendationDialogComponentImpl = this;

    /**
     * Not final because initialize assigns these fields after the constructor body starts; all
     * four are set before the constructor returns, and they are only dereferenced inside get().
     */
    private Provider<RecommendationDialogView> viewProvider;

    private Provider<RecommendationDialogCartModel> modelProvider;

    private Provider<OrderCartSync> provideOrderCartSyncProvider;

    private Provider<RecommendationPresenter> presenterProvider;

    private RecommendationDialogComponentImpl(RecommendationDialogModule recommendationDialogModuleParam,
        AppComponent appComponentParam) {
      this.recommendationDialogModule = recommendationDialogModuleParam;
      this.appComponent = appComponentParam;

      initialize(recommendationDialogModuleParam, appComponentParam);
    }

    /**
     * Not cached: each call builds a new ValidateAndAddOrderToCart and AddToOrderCart. It runs
     * only from case 0, which DoubleCheck limits to the first successful presenter request.
     */
    private ValidateAndAddOrderToCart validateAndAddOrderToCart() {
      // checkNotNullFromComponent throws NullPointerException if the AppComponent returns null for
      // settingPreference.
      return new ValidateAndAddOrderToCart(Preconditions.checkNotNullFromComponent(appComponent.settingPreference()), addToOrderCart());
    }

    private AddToOrderCart addToOrderCart() {
      // The OrderCartSync comes from the memoized provider, so every AddToOrderCart built here
      // shares one instance per component.
      return new AddToOrderCart(Preconditions.checkNotNullFromComponent(appComponent.orderCartRepository()), provideOrderCartSyncProvider.get());
    }

    private void initialize(final RecommendationDialogModule recommendationDialogModuleParam,
        final AppComponent appComponentParam) {
      // DoubleCheck makes the first get() compute the value and return that same instance for the
      // rest of this component's life. The assignment order does not matter, because nothing is
      // created until something calls get().
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<RecommendationDialogView>(recommendationDialogComponentImpl, 1));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<RecommendationDialogCartModel>(recommendationDialogComponentImpl, 2));
      this.provideOrderCartSyncProvider = DoubleCheck.provider(new SwitchingProvider<OrderCartSync>(recommendationDialogComponentImpl, 3));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<RecommendationPresenter>(recommendationDialogComponentImpl, 0));
    }

    @Override
    public void inject(RecommendationDialog recommendationDialog) {
      injectRecommendationDialog(recommendationDialog);
    }

    @CanIgnoreReturnValue
    private RecommendationDialog injectRecommendationDialog(RecommendationDialog instance) {
      // The presenter is fetched first, and building it calls viewProvider.get(). The next line
      // therefore receives the cached view, the same instance the presenter was built with.
      BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RecommendationDialog_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    /**
     * One class serves all four bindings, and id selects the branch. The ids are fixed in
     * initialize, so a new binding needs both a new case here and a new provider there.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final RecommendationDialogComponentImpl recommendationDialogComponentImpl;

      private final int id;

      SwitchingProvider(RecommendationDialogComponentImpl recommendationDialogComponentImpl,
          int id) {
        this.recommendationDialogComponentImpl = recommendationDialogComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zenmetec.core.module.recommendation.base.RecommendationPresenter 
          // The view and model come from their memoized providers, so the presenter shares them
          // with the dialog. The use case chain is built fresh, and apiCoreConstant is checked for
          // null.
          return (T) RecommendationDialogModule_PresenterFactory.presenter(recommendationDialogComponentImpl.recommendationDialogModule, recommendationDialogComponentImpl.viewProvider.get(), recommendationDialogComponentImpl.modelProvider.get(), recommendationDialogComponentImpl.validateAndAddOrderToCart(), Preconditions.checkNotNullFromComponent(recommendationDialogComponentImpl.appComponent.apiCoreConstant()));

          case 1: // com.zenmetec.core.module.recommendation.dialog.mvp.RecommendationDialogView 
          return (T) RecommendationDialogModule_ViewFactory.view(recommendationDialogComponentImpl.recommendationDialogModule);

          case 2: // com.zenmetec.core.module.recommendation.dialog.mvp.RecommendationDialogCartModel 
          // The model depends only on the module and on app-level services, not on any other
          // provider in this component.
          return (T) RecommendationDialogModule_ModelFactory.model(recommendationDialogComponentImpl.recommendationDialogModule, Preconditions.checkNotNullFromComponent(recommendationDialogComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(recommendationDialogComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(recommendationDialogComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(recommendationDialogComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(recommendationDialogComponentImpl.appComponent.zenmetecAnalytics()), Preconditions.checkNotNullFromComponent(recommendationDialogComponentImpl.appComponent.aiden()), Preconditions.checkNotNullFromComponent(recommendationDialogComponentImpl.appComponent.featureFlag()), Preconditions.checkNotNullFromComponent(recommendationDialogComponentImpl.appComponent.masterDataDatabase()));

          case 3: // com.zenmetec.ordercart.domain.repository.OrderCartSync 
          // Reads the same database and preference accessors as case 2 does, but calls them again
          // rather than reusing the earlier results.
          return (T) RecommendationDialogModule_ProvideOrderCartSyncFactory.provideOrderCartSync(recommendationDialogComponentImpl.recommendationDialogModule, Preconditions.checkNotNullFromComponent(recommendationDialogComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(recommendationDialogComponentImpl.appComponent.preference()));

          // An id outside 0 to 3 is reachable only if initialize passes one, and it fails at once
          // with the bad id in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

/*
 * Builds the dependency graph for the item recommendation screen. A Builder collects an
 * ItemRecommendationModule and the app-wide AppComponent, and build() checks that both are set
 * before creating the private implementation. That implementation wraps four SwitchingProviders,
 * ids 0 to 3, in DoubleCheck, so the presenter, view, model and order cart sync are each built at
 * most once per component and then reused. inject() pulls the presenter and then the view into the
 * activity. Because the presenter's binding reads the same cached view and model providers, the
 * activity and its presenter share one view instance.
 */
package com.zenmetec.core.module.recommendation.item.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.module.recommendation.base.RecommendationPresenter;
import com.zenmetec.core.module.recommendation.item.ItemRecommendation;
import com.zenmetec.core.module.recommendation.item.ItemRecommendation_MembersInjector;
import com.zenmetec.core.module.recommendation.item.mvp.RecommendationItemModel;
import com.zenmetec.core.module.recommendation.item.mvp.RecommendationItemView;
import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;
import com.zenmetec.ordercart.domain.usecase.AddToOrderCart;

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
public final class DaggerItemRecommendationComponent {
  private DaggerItemRecommendationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ItemRecommendationModule itemRecommendationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder itemRecommendationModule(ItemRecommendationModule itemRecommendationModule) {
      // A null argument fails right here with a NullPointerException rather than later in build().
      // Calling a setter twice keeps the last value.
      this.itemRecommendationModule = Preconditions.checkNotNull(itemRecommendationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ItemRecommendationComponent build() {
      // Both setters are required. If either was never called, build() throws an
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(itemRecommendationModule, ItemRecommendationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ItemRecommendationComponentImpl(itemRecommendationModule, appComponent);
    }
  }

  private static final class ItemRecommendationComponentImpl implements ItemRecommendationComponent {
    private final AppComponent appComponent;

    private final ItemRecommendationModule itemRecommendationModule;

    /**
     * This self-reference is what each SwitchingProvider stores so it can reach this component's
     * fields and helper methods.
     */
    private final ItemRecommendationComponentImpl itemRecommendationComponentImpl = this;

    /**
     * These four fields stay null until initialize runs in the constructor. SwitchingProviders
     * read them only inside get(), so no provider needs another one to exist when it is created.
     */
    private Provider<RecommendationItemView> viewProvider;

    private Provider<RecommendationItemModel> modelProvider;

    private Provider<OrderCartSync> provideOrderCartSyncProvider;

    private Provider<RecommendationPresenter> presenterProvider;

    private ItemRecommendationComponentImpl(ItemRecommendationModule itemRecommendationModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.itemRecommendationModule = itemRecommendationModuleParam;
      // The module and AppComponent are stored before initialize is called, so every provider
      // created there can rely on them once get() runs.
      initialize(itemRecommendationModuleParam, appComponentParam);
    }

    /**
     * Each call builds a new AddToOrderCart, but the OrderCartSync it receives is the single
     * cached instance from id 3. A null orderCartRepository from AppComponent throws a
     * NullPointerException.
     */
    private AddToOrderCart addToOrderCart() {
      return new AddToOrderCart(Preconditions.checkNotNullFromComponent(appComponent.orderCartRepository()), provideOrderCartSyncProvider.get());
    }

    /**
     * Each call builds a new instance. Its only caller is the presenter case, which DoubleCheck
     * runs once, so in practice one is built per component.
     */
    private ValidateAndAddOrderToCart validateAndAddOrderToCart() {
      return new ValidateAndAddOrderToCart(Preconditions.checkNotNullFromComponent(appComponent.settingPreference()), addToOrderCart());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ItemRecommendationModule itemRecommendationModuleParam,
        final AppComponent appComponentParam) {
      // The order of assignment is free: the presenter, id 0, is assigned last yet still reaches
      // viewProvider and modelProvider, because it reads them only when first asked for a value.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<RecommendationItemView>(itemRecommendationComponentImpl, 1));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<RecommendationItemModel>(itemRecommendationComponentImpl, 2));
      this.provideOrderCartSyncProvider = DoubleCheck.provider(new SwitchingProvider<OrderCartSync>(itemRecommendationComponentImpl, 3));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<RecommendationPresenter>(itemRecommendationComponentImpl, 0));
    }

    @Override
    public void inject(ItemRecommendation activity) {
      injectItemRecommendation(activity);
    }

    @CanIgnoreReturnValue
    private ItemRecommendation injectItemRecommendation(ItemRecommendation instance) {
      // Building the presenter calls viewProvider.get() first, so by the next line the view is
      // already cached and the same instance is injected into the activity.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      ItemRecommendation_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    /**
     * A single Provider class serves all four bindings and picks which one to build by the numeric
     * id fixed in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ItemRecommendationComponentImpl itemRecommendationComponentImpl;

      private final int id;

      SwitchingProvider(ItemRecommendationComponentImpl itemRecommendationComponentImpl, int id) {
        this.itemRecommendationComponentImpl = itemRecommendationComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids match initialize. For example, id 2 comes from modelProvider and builds the
        // model, and id 0 builds the presenter.
        switch (id) {
          case 0: // com.zenmetec.core.module.recommendation.base.RecommendationPresenter 
          // The view and model come from the cached providers, and the use case is built fresh. A
          // null apiCoreConstant from AppComponent throws before the module method is called.
          return (T) ItemRecommendationModule_PresenterFactory.presenter(itemRecommendationComponentImpl.itemRecommendationModule, itemRecommendationComponentImpl.viewProvider.get(), itemRecommendationComponentImpl.modelProvider.get(), itemRecommendationComponentImpl.validateAndAddOrderToCart(), Preconditions.checkNotNullFromComponent(itemRecommendationComponentImpl.appComponent.apiCoreConstant()));

          case 1: // com.zenmetec.core.module.recommendation.item.mvp.RecommendationItemView 
          return (T) ItemRecommendationModule_ViewFactory.view(itemRecommendationComponentImpl.itemRecommendationModule);

          case 2: // com.zenmetec.core.module.recommendation.item.mvp.RecommendationItemModel 
          // Each of the eight AppComponent values is checked for null in argument order, so the
          // first null one stops construction with a NullPointerException.
          return (T) ItemRecommendationModule_ModelFactory.model(itemRecommendationComponentImpl.itemRecommendationModule, Preconditions.checkNotNullFromComponent(itemRecommendationComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(itemRecommendationComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(itemRecommendationComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(itemRecommendationComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(itemRecommendationComponentImpl.appComponent.zenmetecAnalytics()), Preconditions.checkNotNullFromComponent(itemRecommendationComponentImpl.appComponent.aiden()), Preconditions.checkNotNullFromComponent(itemRecommendationComponentImpl.appComponent.featureFlag()), Preconditions.checkNotNullFromComponent(itemRecommendationComponentImpl.appComponent.masterDataDatabase()));

          case 3: // com.zenmetec.ordercart.domain.repository.OrderCartSync 
          // The database and preference values come from the same AppComponent getters that the
          // model binding uses.
          return (T) ItemRecommendationModule_ProvideOrderCartSyncFactory.provideOrderCartSync(itemRecommendationComponentImpl.itemRecommendationModule, Preconditions.checkNotNullFromComponent(itemRecommendationComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(itemRecommendationComponentImpl.appComponent.preference()));

          // This is reached only for an id outside 0 to 3, which initialize never passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

/*
 * Builds the object graph for the promotion fragment. A Builder takes a PromotionModule and an
 * AppComponent, both required, and produces a component whose inject fills the fragment's
 * presenter and viewKiosk. Four memoized providers, each backed by one SwitchingProvider id,
 * create the view, model, order cart sync and presenter on their first get() and reuse that
 * instance for the component's life. The presenter gets the view, the model and a
 * ValidateAndAddOrderToCart assembled from AppComponent services plus the shared OrderCartSync.
 * Every object read from AppComponent is null-checked as it is read.
 */
package com.zenmetec.kiosk.module.aipromotion.fragment.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart;
import com.zenmetec.kiosk.module.aipromotion.fragment.PromotionFragment;
import com.zenmetec.kiosk.module.aipromotion.fragment.PromotionFragment_MembersInjector;
import com.zenmetec.kiosk.module.aipromotion.fragment.mvp.KioskPromotionView;
import com.zenmetec.kiosk.module.aipromotion.fragment.mvp.PromotionModel;
import com.zenmetec.kiosk.module.aipromotion.fragment.mvp.PromotionPresenter;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;
import com.zenmetec.ordercart.domain.usecase.AddToOrderCart;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPromotionComponent {
  private DaggerPromotionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PromotionModule promotionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder promotionModule(PromotionModule promotionModule) {
      // A null argument throws here; a setter that is never called is caught instead by build().
      this.promotionModule = Preconditions.checkNotNull(promotionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PromotionComponent build() {
      // Both requirements are checked before construction, so build() throws with the name of the
      // missing class rather than returning a half-filled component.
      Preconditions.checkBuilderRequirement(promotionModule, PromotionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PromotionComponentImpl(promotionModule, appComponent);
    }
  }

  private static final class PromotionComponentImpl implements PromotionComponent {
    private final AppComponent appComponent;

    /**
     * Self reference handed to each SwitchingProvider so it can reach the module, AppComponent and
     * the sibling providers.
     */
    private final PromotionComponentImpl promotionComponentImpl = this;

    private final PromotionModule promotionModule;

    private Provider<KioskPromotionView> viewProvider;

    private Provider<PromotionModel> modelProvider;

    private Provider<OrderCartSync> provideOrderCartSyncProvider;

    private Provider<PromotionPresenter> presenterProvider;

    private PromotionComponentImpl(PromotionModule promotionModuleParam,
        AppComponent appComponentParam) {
      this.promotionModule = promotionModuleParam;
      this.appComponent = appComponentParam;
      initialize(promotionModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PromotionModule promotionModuleParam,
        final AppComponent appComponentParam) {
      // DoubleCheck makes the first get() create the instance and later calls return that same
      // instance, with locking for concurrent callers. The assignment order does not matter,
      // because SwitchingProvider reads these fields only when its get() runs.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<KioskPromotionView>(promotionComponentImpl, 1));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<PromotionModel>(promotionComponentImpl, 2));
      this.provideOrderCartSyncProvider = DoubleCheck.provider(new SwitchingProvider<OrderCartSync>(promotionComponentImpl, 3));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<PromotionPresenter>(promotionComponentImpl, 0));
    }

    @Override
    public void inject(PromotionFragment fragment) {
      injectPromotionFragment(fragment);
    }

    @CanIgnoreReturnValue
    private PromotionFragment injectPromotionFragment(PromotionFragment instance) {
      // The presenter is requested first, which already forces the view into existence, so the
      // viewProvider.get() below returns the same view the presenter holds.
      BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      PromotionFragment_MembersInjector.injectViewKiosk(instance, viewProvider.get());
      return instance;
    }

    private AddToOrderCart addToOrderCart() {
      // A new AddToOrderCart is built on each call, but the OrderCartSync inside it is the
      // memoized one shared across calls.
      return new AddToOrderCart(Preconditions.checkNotNullFromComponent(appComponent.orderCartRepository()), provideOrderCartSyncProvider.get());
    }

    private ValidateAndAddOrderToCart validateAndAddOrderToCart() {
      // Called only when the presenter is first created, so in practice there is one instance per
      // component.
      return new ValidateAndAddOrderToCart(Preconditions.checkNotNullFromComponent(appComponent.settingPreference()), addToOrderCart());
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final PromotionComponentImpl promotionComponentImpl;

      private final int id;

      SwitchingProvider(PromotionComponentImpl promotionComponentImpl, int id) {
        this.promotionComponentImpl = promotionComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id fixed at construction selects which module method runs, and ids 0 to 3 match the
        // assignments in initialize. For example, id 3 builds OrderCartSync from the database and
        // preferences.
        switch (id) {
          case 0: // com.zenmetec.kiosk.module.aipromotion.fragment.mvp.PromotionPresenter 
          return (T) PromotionModule_PresenterFactory.presenter(promotionComponentImpl.promotionModule, promotionComponentImpl.viewProvider.get(), promotionComponentImpl.modelProvider.get(), promotionComponentImpl.validateAndAddOrderToCart());

          case 1: // com.zenmetec.kiosk.module.aipromotion.fragment.mvp.KioskPromotionView 
          return (T) PromotionModule_ViewFactory.view(promotionComponentImpl.promotionModule);

          case 2: // com.zenmetec.kiosk.module.aipromotion.fragment.mvp.PromotionModel 
          return (T) PromotionModule_ModelFactory.model(promotionComponentImpl.promotionModule, Preconditions.checkNotNullFromComponent(promotionComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(promotionComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(promotionComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(promotionComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(promotionComponentImpl.appComponent.zenmetecAnalytics()), Preconditions.checkNotNullFromComponent(promotionComponentImpl.appComponent.featureFlag()));

          case 3: // com.zenmetec.ordercart.domain.repository.OrderCartSync 
          return (T) PromotionModule_ProvideOrderCartSyncFactory.provideOrderCartSync(promotionComponentImpl.promotionModule, Preconditions.checkNotNullFromComponent(promotionComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(promotionComponentImpl.appComponent.preference()));

          // Reached only if a SwitchingProvider is made with an id outside 0 to 3, which
          // initialize never does.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

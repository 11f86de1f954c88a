/*
 * Builds the dependency graph for the kiosk bill screen from a KioskBillModule and an
 * AppComponent, then injects a KioskBillActivity with a BillPresenter and a KioskBillView. The
 * Builder collects both inputs, and build() refuses to run until both are set. The component wraps
 * one SwitchingProvider per binding in DoubleCheck, so each binding is created lazily on its first
 * get() and reused for the component's lifetime. SwitchingProvider.get chooses the factory call by
 * id and pulls dependencies from sibling providers or from AppComponent. Asking for the presenter
 * therefore builds the view, model, services and use cases in one chain.
 */
package com.zenmetec.kiosk.module.bill.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.module.bill.BillModel;
import com.zenmetec.core.module.bill.BillPresenter;
import com.zenmetec.core.module.ifttt.IftttService;
import com.zenmetec.core.repository.entity.OrderEntity;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.repository.service.BillService;
import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart;
import com.zenmetec.kiosk.module.bill.KioskBillActivity;
import com.zenmetec.kiosk.module.bill.KioskBillActivity_MembersInjector;
import com.zenmetec.kiosk.module.bill.mvp.KioskBillView;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;
import com.zenmetec.ordercart.domain.usecase.AddToOrderCart;
import com.zenmetec.ordercart.domain.usecase.DeleteOrderById;
import com.zenmetec.ordercart.domain.usecase.DeleteOrdersByIds;
import com.zenmetec.ordercart.domain.usecase.GetOrderById;
import com.zenmetec.ordercart.domain.usecase.SetOrderQuantity;
import com.zenmetec.promotion.domain.usecase.ValidatePromoWithPaymentMethod;
import com.zenmetec.promotion.domain.usecase.ValidatePromotionVoucher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({

})
public final class DaggerKioskBillComponent {
  private DaggerKioskBillComponent() {
  }

  // The constructor is private, so this builder is the only way to obtain a component.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("ImmutablesReferenceEquality")
  public static final class Builder {
    private KioskBillModule kioskBillModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder kioskBillModule(KioskBillModule kioskBillModule) {
      // Null is rejected at once, so a missing module fails here instead of deep inside a later
      // get().
      this.kioskBillModule = Preconditions.checkNotNull(kioskBillModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public KioskBillComponent build() {
      // Both inputs are mandatory. Calling build() before kioskBillModule(...) or
      // appComponent(...) fails with an IllegalStateException that names the missing type, instead
      // of returning a half-built component.
      Preconditions.checkBuilderRequirement(kioskBillModule, KioskBillModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new KioskBillComponentImpl(kioskBillModule, appComponent);
    }
  }

  // Holds one cached provider per scoped binding. Every provider field must be assigned before the
  // first get(), because SwitchingProvider reads these fields only when it is asked for a value.
  private static final class KioskBillComponentImpl implements KioskBillComponent {
    /**
     * This self-reference is handed to every SwitchingProvider so the switch can reach sibling
     * providers and the two inputs.
     */
    private final KioskBillComponentImpl kioskBillComponentImpl = this;

    private Provider<KioskBillView> viewProvider;

    private Provider<OrderEntity> orderModelProvider;

    private Provider<BillService> serviceProvider;

    private Provider<IftttService> iftttServiceProvider;

    private Provider<AppCoreService> appCoreServiceProvider;

    private Provider<BillModel> modelProvider;

    private Provider<GetOrderById> providesGetOrderByIdProvider;

    private Provider<OrderCartSync> provideOrderCartSyncProvider;

    private Provider<DeleteOrderById> providesDeleteOrderByIdProvider;

    private Provider<SetOrderQuantity> providesSetOrderQuantityProvider;

    private Provider<DeleteOrdersByIds> providesDeleteOrdersByIdsProvider;

    private Provider<ValidatePromoWithPaymentMethod> providesValidatePromoWithPaymentMethodProvider;

    private Provider<ValidatePromotionVoucher> providesValidatePromoVoucherProvider;

    private Provider<BillPresenter> presenterProvider;

    /**
     * Source of app-wide dependencies. Each value read from it passes checkNotNullFromComponent,
     * which throws a NullPointerException if AppComponent returns null.
     */
    private final AppComponent appComponent;

    private final KioskBillModule kioskBillModule;

    private KioskBillComponentImpl(KioskBillModule kioskBillModuleParam,
        AppComponent appComponentParam) {
      this.kioskBillModule = kioskBillModuleParam;
      this.appComponent = appComponentParam;
      // initialize has to run inside the constructor, before any inject call; otherwise the
      // provider fields would still be null when SwitchingProvider.get dereferences them.
      initialize(kioskBillModuleParam, appComponentParam);
    }

    /**
     * Not cached: every call creates a new ValidateAndAddOrderToCart and a new AddToOrderCart.
     * Only the presenter case calls it, and that case is cached, so one component normally builds
     * it once.
     */
    private ValidateAndAddOrderToCart validateAndAddOrderToCart() {
      return new ValidateAndAddOrderToCart(Preconditions.checkNotNullFromComponent(appComponent.settingPreference()), addToOrderCart());
    }

    private AddToOrderCart addToOrderCart() {
      // Uses the same cached OrderCartSync as the delete, bulk-delete and quantity use cases,
      // because all of them read provideOrderCartSyncProvider.
      return new AddToOrderCart(Preconditions.checkNotNullFromComponent(appComponent.orderCartRepository()), provideOrderCartSyncProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(KioskBillModule kioskBillModuleParam,
        AppComponent appComponentParam) {
      // An id is just a key into SwitchingProvider.get, not a build order; for example, the model
      // has id 2 but is assigned after ids 3 to 6. Assignment order does not matter because
      // nothing is built here. DoubleCheck keeps the first result, so every later get() returns
      // that same instance.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<KioskBillView>(kioskBillComponentImpl, 1));
      this.orderModelProvider = DoubleCheck.provider(new SwitchingProvider<OrderEntity>(kioskBillComponentImpl, 3));
      this.serviceProvider = DoubleCheck.provider(new SwitchingProvider<BillService>(kioskBillComponentImpl, 4));
      this.iftttServiceProvider = DoubleCheck.provider(new SwitchingProvider<IftttService>(kioskBillComponentImpl, 5));
      this.appCoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppCoreService>(kioskBillComponentImpl, 6));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<BillModel>(kioskBillComponentImpl, 2));
      this.providesGetOrderByIdProvider = DoubleCheck.provider(new SwitchingProvider<GetOrderById>(kioskBillComponentImpl, 7));
      this.provideOrderCartSyncProvider = DoubleCheck.provider(new SwitchingProvider<OrderCartSync>(kioskBillComponentImpl, 9));
      this.providesDeleteOrderByIdProvider = DoubleCheck.provider(new SwitchingProvider<DeleteOrderById>(kioskBillComponentImpl, 8));
      this.providesSetOrderQuantityProvider = DoubleCheck.provider(new SwitchingProvider<SetOrderQuantity>(kioskBillComponentImpl, 10));
      this.providesDeleteOrdersByIdsProvider = DoubleCheck.provider(new SwitchingProvider<DeleteOrdersByIds>(kioskBillComponentImpl, 11));
      this.providesValidatePromoWithPaymentMethodProvider = DoubleCheck.provider(new SwitchingProvider<ValidatePromoWithPaymentMethod>(kioskBillComponentImpl, 13));
      this.providesValidatePromoVoucherProvider = DoubleCheck.provider(new SwitchingProvider<ValidatePromotionVoucher>(kioskBillComponentImpl, 12));
      // The presenter is assigned last but has id 0. Its case reads most of the fields above, all
      // of which are set by the time anyone calls get().
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<BillPresenter>(kioskBillComponentImpl, 0));
    }

    @Override
    public void inject(KioskBillActivity activity) {
      injectKioskBillActivity(activity);
    }

    @CanIgnoreReturnValue
    private KioskBillActivity injectKioskBillActivity(KioskBillActivity instance) {
      // The presenter is fetched first. Building it calls viewProvider.get(), so the view injected
      // on the next line is the same cached instance the presenter received. A second activity
      // injected by this component gets the same presenter and view.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      KioskBillActivity_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    /**
     * A single generic provider class serves every binding in this component, with id choosing
     * which binding to build.
     */
    private static final class SwitchingProvider<T extends Object> implements Provider<T> {
      private final KioskBillComponentImpl kioskBillComponentImpl;

      /**
       * Fixed at construction and matched against the switch cases below; it must equal one of 0
       * to 13.
       */
      private final int id;

      SwitchingProvider(KioskBillComponentImpl kioskBillComponentImpl, int id) {
        this.kioskBillComponentImpl = kioskBillComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a new object. Reuse comes from the DoubleCheck wrapper around this
        // provider, not from the switch.
        switch (id) {
          case 0: // com.zenmetec.core.module.bill.BillPresenter 
          // Building the presenter triggers the whole chain: the view (1), the model (2, which
          // needs 3 to 6), order lookup (7), delete (8, which needs 9), quantity (10), a new
          // ValidateAndAddOrderToCart, bulk delete (11) and voucher validation (12, which needs
          // 13).
          return (T) KioskBillModule_PresenterFactory.presenter(kioskBillComponentImpl.kioskBillModule, kioskBillComponentImpl.viewProvider.get(), kioskBillComponentImpl.modelProvider.get(), Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.logger()), Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.apiCoreConstant()), Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.aiden()), kioskBillComponentImpl.providesGetOrderByIdProvider.get(), kioskBillComponentImpl.providesDeleteOrderByIdProvider.get(), kioskBillComponentImpl.providesSetOrderQuantityProvider.get(), kioskBillComponentImpl.validateAndAddOrderToCart(), kioskBillComponentImpl.providesDeleteOrdersByIdsProvider.get(), kioskBillComponentImpl.providesValidatePromoVoucherProvider.get(), Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.remoteConfigManager()), Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.promotionPreference()));

          case 1: // com.zenmetec.kiosk.module.bill.mvp.KioskBillView 
          return (T) KioskBillModule_ViewFactory.view(kioskBillComponentImpl.kioskBillModule);

          case 2: // com.zenmetec.core.module.bill.BillModel 
          // The order entity and the three services (ids 3 to 6) come through their own cached
          // providers, so they are built before this model and then shared.
          return (T) KioskBillModule_ModelFactory.model(kioskBillComponentImpl.kioskBillModule, kioskBillComponentImpl.orderModelProvider.get(), Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.preference()), kioskBillComponentImpl.serviceProvider.get(), kioskBillComponentImpl.iftttServiceProvider.get(), Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.zenmetecAnalytics()), kioskBillComponentImpl.appCoreServiceProvider.get(), Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.promotionPreference()), Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.remoteConfigManager()), Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.context()), Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.masterDataDatabase()), Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.featureFlag()));

          case 3: // com.zenmetec.core.repository.entity.OrderEntity 
          return (T) KioskBillModule_OrderModelFactory.orderModel(kioskBillComponentImpl.kioskBillModule);

          case 4: // com.zenmetec.core.repository.service.BillService 
          // Ids 4, 5 and 6 each pass AppComponent's Retrofit to the matching module method. The
          // module decides what service object comes back.
          return (T) KioskBillModule_ServiceFactory.service(kioskBillComponentImpl.kioskBillModule, Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.retrofit()));

          case 5: // com.zenmetec.core.module.ifttt.IftttService 
          return (T) KioskBillModule_IftttServiceFactory.iftttService(kioskBillComponentImpl.kioskBillModule, Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.retrofit()));

          case 6: // com.zenmetec.core.repository.service.AppCoreService 
          return (T) KioskBillModule_AppCoreServiceFactory.appCoreService(kioskBillComponentImpl.kioskBillModule, Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.retrofit()));

          case 7: // com.zenmetec.ordercart.domain.usecase.GetOrderById 
          return (T) KioskBillModule_ProvidesGetOrderByIdFactory.providesGetOrderById(kioskBillComponentImpl.kioskBillModule, Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.orderCartRepository()));

          case 8: // com.zenmetec.ordercart.domain.usecase.DeleteOrderById 
          return (T) KioskBillModule_ProvidesDeleteOrderByIdFactory.providesDeleteOrderById(kioskBillComponentImpl.kioskBillModule, Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.orderCartRepository()), kioskBillComponentImpl.provideOrderCartSyncProvider.get());

          case 9: // com.zenmetec.ordercart.domain.repository.OrderCartSync 
          // This one OrderCartSync is shared by ids 8, 10 and 11 and by addToOrderCart, because
          // all of them go through its DoubleCheck wrapper.
          return (T) KioskBillModule_ProvideOrderCartSyncFactory.provideOrderCartSync(kioskBillComponentImpl.kioskBillModule, Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.preference()));

          case 10: // com.zenmetec.ordercart.domain.usecase.SetOrderQuantity 
          return (T) KioskBillModule_ProvidesSetOrderQuantityFactory.providesSetOrderQuantity(kioskBillComponentImpl.kioskBillModule, Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.orderCartRepository()), kioskBillComponentImpl.provideOrderCartSyncProvider.get());

          case 11: // com.zenmetec.ordercart.domain.usecase.DeleteOrdersByIds 
          return (T) KioskBillModule_ProvidesDeleteOrdersByIdsFactory.providesDeleteOrdersByIds(kioskBillComponentImpl.kioskBillModule, Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.orderCartRepository()), kioskBillComponentImpl.provideOrderCartSyncProvider.get());

          case 12: // com.zenmetec.promotion.domain.usecase.ValidatePromotionVoucher 
          // Needs id 13 for payment-method checks, so the first request for 12 also builds and
          // caches 13.
          return (T) KioskBillModule_ProvidesValidatePromoVoucherFactory.providesValidatePromoVoucher(kioskBillComponentImpl.kioskBillModule, Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.promotionRepository()), Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.promotionPreference()), kioskBillComponentImpl.providesValidatePromoWithPaymentMethodProvider.get());

          case 13: // com.zenmetec.promotion.domain.usecase.ValidatePromoWithPaymentMethod 
          return (T) KioskBillModule_ProvidesValidatePromoWithPaymentMethodFactory.providesValidatePromoWithPaymentMethod(kioskBillComponentImpl.kioskBillModule, Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.promotionPaymentMethod()), Preconditions.checkNotNullFromComponent(kioskBillComponentImpl.appComponent.promotionRepository()));

          // Reached only for an id that initialize never assigns; every id from 0 to 13 has its
          // own case.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

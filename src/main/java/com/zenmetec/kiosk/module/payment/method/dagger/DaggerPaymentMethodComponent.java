/*
 * Builds the payment-method object graph for a fragment. The Builder collects a
 * PaymentMethodModule and an AppComponent, build checks that both are set, and inject fills the
 * fragment's presenter and view. All nine bindings are wrapped in DoubleCheck, so each object is
 * created at most once per component and reused afterwards. Creation is lazy: a single
 * SwitchingProvider class dispatches on an integer id to the matching module factory. It pulls
 * same-component bindings from sibling providers and app-wide objects from the AppComponent.
 */
package com.zenmetec.kiosk.module.payment.method.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.bill.BillModel;
import com.zenmetec.core.module.ifttt.IftttService;
import com.zenmetec.core.repository.entity.OrderEntity;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.repository.service.BillService;
import com.zenmetec.core.repository.service.CrmService;
import com.zenmetec.kiosk.module.payment.method.PaymentMethodFragment;
import com.zenmetec.kiosk.module.payment.method.PaymentMethodFragment_MembersInjector;
import com.zenmetec.kiosk.module.payment.method.mvp.PaymentMethodModel;
import com.zenmetec.kiosk.module.payment.method.mvp.PaymentMethodPresenter;
import com.zenmetec.kiosk.module.payment.method.mvp.PaymentMethodView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerPaymentMethodComponent {
  /**
   * The constructor is private, so builder() is the only way in.
   */
  private DaggerPaymentMethodComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once through checkNotNull, so a null module or AppComponent fails
   * at the call site rather than during injection.
   */
  public static final class Builder {
    private PaymentMethodModule paymentMethodModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder paymentMethodModule(PaymentMethodModule paymentMethodModule) {
      this.paymentMethodModule = Preconditions.checkNotNull(paymentMethodModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called. checkBuilderRequirement fails here if either field is
     * still unset, before any component exists.
     */
    public PaymentMethodComponent build() {
      Preconditions.checkBuilderRequirement(paymentMethodModule, PaymentMethodModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PaymentMethodComponentImpl(paymentMethodModule, appComponent);
    }
  }

  /**
   * Holds the module and AppComponent that every SwitchingProvider reads through its
   * back-reference, plus the nine cached providers.
   */
  private static final class PaymentMethodComponentImpl implements PaymentMethodComponent {
    private final PaymentMethodModule paymentMethodModule;

    private final AppComponent appComponent;

    /**
     * This self reference is handed to each SwitchingProvider so it can reach the module, the
     * AppComponent and the sibling providers.
     */
    private final PaymentMethodComponentImpl paymentMethodComponentImpl = this;

    private Provider<PaymentMethodView> viewProvider;

    private Provider<PaymentMethodPresenter> presenterProvider;

    private Provider<PaymentMethodModel> modelProvider;

    private Provider<OrderEntity> orderModelProvider;

    private Provider<BillModel> billModelProvider;

    private Provider<BillService> billServiceProvider;

    private Provider<IftttService> iftttServiceProvider;

    private Provider<CrmService> crmServiceProvider;

    private Provider<AppCoreService> appCoreServiceProvider;

    private PaymentMethodComponentImpl(PaymentMethodModule paymentMethodModuleParam,
        AppComponent appComponentParam) {
      this.paymentMethodModule = paymentMethodModuleParam;
      this.appComponent = appComponentParam;
      // Building the providers does no real work. Module and AppComponent methods are only called
      // when a provider's get runs.
      initialize(paymentMethodModuleParam, appComponentParam);
    }

    /**
     * Providers are assigned dependencies first. CRM comes before the model, and the order, bill,
     * IFTTT and app-core services come before the bill model. Lookups of siblings happen only
     * inside get, so the order matters only if a get were made during initialize.
     */
    private void initialize(final PaymentMethodModule paymentMethodModuleParam,
        final AppComponent appComponentParam) {
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<PaymentMethodView>(paymentMethodComponentImpl, 1));
      this.crmServiceProvider = DoubleCheck.provider(new SwitchingProvider<CrmService>(paymentMethodComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<PaymentMethodModel>(paymentMethodComponentImpl, 2));
      this.orderModelProvider = DoubleCheck.provider(new SwitchingProvider<OrderEntity>(paymentMethodComponentImpl, 5));
      this.billServiceProvider = DoubleCheck.provider(new SwitchingProvider<BillService>(paymentMethodComponentImpl, 6));
      this.iftttServiceProvider = DoubleCheck.provider(new SwitchingProvider<IftttService>(paymentMethodComponentImpl, 7));
      this.appCoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppCoreService>(paymentMethodComponentImpl, 8));
      this.billModelProvider = DoubleCheck.provider(new SwitchingProvider<BillModel>(paymentMethodComponentImpl, 4));
      // The presenter is last because its branch reads the view, model and bill-model providers.
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<PaymentMethodPresenter>(paymentMethodComponentImpl, 0));
    }

    /**
     * The presenter is fetched first. Building it calls viewProvider.get(), which caches the view
     * in DoubleCheck, so the view injected on the next line is the same instance the presenter
     * received.
     */
    @CanIgnoreReturnValue
    private PaymentMethodFragment injectPaymentMethodFragment(
        PaymentMethodFragment paymentMethodFragment) {
      BaseFragment_MembersInjector.injectPresenter(paymentMethodFragment, presenterProvider.get());
      PaymentMethodFragment_MembersInjector.injectView(paymentMethodFragment, viewProvider.get());
      return paymentMethodFragment;
    }

    @Override
    public void inject(PaymentMethodFragment fragment) {
      injectPaymentMethodFragment(fragment);
    }

    /**
     * One class serves all nine bindings, and id selects the branch. The ids are 0 presenter, 1
     * view, 2 model, 3 CRM service, 4 bill model, 5 order entity, 6 bill service, 7 IFTTT service
     * and 8 app-core service.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final PaymentMethodComponentImpl paymentMethodComponentImpl;

      private final int id;

      SwitchingProvider(PaymentMethodComponentImpl paymentMethodComponentImpl, int id) {
        this.paymentMethodComponentImpl = paymentMethodComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Trace of the first presenter get. Id 0 builds the view (1) and the model (2), which
        // pulls CRM (3). It then builds the bill model (4), which pulls order (5), bill (6), IFTTT
        // (7) and app core (8). All are then cached. checkNotNullFromComponent throws
        // NullPointerException if the AppComponent hands back null.
        switch (id) {
          case 0: // com.zenmetec.kiosk.module.payment.method.mvp.PaymentMethodPresenter 
          return (T) PaymentMethodModule_PresenterFactory.presenter(paymentMethodComponentImpl.paymentMethodModule, paymentMethodComponentImpl.viewProvider.get(), paymentMethodComponentImpl.modelProvider.get(), paymentMethodComponentImpl.billModelProvider.get(), Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.promotionPreference()), Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.remoteConfigManager()), Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.logger()));

          case 1: // com.zenmetec.kiosk.module.payment.method.mvp.PaymentMethodView 
          return (T) PaymentMethodModule_ViewFactory.view(paymentMethodComponentImpl.paymentMethodModule);

          case 2: // com.zenmetec.kiosk.module.payment.method.mvp.PaymentMethodModel 
          return (T) PaymentMethodModule_ModelFactory.model(paymentMethodComponentImpl.paymentMethodModule, Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.zenmetecAnalytics()), paymentMethodComponentImpl.crmServiceProvider.get(), Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.apiCoreConstant()));

          case 3: // com.zenmetec.core.repository.service.CrmService 
          // The CRM, bill, IFTTT and app-core services are all built from the one Retrofit exposed
          // by the AppComponent.
          return (T) PaymentMethodModule_CrmServiceFactory.crmService(paymentMethodComponentImpl.paymentMethodModule, Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.retrofit()));

          case 4: // com.zenmetec.core.module.bill.BillModel 
          return (T) PaymentMethodModule_BillModelFactory.billModel(paymentMethodComponentImpl.paymentMethodModule, paymentMethodComponentImpl.orderModelProvider.get(), Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.preference()), paymentMethodComponentImpl.billServiceProvider.get(), paymentMethodComponentImpl.iftttServiceProvider.get(), Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.zenmetecAnalytics()), paymentMethodComponentImpl.appCoreServiceProvider.get(), Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.promotionPreference()), Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.remoteConfigManager()), Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.context()), Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.masterDataDatabase()), Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.featureFlag()));

          case 5: // com.zenmetec.core.repository.entity.OrderEntity 
          // Only the module is used here, so the order entity comes from whatever the module
          // instance holds.
          return (T) PaymentMethodModule_OrderModelFactory.orderModel(paymentMethodComponentImpl.paymentMethodModule);

          case 6: // com.zenmetec.core.repository.service.BillService 
          return (T) PaymentMethodModule_BillServiceFactory.billService(paymentMethodComponentImpl.paymentMethodModule, Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.retrofit()));

          case 7: // com.zenmetec.core.module.ifttt.IftttService 
          return (T) PaymentMethodModule_IftttServiceFactory.iftttService(paymentMethodComponentImpl.paymentMethodModule, Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.retrofit()));

          case 8: // com.zenmetec.core.repository.service.AppCoreService 
          return (T) PaymentMethodModule_AppCoreServiceFactory.appCoreService(paymentMethodComponentImpl.paymentMethodModule, Preconditions.checkNotNullFromComponent(paymentMethodComponentImpl.appComponent.retrofit()));

          // This branch is reached only for an id outside 0 to 8. initialize never passes such an
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

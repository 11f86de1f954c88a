/*
 * Builds and caches the object graph for the payment screen, then uses it to fill a
 * PaymentActivity. Builder collects a PaymentModule and an AppComponent; build checks that both
 * are set and creates PaymentComponentImpl. inject writes the presenter and view into an activity.
 * Each binding is a SwitchingProvider wrapped in DoubleCheck, so it is built on its first get and
 * then reused for the life of that component. Bindings reach each other lazily through the
 * component's provider fields, and app-wide objects come from AppComponent accessors, which are
 * null-checked when a binding first needs them.
 */
package com.zenmetec.kiosk.module.payment.main.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.commons.room.AppDatabase;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.module.ifttt.IftttService;
import com.zenmetec.core.repository.entity.OrderEntity;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.repository.service.BillService;
import com.zenmetec.core.repository.service.CrmService;
import com.zenmetec.kiosk.module.adyen.AdyenModel;
import com.zenmetec.kiosk.module.adyen.AdyenService;
import com.zenmetec.kiosk.module.kfc.KFCModel;
import com.zenmetec.kiosk.module.payment.main.PaymentActivity;
import com.zenmetec.kiosk.module.payment.main.PaymentActivity_MembersInjector;
import com.zenmetec.kiosk.module.payment.main.mvp.PaymentModel;
import com.zenmetec.kiosk.module.payment.main.mvp.PaymentPresenter;
import com.zenmetec.kiosk.module.payment.main.mvp.PaymentView;
import com.zenmetec.kiosk.module.windcave.WindcaveModel;
import com.zenmetec.windcave.service.WindcaveService;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerPaymentComponent {
   /**
    * No instances are made of the outer class; builder is the only entry point.
    */
   private DaggerPaymentComponent() {
   }

   public static Builder builder() {
      return new Builder();
   }

   /**
    * Holds the cached providers for one built component, so objects are shared within a component
    * but not between two components returned by separate build calls.
    */
   private static final class PaymentComponentImpl implements PaymentComponent {
      /**
       * Self reference handed to every SwitchingProvider so its get can read this component's
       * provider fields, module and AppComponent.
       */
      private final PaymentComponentImpl paymentComponentImpl = this;

      private Provider<AdyenModel> adyenModelProvider;

      private Provider<AdyenService> adyenServiceProvider;

      private Provider<AppCoreService> appCoreSeriveProvider;

      private Provider<AppDatabase> appDatabaseProvider;

      private Provider<CrmService> crmServiceProvider;

      private Provider<IftttService> iftttServiceProvider;

      private Provider<KFCModel> kfcModelProvider;

      private Provider<PaymentModel> modelProvider;

      private Provider<OrderEntity> orderModelProvider;

      private Provider<PaymentPresenter> presenterProvider;

      private Provider<BillService> serviceProvider;

      private Provider<PaymentView> viewProvider;

      private Provider<WindcaveModel> windcaveModelProvider;

      private Provider<WindcaveService> windcaveServiceProvider;

      /**
       * Kept so each switch case can call the module's provider methods through the static factory
       * helpers.
       */
      private final PaymentModule paymentModule;

      /**
       * Source of the app-level objects (logger, retrofit, preference, context and others), read
       * only inside SwitchingProvider.get.
       */
      private final AppComponent appComponent;

      private PaymentComponentImpl(PaymentModule paymentModuleParam, AppComponent appComponentParam) {
         this.paymentModule = paymentModuleParam;
         this.appComponent = appComponentParam;
         // Both fields are assigned before initialize runs, and the providers it creates read them
         // only later, when get is first called.
         initialize(paymentModuleParam, appComponentParam);
      }

      private void initialize(final PaymentModule paymentModuleParam,
            final AppComponent appComponentParam) {
         // The id, not the field, decides what get builds (viewProvider uses id 1,
         // presenterProvider id 0). Assignment order is free because DoubleCheck.provider only
         // wraps and calls nothing, so dependencies are looked up on the first get, after every
         // field is set.
         this.viewProvider = DoubleCheck.provider(new SwitchingProvider<PaymentView>(paymentComponentImpl, 1));
         this.orderModelProvider = DoubleCheck.provider(new SwitchingProvider<OrderEntity>(paymentComponentImpl, 3));
         this.serviceProvider = DoubleCheck.provider(new SwitchingProvider<BillService>(paymentComponentImpl, 4));
         this.iftttServiceProvider = DoubleCheck.provider(new SwitchingProvider<IftttService>(paymentComponentImpl, 5));
         this.crmServiceProvider = DoubleCheck.provider(new SwitchingProvider<CrmService>(paymentComponentImpl, 6));
         this.appCoreSeriveProvider = DoubleCheck.provider(new SwitchingProvider<AppCoreService>(paymentComponentImpl, 7));
         this.modelProvider = DoubleCheck.provider(new SwitchingProvider<PaymentModel>(paymentComponentImpl, 2));
         this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(paymentComponentImpl, 9));
         this.kfcModelProvider = DoubleCheck.provider(new SwitchingProvider<KFCModel>(paymentComponentImpl, 8));
         this.windcaveServiceProvider = DoubleCheck.provider(new SwitchingProvider<WindcaveService>(paymentComponentImpl, 11));
         this.windcaveModelProvider = DoubleCheck.provider(new SwitchingProvider<WindcaveModel>(paymentComponentImpl, 10));
         this.adyenServiceProvider = DoubleCheck.provider(new SwitchingProvider<AdyenService>(paymentComponentImpl, 13));
         this.adyenModelProvider = DoubleCheck.provider(new SwitchingProvider<AdyenModel>(paymentComponentImpl, 12));
         // Presenter is wired last, although only order of first get matters; its get pulls view,
         // model, KFC, Windcave and Adyen bindings.
         this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<PaymentPresenter>(paymentComponentImpl, 0));
      }

      /**
       * Does the same two writes as PaymentActivity_MembersInjector.injectMembers but through the
       * cached providers, so every activity injected by one component gets the same presenter and
       * view instances.
       */
      @CanIgnoreReturnValue
      private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
         BaseActivity_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
         PaymentActivity_MembersInjector.injectView(instance, this.viewProvider.get());
         return instance;
      }

      @Override
      public void inject(PaymentActivity activity) {
         injectPaymentActivity(activity);
      }

      /**
       * One class serves all fourteen bindings. The unchecked cast to T in get is correct only
       * because initialize pairs each id with the matching type argument; a mismatched pair would
       * fail with ClassCastException at the caller.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
         private final PaymentComponentImpl paymentComponentImpl;

         /**
          * Valid values are 0 to 13; any other value reaches the default branch.
          */
         private final int id;

         SwitchingProvider(PaymentComponentImpl paymentComponentImpl, int id) {
            this.paymentComponentImpl = paymentComponentImpl;
            this.id = id;
         }

         @Override
         public T get() {
            switch (id) {
              case 0: // com.zenmetec.kiosk.module.payment.main.mvp.PaymentPresenter 
              // The first presenter get cascades through the graph: id 1, then 2 (which builds 3,
              // 4, 5, 6 and 7), then 8 (which builds 9 and reuses the cached 4), then 10 (11) and
              // 12 (13). AppComponent values are checked and throw if null.
              return (T) PaymentModule_PresenterFactory.presenter(paymentComponentImpl.paymentModule, paymentComponentImpl.viewProvider.get(), paymentComponentImpl.modelProvider.get(), paymentComponentImpl.kfcModelProvider.get(), paymentComponentImpl.windcaveModelProvider.get(), paymentComponentImpl.adyenModelProvider.get(), Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.logger()), Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.apiCoreConstant()), Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.remoteConfigManager()), Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.saveOrderHistory()));

              case 1: // com.zenmetec.kiosk.module.payment.main.mvp.PaymentView 
              // The view has no graph dependencies; it comes straight from the module.
              return (T) PaymentModule_ViewFactory.view(paymentComponentImpl.paymentModule);

              case 2: // com.zenmetec.kiosk.module.payment.main.mvp.PaymentModel 
              // Mixes cached graph bindings (order entity, bill, IFTTT, CRM and core services)
              // with AppComponent objects; any of the AppComponent accessors returning null throws
              // here instead of passing null into the model.
              return (T) PaymentModule_ModelFactory.model(paymentComponentImpl.paymentModule, paymentComponentImpl.orderModelProvider.get(), Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.preference()), paymentComponentImpl.serviceProvider.get(), paymentComponentImpl.iftttServiceProvider.get(), Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.zenmetecAnalytics()), paymentComponentImpl.crmServiceProvider.get(), paymentComponentImpl.appCoreSeriveProvider.get(), Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.promotionPreference()), Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.remoteConfigManager()), Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.apiCoreConstant()));

              case 3: // com.zenmetec.core.repository.entity.OrderEntity 
              return (T) PaymentModule_OrderModelFactory.orderModel(paymentComponentImpl.paymentModule);

              case 4: // com.zenmetec.core.repository.service.BillService 
              // Each Retrofit-based binding (ids 4, 5, 6, 7, 11 and 13) calls
              // appComponent.retrofit() separately; whether they share one Retrofit depends on
              // AppComponent.
              return (T) PaymentModule_ServiceFactory.service(paymentComponentImpl.paymentModule, Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.retrofit()));

              case 5: // com.zenmetec.core.module.ifttt.IftttService 
              return (T) PaymentModule_IftttServiceFactory.iftttService(paymentComponentImpl.paymentModule, Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.retrofit()));

              case 6: // com.zenmetec.core.repository.service.CrmService 
              return (T) PaymentModule_CrmServiceFactory.crmService(paymentComponentImpl.paymentModule, Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.retrofit()));

              case 7: // com.zenmetec.core.repository.service.AppCoreService 
              return (T) PaymentModule_AppCoreSeriveFactory.appCoreSerive(paymentComponentImpl.paymentModule, Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.retrofit()));

              case 8: // com.zenmetec.kiosk.module.kfc.KFCModel 
              // Reuses serviceProvider (id 4), so the KFC model and the payment model receive the
              // same BillService instance.
              return (T) PaymentModule_KfcModelFactory.kfcModel(paymentComponentImpl.paymentModule, Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.context()), Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.preference()), paymentComponentImpl.appDatabaseProvider.get(), paymentComponentImpl.serviceProvider.get(), Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.logger()));

              case 9: // com.zenmetec.commons.room.AppDatabase 
              // The database is built by the module from the app context and cached per component;
              // in this graph only the KFC model uses it.
              return (T) PaymentModule_AppDatabaseFactory.appDatabase(paymentComponentImpl.paymentModule, Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.context()));

              case 10: // com.zenmetec.kiosk.module.windcave.WindcaveModel 
              return (T) PaymentModule_WindcaveModelFactory.windcaveModel(paymentComponentImpl.paymentModule, paymentComponentImpl.windcaveServiceProvider.get(), Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.preference()));

              case 11: // com.zenmetec.windcave.service.WindcaveService 
              return (T) PaymentModule_WindcaveServiceFactory.windcaveService(paymentComponentImpl.paymentModule, Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.retrofit()));

              case 12: // com.zenmetec.kiosk.module.adyen.AdyenModel 
              return (T) PaymentModule_AdyenModelFactory.adyenModel(paymentComponentImpl.paymentModule, paymentComponentImpl.adyenServiceProvider.get(), Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.preference()));

              case 13: // com.zenmetec.kiosk.module.adyen.AdyenService 
              return (T) PaymentModule_AdyenServiceFactory.adyenService(paymentComponentImpl.paymentModule, Preconditions.checkNotNullFromComponent(paymentComponentImpl.appComponent.retrofit()));

              // Reached only for an id outside 0 to 13, which initialize does not create.
              default: throw new AssertionError(id);
            }
         }
      }
   }

   /**
    * Setters reject null at once and build rejects any unset field, so both setters are required
    * but may be called in either order.
    */
   public static final class Builder {
      private AppComponent appComponent;

      private PaymentModule paymentModule;

      private Builder() {
      }

      public Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
      }

      public PaymentComponent build() {
        // Throws IllegalStateException naming the missing class if paymentModule was never set.
        Preconditions.checkBuilderRequirement(paymentModule, PaymentModule.class);
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        // Each call returns a new component with fresh caches; only the module and AppComponent
        // objects are shared between them.
        return new PaymentComponentImpl(paymentModule, appComponent);
      }

      public Builder paymentModule(PaymentModule paymentModule) {
        this.paymentModule = Preconditions.checkNotNull(paymentModule);
        return this;
      }
   }
}

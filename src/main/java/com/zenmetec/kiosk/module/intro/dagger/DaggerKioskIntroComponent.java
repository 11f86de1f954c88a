/*
 * Builds the object graph for the kiosk intro activity. The Builder collects a KioskIntroModule
 * and an AppComponent, and build() returns a KioskIntroComponent whose inject() sets the
 * activity's presenter and view. Each binding is a SwitchingProvider keyed by an integer id and
 * wrapped in DoubleCheck, so each object is created on its first get() and then reused for the
 * life of the component. Module bindings are made through the module factories' static methods.
 * Shared services such as preferences, Retrofit and the database are read from the AppComponent
 * whenever a binding is first created.
 */
package com.zenmetec.kiosk.module.intro.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.module.intro.IntroModel;
import com.zenmetec.core.repository.service.CrmService;
import com.zenmetec.kiosk.module.intro.KioskIntroActivity;
import com.zenmetec.kiosk.module.intro.KioskIntroActivity_MembersInjector;
import com.zenmetec.kiosk.module.intro.mvp.KioskIntroPresenter;
import com.zenmetec.kiosk.module.intro.mvp.KioskIntroView;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;
import com.zenmetec.ordercart.domain.usecase.DeleteAllOrderCart;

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
public final class DaggerKioskIntroComponent {
  private DaggerKioskIntroComponent() {
  }

  // Call kioskIntroModule and appComponent in either order, then build(). Each call to this method
  // starts an empty builder.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private KioskIntroModule kioskIntroModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder kioskIntroModule(KioskIntroModule kioskIntroModule) {
      // A null module is rejected here with NullPointerException, instead of failing later in
      // build().
      this.kioskIntroModule = Preconditions.checkNotNull(kioskIntroModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public KioskIntroComponent build() {
      // Both setters are required. build() throws IllegalStateException naming the missing class
      // if either one was never called.
      Preconditions.checkBuilderRequirement(kioskIntroModule, KioskIntroModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new KioskIntroComponentImpl(kioskIntroModule, appComponent);
    }
  }

  private static final class KioskIntroComponentImpl implements KioskIntroComponent {
    private final KioskIntroModule kioskIntroModule;

    private final AppComponent appComponent;

    /**
     * Self-reference handed to each SwitchingProvider, so it can reach the module, the
     * AppComponent and its sibling providers.
     */
    private final KioskIntroComponentImpl kioskIntroComponentImpl = this;

    private Provider<KioskIntroView> viewProvider;

    private Provider<CrmService> crmServiceProvider;

    private Provider<IntroModel> modelProvider;

    private Provider<OrderCartSync> provideOrderCartSyncProvider;

    private Provider<DeleteAllOrderCart> provideDeleteAllOrderCartProvider;

    private Provider<KioskIntroPresenter> presenterProvider;

    private KioskIntroComponentImpl(KioskIntroModule kioskIntroModuleParam,
        AppComponent appComponentParam) {
      this.kioskIntroModule = kioskIntroModuleParam;
      this.appComponent = appComponentParam;
      // Providers are created only after both fields are set, because each SwitchingProvider reads
      // them when its get() runs.
      initialize(kioskIntroModuleParam, appComponentParam);
    }

    private void initialize(final KioskIntroModule kioskIntroModuleParam,
        final AppComponent appComponentParam) {
      // Assignment order does not set creation order, since a SwitchingProvider reads sibling
      // fields only inside get(). All six fields must therefore be assigned before the first
      // get(), and the constructor ensures this. The ids 0 to 5 match the cases in
      // SwitchingProvider.get().
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<KioskIntroView>(kioskIntroComponentImpl, 1));
      this.crmServiceProvider = DoubleCheck.provider(new SwitchingProvider<CrmService>(kioskIntroComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<IntroModel>(kioskIntroComponentImpl, 2));
      this.provideOrderCartSyncProvider = DoubleCheck.provider(new SwitchingProvider<OrderCartSync>(kioskIntroComponentImpl, 5));
      this.provideDeleteAllOrderCartProvider = DoubleCheck.provider(new SwitchingProvider<DeleteAllOrderCart>(kioskIntroComponentImpl, 4));
      // The first presenter get() pulls in the view (1), the model (2), which needs the CRM
      // service (3), and the delete use case (4), which needs the order-cart sync (5). That one
      // call can build all six objects.
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<KioskIntroPresenter>(kioskIntroComponentImpl, 0));
    }

    @Override
    public void inject(KioskIntroActivity activity) {
      injectKioskIntroActivity(activity);
    }

    @CanIgnoreReturnValue
    private KioskIntroActivity injectKioskIntroActivity(KioskIntroActivity instance) {
      // The presenter comes first, and creating it builds and caches the view. The next
      // viewProvider.get() therefore returns the same view the presenter received. Injecting a
      // second activity with this component hands it the same presenter and view.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      KioskIntroActivity_MembersInjector.injectViewKiosk(instance, viewProvider.get());
      return instance;
    }

    /**
     * One Provider class that creates any binding by id. Its unchecked casts hold only while each
     * id in initialize() is paired with the matching type argument.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final KioskIntroComponentImpl kioskIntroComponentImpl;

      private final int id;

      SwitchingProvider(KioskIntroComponentImpl kioskIntroComponentImpl, int id) {
        this.kioskIntroComponentImpl = kioskIntroComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: id 4 builds DeleteAllOrderCart from the AppComponent's orderCartRepository()
        // plus the cached OrderCartSync from id 5, and creates that sync first if needed.
        switch (id) {
          case 0: // com.zenmetec.kiosk.module.intro.mvp.KioskIntroPresenter 
          // AppComponent values pass through checkNotNullFromComponent, so a null from
          // preference() or any other accessor fails here with NullPointerException. The
          // usbPaymentDeviceManager() value fills the presenter's UsbPaymentPermissionChecker
          // parameter.
          return (T) KioskIntroModule_PresenterFactory.presenter(kioskIntroComponentImpl.kioskIntroModule, kioskIntroComponentImpl.viewProvider.get(), Preconditions.checkNotNullFromComponent(kioskIntroComponentImpl.appComponent.preference()), kioskIntroComponentImpl.modelProvider.get(), Preconditions.checkNotNullFromComponent(kioskIntroComponentImpl.appComponent.apiCoreConstant()), Preconditions.checkNotNullFromComponent(kioskIntroComponentImpl.appComponent.remoteConfigManager()), Preconditions.checkNotNullFromComponent(kioskIntroComponentImpl.appComponent.usbPaymentDeviceManager()), kioskIntroComponentImpl.provideDeleteAllOrderCartProvider.get());

          case 1: // com.zenmetec.kiosk.module.intro.mvp.KioskIntroView 
          return (T) KioskIntroModule_ViewFactory.view(kioskIntroComponentImpl.kioskIntroModule);

          case 2: // com.zenmetec.core.module.intro.IntroModel 
          // preference() and remoteConfigManager() are called again here. Whether the model and
          // the presenter get the same instances depends on the AppComponent.
          return (T) KioskIntroModule_ModelFactory.model(kioskIntroComponentImpl.kioskIntroModule, Preconditions.checkNotNullFromComponent(kioskIntroComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(kioskIntroComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(kioskIntroComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(kioskIntroComponentImpl.appComponent.promotionPreference()), Preconditions.checkNotNullFromComponent(kioskIntroComponentImpl.appComponent.zenmetecAnalytics()), Preconditions.checkNotNullFromComponent(kioskIntroComponentImpl.appComponent.remoteConfigManager()), kioskIntroComponentImpl.crmServiceProvider.get());

          case 3: // com.zenmetec.core.repository.service.CrmService 
          return (T) KioskIntroModule_CrmServiceFactory.crmService(kioskIntroComponentImpl.kioskIntroModule, Preconditions.checkNotNullFromComponent(kioskIntroComponentImpl.appComponent.retrofit()));

          case 4: // com.zenmetec.ordercart.domain.usecase.DeleteAllOrderCart 
          return (T) KioskIntroModule_ProvideDeleteAllOrderCartFactory.provideDeleteAllOrderCart(kioskIntroComponentImpl.kioskIntroModule, Preconditions.checkNotNullFromComponent(kioskIntroComponentImpl.appComponent.orderCartRepository()), kioskIntroComponentImpl.provideOrderCartSyncProvider.get());

          case 5: // com.zenmetec.ordercart.domain.repository.OrderCartSync 
          return (T) KioskIntroModule_ProvideOrderCartSyncFactory.provideOrderCartSync(kioskIntroComponentImpl.kioskIntroModule, Preconditions.checkNotNullFromComponent(kioskIntroComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(kioskIntroComponentImpl.appComponent.preference()));

          // Reached only if a SwitchingProvider is built with an id outside 0 to 5.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

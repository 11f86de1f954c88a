/*
 * Builds the intro screen's object graph from an EmenuIntroModule and an AppComponent, then
 * injects an EmenuIntroActivity with it. The Builder collects both parts and refuses to build
 * until each one is set. Every binding goes through one SwitchingProvider class keyed by an
 * integer id and is wrapped in DoubleCheck, so each object is made at most once per component.
 * When the presenter is requested, its factory arguments pull in the view, the model, the CRM
 * service, the cart sync and the delete use case in turn.
 */
package com.zenmetec.emenu.module.intro.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.module.intro.IntroModel;
import com.zenmetec.core.repository.service.CrmService;
import com.zenmetec.emenu.module.intro.EmenuIntroActivity;
import com.zenmetec.emenu.module.intro.EmenuIntroActivity_MembersInjector;
import com.zenmetec.emenu.module.intro.mvp.EmenuIntroPresenter;
import com.zenmetec.emenu.module.intro.mvp.EmenuIntroView;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;
import com.zenmetec.ordercart.domain.usecase.DeleteAllOrderCart;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerEmenuIntroComponent {
  /**
   * The private constructor leaves builder() as the only way in.
   */
  private DaggerEmenuIntroComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private EmenuIntroModule emenuIntroModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder emenuIntroModule(EmenuIntroModule emenuIntroModule) {
      // A null is rejected here, at the setter, so the failure points at the caller rather than
      // surfacing later in build.
      this.emenuIntroModule = Preconditions.checkNotNull(emenuIntroModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EmenuIntroComponent build() {
      // Throws IllegalStateException if emenuIntroModule(...) or appComponent(...) was never
      // called.
      Preconditions.checkBuilderRequirement(emenuIntroModule, EmenuIntroModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new EmenuIntroComponentImpl(emenuIntroModule, appComponent);
    }
  }

  private static final class EmenuIntroComponentImpl implements EmenuIntroComponent {
    private final AppComponent appComponent;

    private final EmenuIntroModule emenuIntroModule;

    /**
     * A self-reference handed to every SwitchingProvider so it can read the sibling provider
     * fields and the module and app component.
     */
    private final EmenuIntroComponentImpl emenuIntroComponentImpl = this;

    private Provider<EmenuIntroView> viewProvider;

    private Provider<CrmService> crmServiceProvider;

    private Provider<IntroModel> modelProvider;

    private Provider<OrderCartSync> provideOrderCartSyncProvider;

    private Provider<DeleteAllOrderCart> provideDeleteAllOrderCartProvider;

    private Provider<EmenuIntroPresenter> presenterProvider;

    private EmenuIntroComponentImpl(EmenuIntroModule emenuIntroModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.emenuIntroModule = emenuIntroModuleParam;
      // The module and app component are stored before initialize runs. SwitchingProvider.get
      // reads them, and the sibling providers, only when get() is called after construction.
      initialize(emenuIntroModuleParam, appComponentParam);
    }

    private void initialize(final EmenuIntroModule emenuIntroModuleParam,
        final AppComponent appComponentParam) {
      // The order of assignment here is safe because no get() runs yet. For example, the presenter
      // (id 0) is assigned last, yet its get() later reads viewProvider and modelProvider, which
      // are set by then. DoubleCheck caches the first result, so the view handed to the presenter
      // and the one injected into the activity are the same object.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<EmenuIntroView>(emenuIntroComponentImpl, 1));
      this.crmServiceProvider = DoubleCheck.provider(new SwitchingProvider<CrmService>(emenuIntroComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<IntroModel>(emenuIntroComponentImpl, 2));
      this.provideOrderCartSyncProvider = DoubleCheck.provider(new SwitchingProvider<OrderCartSync>(emenuIntroComponentImpl, 5));
      this.provideDeleteAllOrderCartProvider = DoubleCheck.provider(new SwitchingProvider<DeleteAllOrderCart>(emenuIntroComponentImpl, 4));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<EmenuIntroPresenter>(emenuIntroComponentImpl, 0));
    }

    @Override
    public void inject(EmenuIntroActivity emenuIntroActivity) {
      injectEmenuIntroActivity(emenuIntroActivity);
    }

    @CanIgnoreReturnValue
    private EmenuIntroActivity injectEmenuIntroActivity(EmenuIntroActivity instance) {
      // The presenter is fetched first, and building it already creates and caches the view. The
      // next line therefore reuses that same view.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      EmenuIntroActivity_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final EmenuIntroComponentImpl emenuIntroComponentImpl;

      /**
       * Selects which binding get() builds. Only ids 0 to 5 are created in initialize.
       */
      private final int id;

      SwitchingProvider(EmenuIntroComponentImpl emenuIntroComponentImpl, int id) {
        this.emenuIntroComponentImpl = emenuIntroComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zenmetec.emenu.module.intro.mvp.EmenuIntroPresenter 
          // The ApiCoreConstant is fetched from the app component each time this case runs. It
          // runs only once, though, because the DoubleCheck around it caches the presenter.
          return (T) EmenuIntroModule_PresenterFactory.presenter(emenuIntroComponentImpl.emenuIntroModule, emenuIntroComponentImpl.viewProvider.get(), emenuIntroComponentImpl.modelProvider.get(), Preconditions.checkNotNullFromComponent(emenuIntroComponentImpl.appComponent.apiCoreConstant()), emenuIntroComponentImpl.provideDeleteAllOrderCartProvider.get());

          case 1: // com.zenmetec.emenu.module.intro.mvp.EmenuIntroView 
          return (T) EmenuIntroModule_ViewFactory.view(emenuIntroComponentImpl.emenuIntroModule);

          case 2: // com.zenmetec.core.module.intro.IntroModel 
          // Six of the model's inputs come from the app component, and each throws if that
          // component returns null. The CRM service comes from the cached id 3 provider.
          return (T) EmenuIntroModule_ModelFactory.model(emenuIntroComponentImpl.emenuIntroModule, Preconditions.checkNotNullFromComponent(emenuIntroComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(emenuIntroComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(emenuIntroComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(emenuIntroComponentImpl.appComponent.zenmetecAnalytics()), Preconditions.checkNotNullFromComponent(emenuIntroComponentImpl.appComponent.promotionPreference()), Preconditions.checkNotNullFromComponent(emenuIntroComponentImpl.appComponent.remoteConfigManager()), emenuIntroComponentImpl.crmServiceProvider.get());

          case 3: // com.zenmetec.core.repository.service.CrmService 
          // The Retrofit instance is taken from the app component. The module turns it into the
          // CrmService that the model (id 2) uses.
          return (T) EmenuIntroModule_CrmServiceFactory.crmService(emenuIntroComponentImpl.emenuIntroModule, Preconditions.checkNotNullFromComponent(emenuIntroComponentImpl.appComponent.retrofit()));

          case 4: // com.zenmetec.ordercart.domain.usecase.DeleteAllOrderCart 
          // This needs the cart sync, so the first request for id 4 also builds and caches id 5.
          return (T) EmenuIntroModule_ProvideDeleteAllOrderCartFactory.provideDeleteAllOrderCart(emenuIntroComponentImpl.emenuIntroModule, Preconditions.checkNotNullFromComponent(emenuIntroComponentImpl.appComponent.orderCartRepository()), emenuIntroComponentImpl.provideOrderCartSyncProvider.get());

          case 5: // com.zenmetec.ordercart.domain.repository.OrderCartSync 
          // The cart sync is built from the app's database and preferences, both required to be
          // non-null.
          return (T) EmenuIntroModule_ProvideOrderCartSyncFactory.provideOrderCartSync(emenuIntroComponentImpl.emenuIntroModule, Preconditions.checkNotNullFromComponent(emenuIntroComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(emenuIntroComponentImpl.appComponent.preference()));

          // Any id other than 0 to 5 fails loudly here rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

/*
 * Builds the store-close object graph and injects it into a StoreCloseActivity. Builder collects a
 * StoreCloseModule and an AppComponent, build() returns a StoreCloseComponentImpl, and inject()
 * fills the activity's presenter and view. Each binding goes through a SwitchingProvider wrapped
 * in DoubleCheck, so one component creates the view, model and presenter at most once and returns
 * the same instances afterwards. The model draws preference, language, style and analytics objects
 * from AppComponent. The presenter is built from the cached view and model, so the activity and
 * its presenter hold the same view.
 */
package com.zenmetec.kiosk.module.storeclose.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.kiosk.module.storeclose.StoreCloseActivity;
import com.zenmetec.kiosk.module.storeclose.StoreCloseActivity_MembersInjector;
import com.zenmetec.kiosk.module.storeclose.mvp.StoreCloseModel;
import com.zenmetec.kiosk.module.storeclose.mvp.StoreClosePresenter;
import com.zenmetec.kiosk.module.storeclose.mvp.StoreCloseView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerStoreCloseComponent {
  private DaggerStoreCloseComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private StoreCloseModule storeCloseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder storeCloseModule(StoreCloseModule storeCloseModule) {
      // A null argument is rejected here with NullPointerException, so the mistake surfaces at the
      // setter rather than later at build.
      this.storeCloseModule = Preconditions.checkNotNull(storeCloseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StoreCloseComponent build() {
      // Both dependencies are required: build throws IllegalStateException if either setter was
      // never called.
      Preconditions.checkBuilderRequirement(storeCloseModule, StoreCloseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StoreCloseComponentImpl(storeCloseModule, appComponent);
    }
  }

  private static final class StoreCloseComponentImpl implements StoreCloseComponent {
    private final StoreCloseModule storeCloseModule;

    private final AppComponent appComponent;

    /**
     * Self-reference handed to every SwitchingProvider, so their get calls can reach this
     * component's module, AppComponent and provider fields.
     */
    private final StoreCloseComponentImpl storeCloseComponentImpl = this;

    private Provider<StoreClosePresenter> presenterProvider;

    private Provider<StoreCloseView> viewProvider;

    private Provider<StoreCloseModel> modelProvider;

    private StoreCloseComponentImpl(StoreCloseModule storeCloseModuleParam,
        AppComponent appComponentParam) {
      this.storeCloseModule = storeCloseModuleParam;
      this.appComponent = appComponentParam;
      initialize(storeCloseModuleParam, appComponentParam);
    }

    private void initialize(final StoreCloseModule storeCloseModuleParam,
        final AppComponent appComponentParam) {
      // SwitchingProvider reads the provider fields only inside get, so the order of these
      // assignments does not matter as long as all three are set before inject runs. DoubleCheck
      // builds the value on the first get and returns that same value on every later call.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<StoreCloseView>(storeCloseComponentImpl, 1));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<StoreCloseModel>(storeCloseComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<StoreClosePresenter>(storeCloseComponentImpl, 0));
    }

    @CanIgnoreReturnValue
    private StoreCloseActivity injectStoreCloseActivity(StoreCloseActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      StoreCloseActivity_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    @Override
    public void inject(StoreCloseActivity activity) {
      injectStoreCloseActivity(activity);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final StoreCloseComponentImpl storeCloseComponentImpl;

      private final int id;

      SwitchingProvider(StoreCloseComponentImpl storeCloseComponentImpl, int id) {
        this.storeCloseComponentImpl = storeCloseComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zenmetec.kiosk.module.storeclose.mvp.StoreClosePresenter 
          // On the first inject, presenterProvider.get lands here, which creates and caches the
          // view and model. The viewProvider.get that follows in injectStoreCloseActivity then
          // returns that same view.
          return (T) StoreCloseModule_PresenterFactory.presenter(storeCloseComponentImpl.storeCloseModule, storeCloseComponentImpl.viewProvider.get(), storeCloseComponentImpl.modelProvider.get());

          case 1: // com.zenmetec.kiosk.module.storeclose.mvp.StoreCloseView 
          return (T) StoreCloseModule_ViewFactory.view(storeCloseComponentImpl.storeCloseModule);

          case 2: // com.zenmetec.kiosk.module.storeclose.mvp.StoreCloseModel 
          // Each AppComponent value passes through checkNotNullFromComponent, which throws
          // NullPointerException if the app graph returns null.
          return (T) StoreCloseModule_ModelFactory.model(storeCloseComponentImpl.storeCloseModule, Preconditions.checkNotNullFromComponent(storeCloseComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(storeCloseComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(storeCloseComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(storeCloseComponentImpl.appComponent.zenmetecAnalytics()));

          // initialize assigns only ids 0 to 2, so reaching any other id means the switch and
          // initialize disagree.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

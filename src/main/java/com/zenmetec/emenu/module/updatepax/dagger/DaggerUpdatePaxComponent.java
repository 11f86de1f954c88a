/*
 * Builds the dependency graph for the update-pax dialog. A builder takes a module and an app-wide
 * component, both required, and produces a component whose inject method fills an activity's
 * presenter and view. Each dependency sits behind a SwitchingProvider wrapped in DoubleCheck, so
 * it is built lazily on first get and then reused for the life of that component. The presenter
 * needs the view and the model, the model needs the core service plus several app-wide objects,
 * and the service needs the app component's Retrofit.
 */
package com.zenmetec.emenu.module.updatepax.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.emenu.module.updatepax.UpdatePaxDialogActivity;
import com.zenmetec.emenu.module.updatepax.UpdatePaxDialogActivity_MembersInjector;
import com.zenmetec.emenu.module.updatepax.mvp.UpdatePaxModel;
import com.zenmetec.emenu.module.updatepax.mvp.UpdatePaxPresenter;
import com.zenmetec.emenu.module.updatepax.mvp.UpdatePaxView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerUpdatePaxComponent {
  private DaggerUpdatePaxComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UpdatePaxModule updatePaxModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder updatePaxModule(UpdatePaxModule updatePaxModule) {
      // Null is rejected right here, at the setter, instead of surfacing later at build time.
      this.updatePaxModule = Preconditions.checkNotNull(updatePaxModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UpdatePaxComponent build() {
      // Both setters must have been called before build; if either value is still unset, build
      // throws an exception naming the missing type.
      Preconditions.checkBuilderRequirement(updatePaxModule, UpdatePaxModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UpdatePaxComponentImpl(updatePaxModule, appComponent);
    }
  }

  private static final class UpdatePaxComponentImpl implements UpdatePaxComponent {
    private final UpdatePaxModule updatePaxModule;

    /**
     * Handed to every SwitchingProvider so that its get can reach the module, the app component
     * and sibling providers.
     */
    private final UpdatePaxComponentImpl updatePaxComponentImpl = this;

    private Provider<UpdatePaxView> viewProvider;

    private Provider<AppCoreService> appCoreServiceProvider;

    private Provider<UpdatePaxModel> modelProvider;

    private Provider<UpdatePaxPresenter> presenterProvider;

    private final AppComponent appComponent;

    private UpdatePaxComponentImpl(UpdatePaxModule updatePaxModuleParam,
        AppComponent appComponentParam) {
      this.updatePaxModule = updatePaxModuleParam;
      this.appComponent = appComponentParam;

      initialize(updatePaxModuleParam, appComponentParam);
    }

    private void initialize(final UpdatePaxModule updatePaxModuleParam,
        final AppComponent appComponentParam) {
      // Ids map to the switch below: 0 is the presenter, 1 the view, 2 the model and 3 the
      // service. The assignment order does not matter because nothing is built until get, but all
      // four fields must be set before the first get, and the constructor ensures this.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<UpdatePaxView>(updatePaxComponentImpl, 1));
      this.appCoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppCoreService>(updatePaxComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<UpdatePaxModel>(updatePaxComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<UpdatePaxPresenter>(updatePaxComponentImpl, 0));
    }

    @Override
    public void inject(UpdatePaxDialogActivity activity) {
      injectUpdatePaxDialogActivity(activity);
    }

    @CanIgnoreReturnValue
    private UpdatePaxDialogActivity injectUpdatePaxDialogActivity(UpdatePaxDialogActivity instance) {
      // Because of DoubleCheck, injecting two activities from the same component gives both the
      // same presenter and the same view.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      UpdatePaxDialogActivity_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final UpdatePaxComponentImpl updatePaxComponentImpl;

      private final int id;

      SwitchingProvider(UpdatePaxComponentImpl updatePaxComponentImpl, int id) {
        this.updatePaxComponentImpl = updatePaxComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example, presenterProvider.get() reaches id 0, which pulls the view (id 1) and the
        // model (id 2). The model in turn pulls the service (id 3), which is built from the app
        // component's Retrofit.
        switch (id) {
          case 0: // com.zenmetec.emenu.module.updatepax.mvp.UpdatePaxPresenter 
          return (T) UpdatePaxModule_PresenterFactory.presenter(updatePaxComponentImpl.updatePaxModule, updatePaxComponentImpl.viewProvider.get(), updatePaxComponentImpl.modelProvider.get());

          case 1: // com.zenmetec.emenu.module.updatepax.mvp.UpdatePaxView 
          return (T) UpdatePaxModule_ViewFactory.view(updatePaxComponentImpl.updatePaxModule);

          case 2: // com.zenmetec.emenu.module.updatepax.mvp.UpdatePaxModel 
          // Each app component getter is checked, so a null preference, database, language, style
          // manager or analytics object fails here instead of reaching the model.
          return (T) UpdatePaxModule_ModelFactory.model(updatePaxComponentImpl.updatePaxModule, Preconditions.checkNotNullFromComponent(updatePaxComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(updatePaxComponentImpl.appComponent.database()), updatePaxComponentImpl.appCoreServiceProvider.get(), Preconditions.checkNotNullFromComponent(updatePaxComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(updatePaxComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(updatePaxComponentImpl.appComponent.zenmetecAnalytics()));

          case 3: // com.zenmetec.core.repository.service.AppCoreService 
          return (T) UpdatePaxModule_AppCoreServiceFactory.appCoreService(updatePaxComponentImpl.updatePaxModule, Preconditions.checkNotNullFromComponent(updatePaxComponentImpl.appComponent.retrofit()));

          // Only ids 0 to 3 are created in initialize, so reaching this means an id and a case no
          // longer match.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

/*
 * Builds the Dagger component that injects DialogPaxActivity. A caller sets a DialogPaxModule and
 * an AppComponent on the Builder, then build() creates DialogPaxComponentImpl, which wraps four
 * SwitchingProviders in DoubleCheck so the view, core service, model and presenter are each
 * created at most once per component. Asking for the presenter pulls the view and the model; the
 * model in turn pulls the core service and several objects exposed by the AppComponent, whose
 * Retrofit feeds the core service.
 */
package com.zenmetec.emenu.module.tablemanagement.pin.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.emenu.module.tablemanagement.pin.DialogPaxActivity;
import com.zenmetec.emenu.module.tablemanagement.pin.DialogPaxActivity_MembersInjector;
import com.zenmetec.emenu.module.tablemanagement.pin.mvp.DialogPaxModel;
import com.zenmetec.emenu.module.tablemanagement.pin.mvp.DialogPaxPresenter;
import com.zenmetec.emenu.module.tablemanagement.pin.mvp.DialogPaxView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerDialogPaxComponent {
  private DaggerDialogPaxComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DialogPaxModule dialogPaxModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder dialogPaxModule(DialogPaxModule dialogPaxModule) {
      // Null is rejected as soon as it is set; never calling this setter at all is caught later in
      // build().
      this.dialogPaxModule = Preconditions.checkNotNull(dialogPaxModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DialogPaxComponent build() {
      // Both dependencies are mandatory: build() throws if either setter was never called, so no
      // component exists with a null module or parent component.
      Preconditions.checkBuilderRequirement(dialogPaxModule, DialogPaxModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DialogPaxComponentImpl(dialogPaxModule, appComponent);
    }
  }

  private static final class DialogPaxComponentImpl implements DialogPaxComponent {
    /**
     * Self-reference handed to each SwitchingProvider so a provider can reach sibling providers
     * and the module through the component.
     */
    private final DialogPaxComponentImpl dialogPaxComponentImpl = this;

    private Provider<DialogPaxView> viewProvider;

    private Provider<AppCoreService> appCoreServiceProvider;

    private Provider<DialogPaxModel> modelProvider;

    private Provider<DialogPaxPresenter> presenterProvider;

    private final DialogPaxModule dialogPaxModule;

    private final AppComponent appComponent;

    private DialogPaxComponentImpl(DialogPaxModule dialogPaxModuleParam,
        AppComponent appComponentParam) {
      dialogPaxModule = dialogPaxModuleParam;
      appComponent = appComponentParam;
      initialize(dialogPaxModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DialogPaxModule dialogPaxModuleParam,
        final AppComponent appComponentParam) {
      // The assignment order does not need to follow the dependency order because
      // SwitchingProvider resolves lazily: id 0 (presenter) reads viewProvider and modelProvider
      // only when get() is first called, after initialize has finished. DoubleCheck caches that
      // first result.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<DialogPaxView>(dialogPaxComponentImpl, 1));
      this.appCoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppCoreService>(dialogPaxComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<DialogPaxModel>(dialogPaxComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<DialogPaxPresenter>(dialogPaxComponentImpl, 0));
    }

    @Override
    public void inject(DialogPaxActivity target) {
      injectDialogPaxActivity(target);
    }

    @CanIgnoreReturnValue
    private DialogPaxActivity injectDialogPaxActivity(DialogPaxActivity instance) {
      // Same order as DialogPaxActivity_MembersInjector, presenter first and then view. Both come
      // from cached providers, so the view set on the activity is the same object the presenter
      // was built with.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      DialogPaxActivity_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DialogPaxComponentImpl dialogPaxComponentImpl;

      private final int id;

      SwitchingProvider(DialogPaxComponentImpl dialogPaxComponentImpl, int id) {
        this.dialogPaxComponentImpl = dialogPaxComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id maps to one binding. For example, id 0 calls the module's presenter method with
        // the cached view (id 1) and the cached model (id 2), and building id 2 first resolves the
        // cached core service (id 3).
        switch (id) {
          case 0: // com.zenmetec.emenu.module.tablemanagement.pin.mvp.DialogPaxPresenter 
          return (T) DialogPaxModule_PresenterFactory.presenter(dialogPaxComponentImpl.dialogPaxModule, dialogPaxComponentImpl.viewProvider.get(), dialogPaxComponentImpl.modelProvider.get());

          case 1: // com.zenmetec.emenu.module.tablemanagement.pin.mvp.DialogPaxView 
          return (T) DialogPaxModule_ViewFactory.view(dialogPaxComponentImpl.dialogPaxModule);

          case 2: // com.zenmetec.emenu.module.tablemanagement.pin.mvp.DialogPaxModel 
          // Each AppComponent getter is checked here, so a parent that returns null for
          // preference, database, language, style manager or analytics causes an exception when
          // the model is first built, not later on use.
          return (T) DialogPaxModule_ModelFactory.model(dialogPaxComponentImpl.dialogPaxModule, Preconditions.checkNotNullFromComponent(dialogPaxComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(dialogPaxComponentImpl.appComponent.database()), dialogPaxComponentImpl.appCoreServiceProvider.get(), Preconditions.checkNotNullFromComponent(dialogPaxComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(dialogPaxComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(dialogPaxComponentImpl.appComponent.zenmetecAnalytics()));

          case 3: // com.zenmetec.core.repository.service.AppCoreService 
          return (T) DialogPaxModule_AppCoreServiceFactory.appCoreService(dialogPaxComponentImpl.dialogPaxModule, Preconditions.checkNotNullFromComponent(dialogPaxComponentImpl.appComponent.retrofit()));

          // initialize creates SwitchingProviders with ids 0 to 3 only, so reaching this branch
          // means an id and its case have fallen out of step.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

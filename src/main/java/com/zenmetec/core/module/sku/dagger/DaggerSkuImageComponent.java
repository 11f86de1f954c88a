/*
 * Builds the object graph that fills a SkuImageDishDetail with its presenter and view. The Builder
 * takes a SkuImageModule and an AppComponent, and build refuses to proceed unless both are set.
 * SkuImageComponentImpl holds four caching providers, each wrapping a SwitchingProvider whose id
 * picks one SkuImageModule factory method. The presenter needs the view and the model, and the
 * model needs the AppCoreService, which needs Retrofit. The remaining dependencies come from the
 * AppComponent. Dependencies are resolved lazily on the first inject and reused afterwards.
 */
package com.zenmetec.core.module.sku.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.detail.DishDetailModel;
import com.zenmetec.core.module.detail.DishDetailPresenter;
import com.zenmetec.core.module.sku.SkuImageDishDetail;
import com.zenmetec.core.module.sku.SkuImageDishDetail_MembersInjector;
import com.zenmetec.core.module.sku.mvp.SkuImageView;
import com.zenmetec.core.repository.service.AppCoreService;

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
public final class DaggerSkuImageComponent {
  private DaggerSkuImageComponent() {
  }

  // Each call returns a new, empty builder. Both setters must be called before build.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SkuImageModule skuImageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder skuImageModule(SkuImageModule skuImageModule) {
      // checkNotNull throws NullPointerException at once on a null argument, so a bad value fails
      // here rather than later during injection.
      this.skuImageModule = Preconditions.checkNotNull(skuImageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SkuImageComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a setter was
      // never called, for example if only appComponent was supplied.
      Preconditions.checkBuilderRequirement(skuImageModule, SkuImageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SkuImageComponentImpl(skuImageModule, appComponent);
    }
  }

  private static final class SkuImageComponentImpl implements SkuImageComponent {
    private final AppComponent appComponent;

    private final SkuImageModule skuImageModule;

    /**
     * This self-reference is handed to every SwitchingProvider, so each get can reach this
     * instance's module, AppComponent and sibling provider fields.
     */
    private final SkuImageComponentImpl skuImageComponentImpl = this;

    private Provider<SkuImageView> provideSkuImageViewProvider;

    private Provider<AppCoreService> provideAuthServiceProvider;

    private Provider<DishDetailModel> provideSkuModelProvider;

    private Provider<DishDetailPresenter> provideSkuImagePresenterProvider;

    private SkuImageComponentImpl(SkuImageModule skuImageModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.skuImageModule = skuImageModuleParam;
      initialize(skuImageModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SkuImageModule skuImageModuleParam,
        final AppComponent appComponentParam) {
      // DoubleCheck caches the first value its delegate returns, so each component yields one
      // view, service, model and presenter for its life. SwitchingProviders read sibling provider
      // fields only inside get, so assignment order here does not matter, but all four must be
      // assigned before any get runs.
      this.provideSkuImageViewProvider = DoubleCheck.provider(new SwitchingProvider<SkuImageView>(skuImageComponentImpl, 1));
      this.provideAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppCoreService>(skuImageComponentImpl, 3));
      this.provideSkuModelProvider = DoubleCheck.provider(new SwitchingProvider<DishDetailModel>(skuImageComponentImpl, 2));
      this.provideSkuImagePresenterProvider = DoubleCheck.provider(new SwitchingProvider<DishDetailPresenter>(skuImageComponentImpl, 0));
    }

    @CanIgnoreReturnValue
    private SkuImageDishDetail injectSkuImageDishDetail(SkuImageDishDetail instance) {
      // The presenter is resolved first. Its case 0 also pulls the view through the same cached
      // provider, so the view held by the presenter is the same object injected on the next line.
      BaseFragment_MembersInjector.injectPresenter(instance, provideSkuImagePresenterProvider.get());
      SkuImageDishDetail_MembersInjector.injectView(instance, provideSkuImageViewProvider.get());
      return instance;
    }

    @Override
    public void inject(SkuImageDishDetail skuImageDish) {
      injectSkuImageDishDetail(skuImageDish);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SkuImageComponentImpl skuImageComponentImpl;

      private final int id;

      SwitchingProvider(SkuImageComponentImpl skuImageComponentImpl, int id) {
        this.skuImageComponentImpl = skuImageComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id is fixed when the provider is built in initialize. A first presenter request
        // traces case 0, then case 1 (view), then case 2 (model), then case 3 (service), and then
        // AppComponent.retrofit.
        switch (id) {
          case 0: // com.zenmetec.core.module.detail.DishDetailPresenter DishDetailPresenter
          return (T) SkuImageModule_PresenterFactory.presenter(skuImageComponentImpl.skuImageModule,
              skuImageComponentImpl.provideSkuImageViewProvider.get(),
              skuImageComponentImpl.provideSkuModelProvider.get(),
              Preconditions.checkNotNullFromComponent(skuImageComponentImpl.appComponent.logger()),
              Preconditions.checkNotNullFromComponent(skuImageComponentImpl.appComponent.preference()),
              Preconditions.checkNotNullFromComponent(skuImageComponentImpl.appComponent.aiden()),
              Preconditions.checkNotNullFromComponent(skuImageComponentImpl.appComponent.appConfigRepository()));

          case 1: // com.zenmetec.core.module.sku.mvp.SkuImageView SkuImageView
          return (T) SkuImageModule_ViewFactory.view(skuImageComponentImpl.skuImageModule);

          case 2: // com.zenmetec.core.module.detail.DishDetailModel DishDetailModel
          return (T) SkuImageModule_ModelFactory.model(skuImageComponentImpl.skuImageModule,
              Preconditions.checkNotNullFromComponent(skuImageComponentImpl.appComponent.database()),
              Preconditions.checkNotNullFromComponent(skuImageComponentImpl.appComponent.preference()),
              Preconditions.checkNotNullFromComponent(skuImageComponentImpl.appComponent.zenmetecLanguage()),
              Preconditions.checkNotNullFromComponent(skuImageComponentImpl.appComponent.styleManager()),
              Preconditions.checkNotNullFromComponent(skuImageComponentImpl.appComponent.zenmetecAnalytics()),
              skuImageComponentImpl.provideAuthServiceProvider.get(),
              Preconditions.checkNotNullFromComponent(skuImageComponentImpl.appComponent.featureFlag()));

          case 3: // com.zenmetec.core.repository.service.AppCoreService AppCoreService
          return (T) SkuImageModule_AuthServiceFactory.authService(skuImageComponentImpl.skuImageModule,
              Preconditions.checkNotNullFromComponent(skuImageComponentImpl.appComponent.retrofit()));

          // This is reached only by an id outside 0 to 3. The error carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

/*
 * Supplies the intro screen's EmenuIntroPresenter from a view, an IntroModel, an ApiCoreConstant
 * and a DeleteAllOrderCart use case, all passed to the module's presenter method. get() resolves
 * the four providers on every call and builds a fresh presenter. The static presenter method takes
 * resolved values, which is how the component builds one inside its cached provider.
 */
package com.zenmetec.emenu.module.intro.dagger;

import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.module.intro.IntroModel;
import com.zenmetec.emenu.module.intro.mvp.EmenuIntroPresenter;
import com.zenmetec.emenu.module.intro.mvp.EmenuIntroView;
import com.zenmetec.ordercart.domain.usecase.DeleteAllOrderCart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.emenu.module.intro.dagger.EmenuIntroScope")
public final class EmenuIntroModule_PresenterFactory implements Factory<EmenuIntroPresenter> {
  private final EmenuIntroModule module;

  private final Provider<EmenuIntroView> viewProvider;

  private final Provider<IntroModel> modelProvider;

  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  /**
   * The field name differs from the type's name but holds the delete-all-cart use case; it is
   * passed last to the module.
   */
  private final Provider<DeleteAllOrderCart> deleteOrderCartProvider;

  public EmenuIntroModule_PresenterFactory(EmenuIntroModule module,
      Provider<EmenuIntroView> viewProvider, Provider<IntroModel> modelProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider,
      Provider<DeleteAllOrderCart> deleteOrderCartProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
    this.deleteOrderCartProvider = deleteOrderCartProvider;
  }

  @Override
  public EmenuIntroPresenter get() {
    // The view is asked for before the model. Because neither is cached here, two get() calls
    // could give each presenter a different view.
    return presenter(module, viewProvider.get(), modelProvider.get(), apiCoreConstantProvider.get(), deleteOrderCartProvider.get());
  }

  public static EmenuIntroModule_PresenterFactory create(EmenuIntroModule module,
      Provider<EmenuIntroView> viewProvider, Provider<IntroModel> modelProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider,
      Provider<DeleteAllOrderCart> deleteOrderCartProvider) {
    // This static creator is a plain forwarder to the constructor.
    return new EmenuIntroModule_PresenterFactory(module, viewProvider, modelProvider, apiCoreConstantProvider, deleteOrderCartProvider);
  }

  public static EmenuIntroPresenter presenter(EmenuIntroModule instance, EmenuIntroView view,
      IntroModel model, ApiCoreConstant apiCoreConstant, DeleteAllOrderCart deleteOrderCart) {
    // Throws NullPointerException if the module's presenter method returns null.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, apiCoreConstant, deleteOrderCart));
  }
}

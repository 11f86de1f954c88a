/*
 * Produces an OrderingPresenter from an OrderingModule, the screen's view, its model, a dish
 * detail model, a logger, preferences and an Aiden instance. get resolves each provider in that
 * order and passes the values to the static presenter method, which asks the module for the
 * presenter and rejects null. In the ordering component the view, the model and the dish detail
 * model come from cached providers, so the presenter receives the same view object that is later
 * injected into the activity.
 */
package com.zenmetec.core.module.ordering.dagger;

import com.zenmetec.aiden.Aiden;
import com.zenmetec.core.module.detail.DishDetailModel;
import com.zenmetec.core.module.ordering.mvp.OrderingModel;
import com.zenmetec.core.module.ordering.mvp.OrderingPresenter;
import com.zenmetec.core.module.ordering.mvp.OrderingView;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.log.ZenmetecLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.zenmetec.core.module.ordering.dagger.OrderingScope")
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderingModule_PresenterFactory implements Factory<OrderingPresenter> {
  private final OrderingModule module;

  private final Provider<OrderingView> viewProvider;

  private final Provider<OrderingModel> modelProvider;

  private final Provider<DishDetailModel> dishDetailModelProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<Aiden> aidenProvider;

  // Stores the six providers without calling them; nothing is resolved until get runs.
  public OrderingModule_PresenterFactory(OrderingModule module, Provider<OrderingView> viewProvider,
      Provider<OrderingModel> modelProvider, Provider<DishDetailModel> dishDetailModelProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<AppsPreferences> appsPreferencesProvider,
      Provider<Aiden> aidenProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.dishDetailModelProvider = dishDetailModelProvider;
    this.loggerProvider = loggerProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.aidenProvider = aidenProvider;
  }

  @Override
  public OrderingPresenter get() {
    // The view is resolved first, before the models; with cached providers, this first call is
    // what creates the view instance.
    return presenter(module, viewProvider.get(), modelProvider.get(), dishDetailModelProvider.get(), loggerProvider.get(), appsPreferencesProvider.get(), aidenProvider.get());
  }

  public static OrderingModule_PresenterFactory create(OrderingModule module,
      Provider<OrderingView> viewProvider, Provider<OrderingModel> modelProvider,
      Provider<DishDetailModel> dishDetailModelProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<AppsPreferences> appsPreferencesProvider, Provider<Aiden> aidenProvider) {
    return new OrderingModule_PresenterFactory(module, viewProvider, modelProvider, dishDetailModelProvider, loggerProvider, appsPreferencesProvider, aidenProvider);
  }

  public static OrderingPresenter presenter(OrderingModule instance, OrderingView view,
      OrderingModel model, DishDetailModel dishDetailModel, ZenmetecLog logger,
      AppsPreferences appsPreferences, Aiden aiden) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, dishDetailModel, logger, appsPreferences, aiden));
  }
}

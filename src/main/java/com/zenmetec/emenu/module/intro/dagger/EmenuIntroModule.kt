/*
 * Dagger module that wires the intro screen around one EmenuIntroActivity. The view and CrmService
 * feed IntroModel. OrderCartSync and an OrderCartRepository feed DeleteAllOrderCart. The view,
 * model, ApiCoreConstant and DeleteAllOrderCart all meet in EmenuIntroPresenter. Every provider is
 * scoped, so each component holds one instance of each type. Unprovided inputs such as
 * SQLiteDatabase, Retrofit and AppsPreferences must come from AppComponent or from injectable
 * constructors.
 */
package com.zenmetec.emenu.module.intro.dagger

import android.database.sqlite.SQLiteDatabase

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.intro.IntroModel
import com.zenmetec.core.repository.repo.OrderCartSyncImpl
import com.zenmetec.core.repository.service.CrmService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.module.intro.EmenuIntroActivity
import com.zenmetec.emenu.module.intro.mvp.EmenuIntroPresenter
import com.zenmetec.emenu.module.intro.mvp.EmenuIntroView
import com.zenmetec.ordercart.domain.repository.OrderCartRepository
import com.zenmetec.ordercart.domain.repository.OrderCartSync
import com.zenmetec.ordercart.domain.usecase.DeleteAllOrderCart
import com.zenmetec.promotion.domain.repository.PromotionPreference
import com.zenmetec.remoteconfigmanager.RemoteConfigManager

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class EmenuIntroModule(private val activity: EmenuIntroActivity) {

  @EmenuIntroScope
  @Provides
  fun view(): EmenuIntroView {
    // Scoped, so the view injected into the activity and the view given to the presenter are the
    // same object.
    return EmenuIntroView(activity)
  }

  /**
   * The activity is passed in from the module itself; crmService comes from this module and the
   * other six arguments come from outside it.
   */
  @EmenuIntroScope
  @Provides
  fun model(
    appsPreferences: AppsPreferences,
    language: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics,
    promotionPreference: PromotionPreference,
    remoteConfigManager: RemoteConfigManager,
    crmService: CrmService
  ): IntroModel =
      IntroModel(
          activity = activity,
          appsPreferences = appsPreferences,
          zenmeTecLanguage = language,
          styleManager = styleManager,
          zenmeTecAnalytics = zenmeTecAnalytics,
          promotionPreference = promotionPreference,
          remoteConfigManager = remoteConfigManager,
          crmService = crmService
      )

  /**
   * Because the view is scoped, the presenter drives the very view the activity returns from
   * setView.
   */
  @EmenuIntroScope
  @Provides
  fun presenter(
    view: EmenuIntroView,
    model: IntroModel,
    apiCoreConstant: ApiCoreConstant,
    deleteAllOrderCart: DeleteAllOrderCart
  ): EmenuIntroPresenter =
      EmenuIntroPresenter(view, model, apiCoreConstant, deleteAllOrderCart)

  /**
   * The return type is inferred, so changing this constructor call also changes the type that gets
   * bound.
   */
  @EmenuIntroScope
  @Provides
  fun provideDeleteAllOrderCart(
    orderCartRepository: OrderCartRepository,
    orderCartSync: OrderCartSync
  ) = DeleteAllOrderCart(orderCartRepository, orderCartSync)

  /**
   * Binds the OrderCartSync interface to OrderCartSyncImpl, which is built from an outside
   * database and preferences.
   */
  @EmenuIntroScope
  @Provides
  fun provideOrderCartSync(
    writableDatabase: SQLiteDatabase,
    appsPreferences: AppsPreferences
  ): OrderCartSync {
    return OrderCartSyncImpl(writableDatabase, appsPreferences)
  }

  @EmenuIntroScope
  @Provides
  fun crmService(retrofit: Retrofit): CrmService =
      retrofit.create(CrmService::class.java)
}

/*
 * Dagger module for the SKU image dish-detail screen, built around the fragment given to its
 * constructor. It wraps that fragment as the view and creates the service through Retrofit. It
 * also builds the detail model from the fragment's activity and app-wide dependencies. The
 * presenter then receives this same view and model. Every binding is marked SkuImageScope, so each
 * component instance creates each object once and reuses it.
 */
package com.zenmetec.core.module.sku.dagger

import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.internal.StabilityInferred
import com.zenmetec.aiden.Aiden
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.detail.DishDetailModel
import com.zenmetec.core.module.detail.DishDetailPresenter
import com.zenmetec.core.module.ordering.OrderingActivity
import com.zenmetec.core.module.sku.SkuImageDishDetail
import com.zenmetec.core.module.sku.mvp.SkuImageView
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
@StabilityInferred(parameters = 0)
class SkuImageModule(
    private val skuImageDetailFragment: SkuImageDishDetail
) {

    @SkuImageScope
    @Provides
    fun view(): SkuImageView {
        return SkuImageView(skuImageDetailFragment)
    }

    @SkuImageScope
    @Provides
    fun authService(retrofit: Retrofit): AppCoreService {
        // Retrofit builds the implementation from the interface's annotated methods.
        return retrofit.create(AppCoreService::class.java)
    }

    @SkuImageScope
    @Provides
    fun model(
        database: SQLiteDatabase,
        appsPreferences: AppsPreferences,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        appCoreService: AppCoreService,
        featureFlag: FeatureFlag
    ): DishDetailModel {
        // The fragment's activity must be an OrderingActivity when the model is first requested,
        // or this cast throws ClassCastException.
        return DishDetailModel(
            skuImageDetailFragment.activity as OrderingActivity,
            database,
            appsPreferences,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics,
            appCoreService,
            featureFlag
        )
    }

    @SkuImageScope
    @Provides
    fun presenter(
        view: SkuImageView,
        model: DishDetailModel,
        logger: ZenmetecLog,
        appsPreferences: AppsPreferences,
        aiden: Aiden,
        appConfigRepository: AppConfigRepository
    ): DishDetailPresenter {
     // The view and model arguments are the scoped instances from this module.
     return DishDetailPresenter(view,model,logger,appsPreferences,aiden,appConfigRepository)
    }

}

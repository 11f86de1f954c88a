/*
 * Supplies the ordering screen's inputs by reading the launching activity's intent extras on every
 * access, and writes item recommendation state into AppsPreferences. The getters re-read the
 * intent each time, so extras the presenter puts into that intent later are visible here too.
 */
package com.zenmetec.core.module.ordering.mvp

import androidx.appcompat.app.AppCompatActivity
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences

class OrderingModel(
        private val activity: AppCompatActivity,
        private val preferences: AppsPreferences,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics
): BaseModel(preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    val order: OrderEntity?
        get() = activity.intent.getParcelableExtra("order_entity")

    val category: CategoryEntity?
        get() = activity.intent.getParcelableExtra("category_selected")

    val subCategory: CategoryEntity?
        get() = activity.intent.getParcelableExtra("sub_category_selected")

    /**
     * Defaults to 1 when the extra is absent. The presenter treats only 2 as the SKU image layout.
     */
    val viewMode: Int
        get() = activity.intent.getIntExtra("view_mode", 1)

    /**
     * False unless the launcher set the flag, so the screen opens on dish detail by default.
     */
    fun showCustomization(): Boolean = activity.intent.getBooleanExtra("show_customization", false)

    fun saveItemRecoResponseId(responseId: String) {
        preferences.itemAnalyticResponseId = responseId
    }

    /**
     * Decreases the remaining item recommendation cap by one.
     */
    fun updateItemRecoCap() {
        preferences.run {
            currentRecommendationCap -= 1
        }
    }
}

/*
 * Supplies the call-waiter screen with two things: dishes read from the local SQLite tables for a
 * tag, and a network request that asks for a general print for the current table. getDishByTag
 * passes the tag's dishes through prepareDishes, which attaches their SKUs and puts personalised
 * dishes first. callWaiter only builds the request and returns the service's Observable without
 * subscribing to it.
 */
package com.zenmetec.emenu.module.menubar.mvp

import android.database.sqlite.SQLiteDatabase

import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.database.TableSKU
import com.zenmetec.core.repository.entity.CallWaiterRequest
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.module.callwaiter.CallWaiterActivity

import io.reactivex.Observable

class CallWaiterModel(
    val appsPreferences: AppsPreferences,
    private val database: SQLiteDatabase,
    private val zenmeTecLanguage: ZenmeTecLanguage,
    private val styleManager: StyleManager,
    private val zenmeTecAnalytics: ZenmeTecAnalytics,
    private val authService: AppCoreService,
    private val activity: CallWaiterActivity
) : BaseModel(appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    private val tablePersonalisation = PersonalisationEntity()
    private val tableDish = TableDish(database, appsPreferences)
    private val tableSku = TableSKU(database, appsPreferences)

    /**
     * Dishes whose dishId is zero or less are dropped entirely. Every remaining dish has its SKUs
     * appended to skuList, so running the same dish objects through this twice would add them
     * again.
     */
    private fun prepareDishes(allDish: List<DishEntity>): List<DishEntity> {
        val dishListWithKey = arrayListOf<DishEntity>()
        val dishListWithoutKey = arrayListOf<DishEntity>()
        for (dish in allDish) {
            if (dish.dishId > 0) {
                dish.skuList.addAll(tableSku.getAllSkuByDishId(dish.dishId))
                val personalisation = tablePersonalisation.getPersonalisationByDishId(dish.dishId)
                if (personalisation == null) {
                    dishListWithoutKey.add(dish)
                } else {
                    val personalisationType = personalisation.type
                    // Only personalisation types 1 and 2 count as keyed. A dish with any other
                    // type is not given the personalisation and stays among the unkeyed dishes in
                    // input order.
                    if (personalisationType in 1..2) {
                        dish.personalisation = personalisation
                        dishListWithKey.add(dish)
                    } else {
                        dishListWithoutKey.add(dish)
                    }
                }
            }
        }
        // An ascending sort by score and then sequence, followed by a reverse, gives descending
        // order on both keys. For example, (score, sequence) pairs (5,1), (9,2), (9,3) come out as
        // (9,3), (9,2), (5,1).
        val result = dishListWithKey.sortedWith(compareBy<DishEntity> {
            it.personalisation?.score
        }.thenBy {
            it.personalisation?.sequence
        }).reversed()
        // Keyed dishes come first, followed by the unkeyed dishes in their original order.
        val dishList = arrayListOf<DishEntity>()
        dishList.addAll(result)
        dishList.addAll(dishListWithoutKey)
        return dishList
    }

    fun callWaiter(
        dishName: String
    ): Observable<ZenmeTecResponse<Any>> {
        // The path is appended with no separator, so serviceUrl must already end with a slash.
        val urlStr = appsPreferences.serviceUrl + "rest/print/general"
        val callWaiterRequest =
            CallWaiterRequest(dishName, appsPreferences.merchantKey, "GENERAL", appsPreferences.tableNo)
        return authService.callWaiter(urlStr, callWaiterRequest)
    }

    fun getDishByTag(tagId: Int): List<DishEntity> {
        return prepareDishes(tableDish.getAllDishByTagId(tagId, appsPreferences.quickAddMode))
    }
}

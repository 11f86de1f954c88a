/*
 * Declares what a search screen must offer its presenter. RxJava streams carry typed text, cancel
 * taps, tag taps and dish clicks out of the view. The remaining methods push results, tags,
 * navigation and toasts back into it.
 */
package com.zenmetec.core.module.search.mvp

import android.content.Context

import com.zenmetec.core.base.BaseView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.TagEntity
import com.zenmetec.core.style.StyleManager

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

interface SearchView : BaseView {
    val viewContext: Context

    fun observeSearchView(): Observable<CharSequence>

    fun observeCancelSearch(): Observable<Any>

    fun refreshDish(dishes: List<DishEntity>)

    /**
     * Returns a PublishSubject rather than a plain Observable, so a caller can both subscribe and
     * emit into it; a subscriber only sees clicks emitted after it subscribes.
     */
    fun onDishClicked(): PublishSubject<CategoryEntity>

    fun reloadContent()

    fun onTagClicked(): Observable<TagEntity>

    /**
     * Only query, dishes, isTagSearch and cardViewMode are required. If a caller omits isDishCaps,
     * isGuestMode and isAiEnabled, they default to false, false and true.
     */
    fun onSearchResult(
        query: String,
        dishes: List<DishEntity>,
        isTagSearch: Boolean,
        cardViewMode: Boolean,
        isDishCaps: Boolean = false,
        isGuestMode: Boolean = false,
        isAiEnabled: Boolean = true
    )

    fun onSearchReset()

    fun onSearchPause()

    fun goToDishDetail(category: CategoryEntity, isQuickAddEnabled: Boolean)

    fun goToDishCustomization(order: OrderEntity)

    fun onSearchCompleted()

    fun onMissingMandatoryCustomisation()

    fun refreshSearch()

    fun shouldRespectOrderCart(respect: Boolean)

    fun showItemRecommendation(order: OrderEntity, pageSource: String)

    fun showDishAddedToast(
        dishAdded: DishEntity,
        uiStyleManager: StyleManager,
        uiTranslator: ZenmeTecLanguage
    )

    fun displayTagListToView(tagList: List<TagEntity>)

    fun showPopularTags(isShow: Boolean)
}

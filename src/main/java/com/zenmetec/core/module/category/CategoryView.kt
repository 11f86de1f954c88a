/*
 * Declares the contract a category screen implements for its presenter. It receives category lists
 * with display flags, and exposes user actions as RxJava Observables: category taps,
 * personalisation taps, logo taps and the search and language buttons. It also takes navigation
 * commands for the intro page, settings and a specific category.
 */
package com.zenmetec.core.module.category

import com.zenmetec.core.base.BaseView
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DynamicUIEntity

import io.reactivex.Observable

interface CategoryView: BaseView {
    /**
     * The three flags travel with the list in one call, and the CategoryEntity it returns goes
     * back to the caller.
     */
    fun loadCategoriesToView(
        categories: List<CategoryEntity>,
        isSkipLogin: Boolean, isCategoryImageMode: Boolean, isFoodCourt: Boolean
    ): CategoryEntity

    fun showSearchAndLanguage(isShow: Boolean)

    fun observeCategoryClicked(): Observable<CategoryEntity>
    fun resetSelectedIndex()
    fun redirectToSpecificCategory(category: CategoryEntity, position: Int)
    fun goToIntroPage()
    fun observePersonalisationClicked(): Observable<Any>
    fun checkRvScrollable()
    fun shouldRespectOrderCart(respect: Boolean)
    fun setSelectedIndex(index: Int)
    fun displayCoverImage(dynamicUIEntity: DynamicUIEntity, isShow: Boolean)
    fun displaySearchButton(dynamicUIEntity: DynamicUIEntity): Observable<Any>
    fun displayLanguageButton(dynamicUIEntity: String, iconCode: String): Observable<Any>
    fun failedToAuth()
    fun goToSetting()
    fun observePinInput()
    fun observeTapLogoToSettings(): Observable<Any>
    fun changeLanguageIcon(iconLogo: String, iconCode: String)
}

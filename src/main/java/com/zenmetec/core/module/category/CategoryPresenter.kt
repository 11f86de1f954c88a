/*
 * Keeps the category list most recently loaded and, in food court mode, the store it belongs to;
 * clicks and redirects are resolved against that cached list. onCreate translates and styles the
 * view, wires its button and click streams into compositeDisposable, then loads the list. Each
 * load asks the view which row is selected and, for the root list only, reports that choice to the
 * activity, so the content follows the list without a click.
 */
package com.zenmetec.core.module.category

import android.app.Activity
import android.content.Intent
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.bus.event.OrderCartEvent
import com.zenmetec.core.module.home.HomeBaseActivity
import com.zenmetec.core.repository.entity.CategoryEntity
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Drives the category list of the home screen. A picked category goes to the home activity, which
 * shows its content; the search and language buttons go there too. In food court mode the list
 * holds the sub-categories of the chosen store.
 */
class CategoryPresenter(
    private val activity: HomeBaseActivity<*>,
    private val view: CategoryView,
    private val model: CategoryModel
) : BasePresenter() {

    /**
     * Replaced on every load; onCategoryRedirect searches it, so it has to match what the view
     * shows.
     */
    private var categories: List<CategoryEntity> = emptyList()

    /**
     * The store whose sub-categories are listed (food court mode), or null for the root list.
     */
    private var parentCategory: CategoryEntity? = null

    override fun onCreate() {
        onLanguageChange()
        onStyleChange()

        view.displayCoverImage(model.getHeaderImage(), model.isShowRestaurantImage())
        view.showSearchAndLanguage(model.isShowSearchAndLanguage())

        compositeDisposable.add(subscribeCategoryClicked())
        compositeDisposable.add(subscribeSearchButton())
        compositeDisposable.add(subscribeLanguageButton())
        compositeDisposable.add(subscribeTapLogoToSettings())

        // Decided before the first load, so the list's first layout already accounts for a
        // non-empty cart.
        view.shouldRespectOrderCart(model.getAllItemInOrderCart().isNotEmpty())
        loadCategories()
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
        view.changeLanguageIcon(model.getLanguageIcon(), model.getLanguageCode())
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }

    fun notifyMasterDataChanged() {
        loadCategories()
    }

    fun onOrderCartChanged(event: OrderCartEvent) {
        // The event's flags and row are not read; only whether the cart is empty matters. The
        // scroll check is redone because the room left for the list may have changed.
        view.shouldRespectOrderCart(model.getAllItemInOrderCart().isNotEmpty())
        view.checkRvScrollable()
    }

    /**
     * Selects the category with this id, scrolling to it first; an id not in the list is ignored.
     */
    fun onCategoryRedirect(categoryId: Int) {
        // Example: with loaded ids [3, 7, 9], redirecting to 7 selects position 1, while 8 gives
        // -1 and is only logged.
        val position = categories.indexOfFirst { it.categoryId == categoryId }
        if (position < 0) {
            Timber.d("Category $categoryId is not in the list")
            return
        }
        view.redirectToSpecificCategory(categories[position], position)
    }

    /**
     * Food court mode: the list switches to the sub-categories of the chosen store.
     */
    fun onShowSubCategoryFromCategory(category: CategoryEntity?) {
        parentCategory = category
        // Reset first so the old list's selected index is not carried onto the new list; passing
        // null returns to the root categories.
        view.resetSelectedIndex()
        loadCategories()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 666: the staff PIN asked for by a triple tap on the header
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            view.goToSetting()
        }
    }

    private fun loadCategories() {
        val parent = parentCategory
        categories = if (parent != null) {
            // A store without an id lists the sub-categories of id 0.
            model.getSubCategories(parent.categoryId ?: 0)
        } else {
            model.getRootCategories()
        }
        val selected = view.loadCategoriesToView(
            categories,
            model.isSkipLogin(),
            model.showCategoryImage(),
            model.isFoodCourt()
        )
        view.checkRvScrollable()
        // With no row selected the placeholder carries a negative id: -1 opens the personalised
        // page (handed on with a null id, as the content's first load reads For you from a null
        // id), -2 (search) leaves the content as it is.
        val categoryId = selected.categoryId ?: -1
        if (parent == null) {
            // Traces: a row with id 12 is passed as is, with 0. A placeholder with id -2 is passed
            // with -2. One with a null id becomes -1, so a new empty CategoryEntity is passed with
            // -1. In a store's sub-list nothing is reported.
            activity.onCategorySelected(if (categoryId == -1) CategoryEntity() else selected, if (categoryId < 0) categoryId else 0)
        }
    }

    private fun subscribeCategoryClicked(): Disposable = view.observeCategoryClicked().subscribe { category ->
        Timber.d("Category clicked: ${category.categoryName}")
        val parent = parentCategory
        if (parent != null) {
            // Inside a store, the pick is sent along with its store, so the activity gets both
            // levels.
            activity.onSubCategorySelected(category, parent)
        } else {
            activity.onCategorySelected(category, 0)
        }
    }

    private fun subscribeSearchButton(): Disposable = view.displaySearchButton(model.getSearchIcon()).subscribe {
        activity.onSearchActive()
    }

    private fun subscribeLanguageButton(): Disposable =
        view.displayLanguageButton(model.getLanguageIcon(), model.getLanguageCode()).subscribe {
            activity.onLanguageButtonClicked()
        }

    private fun subscribeTapLogoToSettings(): Disposable = view.observeTapLogoToSettings().subscribe {
        // The logo tap only starts PIN entry; opening settings waits for onActivityResult.
        view.observePinInput()
    }
}

/*
 * Forwards a category id to the content view's redirectToSpecificSubCategory, for use as a Kotlin
 * function callback.
 */
package com.zenmetec.core.module.content

class SubCategoryRedirectHandler(private val presenter: ContentPresenter) : Function1<Int, Unit> {
    override operator fun invoke(idCategory: Int) {
        presenter.view.redirectToSpecificSubCategory(idCategory)
    }
}

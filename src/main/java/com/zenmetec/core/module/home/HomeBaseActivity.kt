/*
 * Declares the callbacks that any home screen activity built on BaseActivity must implement:
 * category and subcategory selection, search activation and the language button.
 */
package com.zenmetec.core.module.home

import com.zenmetec.core.base.BaseActivity
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.repository.entity.CategoryEntity

abstract class HomeBaseActivity<P : BasePresenter> : BaseActivity<P>() {

    abstract fun onCategorySelected(categoryEntity: CategoryEntity, contentType: Int)

    abstract fun onSubCategorySelected(subCategory: CategoryEntity?, category: CategoryEntity?)

    abstract fun onSearchActive()

    abstract fun onLanguageButtonClicked()
}

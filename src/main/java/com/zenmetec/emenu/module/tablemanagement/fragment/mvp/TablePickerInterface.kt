/*
 * Contract the table picker presenter drives: it exposes table clicks as a stream, opens the pax
 * dialog for a chosen table, and fills the list from the screen's menu header.
 */
package com.zenmetec.emenu.module.tablemanagement.fragment.mvp

import com.zenmetec.core.base.BaseView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.MenuHeaderEntity
import com.zenmetec.core.repository.entity.RestaurantTableEntity
import com.zenmetec.core.style.StyleManager
import io.reactivex.subjects.PublishSubject

interface TablePickerInterface : BaseView {

    fun observeTableNumberClick(): PublishSubject<RestaurantTableEntity>

    fun showDialogPax(
        tableNo: String,
        menuHeaderId: Int,
        styleManager: StyleManager,
        zenmeTecLanguage: ZenmeTecLanguage
    )

    fun loadFromIntent(menu: MenuHeaderEntity?)
}

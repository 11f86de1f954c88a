/*
 * Drives the table picker: onCreate applies language and style, fills the list from the arguments'
 * menu header, then turns each table tap into a pax dialog for that table number and menu header
 * id.
 */
package com.zenmetec.emenu.module.tablemanagement.fragment.mvp

import com.zenmetec.core.base.BasePresenter
import io.reactivex.disposables.Disposable
import timber.log.Timber

class TablePickerPresenter(
    private val view: TablePickerView,
    private val model: TablePickerModel
) :
    BasePresenter() {

    private fun subscribeTableNoClicked(): Disposable =
        view.observeTableNumberClick()
            .subscribe(
                {
                    view.showDialogPax(
                        it.tableNo ?: "",
                        model.getMenuHeaderId(),
                        model.getUIStyleManager(),
                        model.getUITranslator()
                    )
                },
                {
                    Timber.wtf(it, "Table Number Error")
                }
            )


    override fun onCreate() {
        onLanguageChange()
        onStyleChange()

        // Runs before the subscription because it replaces the adapter whose subject
        // observeTableNumberClick returns, so subscribing first would watch the discarded empty
        // adapter.
        view.loadFromIntent(model.loadFromIntent())
        compositeDisposable.add(subscribeTableNoClicked())
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }
}

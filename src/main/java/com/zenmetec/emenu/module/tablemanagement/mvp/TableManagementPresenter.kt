/*
 * Drives the table-management screen. On create, it sends the restaurant name and the sections
 * from the model to the view, listens for settings clicks, and applies translation and style. A
 * settings click sends the model's app mode to the view, which navigates.
 */
package com.zenmetec.emenu.module.tablemanagement.mvp

import com.zenmetec.core.base.BasePresenter
import com.zenmetec.remoteconfigmanager.RemoteConfigManager

import io.reactivex.disposables.Disposable

class TableManagementPresenter(
    private val view: TableManagementView,
    private val model: TableManagementModel,
    private val remoteConfigManager: RemoteConfigManager
) : BasePresenter() {
    override fun onCreate() {
        view.changeRestaurantName(model.getRestaurantName())
        view.prepareSection(model.getSections())
        // The subscription is kept in compositeDisposable together with the presenter's other
        // subscriptions.
        compositeDisposable.add(subscribeOnSettingsPageClick())
        onLanguageChange()
        onStyleChange()
    }

    private fun subscribeOnSettingsPageClick(): Disposable {
        return view.observeOnSettingsClick().subscribe {
            view.goToSetting(model.getAppMode())
        }
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }
}

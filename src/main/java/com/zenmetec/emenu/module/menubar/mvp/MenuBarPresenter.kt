package com.zenmetec.emenu.module.menubar.mvp

import com.zenmetec.core.base.BasePresenter

class MenuBarPresenter(private val view: MenuBarView, private val model: MenuBarModel) : BasePresenter() {

    /**
     * Style is applied first, then text, then the preference data, so the view is styled and
     * translated before the data is shown.
     */
    override fun onCreate() {
        onStyleChange()
        onLanguageChange()
        view.showData(model.appsPreferences)
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }

}

/*
 * Hosts the staff PIN step as a title-less activity whose content view comes from Dagger. start
 * packs the table number, menu header id and pax into the launching intent under the companion
 * keys, and DialogPaxModel reads them back. Before the view is built, a component made from the
 * application's AppComponent and a module holding this activity injects the view.
 */
package com.zenmetec.emenu.module.tablemanagement.pin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.emenu.module.tablemanagement.pin.dagger.DaggerDialogPaxComponent
import com.zenmetec.emenu.module.tablemanagement.pin.dagger.DialogPaxModule
import com.zenmetec.emenu.module.tablemanagement.pin.mvp.DialogPaxPresenter
import com.zenmetec.emenu.module.tablemanagement.pin.mvp.DialogPaxView
import javax.inject.Inject

/**
 * Staff PIN dialog that confirms a table picked with its pax.
 */
class DialogPaxActivity : BaseActivity<DialogPaxPresenter>() {
    companion object {
        const val KEY_TABLE_NO = "tableNo"
        const val KEY_MENU_HEADER_ID = "menuHeaderId"
        const val KEY_PAX = "pax"

        fun start(context: Context, tableNo: String, menuHeaderId: Int, pax: Int) {
            val intent = Intent(context, DialogPaxActivity::class.java)
            intent.putExtra(KEY_TABLE_NO, tableNo)
            intent.putExtra(KEY_MENU_HEADER_ID, menuHeaderId)
            intent.putExtra(KEY_PAX, pax)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var view: DialogPaxView

    /**
     * view is lateinit and only inject in beforeViewCreated sets it, so calling this earlier
     * throws.
     */
    override fun setView(): View = view

    override fun beforeViewCreated() {
        // A window feature has to be requested before any content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        DaggerDialogPaxComponent.builder()
            .appComponent(ZenmeTecApplication.get(this).appComponent)
            .dialogPaxModule(DialogPaxModule(this))
            .build()
            .inject(this)
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {
    }
}

/*
 * Table management screen. Dagger builds a component from the application-wide component plus a
 * module tied to this activity. It then injects the view that setView returns as the screen
 * content. Nothing further happens after creation. Callers open the screen through the static
 * start().
 */
package com.zenmetec.emenu.module.tablemanagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.emenu.module.tablemanagement.dagger.DaggerTableManagementComponent
import com.zenmetec.emenu.module.tablemanagement.dagger.TableManagementModule
import com.zenmetec.emenu.module.tablemanagement.mvp.TableManagementPresenter
import com.zenmetec.emenu.module.tablemanagement.mvp.TableManagementView
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class TableManagementActivity : BaseActivity<TableManagementPresenter>() {
    @Inject
    lateinit var view: TableManagementView

    /**
     * Injection has to complete here, because setView reads the lateinit `view` and would throw if
     * it were still unset.
     */
    override fun beforeViewCreated() {
        DaggerTableManagementComponent
                .builder()
                .appComponent(ZenmeTecApplication.get(this).appComponent)
                .tableManagementModule(TableManagementModule(this))
                .build()
                .inject(this)
    }

    override fun setView(): View = view

    /**
     * All setup is in the injected view, so this step is left empty.
     */
    override fun afterViewCreated(savedInstanceState: Bundle?) {
    }

    companion object {
        /**
         * Lets Java callers write TableManagementActivity.start(context) without going through
         * Companion.
         */
        @JvmStatic
        fun start(context: Context) { context.startActivity(Intent(context, TableManagementActivity::class.java)) }
    }
}

/*
 * Hosts a title-less dialog screen for changing the guest count (pax) of the current table. It
 * builds a Dagger component from the application's AppComponent and injects itself to get the view
 * it shows. The view's confirm button calls back into updatePax, which hands the number to the
 * presenter.
 */
package com.zenmetec.emenu.module.updatepax

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.emenu.module.updatepax.dagger.DaggerUpdatePaxComponent
import com.zenmetec.emenu.module.updatepax.dagger.UpdatePaxModule
import com.zenmetec.emenu.module.updatepax.mvp.UpdatePaxPresenter
import com.zenmetec.emenu.module.updatepax.mvp.UpdatePaxView
import javax.inject.Inject

class UpdatePaxDialogActivity : BaseActivity<UpdatePaxPresenter>() {

    @Inject
    lateinit var view: UpdatePaxView

    override fun beforeViewCreated() {
        // Window features must be requested before a content view is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        DaggerUpdatePaxComponent.builder().appComponent(ZenmeTecApplication.get(this).appComponent).updatePaxModule(UpdatePaxModule(this)).build().inject(this)
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {

    }

    /**
     * Returns the injected field, so inject must already have run; reading the lateinit earlier
     * throws UninitializedPropertyAccessException.
     */
    override fun setView(): View = view

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, UpdatePaxDialogActivity::class.java)
            context.startActivity(starter)
        }
    }

    fun updatePax(newPax: Int) {
        presenter.updatePax(newPax)
    }
}

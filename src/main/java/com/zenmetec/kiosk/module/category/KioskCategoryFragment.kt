/*
 * Hosts the kiosk category screen on top of the shared category fragment base. Before the view is
 * created, a Dagger component is built from the application's app component to inject the screen's
 * view. Clicks on a category posted as events, category requests from other screens, and activity
 * results are all passed on to the presenter that the base class provides.
 */
package com.zenmetec.kiosk.module.category

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.module.category.BaseFragmentCategory
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.kiosk.module.category.dagger.DaggerKioskCategoryComponent
import com.zenmetec.kiosk.module.category.dagger.KioskCategoryModule
import com.zenmetec.kiosk.module.category.mvp.KioskCategoryView
import com.zenmetec.kiosk.module.discover.util.DiscoverClickResult
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KioskCategoryFragment : BaseFragmentCategory() {

    @Inject
    lateinit var view: KioskCategoryView

    companion object {
        fun newInstance(): KioskCategoryFragment {
            return KioskCategoryFragment()
        }
    }

    /**
     * Runs before the view exists. It must inject `view` first, because `setView` reads that
     * lateinit field and would throw if injection had not happened yet.
     */
    override fun beforeViewCreated() {
        DaggerKioskCategoryComponent.builder()
            .appComponent(ZenmeTecApplication[requireActivity()].appComponent)
            .kioskCategoryModule(KioskCategoryModule(this))
            .build()
            .inject(this)
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward results to presenter as well, so anything it launched receives the outcome after the
        // base fragment has handled it.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns the injected view, so the fragment's layout is the view object built by the Dagger
     * module.
     */
    override fun setView(): View = view

    /**
     * Because the subscription is sticky, it also receives the most recent category click that was
     * posted before this fragment subscribed. It is delivered on the main thread, so the presenter
     * can touch views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCategoryClicked(event: DiscoverClickResult.OnCategoryClicked) {
        presenter.onCategoryRedirect(event.categoryId)
    }

    /**
     * A null category is passed to the presenter unchanged.
     */
    fun showSubCategory(category: CategoryEntity?) {
        presenter.onShowSubCategoryFromCategory(category)
    }
}

/*
 * Connects HomeBaseActivity to the kiosk presenter and view. beforeViewCreated builds the home
 * Dagger component, and the base class callbacks forward category, sub-category, search and
 * language actions to KioskHomePresenter. Three sticky EventBus subscriptions on the main thread
 * handle order cart changes, item recommendations and going offline.
 */
package com.zenmetec.kiosk.module.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenmetec.aiden.recommendation.event.RecommendationEvent
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.bus.event.OrderCartEvent
import com.zenmetec.core.module.home.HomeBaseActivity
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.widget.dialog.language.ZenmeTecDialog
import com.zenmetec.firestoreintegrator.event.OfflineKioskEvent
import com.zenmetec.kiosk.module.home.dagger.DaggerKioskHomeComponent
import com.zenmetec.kiosk.module.home.dagger.KioskHomeModule
import com.zenmetec.kiosk.module.home.mvp.KioskHomePresenter
import com.zenmetec.kiosk.module.home.mvp.KioskHomeView
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Kiosk home screen: category menu on the left, content on the right, header and order cart; the
 * category, sub-category, search and language events of the home fragments go to the presenter.
 */
class KioskHomeBaseActivity : HomeBaseActivity<KioskHomePresenter>() {

    @Inject
    lateinit var viewKiosk: KioskHomeView

    /**
     * Injection must finish here, before setView reads viewKiosk.
     */
    override fun beforeViewCreated() {
        DaggerKioskHomeComponent.builder()
            .appComponent(ZenmeTecApplication[this].appComponent)
            .kioskHomeModule(KioskHomeModule(this))
            .build()
            .inject(this)
    }

    override fun setView(): View = viewKiosk

    override fun afterViewCreated(savedInstanceState: Bundle?) {}

    /**
     * contentType is passed on unchanged.
     */
    override fun onCategorySelected(categoryEntity: CategoryEntity, contentType: Int) {
        presenter.subscribeCategoryClicked(categoryEntity, contentType)
    }

    /**
     * Both values may be null and are forwarded as they are.
     */
    override fun onSubCategorySelected(subCategory: CategoryEntity?, category: CategoryEntity?) {
        presenter.subscribeSubCategoryClicked(subCategory, category)
    }

    override fun onSearchActive() {
        presenter.onSearchClicked()
    }

    /**
     * The picker saves the chosen language and posts the language event itself.
     */
    override fun onLanguageButtonClicked() {
        // toMutableList hands the picker a copy, so the picker cannot change the presenter's
        // language list.
        ZenmeTecDialog(this).showLanguagePicker(
            presenter.allLanguages.toMutableList(),
            presenter.selectedLanguage
        )
    }

    /**
     * Sticky, so a cart change posted before this activity registered is still delivered once it
     * registers; the event is not removed here, so it stays sticky for later subscribers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOrderCartChanged(event: OrderCartEvent) {
        presenter.onOrderCartChanged()
    }

    /**
     * Only item-type recommendations open the item recommendation page.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRecommendationEvent(event: RecommendationEvent) {
        // Other recommendation types are ignored here and stay stored as sticky events.
        if (event.recoType.equals("item")) {
            // Removed before handling, so the page is not opened again when the activity
            // subscribes anew, for example after it is recreated.
            EventBus.getDefault().removeStickyEvent(event)
            presenter.showItemRecommendation(event.responseId)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOfflineKiosk(event: OfflineKioskEvent) {
        // Removed by class, which clears whatever OfflineKioskEvent is stored, before this screen
        // is switched offline.
        EventBus.getDefault().removeStickyEvent(OfflineKioskEvent::class.java)
        setToOffline()
    }

    companion object {
        /**
         * A food court passes the store picked on the store page; HomeModel reads it back from
         * the "category_id" extra.
         */
        fun start(context: Context, category: CategoryEntity? = null) {
            val intent = Intent(context, KioskHomeBaseActivity::class.java)
            // With no category no extra is put, so nothing is found under that key.
            category?.let { intent.putExtra("category_id", it) }
            context.startActivity(intent)
        }
    }
}

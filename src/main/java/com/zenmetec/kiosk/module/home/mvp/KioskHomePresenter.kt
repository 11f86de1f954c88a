/*
 * Runs the kiosk home screen. onCreate opens an order session, builds the category, content and
 * cart fragments, and picks a header or a menu bar from the app mode and the food-court setting.
 * It then refreshes the cart, the translations and the style. Each cart change goes through
 * onOrderCartChanged, which either posts a price-refresh event or pushes cart visibility and the
 * subtotal to the view. Category, sub-category and search clicks swap the main content between the
 * content fragment and a search fragment, and searchActive records which one is showing.
 * Coroutines run on the main dispatcher under one Job that onDestroy cancels, and Rx subscriptions
 * are added to compositeDisposable.
 */
package com.zenmetec.kiosk.module.home.mvp

import androidx.databinding.Observable
import com.simplymadeapps.quickperiodicjobscheduler.QuickPeriodicJob
import com.simplymadeapps.quickperiodicjobscheduler.QuickPeriodicJobCollection
import com.zenmetec.aiden.Aiden
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.bus.event.OrderCartEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.module.home.HomeModel
import com.zenmetec.core.module.phone.activity.InputPhoneActivity
import com.zenmetec.core.module.phone.dialog.InputPhoneDialog
import com.zenmetec.core.module.recommendation.item.ItemRecommendation
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.LanguageEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.scheduler.SessionScheduler
import com.zenmetec.core.util.extension.restartApp
import com.zenmetec.core.widget.dialog.language.ZenmeTecDialog
import com.zenmetec.emenu.module.intro.EmenuIntroActivity
import com.zenmetec.emenu.module.menubar.MenuBarFragment
import com.zenmetec.kiosk.module.cart.KioskOrderCartFragment
import com.zenmetec.kiosk.module.category.KioskCategoryFragment
import com.zenmetec.kiosk.module.content.KioskContentFragment
import com.zenmetec.kiosk.module.discover.KioskDiscoverFragment
import com.zenmetec.kiosk.module.search.KioskSearchFragment
import com.zenmetec.kiosk.module.storelisting.StoreListingFragment
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository
import com.vicpin.krealmextensions.deleteAll
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Presenter for KioskHomeView that holds the fragment instances it creates, so later clicks can
 * call into the same fragments the view is showing.
 */
class KioskHomePresenter constructor(
    val view: KioskHomeView,
    val model: HomeModel,
    private val aiden : Aiden,
    private val appConfigRepository: AppConfigRepository
) : BasePresenter(), CoroutineScope, KoinComponent {

    private var kioskCategoryFragment: KioskCategoryFragment? = null
    private var kioskContentFragment: KioskContentFragment? = null
    private var kioskSearchFragment: KioskSearchFragment? = null
    private var cartFragmentKiosk: KioskOrderCartFragment? = null
    private var kioskDiscoverFragment: KioskDiscoverFragment? = null
    private var menuBarFragment : MenuBarFragment? = null
    private var storelisting: StoreListingFragment? = null
    /**
     * True while the search fragment fills the main content. Category and sub-category clicks set
     * it back to false after reloading the content fragment.
     */
    private var searchActive: Boolean = false
    /**
     * Parent of every coroutine started through launch here, so one cancel in onDestroy stops any
     * reset still running.
     */
    private val job = Job()

    private val kioskRedcat : ZenmetecRedcat by inject()

    /**
     * Launched coroutines run on the main thread and are children of job.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    val allLanguages: List<LanguageEntity>
        get() = model.loadLanguages()

    val selectedLanguage: String
        get() = model.getLanguage()

    /**
     * Hands the cart fragment to the view, then runs onOrderCartChanged so the cart visibility and
     * price are correct from the start.
     */
    private fun prepareCart() {
        view.loadOrderCartToView(cartFragmentKiosk)
        // This method display the brief ordered items.
        // View will show number of ordered items
        onOrderCartChanged()
    }

    /**
     * The two texts are looked up once, when the subscription is made. A dialog opened later shows
     * them in the language active at that moment, which is why onLanguageChange calls this again.
     * Each call adds a new subscription to compositeDisposable.
     */
    private fun prepareDisplay() {
        val confirmResetTxt = model.getUITranslator().getTranslation("txtConfirm")
        val messageTxt = model.getUITranslator().getTranslation("txtLogoutMessage")
        val disposable = view.displayPhoneNumber(model.getPhoneNumber(), model.isGuestMode(), model.isSkipLogin())
            .subscribe {
                // Guest users are sent to phone entry. With cashback enabled this is a dialog,
                // otherwise an activity, whose last argument is true only when the app mode code
                // is 2.
                if (model.isGuestMode()) {
                    if (model.isCashbackEnabled()) {
                        InputPhoneDialog.start(view.activity)
                    } else {
                        InputPhoneActivity.start(view.activity, model.getDiningLocation(), model.getAppMode() == 2)
                    }
                } else {
                    // A user who has already entered a number is asked to confirm a logout
                    // instead.
                    compositeDisposable.add(
                        ZenmeTecDialog(view.activity)
                            .showConfirmDialog(confirmResetTxt, messageTxt)
                            .subscribe {
                                // 1 means the user confirmed the reset
                                if (it == 1) {
                                    view.showOrderCart(false)
                                    view.showOrderConfirmText(!model.isShowOrderConfirmText())

                                    Timber.d("Clearing order cart")
                                    // The cart and personalisation records are deleted before the
                                    // restart, so the next session starts with no leftover items.
                                    OrderEntity().deleteAll()

                                    Timber.d("Clearing Personalisation")
                                    PersonalisationEntity().deleteAll()

                                    view.activity.restartApp(2, null, null)
                                }
                            })
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * In kiosk mode the whole app restarts. Any other mode returns to the eMenu intro screen.
     */
    private fun startOver() {
        if (model.getAppMode() == AppMode.KIOSK.preferenceCode) {
            view.activity.restartApp(2, null, null)
        } else {
            EmenuIntroActivity.start(view.activity, 1)
        }
    }

    private fun subscribeStartOver() {
        // The callback fires on every change of the observable, but startOver runs only when the
        // new value is true.
        view.observeStartOver().addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (view.observeStartOver().get()) {
                    startOver()
                }
            }
        })
    }

    private fun subscribeStartOverButton(): Disposable {
        // An empty cart restarts at once. A non-empty cart first asks the user through the
        // start-over dialog.
        return view.observeStartOverButton().subscribe {
            if (model.isOrderCartEmpty()) {
                startOver()
            } else {
                view.showStartOverDialog()
            }
        }
    }

    fun hideSkuImageDialog() {

    }

    /**
     * The fragments are created here, before prepareCart and onOrderCartChanged use them. Running
     * those steps earlier would pass a null cart fragment to the view.
     */
    override fun onCreate() {
        model.beginOrderSession()

        // This section subscribe for start over button
        compositeDisposable.add(subscribeStartOverButton())
        subscribeStartOver()

        // Here we loading the content view and left panel
        kioskCategoryFragment = KioskCategoryFragment.newInstance()
        kioskContentFragment = KioskContentFragment.newInstance()
        cartFragmentKiosk = KioskOrderCartFragment.newInstance()
        view.loadLeftMenu(kioskCategoryFragment)
        view.loadMainContent(kioskContentFragment)
        view.showOrderConfirmText(!model.isShowOrderConfirmText())

        // Here will show home page
        if (model.getAppMode() == AppMode.KIOSK.preferenceCode) {
            if (model.isFoodCourt()) {
                storelisting = StoreListingFragment.newInstance(model.getIntentCategoryId())
                view.loadHeader(storelisting)
            } else {
                kioskDiscoverFragment = KioskDiscoverFragment.newInstance()
                view.loadHeader(kioskDiscoverFragment)
            }
        } else {
            menuBarFragment = MenuBarFragment.newInstance()
            view.loadMenuBar(menuBarFragment)
        }

        prepareDisplay()
        prepareCart()
        onLanguageChange()
        onStyleChange()

        // The take-away charge is removed when its item value equals "0" (case ignored) or the
        // order mode is anything but 6. Only the remaining case adds it.
        if (model.takeAwayChargeItem().equals("0", true) || model.getOrderMode() != 6) {
            model.removeTakeAwayCharge()
        } else {
            model.addTakeAwayCharge()
        }

        // The Redcat reset runs only when Redcat is enabled, while the Aiden reset always runs.
        // Both are child coroutines of job on the main dispatcher.
        if(model.isRedcatEnabled()){
            launch { kioskRedcat.reset() }
        }

        launch {
            aiden.reset()
        }
    }

    fun showLoading(isLoading: Boolean) {
        view.showLoading(isLoading)
    }

    /**
     * Clears the fragment references and cancels job, so coroutines still running stop with the
     * presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        kioskDiscoverFragment = null
        kioskCategoryFragment = null
        kioskContentFragment = null
        kioskSearchFragment = null
        cartFragmentKiosk = null
        menuBarFragment = null
        job.cancel()
    }

    fun onEditPopupShow(isShow: Boolean) {
        view.editOrderPopupShow(isShow)
    }

    /**
     * Re-translates the view, then refreshes the price text and the phone display, since both use
     * translated strings.
     */
    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
        onOrderCartChanged()
        prepareDisplay()
    }

    /**
     * The first price passes false as its second argument. If updateTakeAwayQuantityIfNeeded
     * returns true, only an OrderCartEvent with refreshPrice is posted and the view is not touched
     * in this call. Otherwise the cart is read again and priced with the take-away item counted
     * unless it is hidden.
     */
    fun onOrderCartChanged() {
        val allItemInOrdercart = model.getAllItemInOrderCart()
        val subTotal = model.getOrderPrice(allItemInOrdercart, false)
        if (model.updateTakeAwayQuantityIfNeeded(subTotal)) {
            val event = OrderCartEvent()
            event.refreshPrice = true
            EventBus.getDefault().post(event)
        } else {
            val updatedAllItemInOrderCart = model.getAllItemInOrderCart()
            val totalPrice = model.getOrderPrice(updatedAllItemInOrderCart, !model.isHideTakeAwayItem())
            view.showOrderCart(updatedAllItemInOrderCart.isNotEmpty())
            view.showOrderConfirmText(!model.isShowOrderConfirmText())
            view.updatePrice(model.getUITranslator().getTranslation("txtSubtotalFormat"), totalPrice)
        }
    }

    /**
     * When session timeout is enabled, a periodic job with id 2 running SessionScheduler is
     * registered and started with the configured number of seconds. After that the phone display
     * is refreshed.
     */
    override fun onResume() {
        super.onResume()
        if (model.isTimeoutSessionEnable()) {
            val timeout = model.getTimeoutInSecond()
            val app = view.activity.application as ZenmeTecApplication
            QuickPeriodicJobCollection.addJob(QuickPeriodicJob(2, SessionScheduler()))
            app.jobScheduler.start(2, timeout)
        }
        prepareDisplay()
    }

    fun onSearchClicked() {
        // A second click while search is showing resets the existing search fragment instead of
        // creating a new one.
        if (searchActive) {
            kioskSearchFragment?.resetSearch()
        } else {
            searchActive = true
            kioskSearchFragment = KioskSearchFragment.newInstance()
            view.loadMainContent(kioskSearchFragment)
        }
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }

    fun saveLanguages(langCode: String) {
        model.saveLanguage(langCode)
    }

    /**
     * Stores the response id and updates the recommendation cap before opening the recommendation
     * page with the current cart items.
     */
    fun showItemRecommendation(responseId: String) {
        model.saveItemRecoResponseId(responseId)
        model.updateItemRecoCap()
        ItemRecommendation.startItemReco(
            view.activity,
            model.getAllItemInOrderCart(),
            "Recommendation page"
        )
    }

    fun subscribeCategoryClicked(data: CategoryEntity, contentType: Int) {
        Timber.d("Category Change selected: ${data.categoryName}")
        Timber.d("Category Change content type: $contentType")
        Timber.d("Category Change is Search Active: $searchActive")

        // A content type of -2 is ignored completely: the search state and the content stay
        // unchanged.
        if (contentType == -2) return
        if (searchActive) {
            view.loadMainContent(kioskContentFragment)
            searchActive = false
            Timber.d("Category Change is removing search")
        }
        // For food courts the first sub-category is opened, or null if there is none. For example,
        // a category with sub-categories [A, B] opens A. A null categoryId is looked up as 0.
        if (model.isFoodCourt()) {
            val subCategory = model.getSubCategory(data.categoryId ?: 0)
            if (subCategory.isNotEmpty()) {
                kioskContentFragment?.showSubCategory(subCategory[0], data)
            } else {
                kioskContentFragment?.showSubCategory(null, data)
            }
            kioskCategoryFragment?.showSubCategory(data)
        } else {
            kioskContentFragment?.onCategoryChange(data, contentType)
        }
        Timber.d("Category Change is completed")
    }

    /**
     * Unlike a category click, this also drops the search fragment reference, so the next search
     * click builds a new one.
     */
    fun subscribeSubCategoryClicked(subCategory: CategoryEntity?, category: CategoryEntity?) {
        if (searchActive) {
            view.loadMainContent(kioskContentFragment)
            searchActive = false
            kioskSearchFragment = null
            Timber.d("Category Change is removing search")
        }
        kioskContentFragment?.showSubCategory(subCategory, category)
    }

}

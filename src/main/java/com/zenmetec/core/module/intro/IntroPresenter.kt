/*
 * Prepares the intro screen and routes the user onward. On create it clears stored order and
 * personalisation data, starts background clean-ups, resets Redcat QR and membership state, and
 * pushes mode, images, translator and style to the view. It may also start CRM token loading or
 * cashback auth, depending on model flags. It then asks for fine location and maps intro taps to
 * login, home or settings. Subclasses supply the navigation and the style and translator handlers,
 * and onDestroy cancels the coroutine jobs kept in fields.
 */
package com.zenmetec.core.module.intro

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.google.android.gms.location.LocationServices
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.cashback.CashbackManager
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.widget.slider.ZenmeTecSliderImage
import com.zenmetec.core.worker.ZenmetecWorkerManager
import com.zenmetec.ordercart.domain.usecase.DeleteAllOrderCart
import com.tbruyelle.rxpermissions2.RxPermissions
import com.vicpin.krealmextensions.deleteAll

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

/**
 * Abstract, so each subclass decides how the login, home and settings pages are opened and how
 * style and translation are applied.
 */
abstract class IntroPresenter constructor(
    private val view: IntroView,
    internal val model: IntroModel,
    private val apiCoreConstant: ApiCoreConstant,
    private val deleteNewOrderCart: DeleteAllOrderCart
) : BasePresenter(), KoinComponent {

    /**
     * Built at construction from the view's activity, so the view must already have an activity
     * when the presenter is created.
     */
    private val rxPermissions = RxPermissions(view.getActivity())
    /**
     * Set on each onResume and cancelled and cleared in onDestroy.
     */
    private var clearOrderCartJob: Job? = null
    private var clearOrderCashlessTransaction: Job? = null
    /**
     * Resolved lazily through Koin on first access.
     */
    private val kioskRedcat: ZenmetecRedcat by inject()

    protected val introImages: MutableList<ZenmeTecSliderImage>
        get() = model.introImages

    protected val merchantKey: String
        get() = model.getMerchantKey()

    override fun onCreate() {
        with(model) {
            clearOrderAndPersonalisation()
            // Inside with(model), clearOrderCashlessTransaction() resolves to the model method,
            // because the Job property is not callable. The job runs on the IO dispatcher and is
            // kept so onDestroy can cancel it.
            clearOrderCashlessTransaction = CoroutineScope(Dispatchers.IO).launch {
                clearOrderCashlessTransaction()
            }
            enableQuickAddMode()
            resetRedcatQr()
            resetRedcatMembership()

            view.setMode(viewMode)
            view.loadIntroImagesToView(introImages)
            onUITranslatorReady(getUITranslator())
            onStyleReady(getUIStyleManager())
            // The token is fetched only when CRM is enabled and no token is stored yet.
            if (isCrmEnabled() && getCrmToken().isEmpty()) {
                ZenmetecWorkerManager.startLoadCrmGetTokenInBackground()
            }

            if (isCashbackEnable()) {
                CashbackManager.auth(
                    merchantKey,
                    getCashbackClientSecret(),
                    apiCoreConstant.getCashbackUrl(model.getEnvironmentMode())
                )
            }
        }

        // The subscription goes into compositeDisposable from BasePresenter.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe { granted: Boolean ->
            if (!granted) {
                // If permission is refused, this opens the app's system details page so the user
                // can grant it by hand.
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", view.getActivity().packageName, null)
                }
                view.getActivity().startActivity(intent)
            } else {
                // Catches exceptions thrown while getting the client or the task. Only a success
                // listener is attached.
                try {
                    LocationServices.getFusedLocationProviderClient(view.getActivity())
                        .lastLocation?.addOnSuccessListener {
                            model.saveLocation(it)
                        }
                } catch (e: Exception) {
                    Timber.e(e, "error getting location")
                }
            }
        }.let(compositeDisposable::add)

        // In kiosk mode, dining option 3 or higher, or skip login off, leads to login; for
        // example, option 2 with skip login on goes home. In other modes, a table number of "-1"
        // leads to settings. Otherwise the skip-login flag chooses between login and home.
        view.onIntroClicked().subscribe {
            // The session starts before any navigation branch.
            model.startSession()
            if (model.getAppMode() == AppMode.KIOSK.preferenceCode) {
                if (model.getDiningOption() >= 3 || model.isSkipLogin().not()) {
                    goToLoginPage()
                } else {
                    goToHomePage()
                }
            } else {
                if (model.getTableNo() != "-1") {
                    if (model.isSkipLogin().not()) {
                        goToLoginPage()
                    } else {
                        goToHomePage()
                    }
                } else {
                    goToSetting()
                }
            }
        }.run(compositeDisposable::add)


    }

    override fun onDestroy() {
        super.onDestroy()
        clearOrderCartJob?.cancel()
        clearOrderCashlessTransaction?.cancel()
        clearOrderCartJob = null
        clearOrderCashlessTransaction = null
    }

    override fun onStyleChange() {
        onStyleReady(model.getUIStyleManager())
    }

    override fun onLanguageChange() {
        onUITranslatorReady(model.getUITranslator())
    }

    /**
     * Clears the order and personalisation entities again each time the screen resumes, not only
     * on first creation.
     */
    override fun onResume() {
        super.onResume()
        Timber.d("Clearing order cart")
        OrderEntity().deleteAll()
        Timber.d("Clearing Personalisation")
        PersonalisationEntity().deleteAll()
        clearOrderCartJob = CoroutineScope(Dispatchers.IO).launch {
            deleteNewOrderCart.execute()
        }
        model.resetRedcatQr()
    }

    /**
     * Launched without keeping the Job, so onDestroy does not cancel this reset.
     */
    private fun resetRedcatMembership() {
        CoroutineScope(Dispatchers.IO).launch {
            kioskRedcat.reset()
        }
    }

    /**
     * Called from onCreate and again whenever style or language changes.
     */
    abstract fun onStyleReady(styleManager: StyleManager)
    abstract fun onUITranslatorReady(translator: ZenmeTecLanguage)
    abstract fun goToHomePage()
    abstract fun goToSetting()
    abstract fun goToLoginPage()
}

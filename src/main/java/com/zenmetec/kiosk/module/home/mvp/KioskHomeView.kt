/*
 * Builds the kiosk home screen as a FrameLayout that inflates one layout and swaps fragments into
 * its header, menu bar, left, right and cart containers through the host activity's fragment
 * manager. The header and menu bar containers take turns: loading one hides the other. Button
 * clicks reach callers as RxJava Observables that attach click listeners when subscribed, while a
 * confirmed start-over dialog is signalled through a data-binding ObservableBoolean. translateUI
 * fills the strings that showStartOverDialog and the buttons use, and loadStyle applies theme keys
 * and the footer banner image.
 */
package com.zenmetec.kiosk.module.home.mvp

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.github.mmin18.widget.RealtimeBlurView
import com.evlaren.aspect.AspectRatioFrameLayout
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.hidePhoneNumber
import com.zenmetec.core.util.extension.formatCurrencyZeroDash
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.widget.state.StateLoading
import com.zenmetec.emenu.module.menubar.MenuBarFragment
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.cart.KioskOrderCartFragment
import com.zenmetec.kiosk.module.category.KioskCategoryFragment
import com.zenmetec.kiosk.module.home.KioskHomeBaseActivity
import com.zenmetec.kiosk.module.storelisting.StoreListingFragment
import cz.kinst.jakub.view.StatefulLayout
import io.reactivex.Observable

@SuppressLint("ViewConstructor")
class KioskHomeView(val activity: KioskHomeBaseActivity) :FrameLayout(activity), BaseView {
    /**
     * These start out holding the translation keys themselves, and translateUI swaps in the
     * translated text; if showStartOverDialog runs before translateUI, the dialog shows the raw
     * keys.
     */
    private var strLogin = "txtLogin"
    private var strStartOver = "txtPaymentStatusStartOver"
    private var strStartOverTitle = "txtStartOverTitle"
    private var strStartOverMessage = "txtStartOverMessage"
    private var strYes = "txtYes"
    private var strNo = "txtNo"

    /**
     * Loaded once and reused for every login click; starting it again on the button restarts it.
     */
    private val mBounceAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_bounce)

    /**
     * A single builder is reused, and each showStartOverDialog call sets title, message and
     * buttons again before building and showing a new dialog.
     */
    private val startOverDialog = AlertDialog.Builder(context)

    init {
        View.inflate(context, R.layout.activity_kiosk_home, this)
        // Registers a view under the name "loading" so that showLoading can switch to it by that
        // name and cast it back to StateLoading.
        val stateLayout = findViewById<StatefulLayout>(com.zenmetec.emenu.R.id.stateKioskHome)
        stateLayout.setStateView("loading", StateLoading(activity))
    }

    /**
     * The masked number shows only for a non-empty number outside guest mode, and then the login
     * button is hidden; otherwise the label is hidden and the button shows unless isSkipLogin. For
     * example, an empty number with guestMode false and isSkipLogin true hides both the label and
     * the button.
     */
    fun displayPhoneNumber(phoneNumber: String, guestMode: Boolean, isSkipLogin:Boolean): Observable<Any> {
        if (phoneNumber.isNotEmpty() && !guestMode) {
            findViewById<TextView>(com.zenmetec.emenu.R.id.tsKioskLabelPhonenumber).visible()
            findViewById<Button>(com.zenmetec.emenu.R.id.tsKioskButtonLogin).gone()
            findViewById<TextView>(com.zenmetec.emenu.R.id.tsKioskLabelPhonenumber).text = phoneNumber.hidePhoneNumber()
        } else {
            findViewById<TextView>(com.zenmetec.emenu.R.id.tsKioskLabelPhonenumber).gone()
            if(isSkipLogin){
                findViewById<Button>(com.zenmetec.emenu.R.id.tsKioskButtonLogin).gone()
            } else {
                findViewById<Button>(com.zenmetec.emenu.R.id.tsKioskButtonLogin).visible()
            }
        }

        // No listener is attached until something subscribes, and a later subscription replaces
        // the earlier listener, so only the latest subscriber gets clicks; the stream never
        // completes or errors.
        return Observable.create { emitter ->
            findViewById<Button>(com.zenmetec.emenu.R.id.tsKioskButtonLogin).setOnClickListener { view ->
                view.startAnimation(mBounceAnimation)
                emitter.onNext(Any())
            }
        }
    }

    /**
     * Shows or hides the blur layer behind the edit-order popup.
     */
    fun editOrderPopupShow(show: Boolean){
        if (show){
            findViewById<RealtimeBlurView>(com.zenmetec.emenu.R.id.blurViewBackground).visible()
        } else {
            findViewById<RealtimeBlurView>(com.zenmetec.emenu.R.id.blurViewBackground).gone()
        }
    }

    fun hideConnectionErrorSnackbar() {
        // Uses a nullable lookup and safe call, so nothing happens if the layout has no snackbar
        // view.
        findViewById<View?>(com.zenmetec.emenu.R.id.snackbarNoInternet)?.visibility = View.GONE
    }

    /**
     * The container is resized, shown, and the menu bar hidden even when fragment is null, so
     * passing null only switches slots and keeps any header fragment already in place.
     */
    fun loadHeader(fragment: Fragment?) {
        // change ratio of view, if StoreListingFragment
        if (fragment is StoreListingFragment){
            // StoreListingFragment gets a ratio of 3.9; every other fragment or null gets 4.65.
            findViewById<AspectRatioFrameLayout>(com.zenmetec.emenu.R.id.frameHeader).ratio(3.9f)
        } else {
            findViewById<AspectRatioFrameLayout>(com.zenmetec.emenu.R.id.frameHeader).ratio(4.65f)
        }
        // make it visible
        findViewById<AspectRatioFrameLayout>(com.zenmetec.emenu.R.id.frameHeader).visible()
        // hide frameMenuBar
        findViewById<FrameLayout>(com.zenmetec.emenu.R.id.frameMenuBar).gone()

        if(fragment==null){
            return
        }

        val transaction = activity.supportFragmentManager.beginTransaction()
        // replace removes whatever fragment the container held before adding this one; commit
        // schedules the transaction rather than running it at once.
        transaction.replace(R.id.frameHeader,fragment)
        transaction.commit()

    }

    /**
     * A null argument leaves the current left-side fragment untouched.
     */
    fun loadLeftMenu(kioskCategoryFragment: KioskCategoryFragment?) {
        if(kioskCategoryFragment==null){
            return
        }
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frameLeft,kioskCategoryFragment)
        transaction.commit()
    }

    /**
     * Same pattern as the left menu, for the right-hand main area.
     */
    fun loadMainContent(fragment: Fragment?) {
        if(fragment==null){
            return
        }
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frameRight,fragment)
        transaction.commit()
    }

    /**
     * This mirrors loadHeader: it hides the header and shows the menu bar before the null check,
     * so null only switches the visible slot.
     */
    fun loadMenuBar(fragment: MenuBarFragment?) {
        findViewById<AspectRatioFrameLayout>(com.zenmetec.emenu.R.id.frameHeader).gone()
        findViewById<FrameLayout>(com.zenmetec.emenu.R.id.frameMenuBar).visible()

        if(fragment==null){
            return
        }

        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frameMenuBar,fragment)
        transaction.commit()
    }

    /**
     * Fills the order-cart container; whether it shows is controlled separately by showOrderCart.
     */
    fun loadOrderCartToView(cartFragmentKiosk: KioskOrderCartFragment?) {

        if(cartFragmentKiosk==null){
            return
        }
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frameOrderCart,cartFragmentKiosk)
        transaction.commit()
    }

    override fun loadStyle(styleManager: StyleManager) {
        // The footer banner comes from the dynamic UI image "kiosk_android_footer_banner", which
        // is resolved to a local file URI before Glide loads it.
        val imageName = styleManager.dynamicUI.getImage("kiosk_android_footer_banner").imageName
        val imageUri= imageName?.toZenmeTecUriFile(this@KioskHomeView.activity)
        GlideApp.with(this@KioskHomeView)
                .load(imageUri)
                .into(findViewById<ImageView>(com.zenmetec.emenu.R.id.imgFooterCopyRightHome))

        // For text views, setTheme takes the view followed by font face, text colour and font size
        // keys.
        styleManager.setTheme(findViewById<TextView>(com.zenmetec.emenu.R.id.tsKioskLabelSubtotal),
                "ts_app_primary_font_face_bold",
                "ts_app_light_text_color",
                "ts_app_primary_font_size_lg")

        styleManager.setTheme(findViewById<TextView>(com.zenmetec.emenu.R.id.tsKioskLabelPhonenumber),
                "ts_app_primary_font_face_bold",
                "ts_app_light_text_color",
                "ts_app_primary_font_size_md")

        // The square background drawable is set before setTheme, which for buttons takes a
        // background colour key first, then font face, font colour and size keys.
        findViewById<Button>(com.zenmetec.emenu.R.id.tsKioskButtonStartover).setBackgroundResource(R.drawable.bg_btn_square)
        styleManager.setTheme(findViewById<Button>(com.zenmetec.emenu.R.id.tsKioskButtonStartover),
                "ts_app_secondary_button_color_bg_color",
                "ts_app_secondary_font_face_bold",
                "ts_app_secondary_button_font_color",
                "ts_app_secondary_font_size_base")

        findViewById<Button>(com.zenmetec.emenu.R.id.tsKioskButtonLogin).setBackgroundResource(R.drawable.bg_btn_square)
        styleManager.setTheme(findViewById<Button>(com.zenmetec.emenu.R.id.tsKioskButtonLogin),
                "ts_app_low_priority_button_bg_color",
                "ts_app_secondary_font_face_bold",
                "ts_app_low_priority_button_font_color",
                "ts_app_secondary_font_size_base")

        styleManager.setTheme(findViewById<RelativeLayout>(com.zenmetec.emenu.R.id.relFooterBottom), "ts_app_primary_color")
    }

    /**
     * Set to true by the dialog's Yes button and never set back to false here; ObservableBoolean
     * notifies only when the value changes, so a second Yes while it is still true sends no new
     * notification.
     */
    private val startOverObservable = ObservableBoolean(false)
    fun observeStartOver() = startOverObservable

    /**
     * Works like the login Observable, but without the bounce animation.
     */
    fun observeStartOverButton(): Observable<Any> {
        return Observable.create{dataEmitter ->
            findViewById<Button>(com.zenmetec.emenu.R.id.tsKioskButtonStartover).setOnClickListener {
                dataEmitter.onNext(Any())
            }
        }
    }

    fun showConnectionErrorSnackbar() {
        findViewById<View?>(com.zenmetec.emenu.R.id.snackbarNoInternet)?.visibility = View.VISIBLE
    }

    fun showLoading(isLoading: Boolean) {
        // Runs on the UI thread, so callers on other threads may use it.
        activity.runOnUiThread{
            if (isLoading) {
                // Switches the StatefulLayout to the view registered in init and tells it to show
                // its calculating-bill state.
                val stateView = findViewById<StatefulLayout>(com.zenmetec.emenu.R.id.stateKioskHome).getStateView("loading")
                findViewById<StatefulLayout>(com.zenmetec.emenu.R.id.stateKioskHome).state = "loading"
                (stateView as StateLoading).showCalculatingBill()
            } else {
                Thread.sleep(500)
                findViewById<StatefulLayout>(com.zenmetec.emenu.R.id.stateKioskHome).state = "content"
            }
        }

    }

    /**
     * Sets the cart container's visibility without touching the fragment inside it.
     */
    fun showOrderCart(show: Boolean) {
        if(show){
            findViewById<FrameLayout>(com.zenmetec.emenu.R.id.frameOrderCart).visibility = View.VISIBLE
        }else{
            findViewById<FrameLayout>(com.zenmetec.emenu.R.id.frameOrderCart).visibility = View.GONE
        }
    }

    /**
     * Toggles the footer banner image that loadStyle loads.
     */
    fun showOrderConfirmText(isShow: Boolean){
        if (isShow){
            findViewById<ImageView>(com.zenmetec.emenu.R.id.imgFooterCopyRightHome).visible()
        }else{
            findViewById<ImageView>(com.zenmetec.emenu.R.id.imgFooterCopyRightHome).gone()
        }
    }

    /**
     * Yes only sets startOverObservable and No has no listener, so observers of observeStartOver
     * do the actual start-over work.
     */
    fun showStartOverDialog(){
        startOverDialog
                .setTitle(strStartOverTitle)
                .setMessage(strStartOverMessage)
                .setPositiveButton(strYes, { dialog,which -> startOverObservable.set(true)})
                .setNegativeButton(strNo,null)
                .show()
    }

    /**
     * Only the title and message fall back to the app's string resources when the translation is
     * missing; the other keys use the single-argument lookup.
     */
    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        strLogin = zenmeTecLanguage.getTranslation("txtLogin")
        strStartOver = zenmeTecLanguage.getTranslation("txtPaymentStatusStartOver")
        strStartOverTitle = zenmeTecLanguage.getTranslation("txtStartOverTitle", resources.getString(R.string.start_over_message_title))
        strStartOverMessage = zenmeTecLanguage.getTranslation("txtStartOverMessage", resources.getString(R.string.start_over_message))
        strYes = zenmeTecLanguage.getTranslation("txtYes")
        strNo = zenmeTecLanguage.getTranslation("txtNo")

        // Sets the button labels here, while the dialog picks up its strings when it is next
        // shown.
        findViewById<AppCompatTextView>(com.zenmetec.emenu.R.id.tvFooter).text = zenmeTecLanguage.getTranslation("txtPricesShownAreInclusiveOfTaxes")
        findViewById<Button>(com.zenmetec.emenu.R.id.tsKioskButtonStartover).text = strStartOver
        findViewById<Button>(com.zenmetec.emenu.R.id.tsKioskButtonLogin).text = strLogin
    }

    /**
     * priceFormat receives the currency text as its first argument, so a pattern such as "Subtotal
     * %s" places the formatted price after the label.
     */
    fun updatePrice(priceFormat:String,price: Double) {
        findViewById<TextView>(com.zenmetec.emenu.R.id.tsKioskLabelSubtotal).text = String.format(priceFormat, price.formatCurrencyZeroDash(activity))
    }
}

/*
 * A FrameLayout for the kiosk dining-location screen: it offers dine-in and take-away choices, a
 * language strip, a printer status banner and a hidden settings button. It also starts the next
 * screens. The owning activity is passed in and is used to start and finish activities, so the
 * view lives only as that activity's content. Button presses and language picks reach callers as
 * RxJava Observables. Each Observable installs its listener only when subscribed, never completes,
 * and a later subscription replaces the earlier listener on the same view. The styling,
 * translation and loading-state methods can be called in any order after construction.
 */
package com.zenmetec.kiosk.module.location.mvp

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.phone.activity.InputPhoneActivity
import com.zenmetec.core.module.pin.InputPinActivity
import com.zenmetec.core.repository.entity.LanguageEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.util.listener.TapListener
import com.zenmetec.core.widget.dialog.language.LanguageAdapter
import com.zenmetec.core.widget.state.StateLoading
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.home.KioskHomeBaseActivity
import com.zenmetec.kiosk.module.location.KioskDiningLocationActivity
import com.zenmetec.kiosk.module.storelisting.storelisting.StorePageActivity
import com.zenmetec.preordering.navigation.PreorderingRevampActivity
import com.zenmetec.preordering.navigation.constant.Destination
import io.reactivex.Observable
import timber.log.Timber
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cz.kinst.jakub.view.StatefulLayout

/**
 * Each property calls findViewById on every access with no caching, so it only resolves after the
 * layout is inflated in init.
 */
private val View.imgCopyright get() = findViewById<View>(R.id.imgCopyright)
private val View.imgDineIn get() = findViewById<ImageView>(R.id.imgDineIn)
private val View.imgLogo get() = findViewById<ImageView>(R.id.imgLogo)
private val View.imgTakeAway get() = findViewById<ImageView>(R.id.imgTakeAway)
private val View.linErrorPrinter get() = findViewById<View>(R.id.linErrorPrinter)
private val View.relBackground get() = findViewById<View>(R.id.relBackground)
private val View.rvLanguage get() = findViewById<RecyclerView>(R.id.rvLanguage)
private val View.scrollLanguage get() = findViewById<View>(R.id.scrollLanguage)
private val View.simpleState get() = findViewById<StatefulLayout>(R.id.simpleState)
private val View.ts_kiosk_button_close get() = findViewById<View>(R.id.ts_kiosk_button_close)
private val View.ts_kiosk_button_dinein get() = findViewById<View>(R.id.ts_kiosk_button_dinein)
private val View.ts_kiosk_button_setting get() = findViewById<View>(R.id.ts_kiosk_button_setting)
private val View.ts_kiosk_button_takeaway get() = findViewById<View>(R.id.ts_kiosk_button_takeaway)
private val View.tvDineIn get() = findViewById<TextView>(R.id.tvDineIn)
private val View.tvLabelTitle get() = findViewById<TextView>(R.id.tvLabelTitle)
private val View.tvPrinterErrorMessage get() = findViewById<TextView>(R.id.tvPrinterErrorMessage)
private val View.tvTakeOut get() = findViewById<TextView>(R.id.tvTakeOut)

/**
 * The only constructor takes the activity rather than the standard View constructors, so this view
 * is built in code and cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class KioskDiningLocationView(val activity: KioskDiningLocationActivity) : FrameLayout(activity), BaseView {

    companion object {
        const val REQ_PIN = 666
    }

    // One Animation instance is shared by the close, dine-in and take-away buttons.
    private val mBounceAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_bounce)

    // Kept as a field so that loadLanguagePicker and loadStyle update the same adapter that is
    // attached in init.
    private val adapter = LanguageAdapter(activity, LinearLayoutManager.HORIZONTAL)

    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    init {
        // The inflation must come first: every view property used below looks up children of this
        // FrameLayout.
        View.inflate(activity, R.layout.activity_kiosk_dining_location, this)
        // Registers the custom "loading" state that showLoading switches to.
        simpleState.setStateView("loading", StateLoading(activity))
        rvLanguage.layoutManager = layoutManager
        rvLanguage.adapter = adapter

        //Animation
        ts_kiosk_button_close.setOnClickListener {
            it.startAnimation(mBounceAnimation)
            // The activity is finished in the same click, right after the bounce starts, without
            // waiting for the animation to end.
            activity.finish()
        }
    }

    fun goToHomePage() {
        KioskHomeBaseActivity.start(activity)
    }

    // startAndClear is handed the destination; it defaults to "HomeScreen" when the caller gives
    // none.
    fun goToNewHomePage(@Destination destination: String = "HomeScreen") {
        PreorderingRevampActivity.startAndClear(activity, destination)
    }

    fun goToStoreListingPage() {
        StorePageActivity.start(activity)
    }

    fun hidePoweredByZenmetec(isHide: Boolean) {
        // Only hides the image; passing false leaves the current visibility as it is rather than
        // showing it again.
        if (isHide) {
            imgCopyright.gone()
        }
    }

    fun hidePrinterOffline() {
        linErrorPrinter.visibility = View.GONE
    }

    fun loadDiningOptionFromEmenuSetting(
        mode: Int,
        guestMode: Boolean,
        isSkipLogin: Boolean,
    ) {
        // Any mode below 3 with isSkipLogin set goes straight to the home activity, and button
        // visibility is left untouched. For example, mode 2 with isSkipLogin true opens home and
        // never reaches the when.
        if (isSkipLogin && mode < 3) {
            KioskHomeBaseActivity.start(activity)
        } else when (mode) {
            // Mode 1 sends the guest to phone input with location 1 and finishes this activity.
            // The visibility changes after it apply to a screen that is already closing.
            1 -> {
                observePhoneInput(
                    diningLocation = 1,
                    guestMode = guestMode,
                    needToFinish = true
                )
                ts_kiosk_button_dinein.visibility = VISIBLE
                ts_kiosk_button_takeaway.visibility = View.GONE
            }
            // Mode 2 is handled the same way with location 6, showing only take-away. For example,
            // mode 2 with isSkipLogin false opens phone input for location 6.
            2 -> {
                observePhoneInput(
                    diningLocation = 6,
                    guestMode = guestMode,
                    needToFinish = true
                )
                ts_kiosk_button_dinein.visibility = View.GONE
                ts_kiosk_button_takeaway.visibility = VISIBLE
            }
            else -> {
                ts_kiosk_button_dinein.visibility = VISIBLE
                ts_kiosk_button_takeaway.visibility = VISIBLE
            }
        }
    }

    fun loadLanguagePicker(languages: List<LanguageEntity>, locale: String): Observable<LanguageEntity> {
        // Nothing happens until subscription. With one or no languages, the strip is hidden and
        // the stream emits nothing; otherwise it emits each selected language and never completes.
        return Observable.create { subscriber ->
            if (languages.size > 1) {
                adapter.updateLocale(locale)
                adapter.reloadLanguages(languages)
                adapter.setOnSelectListener(object : LanguageAdapter.Listener {
                    override fun onLanguageSelected(language: LanguageEntity) {
                        subscriber.onNext(language)
                    }
                })
            } else {
                scrollLanguage.visibility = View.GONE
            }
        }
    }

    override fun loadStyle(styleManager: StyleManager) {
        styleManager.setTheme(relBackground, "ts_app_primary_background_color")

        //tvLabelTitle
        styleManager.setTheme(
            tvLabelTitle,
            "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_lg",
            "ts_app_primary_text_color"
        )

        //tvDineIn
        styleManager.setTheme(
            tvDineIn,
            "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_md",
            "ts_app_primary_text_color"
        )

        //tvTakeOut
        styleManager.setTheme(
            tvTakeOut,
            "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_md",
            "ts_app_primary_text_color"
        )

        //ScrollView Bottom for language picker
        styleManager.setTheme(scrollLanguage, "ts_app_secondary_background_color")

        // Assigning the adapter again makes the RecyclerView rebind every row, so rows already on
        // screen pick up the new style.
        adapter.updateStyleManager(styleManager)
        rvLanguage.adapter = adapter
    }

    fun observeDineInButton(): Observable<Any> {
        // Emits a placeholder Any on each tap. Because the click listener is set on subscribe,
        // only the latest subscriber receives taps.
        return Observable.create { subscriber ->
            ts_kiosk_button_dinein.setOnClickListener {
                it.startAnimation(mBounceAnimation)
                subscriber.onNext(Any())
            }
        }
    }

    fun observePhoneInput(
        diningLocation: Int,
        guestMode: Boolean,
        needToFinish: Boolean = false,
    ) {
        Timber.d("DiningLocation: Observe Phone Input")
        // Starts the phone screen directly despite the method's name. When needToFinish is true,
        // this activity is finished right after.
        InputPhoneActivity.start(context, diningLocation, guestMode)
        if (needToFinish)
            activity.finish()
    }

    // Starts the PIN screen from the activity. No result is read here.
    fun observePinInput() {
        Timber.d("DiningLocation: Observe Input PIN")
        InputPinActivity.start(activity, 2)
    }

    fun observeSettingButton(): Observable<Any> {
        return Observable.create { subscriber ->
            ts_kiosk_button_setting.setOnTouchListener(TapListener(object : TapListener.Listener {
                override fun onTripleTap() {
                    subscriber.onNext(Any())
                }

                override fun onDoubleTap() {}

                override fun onQuartetTap() {}
            }))
        }
    }

    fun observeTakeAwayButton(): Observable<Any> {
        return Observable.create { subscriber ->
            ts_kiosk_button_takeaway.setOnClickListener {
                it.startAnimation(mBounceAnimation)
                subscriber.onNext(Any())
            }
        }
    }

    fun setBigLogoColor(image: String?) {
        // Unlike the dine-in and take-away images, no error drawable is set here.
        GlideApp.with(context)
            .load(image)
            .dontAnimate()
            .dontTransform()
            .into(imgLogo)
    }

    fun setImageDineIn(image: String?) {
        // On load failure the bundled dine-in icon is shown. The image is requested at 300 by 300
        // pixels and circle-cropped.
        GlideApp.with(context)
            .load(image)
            .dontAnimate()
            .dontTransform()
            .optionalCircleCrop()
            .error(R.drawable.ic_dine_in)
            .override(300, 300)
            .into(imgDineIn)
    }

    fun setImageTakeAway(image: String?) {
        GlideApp.with(context)
            .load(image)
            .dontAnimate()
            .dontTransform()
            .optionalCircleCrop()
            .error(R.drawable.ic_takeaway)
            .override(300, 300)
            .into(imgTakeAway)
    }

    fun showLoading(isLoading: Boolean) {
        if (isLoading)
            // "loading" is the state registered in init, while "content" shows the inflated
            // layout.
            simpleState.state = "loading"
        else simpleState.state = "content"
    }

    // Out of paper uses the warning colour; printer offline below uses the error colour. Both
    // share the banner that hidePrinterOffline hides, so either message is cleared by it.
    fun showPaperErrorStatus(styleManager: StyleManager, translator: ZenmeTecLanguage) {
        val paperError = translator.getTranslation("printerOutOfPaper")
        tvPrinterErrorMessage.text = paperError
        styleManager.setTheme(
            tvPrinterErrorMessage,
            "ts_app_secondary_font_face_italic",
            "ts_app_secondary_font_size_base",
            "ts_app_secondary_text_color"
        )
        styleManager.setTheme(linErrorPrinter, "ts_app_warning_view_color")
        linErrorPrinter.visibility = View.VISIBLE
    }

    fun showPrinterOffline(styleManager: StyleManager, translator: ZenmeTecLanguage) {
        val offlineError = translator.getTranslation("printerOffline")
        tvPrinterErrorMessage.text = offlineError
        styleManager.setTheme(
            tvPrinterErrorMessage,
            "ts_app_secondary_font_face_italic",
            "ts_app_secondary_font_size_base",
            "ts_app_secondary_text_color"
        )
        styleManager.setTheme(linErrorPrinter, "ts_app_error_view_color")
        linErrorPrinter.visibility = View.VISIBLE
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        // Translation keys are passed exactly as written; their spelling must match the keys
        // ZenmeTecLanguage holds.
        val txt_DineIn = zenmeTecLanguage.getTranslation("txt_DineIn")
        val txt_Takeout = zenmeTecLanguage.getTranslation("txt_Takeout")

        tvDineIn.text = txt_DineIn
        tvTakeOut.text = txt_Takeout
        tvLabelTitle.text = zenmeTecLanguage.getTranslation("txtChooseYourDiningLocation")
    }
}

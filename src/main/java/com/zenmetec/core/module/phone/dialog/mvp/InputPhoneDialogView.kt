/*
 * Builds the content view of a phone number entry dialog. It has an on-screen keypad, a country
 * code picker and a field for the number. Keypad taps are turned into synthetic key events on the
 * number field. The picker watches that field, formats the number and reports whether it is valid,
 * which enables the Next button and sets a flag. A presenter is expected to call loadStyle and
 * translateUI and to subscribe to observeNext or observeOnPhoneNumberValid to receive the full
 * number with its plus prefix. The dialog ends through activity.finish(), either directly or after
 * starting the OTP screen.
 */
package com.zenmetec.core.module.phone.dialog.mvp

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.hbb20.CountryCodePicker
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.phone.dialog.InputPhoneDialog
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.webview.WebViewDialog
import com.zenmetec.core.widget.dialog.language.ZenmeTecDialog
import com.zenmetec.core.widget.state.StateLoading
import com.zenmetec.emenu.R
import com.zenmetec.kiosk.module.otp.KioskOtpActivity
import cz.kinst.jakub.view.StatefulLayout
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

@SuppressLint("ViewConstructor")
class InputPhoneDialogView(val activity: InputPhoneDialog) : FrameLayout(activity), BaseView, View.OnClickListener {

    /**
     * Set only by the picker's validity listener, and read by observeOnPhoneNumberValid to hold
     * back invalid numbers.
     */
    private var isPhoneNumberValid: Boolean = false
    /**
     * Stays null until loadStyle runs, and is passed as is to the privacy policy dialog.
     */
    private var styleManager: StyleManager? = null
    /**
     * Assigned in translateUI. showIdentificationError reads it, so calling that before
     * translateUI throws UninitializedPropertyAccessException.
     */
    lateinit var zenmeTecLanguage: ZenmeTecLanguage
    private var mPhoneNumber = ""
    /**
     * Each of these getters calls findViewById on every access, so they resolve only after the
     * layout is inflated in init.
     */
    private val flRoot get() = findViewById<View>(R.id.flRoot)
    private val imgDeleteNumber get() = findViewById<ImageView>(R.id.imgDeleteNumber)
    private val simpleState get() = findViewById<StatefulLayout>(R.id.simpleState)
    private val tsKioskButtonBack get() = findViewById<ImageView>(R.id.tsKioskButtonBack)
    private val tsKioskButtonClose get() = findViewById<ImageView>(R.id.tsKioskButtonClose)
    private val tsKioskButtonDeleteNumber get() = findViewById<FrameLayout>(R.id.tsKioskButtonDeleteNumber)
    private val tsKioskButtonNext get() = findViewById<TextView>(R.id.tsKioskButtonNext)
    private val tsKioskButtonNumber0 get() = findViewById<TextView>(R.id.tsKioskButtonNumber0)
    private val tsKioskButtonNumber1 get() = findViewById<TextView>(R.id.tsKioskButtonNumber1)
    private val tsKioskButtonNumber2 get() = findViewById<TextView>(R.id.tsKioskButtonNumber2)
    private val tsKioskButtonNumber3 get() = findViewById<TextView>(R.id.tsKioskButtonNumber3)
    private val tsKioskButtonNumber4 get() = findViewById<TextView>(R.id.tsKioskButtonNumber4)
    private val tsKioskButtonNumber5 get() = findViewById<TextView>(R.id.tsKioskButtonNumber5)
    private val tsKioskButtonNumber6 get() = findViewById<TextView>(R.id.tsKioskButtonNumber6)
    private val tsKioskButtonNumber7 get() = findViewById<TextView>(R.id.tsKioskButtonNumber7)
    private val tsKioskButtonNumber8 get() = findViewById<TextView>(R.id.tsKioskButtonNumber8)
    private val tsKioskButtonNumber9 get() = findViewById<TextView>(R.id.tsKioskButtonNumber9)
    private val tsKioskButtonPlus get() = findViewById<TextView>(R.id.tsKioskButtonPlus)
    private val tsKioskButtonSelectcountry get() = findViewById<CountryCodePicker>(R.id.tsKioskButtonSelectcountry)
    private val tsKioskEditTextinputPhonenumber get() = findViewById<EditText>(R.id.tsKioskEditTextinputPhonenumber)
    private val tsKioskWebviewPrivacyPolicy get() = findViewById<TextView>(R.id.tsKioskWebviewPrivacyPolicy)
    private val tvTitle get() = findViewById<TextView>(R.id.tvTitle)
    /**
     * Declared above init, so it is loaded before the init block runs. One instance is shared by
     * every button that bounces.
     */
    private val mBounceAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_bounce)

    /**
     * Inflation must come first, because every view getter below returns a view from the inflated
     * layout.
     */
    init {
        inflate(context, R.layout.activity_input_phone_dialog, this)
        val deleteExcept = arrayListOf(
                tsKioskButtonNumber1,
                tsKioskButtonNumber2,
                tsKioskButtonNumber3,
                tsKioskButtonNumber4,
                tsKioskButtonNumber5,
                tsKioskButtonNumber6,
                tsKioskButtonNumber7,
                tsKioskButtonNumber8,
                tsKioskButtonNumber9,
                tsKioskButtonNumber0,
                tsKioskButtonPlus
        )
        deleteExcept.forEach {
            it.setOnClickListener(this)
        }
        // Clearing the list does not affect the click listeners already attached to its buttons.
        deleteExcept.clear()
        // A tap on the root container, outside the dialog's content, closes the whole activity.
        flRoot.setOnClickListener {
            activity.finish()
        }
        tsKioskButtonNext.setOnClickListener(this)
        tsKioskButtonBack.setOnClickListener(this)
        tsKioskButtonClose.setOnClickListener(this)
        tsKioskButtonDeleteNumber.setOnClickListener(this)
        tsKioskWebviewPrivacyPolicy.setOnClickListener(this)
        // Registers the "loading" state that showLoading switches to.
        simpleState.setStateView("loading", StateLoading(activity))
        tsKioskButtonSelectcountry.setDialogKeyboardAutoPopup(false)
        tsKioskButtonSelectcountry.setHintExampleNumberEnabled(false)
        tsKioskButtonSelectcountry.setNumberAutoFormattingEnabled(true)
        // Links the number field to the picker. From then on, the picker formats the typed text
        // and computes the full number and its validity from it.
        tsKioskButtonSelectcountry.registerCarrierNumberEditText(tsKioskEditTextinputPhonenumber)
        tsKioskButtonSelectcountry.setDialogKeyboardAutoPopup(true)
        tsKioskButtonSelectcountry.showCloseIcon(true)
        // Fires when validity flips. The Next button stays enabled only while the picker considers
        // the number valid for the selected country.
        tsKioskButtonSelectcountry.setPhoneNumberValidityChangeListener {
            tsKioskButtonNext.isEnabled = it
            isPhoneNumberValid = it
        }
    }

    /**
     * countryId is an index into the country_phone_code integer array, not a dialing code. An
     * index outside the array throws.
     */
    fun updateCountryId(countryId: Int) {
        val phoneCode = resources.getIntArray(R.array.country_phone_code)[countryId]
        tsKioskButtonSelectcountry.setCountryForPhoneCode(phoneCode)
    }

    /**
     * Injects a key press into the number field, so the field's own text handling and the picker's
     * formatter process each digit as if it were typed.
     */
    private fun onButtonPressed(number: String) {
        // Keys are injected only while mPhoneNumber is shorter than 15 characters.
        if (mPhoneNumber.length < 15) {
            // Anything that is not 1-9 or "+" is typed as 0
            val keyCode = when (number) {
                "1" -> KeyEvent.KEYCODE_1
                "2" -> KeyEvent.KEYCODE_2
                "3" -> KeyEvent.KEYCODE_3
                "4" -> KeyEvent.KEYCODE_4
                "5" -> KeyEvent.KEYCODE_5
                "6" -> KeyEvent.KEYCODE_6
                "7" -> KeyEvent.KEYCODE_7
                "8" -> KeyEvent.KEYCODE_8
                "9" -> KeyEvent.KEYCODE_9
                "+" -> KeyEvent.KEYCODE_PLUS
                else -> KeyEvent.KEYCODE_0
            }
            // A DOWN followed by an UP event makes one complete key press. Both use a time of zero
            // and no repeat.
            tsKioskEditTextinputPhonenumber.dispatchKeyEvent(KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, keyCode, 0))
            tsKioskEditTextinputPhonenumber.dispatchKeyEvent(KeyEvent(0L, 0L, KeyEvent.ACTION_UP, keyCode, 0))
        }
    }

    fun closeDialog() {
        activity.finish()
    }

    fun errorPhoneNumber() {
        Toast.makeText(context, R.string.invalid_phone_number, Toast.LENGTH_SHORT).show()
    }

    /**
     * Strips the dialing code from the picker's full number, which has no plus sign. For example,
     * country code "44" with full number "447911123456" gives "7911123456".
     */
    fun getCarrierNumber(): String {
        return tsKioskButtonSelectcountry.fullNumber.removePrefix(tsKioskButtonSelectcountry.selectedCountryCode)
    }

    fun getCountryCode(): String {
        return tsKioskButtonSelectcountry.selectedCountryCode
    }

    /**
     * Starts the OTP screen for this order and amount, then closes this dialog.
     */
    fun goToOtpDialog(orderId: String, billAmount: Double) {
        KioskOtpActivity.start(context, orderId, billAmount)
        activity.finish()
    }

    /**
     * Keeps the manager for later use by the privacy policy dialog, then themes the title, keypad,
     * Next button, number field and picker.
     */
    override fun loadStyle(styleManager: StyleManager) {
        this.styleManager = styleManager
        styleManager.setTheme(tvTitle, "ts_app_primary_text_color", "ts_app_primary_font_size_base", "ts_app_primary_font_face_bold")
        val displayButtons = arrayListOf(
                tsKioskButtonNumber1,
                tsKioskButtonNumber2,
                tsKioskButtonNumber3,
                tsKioskButtonNumber4,
                tsKioskButtonNumber5,
                tsKioskButtonNumber6,
                tsKioskButtonNumber7,
                tsKioskButtonNumber8,
                tsKioskButtonNumber9,
                tsKioskButtonNumber0,
                tsKioskButtonPlus
        )
        // Background tinting is switched on only around each keypad button's setTheme call, so the
        // other views themed afterwards are not tinted.
        displayButtons.forEach {
            styleManager.setTintBackgroundWithFontColor(true)
            styleManager.setTheme(it, "ts_app_secondary_font_size_xl", "ts_app_secondary_text_color", "ts_app_secondary_font_face_regular")
            styleManager.setTintBackgroundWithFontColor(false)
        }
        styleManager.setTheme(imgDeleteNumber, "ts_app_secondary_text_color")
        styleManager.setTheme(tsKioskButtonDeleteNumber, "ts_app_secondary_text_color")
        // Next gets separate inactive and selected colors, which match the enabled state set by
        // the validity listener.
        styleManager.setTheme(tsKioskButtonNext,
                "ts_app_inactive_button_bg_color",
                "ts_app_primary_button_color_selected_bg_color",
                "ts_app_secondary_font_face_bold",
                "ts_app_secondary_font_size_base",
                "ts_app_inactive_button_font_color",
                "ts_app_primary_button_color_selected_font_color"
        )
        styleManager.setTheme(tsKioskEditTextinputPhonenumber,
                "ts_app_secondary_font_size_lg",
                "ts_app_secondary_font_face_thin",
                "ts_app_secondary_text_color")
        // The picker is styled through its own setters with the same thin font, large size and
        // text color keys as the number field.
        tsKioskButtonSelectcountry.setTypeFace(styleManager.getTypeFaceFromKey("ts_app_secondary_font_face_thin"))
        tsKioskButtonSelectcountry.setTextSize(styleManager.getTextSizeFromKey("ts_app_secondary_font_size_lg").toInt())
        tsKioskButtonSelectcountry.setContentColor(styleManager.getColorFromKey("ts_app_secondary_text_color"))
    }

    /**
     * Sets the title and the Next label. It also stores the language object that
     * showIdentificationError needs later.
     */
    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        this.zenmeTecLanguage = zenmeTecLanguage
        tvTitle.text = zenmeTecLanguage.getTranslation("txtActivateCashback")
        tsKioskButtonNext.text = zenmeTecLanguage.getTranslation("txtNext")
    }

    /**
     * Subscribing replaces the click listener that init put on Next, so later taps go here instead
     * of onClick. Each tap bounces the button and emits the picker's full number with a plus
     * prefix. The emitter is never completed.
     */
    fun observeNext(): Observable<String> {
        return Observable.create<String> { e ->
            tsKioskButtonNext.setOnClickListener {
                it.startAnimation(mBounceAnimation)
                e.onNext(tsKioskButtonSelectcountry.fullNumberWithPlus)
            }
        }
    }

    /**
     * Emits the full number once typing pauses for 400 ms and the picker has marked it valid. For
     * example, typing a valid number and stopping emits it once, 400 ms after the last key, while
     * an invalid pause emits nothing.
     */
    fun observeOnPhoneNumberValid(): Observable<String> {
        return RxTextView.textChanges(tsKioskEditTextinputPhonenumber)
                .debounce(400, TimeUnit.MILLISECONDS)
                .filter {
                    isPhoneNumberValid
                }
                .switchMap {
                    Observable.just(tsKioskButtonSelectcountry.fullNumberWithPlus)
                }
    }

    /**
     * Maps the clicked view's id to an action. The ids are resolved against the kiosk module's R
     * class, while the views are looked up through the emenu R class.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.zenmetec.kiosk.R.id.tsKioskButtonNumber1 -> onButtonPressed("1")
            com.zenmetec.kiosk.R.id.tsKioskButtonNumber2 -> onButtonPressed("2")
            com.zenmetec.kiosk.R.id.tsKioskButtonNumber3 -> onButtonPressed("3")
            com.zenmetec.kiosk.R.id.tsKioskButtonNumber4 -> onButtonPressed("4")
            com.zenmetec.kiosk.R.id.tsKioskButtonNumber5 -> onButtonPressed("5")
            com.zenmetec.kiosk.R.id.tsKioskButtonNumber6 -> onButtonPressed("6")
            com.zenmetec.kiosk.R.id.tsKioskButtonNumber7 -> onButtonPressed("7")
            com.zenmetec.kiosk.R.id.tsKioskButtonNumber8 -> onButtonPressed("8")
            com.zenmetec.kiosk.R.id.tsKioskButtonNumber9 -> onButtonPressed("9")
            com.zenmetec.kiosk.R.id.tsKioskButtonNumber0 -> onButtonPressed("0")
            com.zenmetec.kiosk.R.id.tsKioskButtonPlus -> onButtonPressed("+")
            // Delete sends a DEL key press, so the field removes the character before the cursor
            // just as a hardware backspace would.
            com.zenmetec.kiosk.R.id.tsKioskButtonDeleteNumber -> {
                tsKioskEditTextinputPhonenumber.dispatchKeyEvent(KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0))
                tsKioskEditTextinputPhonenumber.dispatchKeyEvent(KeyEvent(0L, 0L, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL, 0))
            }
            com.zenmetec.kiosk.R.id.tsKioskButtonBack -> {
                activity.finish()
            }
            com.zenmetec.kiosk.R.id.tsKioskButtonClose -> {
                activity.finish()
            }
            com.zenmetec.kiosk.R.id.tsKioskWebviewPrivacyPolicy -> {
                WebViewDialog(activity, "http://policy.kioskvendor.example/Privacy_policy.html", styleManager).show()
            }
            else -> {
            }
        }
        // Runs for every click that reaches this method, including back, close and ids that
        // matched no branch.
        v?.startAnimation(mBounceAnimation)
    }

    /**
     * "content" is the state that StatefulLayout uses for the inflated content, and "loading" is
     * the view registered in init.
     */
    fun showLoading(isLoading: Boolean, message: String = "") {
        if (isLoading) {
            simpleState.setState("loading")
        } else {
            simpleState.setState("content")
        }
    }

    fun showGuestMode(guestModeEnabled: Boolean) {
    }

    /**
     * Shows a confirm dialog with "txtYes" and "txtTryAgain" buttons and returns the dialog's
     * subject, so the caller can react to the chosen button. The title and message fall back to
     * English defaults when no translation is found.
     */
    fun showIdentificationError(): PublishSubject<Int> = ZenmeTecDialog(activity).showConfirmDialog(
            zenmeTecLanguage.getTranslation("txtKioskLoginTitle", "Oops.. Login Error"),
            zenmeTecLanguage.getTranslation("txtKioskLoginErrorMessage", "We are unable to connect to the network. Do you want to go with guest mode?"),
            zenmeTecLanguage.getTranslation("txtYes"),
            zenmeTecLanguage.getTranslation("txtTryAgain"))
}

/*
 * Builds a kiosk screen for entering a four-character one-time code and, once accepted, showing a
 * cashback preview. An on-screen keypad turns taps into key events on one EditText, and
 * observeOnOtpValid hands the typed code to a caller once it is four characters long and typing
 * has paused. A 30-second CountDownTimer drives the resend button's label and enabled state, with
 * isRunning tracking whether a countdown is live. Success and error toasts, and the preview
 * itself, are cleared by one-shot scheduled executors after three seconds. loadStyle and
 * translateUI must run before the toast or preview methods, because those read lateinit fields and
 * translated labels set there.
 */
package com.zenmetec.kiosk.module.otp.mvp

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.commons.util.afterTextChanged
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.hidePhoneNumber
import com.zenmetec.core.util.extension.inVisible
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.widget.state.StateLoading
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.otp.KioskOtpActivity

import io.reactivex.Observable


import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import timber.log.Timber
import android.widget.TextView
import cz.kinst.jakub.view.StatefulLayout

/**
 * Each of these extension properties calls findViewById on every access, so the views are looked
 * up again each time rather than cached.
 */
private val View.flRoot get() = findViewById<View>(R.id.flRoot)
private val View.imgDeleteNumber get() = findViewById<View>(R.id.imgDeleteNumber)
private val View.imglottieError get() = findViewById<View>(R.id.imglottieError)
private val View.imglottieSuccess get() = findViewById<View>(R.id.imglottieSuccess)
private val View.relToast get() = findViewById<View>(R.id.relToast)
private val View.simpleState get() = findViewById<StatefulLayout>(R.id.simpleState)
private val View.tsKioskButtonBack get() = findViewById<View>(R.id.tsKioskButtonBack)
private val View.tsKioskButtonCancel get() = findViewById<TextView>(R.id.tsKioskButtonCancel)
private val View.tsKioskButtonClose get() = findViewById<View>(R.id.tsKioskButtonClose)
private val View.tsKioskButtonDeleteNumber get() = findViewById<View>(R.id.tsKioskButtonDeleteNumber)
private val View.tsKioskButtonNumber0 get() = findViewById<View>(R.id.tsKioskButtonNumber0)
private val View.tsKioskButtonNumber1 get() = findViewById<View>(R.id.tsKioskButtonNumber1)
private val View.tsKioskButtonNumber2 get() = findViewById<View>(R.id.tsKioskButtonNumber2)
private val View.tsKioskButtonNumber3 get() = findViewById<View>(R.id.tsKioskButtonNumber3)
private val View.tsKioskButtonNumber4 get() = findViewById<View>(R.id.tsKioskButtonNumber4)
private val View.tsKioskButtonNumber5 get() = findViewById<View>(R.id.tsKioskButtonNumber5)
private val View.tsKioskButtonNumber6 get() = findViewById<View>(R.id.tsKioskButtonNumber6)
private val View.tsKioskButtonNumber7 get() = findViewById<View>(R.id.tsKioskButtonNumber7)
private val View.tsKioskButtonNumber8 get() = findViewById<View>(R.id.tsKioskButtonNumber8)
private val View.tsKioskButtonNumber9 get() = findViewById<View>(R.id.tsKioskButtonNumber9)
private val View.tsKioskButtonPlus get() = findViewById<View>(R.id.tsKioskButtonPlus)
private val View.tsKioskButtonResend get() = findViewById<TextView>(R.id.tsKioskButtonResend)
private val View.tsKioskEditTextinputOtp get() = findViewById<EditText>(R.id.tsKioskEditTextinputOtp)
private val View.tsKioskLayoutOTP get() = findViewById<View>(R.id.tsKioskLayoutOTP)
private val View.tsKioskLayoutPreview get() = findViewById<View>(R.id.tsKioskLayoutPreview)
private val View.tsKioskTextViewCashbackExpired get() = findViewById<TextView>(R.id.tsKioskTextViewCashbackExpired)
private val View.tsKioskTextview get() = findViewById<TextView>(R.id.tsKioskTextview)
private val View.tsKioskTextviewNotReceiveOtp get() = findViewById<TextView>(R.id.tsKioskTextviewNotReceiveOtp)
private val View.tsKioskTitleCashbackActivated get() = findViewById<TextView>(R.id.tsKioskTitleCashbackActivated)
private val View.tsKioskTitleCashbackMessage get() = findViewById<TextView>(R.id.tsKioskTitleCashbackMessage)
private val View.tsKioskValue get() = findViewById<TextView>(R.id.tsKioskValue)
private val View.tsKioskValueTitle get() = findViewById<TextView>(R.id.tsKioskValueTitle)
private val View.tvTitle get() = findViewById<TextView>(R.id.tvTitle)

@SuppressLint("ViewConstructor")
class KioskOtpView(
    val activity: KioskOtpActivity
) : FrameLayout(activity), BaseView, View.OnClickListener {

    // One shared animation instance is started on whichever view was clicked, including the resend
    // button.
    private val mBounceAnimation: Animation

    private var mPhoneNumber = ""
    lateinit var styleManager: StyleManager
    lateinit var zenmeTecLanguage: ZenmeTecLanguage
    // These four fields hold their own key names until translateUI replaces them with translated
    // text, so a label shown before translation shows the key itself.
    private var resendOtp = "resendOtp"
    private var expiredIn = "expiredIn"
    private var txtCasbackAvailable = "txtCasbackAvailable"
    private var txtEarn = "txtEarn"
    // Assigned only in startTimer; it is read only when isRunning is true, which keeps an
    // unassigned lateinit from being touched.
    lateinit var timer : CountDownTimer
    private var isRunning = false
    // True only while the input holds exactly four characters; observeOnOtpValid uses it to decide
    // whether to emit.
    private var otpValid = false

    init {
        mBounceAnimation = AnimationUtils.loadAnimation(
            context,
            R.anim.anim_bounce
        )
        // The layout must be inflated into this FrameLayout before any of the view lookups below,
        // or they would return null.
        inflate(context, R.layout.activity_kiosk_otp, this)
        tsKioskButtonNumber1.setOnClickListener(this)
        tsKioskButtonNumber2.setOnClickListener(this)
        tsKioskButtonNumber3.setOnClickListener(this)
        tsKioskButtonNumber4.setOnClickListener(this)
        tsKioskButtonNumber5.setOnClickListener(this)
        tsKioskButtonNumber6.setOnClickListener(this)
        tsKioskButtonNumber7.setOnClickListener(this)
        tsKioskButtonNumber8.setOnClickListener(this)
        tsKioskButtonNumber9.setOnClickListener(this)
        tsKioskButtonNumber0.setOnClickListener(this)
        tsKioskButtonPlus.setOnClickListener(this)

        arrayListOf(tsKioskButtonNumber1, tsKioskButtonNumber2, tsKioskButtonNumber3, tsKioskButtonNumber4,
            tsKioskButtonNumber5, tsKioskButtonNumber6, tsKioskButtonNumber7, tsKioskButtonNumber8,
            tsKioskButtonNumber9, tsKioskButtonNumber0, tsKioskButtonPlus
        ).clear()

        flRoot.setOnClickListener {
            activity.finish()
        }

        tsKioskLayoutOTP.visible()

        tsKioskLayoutPreview.gone()
        tsKioskButtonBack.setOnClickListener(this)
        tsKioskButtonClose.setOnClickListener(this)
        tsKioskButtonDeleteNumber.setOnClickListener(this)
        // Disables the button and shows a full 30-second label at once, before any timer tick
        // arrives.
        tsKioskButtonResend.setOnClickListener {
            tsKioskButtonResend.isEnabled = false
            tsKioskButtonResend.isClickable = false
            tsKioskButtonResend.text = resendOtp+" (30)"
            it.startAnimation(mBounceAnimation)
        }
        tsKioskButtonCancel.setOnClickListener {
            activity.finish()
        }

        // Re-evaluated on every edit, so deleting one digit from a complete code sets the flag
        // back to false.
        tsKioskEditTextinputOtp.afterTextChanged {
            otpValid = it.length == 4
        }

        // Registers the "loading" state that showLoading switches to; without it,
        // setState("loading") has no view to show.
        simpleState.setStateView("loading", StateLoading(activity))

        // The resend button starts disabled, and only a finished countdown enables it.
        tsKioskButtonResend.isEnabled = false
    }

    private fun onButtonPressed(value: String) {
        // mPhoneNumber is compared here, not the EditText's own text, so this check does not track
        // how many digits have been typed into the field.
        if (mPhoneNumber.length < 4) {
            // Any key other than 1-9 (including "+") types a zero
            val keyCode = when (value) {
                "1" -> KeyEvent.KEYCODE_1
                "2" -> KeyEvent.KEYCODE_2
                "3" -> KeyEvent.KEYCODE_3
                "4" -> KeyEvent.KEYCODE_4
                "5" -> KeyEvent.KEYCODE_5
                "6" -> KeyEvent.KEYCODE_6
                "7" -> KeyEvent.KEYCODE_7
                "8" -> KeyEvent.KEYCODE_8
                "9" -> KeyEvent.KEYCODE_9
                else -> KeyEvent.KEYCODE_0
            }
            // A full key press needs a DOWN then an UP event; the EditText inserts the digit at
            // its cursor as if a hardware key were pressed.
            tsKioskEditTextinputOtp.dispatchKeyEvent(KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, keyCode, 0))
            tsKioskEditTextinputOtp.dispatchKeyEvent(KeyEvent(0L, 0L, KeyEvent.ACTION_UP, keyCode, 0))
        }
    }

    // Cancels the current countdown only when one is marked running, so successSendOtp can restart
    // the timer without touching an unassigned lateinit.
    private fun resetTimer(){
        if (isRunning){
            timer.cancel()
        }
    }
    // Switches the StatefulLayout between the "loading" view registered in init and its "content"
    // view.
    fun showLoading(isLoading: Boolean, message: String = "") {
        if (isLoading) {
            simpleState.setState("loading")
        } else {
            simpleState.setState("content")
        }
    }

    fun destroyTimer() {
        if (isRunning){
            timer.cancel()
        }
    }

    fun getOtpValid(): Boolean{
        return otpValid
    }

    fun setOtpValid(value: Boolean){
        otpValid = value
    }

    fun isRunning() : Boolean{
        return isRunning
    }

    fun setRunning(value:Boolean){
       isRunning = value
    }

    // Puts the resend button back to a disabled, full 30-second label without starting a
    // countdown.
    fun idleResend(){
        tsKioskButtonResend.text = "$resendOtp (30)"
        tsKioskButtonResend.isEnabled = false
    }

    override fun loadStyle(styleManager: StyleManager) {
        this.styleManager = styleManager

        styleManager.setTheme(
            tvTitle, "ts_app_primary_text_color",
            "ts_app_primary_font_size_base",
            "ts_app_primary_font_face_bold"
        )
        val numberButtons = arrayListOf(tsKioskButtonNumber1, tsKioskButtonNumber2, tsKioskButtonNumber3,
            tsKioskButtonNumber4, tsKioskButtonNumber5, tsKioskButtonNumber6, tsKioskButtonNumber7, tsKioskButtonNumber8,
            tsKioskButtonNumber9, tsKioskButtonNumber0, tsKioskButtonPlus)

        for(view in numberButtons) {
            // The tint flag is turned on just for the number keys and turned off after each one,
            // so later setTheme calls on other views are not tinted.
            styleManager.setTintBackgroundWithFontColor(true)
            styleManager.setTheme(
                view,
                "ts_app_secondary_font_size_xl",
                "ts_app_secondary_text_color",
                "ts_app_secondary_font_face_regular"
            )
            styleManager.setTintBackgroundWithFontColor(false)
        }

        styleManager.setTheme(
            imgDeleteNumber,
            "ts_app_secondary_text_color"
        )
        styleManager.setTheme(
            tsKioskButtonDeleteNumber,
            "ts_app_secondary_text_color"
        )
        styleManager.setTheme(
            tsKioskButtonResend,
            "ts_app_inactive_button_bg_color",
            "ts_app_primary_button_color_selected_bg_color",
            "ts_app_secondary_font_face_bold",
            "ts_app_secondary_font_size_base",
            "ts_app_inactive_button_font_color",
            "ts_app_primary_button_color_selected_font_color"
        )
        styleManager.setTheme(
            tsKioskEditTextinputOtp,
            "ts_app_secondary_font_size_lg",
            "ts_app_secondary_font_face_thin",
            "ts_app_secondary_text_color"
        )
    }

    // Emits the EditText's current text after input has been quiet for 400 ms and otpValid is
    // true. For example, typing "1234" quickly yields one emission of "1234", while "123" yields
    // none. Because of the debounce, the text is re-read when the filter passes rather than taken
    // from the event.
    fun observeOnOtpValid(): Observable<String> =
        RxTextView.textChanges(tsKioskEditTextinputOtp)
            .debounce(400, TimeUnit.MILLISECONDS)
            .filter {
                otpValid
            }
            .switchMap { Observable.just(tsKioskEditTextinputOtp.text.toString()) }

    // RxView.clicks installs its own click listener on the button, so once this is subscribed it
    // takes the place of the listener set in init.
    fun observeResendButton(): Observable<Any> = RxView.clicks(tsKioskButtonResend)

    override fun onClick(v: View?) {
        // A null view or an id not listed here does nothing except the bounce animation below.
        when (v?.id) {
            R.id.tsKioskButtonNumber0 -> onButtonPressed("0")
            R.id.tsKioskButtonNumber1 -> onButtonPressed("1")
            R.id.tsKioskButtonNumber2 -> onButtonPressed("2")
            R.id.tsKioskButtonNumber3 -> onButtonPressed("3")
            R.id.tsKioskButtonNumber4 -> onButtonPressed("4")
            R.id.tsKioskButtonNumber5 -> onButtonPressed("5")
            R.id.tsKioskButtonNumber6 -> onButtonPressed("6")
            R.id.tsKioskButtonNumber7 -> onButtonPressed("7")
            R.id.tsKioskButtonNumber8 -> onButtonPressed("8")
            R.id.tsKioskButtonNumber9 -> onButtonPressed("9")
            R.id.tsKioskButtonPlus -> onButtonPressed("+")
            R.id.tsKioskButtonDeleteNumber -> {
                // Deletion is also sent as a DOWN/UP key pair, so it removes the character before
                // the cursor just as a backspace key would.
                tsKioskEditTextinputOtp.dispatchKeyEvent(KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0))
                tsKioskEditTextinputOtp.dispatchKeyEvent(KeyEvent(0L, 0L, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL, 0))
            }
            R.id.tsKioskButtonBack -> activity.finish()
            R.id.tsKioskButtonClose -> activity.finish()
        }
        // Runs after every handled click, including back and close, just before the activity
        // finishes.
        v?.startAnimation(mBounceAnimation)
    }

    // Clearing the text fires afterTextChanged, which already sets otpValid false; it is set false
    // here again explicitly.
    fun resetOtpTextView(){
        tsKioskEditTextinputOtp.setText("")
        otpValid = false
    }

    fun showOtpError(){
        relToast.visible()
        imglottieError.visible()
        imglottieSuccess.gone()
        // zenmeTecLanguage is lateinit, so translateUI must run before this is called.
        tsKioskTextview.text = zenmeTecLanguage.getTranslation("otpInvalid")
        // styleManager is lateinit too, so loadStyle must have run before this method.
        styleManager.setTheme(
            relToast, "ts_app_error_view_color"
        )

        styleManager.setTheme(
            tsKioskTextview,
            "ts_app_light_text_color",
            "ts_app_primary_font_size_md",
            "ts_app_primary_font_face_regular"
        )

        // The toast hides after three seconds, and the input is cleared straight away so the next
        // attempt starts empty. shutdown() still runs the delayed task, then ends the thread.
        Executors.newSingleThreadScheduledExecutor().apply {
            schedule({
                activity.runOnUiThread { relToast.inVisible() }
            }, 3, TimeUnit.SECONDS)
            shutdown()
        }

        // Clearing the input fires the text watcher, which then sets otpValid to false.
        resetOtpTextView()
    }

    fun showPreview(response: PreviewResponseEntity) {

        // The activity is closed three seconds after the preview appears, whatever the response
        // holds.
        Executors.newSingleThreadScheduledExecutor().apply {
            schedule({
                activity.finish()
            }, 3, TimeUnit.SECONDS)
            shutdown()
        }

        tsKioskLayoutOTP.gone()
        tsKioskLayoutPreview.visible()
        response.data?.let {
            // The earn branch needs earnEligable to be exactly true and a positive earn; a null
            // earn counts as 0.0, so it falls to the cashback-available branch.
            if ((it.earnEligable == true) && (it.earn ?: 0.0) > 0.0) {
                tsKioskValueTitle.text = txtEarn
                tsKioskValue.text = it.earn?.formatCurrency(activity)
                try {
                    // The expiry date is read as midnight of that day, and the remaining time is
                    // counted from now. For example, from 2.5 days before that midnight, toDays
                    // truncates to 2 days.
                    val remainingTimestamp = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(it.earnExpiredDate).time - System.currentTimeMillis()
                    // expiredIn is a translated text used as the format pattern, with the whole
                    // number of days filled in.
                    tsKioskTextViewCashbackExpired.text = expiredIn.format(TimeUnit.MILLISECONDS.toDays(remainingTimestamp))
                } catch (e: Exception) {
                    Timber.e(e)
                    tsKioskTextViewCashbackExpired.gone()
                }
            } else {
                tsKioskValueTitle.text = txtCasbackAvailable
                tsKioskValue.text = it.cashbackAvailable?.formatCurrency(activity)
                tsKioskTextViewCashbackExpired.gone()
            }
        }
    }
    fun startTimer(){
        // The countdown runs 30 seconds, ticking once a second, and isRunning is set on the first
        // tick rather than at start.
        timer = object: CountDownTimer(30000, 1000) {
            override fun onFinish() {
                tsKioskButtonResend.isClickable = true
                setRunning(false)
                tsKioskButtonResend.text = resendOtp
                tsKioskButtonResend.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                setRunning(true)
                // Whole seconds left, padded to two digits; for example, 8,700 ms left gives 8,
                // shown as "08". The % 60 has no effect within a 30-second countdown.
                val diff = (millisUntilFinished / 1000 % 60).toString().padStart(2, '0')
                tsKioskButtonResend.text = "$resendOtp ($diff)"
                tsKioskButtonResend.isEnabled = false
            }
        }
        timer.start()
    }
    // Cancels any live countdown before starting a new 30-second one, so two timers never write to
    // the resend button at once.
    fun successSendOtp(phoneNumber: String){
        resetTimer()
        startTimer()
        relToast.visible()
        imglottieError.gone()
        imglottieSuccess.visible()
        // The phone number is passed through hidePhoneNumber and then filled into the translated
        // "otpHasBeenSent" template.
        tsKioskTextview.text= String.format(
            zenmeTecLanguage.getTranslation("otpHasBeenSent"),
            phoneNumber.hidePhoneNumber()
        )
        styleManager.setTheme(
            relToast, "ts_app_success_view_color"
        )
        styleManager.setTheme(
            tsKioskTextview,
            "ts_app_light_text_color",
            "ts_app_primary_font_size_md",
            "ts_app_primary_font_face_regular"
        )

        // Hides the success toast three seconds later on the UI thread; shutdown lets that one
        // task run and then ends the thread.
        Executors.newSingleThreadScheduledExecutor().apply {
            schedule({
                activity.runOnUiThread { relToast.inVisible() }
            }, 3, TimeUnit.SECONDS)
            shutdown()
        }
    }

    // Stores the language for later toast text and replaces the placeholder labels used by the
    // timer and preview. It must run before startTimer, showPreview and the toast methods to get
    // translated text.
    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        this.zenmeTecLanguage = zenmeTecLanguage
        expiredIn = zenmeTecLanguage.getTranslation("expiredIn")
        tvTitle.text = zenmeTecLanguage.getTranslation("enterOtpInstruction")
        resendOtp = zenmeTecLanguage.getTranslation("resendOtp")
        // Resets the resend label to its full 30-second form in the new language, which overwrites
        // any countdown text shown at that moment.
        tsKioskButtonResend.text = "$resendOtp (30)"

        txtCasbackAvailable = zenmeTecLanguage.getTranslation("txtCasbackAvailable")

        txtEarn = zenmeTecLanguage.getTranslation("txtEarn")

        tsKioskTextviewNotReceiveOtp.text = zenmeTecLanguage.getTranslation("didNotReceiveOTP")
        tsKioskButtonCancel.text = zenmeTecLanguage.getTranslation("txtCancel")
        tsKioskTitleCashbackActivated.text = zenmeTecLanguage.getTranslation("cashbackActivated")
        tsKioskTitleCashbackMessage.text = zenmeTecLanguage.getTranslation("cashbackActivatedMessage")
    }
}

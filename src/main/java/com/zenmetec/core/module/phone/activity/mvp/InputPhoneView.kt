/*
 * A kiosk screen where the user enters a phone number on an on-screen keypad, picks a country and
 * then continues or skips as a guest. Keypad presses become synthetic key events on the number
 * field, and a CountryCodePicker bound to that field formats the text and reports whether it is
 * valid. That validity enables the Next button and gates observeOnPhoneNumberValid. observeNext,
 * observeContinueAsGuest and observeOnPhoneNumberValid expose the user's actions as Rx streams.
 * loadStyle and translateUI style and label the views, and translateUI must run before
 * showIdentificationError composes its dialog.
 */
package com.zenmetec.core.module.phone.activity.mvp

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.hbb20.CountryCodePicker
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.phone.activity.InputPhoneActivity
import com.zenmetec.core.repository.entity.DynamicUIEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.util.webview.WebViewDialog
import com.zenmetec.core.widget.state.StateLoading
import com.zenmetec.emenu.R
import com.zenmetec.widget.dialog.DoubleImageDialog
import com.zenmetec.widget.dialog.model.DoubleImageModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme
import cz.kinst.jakub.view.StatefulLayout
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * The activity is kept both as the inflation context and for finish, runOnUiThread, string lookups
 * and dialogs.
 */
@SuppressLint("ViewConstructor") class InputPhoneView(val activity: InputPhoneActivity) : FrameLayout(activity), BaseView,
	View.OnClickListener {

	private var mPhoneNumber = ""
	private var isPhoneNumberValid = false
	private val mBounceAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_bounce)
	private var styleManager: StyleManager? = null
	/**
	 * Each starts out holding its own translation key and is replaced with the translated text in
	 * translateUI, so showGuestMode shows the raw key if it runs first.
	 */
	private var txtContinueAsGuestBtn = "txtContinueAsGuestBtn"
	private var txtSkipCashback = "txtSkipCashback"
	/**
	 * Each of these getters calls findViewById on every access, so nothing is cached and each
	 * resolves only after the layout is inflated in init.
	 */
	private val composeView get() = findViewById<ComposeView>(R.id.composeView)
	private val imgCopyright get() = findViewById<ImageView>(R.id.imgCopyright)
	private val imgDeleteNumber get() = findViewById<ImageView>(R.id.imgDeleteNumber)
	private val imgLogo get() = findViewById<ImageView>(R.id.imgLogo)
	private val imgPhoneBanner get() = findViewById<ImageView>(R.id.imgPhoneBanner)
	private val relMainBackground get() = findViewById<View>(R.id.relMainBackground)
	private val simpleState get() = findViewById<StatefulLayout>(R.id.simpleState)
	private val tsKioskButtonBack get() = findViewById<ImageView>(R.id.tsKioskButtonBack)
	private val tsKioskButtonClose get() = findViewById<ImageView>(R.id.tsKioskButtonClose)
	private val tsKioskButtonDeleteNumber get() = findViewById<FrameLayout>(R.id.tsKioskButtonDeleteNumber)
	private val tsKioskButtonGuest get() = findViewById<TextView>(R.id.tsKioskButtonGuest)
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
	private val tvSubTitle get() = findViewById<TextView>(R.id.tvSubTitle)
	private val tvTitle get() = findViewById<TextView>(R.id.tvTitle)
	/**
	 * Set only in translateUI; reading it earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var zenmeTecLanguage: ZenmeTecLanguage


	init {
		// The layout must be inflated first, because every view getter below looks its view up in
		// it.
		inflate(context, R.layout.activity_global_input_phone_number, this)
		var listNumberButton = arrayListOf(
			this.tsKioskButtonNumber1,
			this.tsKioskButtonNumber2,
			this.tsKioskButtonNumber3,
			this.tsKioskButtonNumber4,
			this.tsKioskButtonNumber5,
			this.tsKioskButtonNumber6,
			this.tsKioskButtonNumber7,
			this.tsKioskButtonNumber8,
			this.tsKioskButtonNumber9,
			this.tsKioskButtonNumber0,
			this.tsKioskButtonPlus
		)

		listNumberButton.forEach {
			it.setOnClickListener(this)
		}
		// Clearing the list only drops the temporary references; the click listeners stay on the
		// buttons.
		listNumberButton.clear()
		// observeNext later replaces this listener on the Next button, and onClick has no branch
		// for it anyway.
		this.tsKioskButtonNext.setOnClickListener(this)
		this.tsKioskButtonBack.setOnClickListener(this)
		this.tsKioskButtonClose.setOnClickListener(this)
		this.tsKioskWebviewPrivacyPolicy.setOnClickListener(this)
		this.tsKioskButtonDeleteNumber.setOnClickListener(this)
		this.simpleState.setStateView("loading", StateLoading(activity))
		this.tsKioskButtonSelectcountry.setDialogKeyboardAutoPopup(false)
		this.tsKioskButtonSelectcountry.setHintExampleNumberEnabled(false)
		this.tsKioskButtonSelectcountry.setNumberAutoFormattingEnabled(true)
		// Binding the field lets the picker read the typed digits, auto-format them and judge
		// validity for the selected country.
		this.tsKioskButtonSelectcountry.registerCarrierNumberEditText(this.tsKioskEditTextinputPhonenumber)
		this.tsKioskButtonSelectcountry.showCloseIcon(true)
		// The cached flag is what the filter in observeOnPhoneNumberValid reads, so validity is
		// known without asking the picker again.
		this.tsKioskButtonSelectcountry.setPhoneNumberValidityChangeListener { isValid ->
			this.tsKioskButtonNext.isEnabled = isValid
			isPhoneNumberValid = isValid
		}
	}

	private fun onButtonPressed(number: String) {
		if (mPhoneNumber.length < 15) {
			// Any string other than 1 to 9 or + falls to KEYCODE_0, so onClick's "0" goes through
			// the else branch.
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

			// A down and then an up event make the EditText handle the key as if it were typed, so
			// the picker's formatter and the text-change streams see the change.
			tsKioskEditTextinputPhonenumber.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0))
			tsKioskEditTextinputPhonenumber.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_UP, keyCode, 0))
		}
	}

	/**
	 * @param state default STATE_LOADING_DISH
	 */
	fun showLoading(isLoading: Boolean, state: Int = STATE_LOADING_DISH) {
		// Posting to the UI thread lets callers switch the loading state from background threads.
		activity.runOnUiThread {
			if (isLoading) {
				simpleState.setState("loading")
				// The cast holds because init registered a StateLoading under the "loading" key.
				val currentState = simpleState.getStateView("loading") as StateLoading
				when (state) {
					STATE_PERSONALISE -> currentState.showPersonalisingMenu()
					STATE_LOGIN -> currentState.showLoadingLogin()
					else -> {
						currentState.showLoadingDish()
					}
				}
			} else {
				simpleState.setState("content")
			}
		}
	}

	fun errorPhoneNumber() {
		Toast.makeText(context, R.string.invalid_phone_number, Toast.LENGTH_SHORT).show()
	}

	fun getCarrierNumber(): String {
		// removePrefix drops the code only when the number starts with it, for example code 44 and
		// full number 447911123456 give 7911123456; otherwise the full number is returned
		// unchanged.
		return tsKioskButtonSelectcountry.fullNumber.removePrefix(tsKioskButtonSelectcountry.selectedCountryCode)
	}

	fun getCountryCode(): String {
		return tsKioskButtonSelectcountry.selectedCountryCode
	}

	fun hidePoweredByZenmetec(isHide: Boolean) {
		if (isHide) {
			imgCopyright.gone()
		}
	}

	override fun loadStyle(styleManager: StyleManager) {
		this.styleManager = styleManager
		// When imageName is null, toZenmeTecUriFile is skipped and Glide is given null, so
		// imgLogo receives no image instead of the call throwing.
		styleManager.dynamicUI.getImage("kiosk_android_logo_big_color").imageName?.toZenmeTecUriFile(activity).apply {
			GlideApp.with(this@InputPhoneView)
				.load(this)
				.dontAnimate()
				.dontTransform()
				.into(imgLogo)
		}
		// Inside run, setTheme and the get…FromKey helpers resolve on styleManager, while views
		// are reached through this@InputPhoneView.
		styleManager.run {
			setTheme(relMainBackground, "ts_app_primary_background_color")
			setTheme(
				tvTitle,
				"ts_app_primary_text_color",
				"ts_app_primary_font_size_lg",
				"ts_app_primary_font_face_bold"
			)
			var listLabelNumberButton = arrayListOf(
				this@InputPhoneView.tsKioskButtonNumber1,
				this@InputPhoneView.tsKioskButtonNumber2,
				this@InputPhoneView.tsKioskButtonNumber3,
				this@InputPhoneView.tsKioskButtonNumber4,
				this@InputPhoneView.tsKioskButtonNumber5,
				this@InputPhoneView.tsKioskButtonNumber6,
				this@InputPhoneView.tsKioskButtonNumber7,
				this@InputPhoneView.tsKioskButtonNumber8,
				this@InputPhoneView.tsKioskButtonNumber9,
				this@InputPhoneView.tsKioskButtonNumber0,
				this@InputPhoneView.tsKioskButtonPlus
			)
			listLabelNumberButton.forEach {
				// The tint flag is switched on just around each keypad button's setTheme call and
				// back off afterwards, so the setTheme calls after this loop run with it false.
				setTintBackgroundWithFontColor(true)
				setTheme(
					it,
					"ts_app_secondary_font_size_xl",
					"ts_app_secondary_text_color",
					"ts_app_secondary_font_face_regular"
				)
				setTintBackgroundWithFontColor(false)
			}
			setTheme(imgDeleteNumber, "ts_app_secondary_text_color")
			setTheme(this@InputPhoneView.tsKioskButtonDeleteNumber, "ts_app_secondary_text_color")
			setTheme(
				tsKioskButtonGuest,
				"ts_app_text_type_button_font_color",
				"ts_app_secondary_font_face_bold",
				"ts_app_secondary_font_size_lg"
			)
			setTheme(
				tsKioskWebviewPrivacyPolicy,
				"ts_app_secondary_text_color",
				"ts_app_secondary_font_face_regular",
				"ts_app_secondary_font_size_sm"
			)
			setTheme(
				tsKioskButtonNext,
				"ts_app_inactive_button_bg_color",
				"ts_app_primary_button_color_selected_bg_color",
				"ts_app_secondary_font_face_bold",
				"ts_app_secondary_font_size_lg",
				"ts_app_inactive_button_font_color",
				"ts_app_primary_button_color_selected_font_color"
			)
			setTheme(
				tsKioskEditTextinputPhonenumber,
				"ts_app_secondary_font_size_xxl",
				"ts_app_secondary_font_face_thin",
				"ts_app_secondary_text_color"
			)
			// The picker is styled directly from the resolved font, size and colour values rather
			// than through setTheme.
			tsKioskButtonSelectcountry.setTypeFace(getTypeFaceFromKey("ts_app_secondary_font_face_thin"))
			tsKioskButtonSelectcountry.setTextSize(getTextSizeFromKey("ts_app_secondary_font_size_xxl").toInt())
			tsKioskButtonSelectcountry.setContentColor(getColorFromKey("ts_app_secondary_text_color"))
		}
	}

	/**
	 * The click listener is installed when the stream is subscribed, so each new subscription
	 * replaces the previous one, and only the latest emitter receives guest clicks; the stream
	 * never completes.
	 */
	fun observeContinueAsGuest() = Observable.create<Any> { e ->
		this.tsKioskButtonGuest.setOnClickListener {
			it.startAnimation(mBounceAnimation)
			e.onNext(Any())
		}

	}
	/**
	 * Subscribing replaces the onClick listener set in init. Each tap emits the picker's numeric
	 * country code together with the number from getCarrierNumber.
	 */
	fun observeNext() = Observable.create<Pair<Int, String>> { e ->
		this.tsKioskButtonNext.setOnClickListener {
			it.startAnimation(mBounceAnimation)
			val phone = getCarrierNumber()
			e.onNext(Pair(this.tsKioskButtonSelectcountry.selectedCountryCodeAsInt, phone))
		}
	}

	/**
	 * A value is emitted only after the text has been unchanged for 400 ms and the picker last
	 * reported it valid. The emitted value is the picker's full number with a leading plus, not
	 * the field's text; switchMap around Observable.just simply maps the value.
	 */
	fun observeOnPhoneNumberValid() = RxTextView.textChanges(this.tsKioskEditTextinputPhonenumber).debounce(400, TimeUnit.MILLISECONDS)
			.filter { isPhoneNumberValid }.switchMap { v ->
			Observable.just(tsKioskButtonSelectcountry.fullNumberWithPlus)
		}

	override fun onClick(v: View?) {
		// A null view matches no branch, and a null v also skips the animation at the end.
		when (v?.id) {
			com.zenmetec.kiosk.R.id.tsKioskButtonNumber1 -> {
				onButtonPressed("1")
			}
			com.zenmetec.kiosk.R.id.tsKioskButtonNumber2 -> {
				onButtonPressed("2")
			}
			com.zenmetec.kiosk.R.id.tsKioskButtonNumber3 -> {
				onButtonPressed("3")
			}
			com.zenmetec.kiosk.R.id.tsKioskButtonNumber4 -> {
				onButtonPressed("4")
			}
			com.zenmetec.kiosk.R.id.tsKioskButtonNumber5 -> {
				onButtonPressed("5")
			}
			com.zenmetec.kiosk.R.id.tsKioskButtonNumber6 -> {
				onButtonPressed("6")
			}
			com.zenmetec.kiosk.R.id.tsKioskButtonNumber7 -> {
				onButtonPressed("7")
			}
			com.zenmetec.kiosk.R.id.tsKioskButtonNumber8 -> {
				onButtonPressed("8")
			}
			com.zenmetec.kiosk.R.id.tsKioskButtonNumber9 -> {
				onButtonPressed("9")
			}
			com.zenmetec.kiosk.R.id.tsKioskButtonNumber0 -> {
				onButtonPressed("0")
			}
			com.zenmetec.kiosk.R.id.tsKioskButtonPlus -> {
				onButtonPressed("+")
			}
			com.zenmetec.kiosk.R.id.tsKioskButtonDeleteNumber -> {
				// A down and then an up DEL event delete one character in the field as the
				// backspace key would, and the formatter reformats what remains.
				tsKioskEditTextinputPhonenumber.dispatchKeyEvent(
					KeyEvent(
						0,
						0,
						KeyEvent.ACTION_DOWN,
						KeyEvent.KEYCODE_DEL,
						0
					)
				)
				tsKioskEditTextinputPhonenumber.dispatchKeyEvent(
					KeyEvent(
						0,
						0,
						KeyEvent.ACTION_UP,
						KeyEvent.KEYCODE_DEL,
						0
					)
				)
			}
			com.zenmetec.kiosk.R.id.tsKioskButtonBack -> {
				activity.finish()
			}
			com.zenmetec.kiosk.R.id.tsKioskButtonClose -> {
				activity.finish()
			}
			com.zenmetec.kiosk.R.id.tsKioskWebviewPrivacyPolicy -> {
				// The dialog gets whatever styleManager holds, which is null until loadStyle has
				// run.
				WebViewDialog(activity, "http://policy.vendor.example/Privacy_policy.html", styleManager).show()
			}
		}
		// Every clicked view bounces, including Back and Close just before the activity finishes.
		v?.startAnimation(mBounceAnimation)
	}

	/**
	 * Only this method ever makes the guest button visible again, so calling it with false after
	 * showGuestMode(false) shows the button anyway.
	 */
	fun setSmsReceiptMode(smsReceipt: Boolean) {
		if (smsReceipt) {
			this.tsKioskButtonGuest.gone()
		}else{
			this.tsKioskButtonGuest.visible()
		}
	}

	fun showCashbackBanner(images: List<DynamicUIEntity>) {
		// Only the first image in the list is loaded; an empty list hides the banner.
		if (images.isNotEmpty()) {
			imgPhoneBanner.visible()
			// bringToFront moves the banner above its sibling views in the same parent.
			imgPhoneBanner.bringToFront()
			GlideApp.with(this)
					.load((images[0].let { (it.imageName?.toZenmeTecUriFile(activity))}))
					.dontAnimate()
					.dontTransform()
					.into(imgPhoneBanner)
		} else {
			imgPhoneBanner.gone()
		}
	}

	/**
	 * With guest mode on, the button text shows the skip-cashback wording when cashback is enabled
	 * and the continue-as-guest wording when it is not. Neither branch changes the button's
	 * visibility.
	 */
	fun showGuestMode(guestModeEnabled: Boolean, isCashbackEnabled : Boolean) {
		if (guestModeEnabled) {
			if (isCashbackEnabled) {
				this.tsKioskButtonGuest.text = txtSkipCashback
			} else {
				this.tsKioskButtonGuest.text = txtContinueAsGuestBtn
			}
		} else {
			this.tsKioskButtonGuest.gone()
		}
	}

	fun showIdentificationError(
		isShowing: Boolean,
		subtitle: String = "",
		onYesClick: () -> Unit = {},
		onTryAgainClick: () -> Unit = {}
	) {
		composeView.setContent {
			ZenmetecDialogTheme {

				// isShowing seeds the state once for the composition, and setShowDialog lets the
				// dialog hide itself by writing false back into it.
				var showIdentificationError by remember {
					mutableStateOf(
						isShowing,
					)
				}

				// zenmeTecLanguage is lateinit, so this dialog requires translateUI to have run
				// before it is composed.
				if (showIdentificationError) {
					DoubleImageDialog(
						model = DoubleImageModel(
							image = R.drawable.img_connection_lost,
							contentDesc = "Failed to login",
							title = zenmeTecLanguage.getTranslation(
								"txtLoginConnectionLostTitle",
								activity.getString(R.string.login_failed_title)
							),
							subtitle = subtitle.ifEmpty {
								zenmeTecLanguage.getTranslation(
									"txtLoginConnectionLostMessage",
									activity.getString(R.string.login_connection_lost_message)
								)
							},
							labelPositiveButton = zenmeTecLanguage.getTranslation(
								"txtYes",
								activity.getString(R.string.label_button_yes)
							),
							labelNegativeButton = zenmeTecLanguage.getTranslation(
								"txtTryAgain",
								activity.getString(R.string.label_button_try_again)
							),
							setShowDialog = { showIdentificationError = it },
							onPositiveClick = onYesClick,
							onNegativeClick = onTryAgainClick
						)
					)
				}
			}
		}
		composeView.disposeComposition()
	}

	override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
		this.zenmeTecLanguage = zenmeTecLanguage
		txtContinueAsGuestBtn = zenmeTecLanguage.getTranslation("txtContinueAsGuestBtn")
		txtSkipCashback = zenmeTecLanguage.getTranslation("txtSkipCashback")
		var titleText = zenmeTecLanguage.getTranslation("txtMobileNumberTitle")
		var continueWithGuestText = zenmeTecLanguage.getTranslation("txtMobileNumberNextBtn")
		var subtitleText = zenmeTecLanguage.getTranslation("txtMobileNumberSubtitle")
		var privacy_policy = zenmeTecLanguage.getTranslation("privacyPolicyInputPhone")
		// getTranslation is treated here as returning the key itself when there is no translation,
		// and in that case the built-in English text is used.
		if(privacy_policy == "privacyPolicyInputPhone"){
			privacy_policy = "All personal data and information provided by you will be collected, used and processed by us in accordance with our Privacy Policy. Tap here to view the Privacy Policy"
		}
		// FROM_HTML_MODE_LEGACY needs API 24 (N); older devices use the one-argument overload,
		// which is deprecated but the only one available there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			this.tsKioskWebviewPrivacyPolicy.text = Html.fromHtml(privacy_policy, Html.FROM_HTML_MODE_LEGACY)
		} else {
			@Suppress("DEPRECATION")
			this.tsKioskWebviewPrivacyPolicy.text = Html.fromHtml(privacy_policy)
		}


		tvTitle.text = titleText
		tvSubTitle.text = subtitleText
		// The Next button takes its label from txtMobileNumberNextBtn.
		tsKioskButtonNext.text = continueWithGuestText
	}

	fun updateCountryId(countryId: Int) {
		// countryId is used as a direct index into the country_phone_code array, so a value
		// outside 0 to size-1 throws ArrayIndexOutOfBoundsException.
		var countryArray = resources.getIntArray(R.array.country_phone_code)
		tsKioskButtonSelectcountry.setCountryForPhoneCode(countryArray[countryId])
	}

	/**
	 * showLoading maps STATE_PERSONALISE and STATE_LOGIN to their own loading messages, and any
	 * other value, STATE_LOADING_DISH included, shows the dish-loading message.
	 */
	companion object {
		const val STATE_LOGIN = 1
		const val STATE_PERSONALISE = 2
		const val STATE_LOADING_DISH = 3
	}
}

/*
 * Builds a kiosk screen that collects a customer's name and, depending on the mode, an email
 * address, a phone number or Philippine receipt details (address, TIN, business style), and emits
 * them as a CustomerEntity when Next is pressed. The shimmerSend view works as a ready indicator:
 * text watchers and the phone validity listener show or hide it as input becomes acceptable.
 * translateUI stores the language that prepareView, showEmailField and showPhoneField read later;
 * until it runs, those methods fall back to English text. Confirming cash payment is reported
 * through a shared ObservableBoolean, and the navigation methods hand the bill on to
 * PaymentActivity or CrmPinActivity.
 */
package com.zenmetec.kiosk.module.customername.mvp

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ObservableBoolean

import com.bumptech.glide.load.DecodeFormat
import com.zenmetec.common.util.ext.invisible
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.CustomerEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.createTiledDrawable
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.inVisible
import com.zenmetec.core.util.extension.isValidEmail
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.widget.breadcrumb.pojo.BreadcrumbsEntity
import com.zenmetec.core.widget.dialog.language.ZenmeTecDialog
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.crmpin.CrmPinActivity
import com.zenmetec.kiosk.module.customername.InputCustomerName
import com.zenmetec.kiosk.module.payment.main.PaymentActivity

import io.reactivex.Observable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.hbb20.CountryCodePicker
import com.zenmetec.core.widget.breadcrumb.BreadcrumbsView

/**
 * These extension properties call findViewById on every access, with no caching, and resolve
 * against whatever View they are called on; inside the class that is this FrameLayout, so they
 * only return views once the layout has been inflated in init.
 */
private val View.dividerAddress get() = findViewById<View>(R.id.dividerAddress)
private val View.dividerBusinessStyle get() = findViewById<View>(R.id.dividerBusinessStyle)
private val View.dividerEmail get() = findViewById<View>(R.id.dividerEmail)
private val View.dividerName get() = findViewById<View>(R.id.dividerName)
private val View.dividerPhone get() = findViewById<View>(R.id.dividerPhone)
private val View.dividerTin get() = findViewById<View>(R.id.dividerTin)
private val View.imgBackground get() = findViewById<ImageView>(R.id.imgBackground)
private val View.imgStatus get() = findViewById<ImageView>(R.id.imgStatus)
private val View.linBreadcrumbView get() = findViewById<BreadcrumbsView>(R.id.linBreadcrumbView)
private val View.linPhilippineCustomer get() = findViewById<View>(R.id.linPhilippineCustomer)
private val View.linPhoneNumber get() = findViewById<View>(R.id.linPhoneNumber)
private val View.shimmerSend get() = findViewById<View>(R.id.shimmerSend)
private val View.tsKioskButtonBack get() = findViewById<TextView>(R.id.tsKioskButtonBack)
private val View.tsKioskButtonNext get() = findViewById<TextView>(R.id.tsKioskButtonNext)
private val View.tsKioskButtonSelectCountry get() = findViewById<CountryCodePicker>(R.id.tsKioskButtonSelectCountry)
private val View.tsKioskEditTextCustomerAddress get() = findViewById<TextView>(R.id.tsKioskEditTextCustomerAddress)
private val View.tsKioskEditTextCustomerBusinessStyle get() = findViewById<TextView>(R.id.tsKioskEditTextCustomerBusinessStyle)
private val View.tsKioskEditTextCustomerEmail get() = findViewById<EditText>(R.id.tsKioskEditTextCustomerEmail)
private val View.tsKioskEditTextCustomerName get() = findViewById<EditText>(R.id.tsKioskEditTextCustomerName)
private val View.tsKioskEditTextCustomerPhone get() = findViewById<EditText>(R.id.tsKioskEditTextCustomerPhone)
private val View.tsKioskEditTextCustomerTin get() = findViewById<TextView>(R.id.tsKioskEditTextCustomerTin)
private val View.tvLabelDescription get() = findViewById<TextView>(R.id.tvLabelDescription)
private val View.tvLabelTitle get() = findViewById<TextView>(R.id.tvLabelTitle)


/**
 * Lint is silenced because the only constructor takes the activity, so the framework cannot
 * inflate this view from XML.
 */
@SuppressLint("ViewConstructor")
class InputCustomerNameView(private val activity: InputCustomerName) :
    FrameLayout(activity), BaseView {
    // Loaded once in init and reused by both the Back and Next click handlers.
    private val mBounceAnimation: Animation?
    private var zenmetecLanguage: ZenmeTecLanguage? = null
    private val continueCashPaymentObservable = ObservableBoolean(false)

    init {
        // The layout must be inflated before initBackground and the Back listener run, because
        // both look up child views by id.
        mBounceAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_bounce)
        View.inflate(context, R.layout.activity_kiosk_input_customer_name, this)
        initBackground()
        tsKioskButtonBack.setOnClickListener {
            it.startAnimation(mBounceAnimation)
            activity.finish()
        }
    }

    private fun initBackground() {
        // The drawable is turned into a tiled version and loaded through Glide with RGB_565, which
        // uses 2 bytes per pixel instead of the 4 of ARGB_8888.
        val bgDrawable = AppCompatResources.getDrawable(context, R.drawable.bg_tile_pattern);
        val wrapDrawable = bgDrawable?.createTiledDrawable();

        GlideApp.with(context)
            .load(wrapDrawable)
            .format(DecodeFormat.PREFER_RGB_565)
            .into(imgBackground)
    }

    // Starts payment with the bill and preview data, no payment method and the final flag false.
    fun goToPayment(billEntity: BillEntity, data: PreviewResponseEntity) {
        PaymentActivity.start(activity, billEntity, null, null, data, false)
    }

    // Here the caller's payment method is passed and the final flag is true; context is the
    // activity given to the constructor.
    fun goToPaymentWithPaymentMethodBypass(bill: BillEntity, data: PreviewResponseEntity, paymentMethod: PaymentMethodEntity) {
        PaymentActivity.start(context, bill, paymentMethod, null, data, true)
    }

    // Passes the bill and payment method but no preview data.
    fun gotoConfirmOrder(bill: BillEntity, paymentMethod: PaymentMethodEntity) {
        PaymentActivity.start(activity, bill, paymentMethod, null, null, false)
    }

    // Only the buttons, the name, address, TIN and business-style fields, their dividers and the
    // two labels are themed here; the email and phone fields and their dividers are left as the
    // layout defines them.
    override fun loadStyle(styleManager: StyleManager) {
        styleManager.apply {
            setTheme(
                tsKioskButtonBack,
                "ts_app_low_priority_button_bg_color",
                "ts_app_secondary_font_face_bold",
                "ts_app_low_priority_button_font_color",
                "ts_app_secondary_font_size_md"
            )

            setTheme(
                tsKioskButtonNext,
                "ts_app_primary_button_color_selected_bg_color",
                "ts_app_secondary_font_face_bold",
                "ts_app_primary_button_color_selected_font_color",
                "ts_app_secondary_font_size_md"
            )

            setTheme(
                tsKioskEditTextCustomerName, "ts_app_primary_font_face_regular",
                "ts_app_secondary_background_color",
                "ts_app_primary_font_size_lg", "ts_app_primary_text_color",
            )

            setTheme(
                tsKioskEditTextCustomerAddress, "ts_app_primary_font_face_regular",
                "ts_app_secondary_background_color",
                "ts_app_primary_font_size_lg", "ts_app_primary_text_color",
            )

            setTheme(
                tsKioskEditTextCustomerTin, "ts_app_primary_font_face_regular",
                "ts_app_secondary_background_color",
                "ts_app_primary_font_size_lg", "ts_app_primary_text_color",
            )

            setTheme(
                tsKioskEditTextCustomerBusinessStyle, "ts_app_primary_font_face_regular",
                "ts_app_secondary_background_color",
                "ts_app_primary_font_size_lg", "ts_app_primary_text_color",
            )

            setTheme(dividerAddress, "ts_app_primary_color")
            setTheme(dividerBusinessStyle, "ts_app_primary_color")
            setTheme(dividerTin, "ts_app_primary_color")
            setTheme(dividerName, "ts_app_primary_color")

            setTheme(
                tvLabelTitle, "ts_app_primary_font_face_bold",
                "ts_app_primary_font_size_lg", "ts_app_primary_text_color"
            )
            setTheme(
                tvLabelDescription, "ts_app_secondary_font_face_regular",
                "ts_app_secondary_font_size_base", "ts_app_secondary_text_color"
            )
        }
    }

    // Returns the same instance on every call, so all observers share one flag.
    fun observeContinueCashPayment() = continueCashPaymentObservable

    fun prepareBreadcrumbs(
        breadCrumbs: List<BreadcrumbsEntity>, styleManager: StyleManager,
        appMode: Int
    ) {
        // Data is always reloaded first; in EMENU mode the whole breadcrumb view is then hidden.
        linBreadcrumbView.reloadData(breadCrumbs, styleManager)
        if (appMode == AppMode.EMENU.preferenceCode) {
            linBreadcrumbView.gone()
        }
    }

    fun prepareView(countryCode: Int, isOfficialReceipt: Boolean, inputMode: Int) {

        tsKioskButtonSelectCountry.apply {
            setDialogKeyboardAutoPopup(false)
            setHintExampleNumberEnabled(false)
            setNumberAutoFormattingEnabled(true)
            // Linking the phone EditText lets the picker format it and supply isValidFullNumber
            // and fullNumberWithPlus, which the watcher and sendCustomerName rely on.
            registerCarrierNumberEditText(this@InputCustomerNameView.tsKioskEditTextCustomerPhone)
            showCloseIcon(true)
            setAutoDetectedCountry(true)
        }

        // Country code 5 with an official receipt shows the Philippine customer fields
        if (countryCode == 5 && isOfficialReceipt) {
            shimmerSend.visible()
            linPhilippineCustomer.visible()
            // On this path, Next is relabelled even before translateUI may run, because
            // zenmetecLanguage can still be null and then the English default is used.
            tsKioskButtonNext.text = zenmetecLanguage?.getTranslation("txtNext", "Next") ?: "Next"
        } else {
            linPhilippineCustomer.gone()
            shimmerSend.inVisible()
            // This watcher is only added on the non-Philippine path, so in the Philippine case the
            // name length never toggles the indicator.
            tsKioskEditTextCustomerName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    // Example: typing "Al" (length 2) shows the indicator, then the mode checks
                    // may hide it again; deleting back to "A" hides it.
                    if (tsKioskEditTextCustomerName.visibility == View.VISIBLE) {
                        if (s.length > 1) {
                            shimmerSend.visible()
                            // Input mode 1 requires a valid phone number
                            if (inputMode == 1) {
                                if (!tsKioskButtonSelectCountry.isValidFullNumber()) {
                                    shimmerSend.invisible()
                                    return
                                }
                            }
                            // The email is read on every change but only acts as a gate in input
                            // mode 2.
                            val isValidEmail =
                                tsKioskEditTextCustomerEmail.text.toString().isValidEmail()
                            // Input mode 2 requires a valid email address
                            if (inputMode == 2) {
                                if (!isValidEmail) {
                                    shimmerSend.invisible()
                                    return
                                }
                            }
                        } else {
                            shimmerSend.invisible()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })
        }

        // This runs after both branches and overrides them, so any positive input mode hides the
        // Philippine block and the name field even when the first branch has just shown them.
        if (inputMode > 0) {
            linPhilippineCustomer.gone()
            tsKioskEditTextCustomerName.gone()
            dividerName.gone()
        }
    }

    // The click listener is only installed when a subscriber subscribes; each Next click emits a
    // new CustomerEntity and the stream never completes. Subscribing again replaces the listener,
    // so only the latest subscriber gets clicks.
    fun sendCustomerName(): Observable<CustomerEntity> {
        return Observable.create { emitter ->

            tsKioskButtonNext.setOnClickListener {
                it.startAnimation(mBounceAnimation)
                // Every field is read whether it is visible or not; hidden fields contribute
                // whatever text they hold, empty if never filled.
                val cusName = tsKioskEditTextCustomerName.text.toString()
                val cusAddress = tsKioskEditTextCustomerAddress.text.toString()
                val cusTin = tsKioskEditTextCustomerTin.text.toString()
                val cusBusinessStyle = tsKioskEditTextCustomerBusinessStyle.text.toString()
                val cusPhone = tsKioskEditTextCustomerPhone.text.toString()
                val cusEmail = tsKioskEditTextCustomerEmail.text.toString()

                val customerEntity = CustomerEntity().apply {
                    firstName = cusName
                    address = cusAddress
                    tin = cusTin
                    // The stored number is the picker's full number with a leading plus and
                    // country code, not the raw text, and is written to both phoneNumber and
                    // phone.
                    if (cusPhone.isNotBlank()) {
                        val fullNumberWithPlus = tsKioskButtonSelectCountry.fullNumberWithPlus
                        phoneNumber = fullNumberWithPlus
                        phone = fullNumberWithPlus
                    }
                    // A blank email leaves the entity's own default untouched.
                    if (cusEmail.isNotBlank()) {
                        email = cusEmail
                    }
                    businessStyle = cusBusinessStyle
                }
                emitter.onNext(customerEntity)
            }
        }
    }

    // A whitespace-only name counts as empty: the field is left as is and the indicator is hidden.
    fun setCustomerName(name: String) {
        if (name.trim().isNotEmpty()) {
            tsKioskEditTextCustomerName.setText(name)
            // Puts the cursor after the last character.
            tsKioskEditTextCustomerName.setSelection(name.length)
            // This is set after setText, so it wins over any verdict from the name watcher; for
            // example, a one-letter name that the watcher just hid still ends with the indicator
            // visible.
            shimmerSend.visibility = View.VISIBLE
        } else {
            shimmerSend.visibility = View.INVISIBLE
        }
    }

    // The dialog subscriptions are deliberately not kept.
    @SuppressLint("CheckResult")
    fun showCashPaymentMethodConfirmationDialog(
        appMode: Int,
        zenmeTecLanguage: ZenmeTecLanguage
    ) {
        // In EMENU mode only an error is shown and the cash flag is never touched.
        if (appMode == AppMode.EMENU.preferenceCode) {
            ZenmeTecDialog(activity).showAlertDialog(
                zenmeTecLanguage.getTranslation("txtError", "Error"),
                zenmeTecLanguage.getTranslation(
                    "pymntCashNotSupported",
                    "Payment cash not supported"
                )
            ).subscribe {
            }
        } else {
            // Only a result of 1 counts as Yes; null or any other value is ignored.
            ZenmeTecDialog(activity).showConfirmDialog(
                zenmeTecLanguage.getTranslation("txtCashAC", "Cash at Counter"),
                zenmeTecLanguage.getTranslation(
                    "msgCashACConfirm",
                    "Do you want to proceed to Counter?"
                ),
                zenmeTecLanguage.getTranslation("txtYes", "Yes"),
                zenmeTecLanguage.getTranslation("txtNo", "No")
            ).subscribe { integer ->
                if (integer != null && integer == 1) {
                    // ObservableBoolean.set(true) on a value that is already true fires no
                    // callbacks, so notifyChange is used to signal every later Yes as well.
                    if (continueCashPaymentObservable.get()) {
                        continueCashPaymentObservable.notifyChange()
                    } else {
                        continueCashPaymentObservable.set(true)
                    }
                }
            }
        }
    }

    fun showCrmPin(bill: BillEntity) {
        // The result comes back to the activity's onActivityResult under request code 1.
        activity.startActivityForResult(
            CrmPinActivity.launchFromBillView(activity, bill, null), 1
        )
    }

    // Switches the header to the eReceipt email prompt. Each call adds another watcher to the
    // email field.
    fun showEmailField(email: String) {
        tsKioskEditTextCustomerEmail.visible()
        dividerEmail.visible()
        imgStatus.setImageResource(R.drawable.ic_mail)
        tvLabelTitle.text =
            zenmetecLanguage?.getTranslation("eReceipt", "eReceipt") ?: "eReceipt"
        tvLabelDescription.text = zenmetecLanguage?.getTranslation(
            "eReceiptEmailDesc", "We will send your receipt to your email. Please put your email address below."
        ) ?: "We will send your receipt to your email. Please put your email address below."

        tsKioskEditTextCustomerEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // This watcher decides on the email alone and ignores the name length and the input
            // mode.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Check if the email is valid and toggle the shimmer animation
                if (s.isValidEmail()) {
                    shimmerSend.visible()
                } else {
                    shimmerSend.invisible()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Filled in after the watcher is attached, so a valid stored email shows the indicator
        // straight away.
        if (email.isNotBlank()) {
            tsKioskEditTextCustomerEmail.setText(email)
        }
    }

    fun showPhoneField(phoneNumber: String, countryCode: Int) {
        linPhoneNumber.visible()
        dividerPhone.visible()
        tsKioskEditTextCustomerPhone.visible()
        imgStatus.setImageResource(R.drawable.ic_mail)
        tvLabelTitle.text = zenmetecLanguage?.getTranslation("eReceipt", "eReceipt") ?: "eReceipt"
        tvLabelDescription.text = zenmetecLanguage?.getTranslation(
            "eReceiptSMSDesc", "We will send your receipt to your phone number. Please put your phone number below."
        ) ?: "We will send your receipt to your phone number. Please put your phone number below."

        // The picker calls this whenever the number's validity changes, so the indicator follows
        // the phone number alone.
        tsKioskButtonSelectCountry.setPhoneNumberValidityChangeListener { isValid ->
            if (isValid) {
                shimmerSend.visible()
            } else {
                shimmerSend.invisible()
            }
        }

        // The country is set before the text so that the picker parses the number under the right
        // country. The first "+<code>" is removed, so "+441234" with code 44 becomes "1234"; a
        // number without that prefix is kept as it is.
        if (phoneNumber.isNotBlank()) {
            tsKioskButtonSelectCountry.setCountryForPhoneCode(countryCode)
            val phoneNumberSub: String =
                phoneNumber.replaceFirst("+${countryCode}", "", ignoreCase = true)
            tsKioskEditTextCustomerPhone.setText(phoneNumberSub)
        }
    }

    // Resets the title and description to the name prompt, so calling it after showEmailField or
    // showPhoneField overwrites their eReceipt texts.
    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        zenmetecLanguage = zenmeTecLanguage
        tvLabelTitle.text =
            zenmetecLanguage?.getTranslation("howMayWeAddressYou", "How may we address you?")
                ?: "How may we address you?"
        tvLabelDescription.text = zenmetecLanguage?.getTranslation(
            "weWillCallYouOnceOrderReady",
            "We will call you once your order is ready."
        ) ?: "We will call you once your order is ready."
        tsKioskEditTextCustomerName.hint =
            zenmetecLanguage?.getTranslation("hintCustomerName", "Name") ?: "Name"
        tsKioskButtonBack.text = zenmetecLanguage?.getTranslation("txtBack", "Back") ?: "Back"
        // Same text that the Philippine branch of prepareView sets, so Next reads the same on both
        // paths once a language is present.
        tsKioskButtonNext.text = zenmetecLanguage?.getTranslation("txtNext", "Next") ?: "Next"
    }
}

/*
 * Builds and shows modal dialogs for an AppCompatActivity: a one-button alert, two confirm
 * variants, a language picker and a barcode display. Each method inflates a layout, fills its text
 * from arguments or from zenmeTecLanguage translations, styles the views through styleManager,
 * then creates a centred AlertDialog and shows it. Taps and dismissals are reported as the integer
 * codes in the companion object on one PublishSubject, which every method on the same instance
 * returns. A subscriber kept from an earlier dialog therefore also receives the events of later
 * dialogs shown through this instance. The language picker also saves the chosen language, posts a
 * sticky LanguageEvent and logs analytics.
 */
package com.zenmetec.core.widget.dialog.language

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.CancelLanguage
import com.zenmetec.core.analytics.params.ChangeLanguage
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.bus.event.LanguageEvent
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.LanguageEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.dpToPx
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.R
import com.zenmetec.log.ZenmetecLog
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ZenmeTecDialog(private val activity: AppCompatActivity) {
    /**
     * Assumes the activity's application is a ZenmeTecApplication; any other application class
     * makes the cast throw at construction.
     */
    private val application: ZenmeTecApplication = (activity.application as ZenmeTecApplication)
    /**
     * Property initializers run top to bottom, so application must stay declared above every
     * appComponent lookup that reads it.
     */
    private val preference: AppsPreferences = application.appComponent.preference()
    private val firestore: FirebaseFirestore = application.appComponent.firestore()
    private val firebaseAnalytics: FirebaseAnalytics = application.appComponent.firebaseAnalytics()
    private val logger: ZenmetecLog = application.appComponent.logger()
    /**
     * Built from the same component-provided preference, logger, analytics and firestore objects,
     * and used only by the language picker to log change and cancel events.
     */
    private val zenmeTecAnalytics =
        ZenmeTecAnalytics(preference, logger, firebaseAnalytics, firestore)

    private val zenmeTecLanguage: ZenmeTecLanguage = application.appComponent.zenmetecLanguage()
    private val styleManager: StyleManager = application.appComponent.styleManager()
    /**
     * Shared by all dialogs of this instance; PublishSubject only delivers to current subscribers,
     * so a caller must subscribe to the returned subject before the user can act, which holds when
     * it subscribes on return.
     */
    private val publishAction: PublishSubject<Int> = PublishSubject.create()
    private val langCodeDefault = preference.appLanguage

    /**
     * A tap on OK dismisses and emits POSITIVE, and the dismiss listener emits DISMISS as well, so
     * one tap yields both codes. Back press or an outside tap yields only DISMISS.
     */
    fun showAlertDialog(title: String, message: String): PublishSubject<Int> {
        val builder = AlertDialog.Builder(activity)
        val viewInflated: View =
            LayoutInflater.from(activity).inflate(R.layout.dialog_global_alert, null)
        val buttonPositive = viewInflated.findViewById<Button>(R.id.ts_kiosk_button_positive)
        val textViewTitle = viewInflated.findViewById<TextView>(R.id.ts_kiosk_textview_dialogtitle)
        val textViewMessage = viewInflated.findViewById<TextView>(R.id.ts_kiosk_textview_message)

        textViewTitle.text = title
        textViewMessage.text = message
        buttonPositive.text = zenmeTecLanguage.getTranslation("txtOK")

        styleManager.applyStyle(textViewTitle,"DialogTitle")
        styleManager.applyStyle(textViewMessage,"DialogSubTitle")
        styleManager.applyStyle(buttonPositive,"DialogButton")

        builder.setView(viewInflated)
        val dialog = builder.create()
        buttonPositive.setOnClickListener { view ->
            dialog.dismiss()
            publishAction.onNext(DIALOG_ACTION_POSITIVE)
        }
        dialog.setOnDismissListener { dialog1 -> publishAction.onNext(DIALOG_ACTION_DISMISS) }
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.show()
        // Width is forced to 500 dp converted to pixels for this activity, with height wrapping
        // the content; the call follows show(), once the dialog window has been laid out, so the
        // dialog's own layout does not replace it.
        dialog.window?.setLayout(500.dpToPx(activity), ViewGroup.LayoutParams.WRAP_CONTENT)

        return publishAction
    }

    /**
     * Has no dismiss listener, so OK emits POSITIVE, Cancel emits NEGATIVE, and a back press or
     * outside tap emits nothing. A null message leaves the message view without text.
     */
    fun showConfirmDialog(title: String, message: String?): PublishSubject<Int> {
        val builder = AlertDialog.Builder(activity)
        val viewInflated: View =
            LayoutInflater.from(activity).inflate(R.layout.dialog_global_alert_confirm, null)
        val buttonPositive = viewInflated.findViewById<Button>(R.id.ts_kiosk_button_positive)
        val buttonNegative = viewInflated.findViewById<Button>(R.id.ts_kiosk_button_negative)
        val textViewTitle = viewInflated.findViewById<TextView>(R.id.ts_kiosk_textview_dialogtitle)
        val textViewMessage = viewInflated.findViewById<TextView>(R.id.ts_kiosk_textview_message)

        textViewTitle.text = title
        textViewMessage.text = message
        // These lookups pass a second argument, "Ok" or "Cancel", unlike the single-argument
        // lookups in the other dialogs.
        buttonPositive.text = zenmeTecLanguage.getTranslation("txtOK", "Ok")
        buttonNegative.text = zenmeTecLanguage.getTranslation("txtCancel", "Cancel")

        styleManager.applyStyle(textViewTitle,"DialogTitle")
        styleManager.applyStyle(textViewMessage,"DialogSubTitle")
        styleManager.applyStyle(buttonPositive,"DialogButton")
        styleManager.applyStyle(buttonNegative,"DialogButton")

        builder.setView(viewInflated)
        val dialog = builder.create()
        buttonPositive.setOnClickListener { view ->
            dialog.dismiss()
            publishAction.onNext(DIALOG_ACTION_POSITIVE)
        }
        buttonNegative.setOnClickListener { view ->
            dialog.dismiss()
            publishAction.onNext(DIALOG_ACTION_NEGATIVE)
        }
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.show()
        dialog.window?.setLayout(500.dpToPx(activity), ViewGroup.LayoutParams.WRAP_CONTENT)

        return publishAction
    }

    /**
     * Lists the given languages with the entry whose gCode equals selectedLanguage preselected;
     * the user's choice is saved only when OK is pressed. Every close emits exactly one code:
     * POSITIVE after OK, NEGATIVE otherwise.
     */
    fun showLanguagePicker(
        languages: MutableList<LanguageEntity>,
        selectedLanguage: String
    ): PublishSubject<Int> {
        val builder = AlertDialog.Builder(activity)
        val viewInflated: View =
            LayoutInflater.from(activity).inflate(R.layout.dialog_global_language, null)
        val rvLanguage = viewInflated.findViewById<RecyclerView>(com.zenmetec.kiosk.R.id.rvLanguage)
        val btnOk = viewInflated.findViewById<Button>(R.id.ts_kiosk_button_ok)
        val tvTitle = viewInflated.findViewById<TextView>(com.zenmetec.kiosk.R.id.tvTitle)
        val tvSubTitle = viewInflated.findViewById<TextView>(com.zenmetec.kiosk.R.id.tvSubTitle)

        tvTitle.text = zenmeTecLanguage.getTranslation("txtLanguageSelection")
        tvSubTitle.text = zenmeTecLanguage.getTranslation("txtPreferred_languageSelection")
        btnOk.text = zenmeTecLanguage.getTranslation("txtOK")

        styleManager.applyStyle(tvTitle,"DialogTitle")
        styleManager.applyStyle(tvSubTitle,"DialogSubTitle")
        styleManager.applyStyle(btnOk,"DialogButton")

        builder.setView(viewInflated)
        val dialog = builder.create()

        rvLanguage.layoutManager = LinearLayoutManager(activity)
        val adapter = LanguageAdapter(activity, LanguageAdapter.TYPE_VERTICAL)
        rvLanguage.adapter = adapter


        // Get the index of the selected language
        var selectedIndex = -1
        // Walks the list comparing each gCode with the code passed in. For example, with codes
        // [en, fr, de] and selectedLanguage "fr", selectedIndex becomes 1; with "it" it stays -1.
        selectedLanguage.let { currentItemCode ->
            languages.forEachIndexed { index, languageEntity ->
                if (languageEntity.gCode == currentItemCode) {
                    selectedIndex = index
                    return@forEachIndexed
                }
            }
        }
        // The list is loaded before the index is set, so the index refers to positions in this
        // same list.
        adapter.reloadLanguages(languages)
        adapter.setselectedIndex(selectedIndex)

        /** Flag of ok been clicked **/
        var hasClickedOk = false

        btnOk.setOnClickListener {
            // Read before the new value is written, so the analytics event gets both the old and
            // the new language.
            val defaultSelectedItem = preference.appLanguage
            val selectedItem = adapter.getSelectedLanguage()
            Timber.d("Selected language is ${selectedItem.name}")
            // An entry with a null gCode is stored as "en".
            preference.appLanguage = selectedItem.gCode ?: "en"
            // Posted sticky, so a subscriber that registers after this point still receives the
            // latest LanguageEvent.
            EventBus.getDefault().postSticky(LanguageEvent())

            val newSelectedItem = preference.appLanguage
            val fbParams = ChangeLanguage.generateParams(
                preference,
                defaultSelectedItem,
                newSelectedItem,
                "Item listing page"
            )
            zenmeTecAnalytics.logEvent(fbParams)

            // Set before dismiss(), so the dismiss listener already sees it as true.
            hasClickedOk = true
            dialog.dismiss()
        }
        // Every close, whether by OK, back press or outside tap, passes through here. Only non-OK
        // closes log CancelLanguage, and unlike the other dialogs no fixed width is applied
        // afterwards.
        dialog.setOnDismissListener { _ ->
            if (hasClickedOk) {
                publishAction.onNext(DIALOG_ACTION_POSITIVE)
            } else {
                val fbParams = CancelLanguage.generateParams(
                    preference
                )
                zenmeTecAnalytics.logEvent(fbParams)
                publishAction.onNext(DIALOG_ACTION_NEGATIVE)
            }
        }
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.show()

        return publishAction
    }

    /**
     * Only the barcode text is set from the argument; title, message and button keep whatever text
     * the layout defines. With no dismiss listener, only the button emits a code, POSITIVE.
     */
    fun showQRScannerDialog(barcodeText: String): PublishSubject<Int> {
        val builder = AlertDialog.Builder(activity)
        val viewInflated: View =
            LayoutInflater.from(activity).inflate(R.layout.dialog_redcat_confirm, null)
        val buttonPositive = viewInflated.findViewById<Button>(R.id.ts_kiosk_button_positive)
        val textViewTitle = viewInflated.findViewById<TextView>(R.id.ts_kiosk_textview_dialogtitle)
        val textViewMessage = viewInflated.findViewById<TextView>(R.id.ts_kiosk_textview_message)
        val textViewQrCode = viewInflated.findViewById<TextView>(R.id.tsKioskTextviewQRCode)

        textViewQrCode.text = barcodeText

        styleManager.applyStyle(textViewTitle,"DialogTitle")
        styleManager.applyStyle(textViewMessage,"DialogSubTitle")
        styleManager.applyStyle(buttonPositive,"DialogButton")

        builder.setView(viewInflated)

        val dialog = builder.create()
        buttonPositive.setOnClickListener { view ->
            dialog.dismiss()
            publishAction.onNext(DIALOG_ACTION_POSITIVE)
        }

        // Placed before show(), while the dialog content has not yet been installed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.show()
        dialog.window?.setLayout(500.dpToPx(activity), ViewGroup.LayoutParams.WRAP_CONTENT)
        // The window background becomes transparent, so only the inflated layout draws its own
        // background.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return publishAction
    }

    /**
     * Uses the TransparentDialog theme and caller-supplied button labels instead of translations.
     * Unlike the two-argument overload, it has a dismiss listener, so each button tap emits
     * POSITIVE or NEGATIVE followed by DISMISS, and any other close emits DISMISS alone.
     */
    fun showConfirmDialog(
        title: String,
        message: String?,
        btnConfirmText: String,
        btnCancelText: String
    ): PublishSubject<Int> {
        val builder = AlertDialog.Builder(activity, R.style.TransparentDialog)
        val viewInflated: View =
            LayoutInflater.from(activity).inflate(R.layout.dialog_global_alert_confirm, null)
        val buttonPositive = viewInflated.findViewById<Button>(R.id.ts_kiosk_button_positive)
        val buttonNegative = viewInflated.findViewById<Button>(R.id.ts_kiosk_button_negative)
        val textViewTitle = viewInflated.findViewById<TextView>(R.id.ts_kiosk_textview_dialogtitle)
        val textViewMessage = viewInflated.findViewById<TextView>(R.id.ts_kiosk_textview_message)

        textViewTitle.text = title
        textViewMessage.text = message
        buttonPositive.text = btnConfirmText
        buttonNegative.text = btnCancelText

        styleManager.applyStyle(textViewTitle,"DialogTitle")
        styleManager.applyStyle(textViewMessage,"DialogSubTitle")
        styleManager.applyStyle(buttonPositive,"DialogButton")
        styleManager.applyStyle(buttonNegative,"DialogButton")

        builder.setView(viewInflated)
        val dialog = builder.create()
        buttonPositive.setOnClickListener { view ->
            dialog.dismiss()
            publishAction.onNext(DIALOG_ACTION_POSITIVE)
        }
        buttonNegative.setOnClickListener { view ->
            dialog.dismiss()
            publishAction.onNext(DIALOG_ACTION_NEGATIVE)
        }
        dialog.setOnDismissListener {
            publishAction.onNext(DIALOG_ACTION_DISMISS)
        }
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.show()
        dialog.window?.setLayout(500.dpToPx(activity), ViewGroup.LayoutParams.WRAP_CONTENT)

        return publishAction
    }

    /**
     * Codes pushed onto the shared subject; subscribers compare the received Int against these
     * values, which are all distinct.
     */
    companion object {
        const val DIALOG_ACTION_POSITIVE = 1
        const val DIALOG_ACTION_NEUTRAL = 0
        const val DIALOG_ACTION_NEGATIVE = -1
        const val DIALOG_ACTION_DISMISS = 2

    }

}

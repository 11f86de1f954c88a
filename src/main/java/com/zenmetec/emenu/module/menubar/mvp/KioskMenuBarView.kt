/*
 * Builds the kiosk version of the menu bar as a FrameLayout that inflates fragment_menu_bar and
 * serves as the MenuBarView of the owning MenuBarFragment. showData hides entries based on
 * AppsPreferences. It then wires each entry either to a web dialog (feedback, membership) or to an
 * activity (menu share, view bill, call service). loadStyle stores the StyleManager and themes the
 * root and the labels. The click handlers read that stored manager only when tapped, so the press
 * highlight stays light gray until loadStyle has run.
 */
package com.zenmetec.emenu.module.menubar.mvp

import android.widget.LinearLayout
import android.widget.TextView
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.widget.FrameLayout
import com.zenmetec.commons.util.setSingleClick
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.core.util.webview.EmenuWebViewDialog
import com.zenmetec.emenu.R
import com.zenmetec.emenu.module.callwaiter.CallWaiterActivity
import com.zenmetec.emenu.module.menubar.MenuBarFragment
import com.zenmetec.emenu.module.menushare.MenuShareActivity
import com.zenmetec.emenu.module.viewbill.ViewBillActivity

/**
 * The only constructor takes the fragment, so this view is built in code rather than inflated from
 * XML.
 */
@SuppressLint("ViewConstructor")
class KioskMenuBarView(val fragment: MenuBarFragment) :
    FrameLayout(fragment.requireContext()), MenuBarView {

    private var zenmeTecLanguage: ZenmeTecLanguage? = null

    /**
     * Each getter runs findViewById on every access, and it finds the views only because init has
     * already inflated the layout into this frame.
     */
    private val flRoot get() = findViewById<LinearLayout>(R.id.flRoot)
    private val tsKioskLayouteMenuCallService get() = findViewById<LinearLayout>(R.id.tsKioskLayouteMenuCallService)
    private val tsKioskLayouteMenuFeedback get() = findViewById<LinearLayout>(R.id.tsKioskLayouteMenuFeedback)
    private val tsKioskLayouteMenuMembership get() = findViewById<LinearLayout>(R.id.tsKioskLayouteMenuMembership)
    private val tsKioskLayouteMenuMenuSHare get() = findViewById<LinearLayout>(R.id.tsKioskLayouteMenuMenuSHare)
    private val tsKioskLayouteMenuViewBill get() = findViewById<LinearLayout>(R.id.tsKioskLayouteMenuViewBill)
    private val tsKioskTextviewCallService get() = findViewById<TextView>(R.id.tsKioskTextviewCallService)
    private val tsKioskTextviewFeedback get() = findViewById<TextView>(R.id.tsKioskTextviewFeedback)
    private val tsKioskTextviewMembership get() = findViewById<TextView>(R.id.tsKioskTextviewMembership)
    private val tsKioskTextviewMenuShare get() = findViewById<TextView>(R.id.tsKioskTextviewMenuShare)
    private val tsKioskTextviewViewBill get() = findViewById<TextView>(R.id.tsKioskTextviewViewBill)

    init {
        // Attaches the layout as a child of this FrameLayout, and it must run before any of the id
        // getters above are used.
        inflate(context, R.layout.fragment_menu_bar, this)
    }

    @Suppress("DEPRECATION")
    override fun showData(appsPreferences: AppsPreferences) {
        // Membership and feedback open their URL in a dialog, so they are hidden when the flag is
        // set or the URL is blank; for example, a false flag with a URL of only spaces still hides
        // the entry.
        if (appsPreferences.hideEMenuMembership || appsPreferences.membershipUrl
                .isBlank()
        ) tsKioskLayouteMenuMembership.gone()
        if (appsPreferences.hideEMenuFeedback || appsPreferences.feedbackUrl
                .isBlank()
        ) tsKioskLayouteMenuFeedback.gone()
        // These three entries open activities, so only their flags decide visibility. Entries are
        // only ever hidden here, so a later call with different preferences does not bring back an
        // entry hidden earlier.
        if (appsPreferences.hideEMenuMenuShare) tsKioskLayouteMenuMenuSHare.gone()
        if (appsPreferences.hideEMenuCallService) tsKioskLayouteMenuCallService.gone()
        if (appsPreferences.hideEMenuViewBill) tsKioskLayouteMenuViewBill.gone()

        tsKioskLayouteMenuFeedback.setSingleClick {
            // The styleManager is read at tap time, not when the listener is set, so it uses
            // whatever loadStyle last stored and falls back to LTGRAY while it is still null.
            tsKioskLayouteMenuFeedback.setBackgroundColor(
                styleManager?.getColorFromKey("ts_app_secondary_color") ?: Color.LTGRAY
            )
            EmenuWebViewDialog(
                context,
                "Feedback",
                appsPreferences.feedbackUrl,
                styleManager
            ).show()

            // The no-argument Handler binds to the looper of the calling thread, which is the UI
            // thread during a click; this deprecated constructor is why the method suppresses
            // DEPRECATION. The highlight is cleared after 1000 ms whether or not the dialog is
            // still open.
            Handler().postDelayed({
                tsKioskLayouteMenuFeedback.setBackgroundColor(Color.TRANSPARENT)
            }, 1000)
        }

        tsKioskLayouteMenuMembership.setSingleClick {
            tsKioskLayouteMenuMembership.setBackgroundColor(
                styleManager?.getColorFromKey("ts_app_secondary_color") ?: Color.LTGRAY
            )

            EmenuWebViewDialog(
                context,
                "Membership",
                appsPreferences.membershipUrl,
                styleManager
            ).show()

            Handler().postDelayed({
                tsKioskLayouteMenuMembership.setBackgroundColor(Color.TRANSPARENT)
            }, 1000)
        }

        tsKioskLayouteMenuMenuSHare.setSingleClick {
            tsKioskLayouteMenuMenuSHare.setBackgroundColor(
                styleManager?.getColorFromKey("ts_app_secondary_color") ?: Color.LTGRAY
            )
            // requireContext throws if the fragment is no longer attached when the tap arrives.
            MenuShareActivity.start(fragment.requireContext())
            Handler().postDelayed({
                tsKioskLayouteMenuMenuSHare.setBackgroundColor(Color.TRANSPARENT)
            }, 1000)
        }

        tsKioskLayouteMenuViewBill.setSingleClick {
            tsKioskLayouteMenuViewBill.setBackgroundColor(
                styleManager?.getColorFromKey("ts_app_secondary_color") ?: Color.LTGRAY
            )

            ViewBillActivity.start(fragment.requireContext())
            Handler().postDelayed({
                tsKioskLayouteMenuViewBill.setBackgroundColor(Color.TRANSPARENT)
            }, 1000)
        }

        tsKioskLayouteMenuCallService.setSingleClick {
            tsKioskLayouteMenuCallService.setBackgroundColor(
                styleManager?.getColorFromKey("ts_app_secondary_color") ?: Color.LTGRAY
            )
            CallWaiterActivity.start(fragment.requireContext())
            Handler().postDelayed({
                tsKioskLayouteMenuCallService.setBackgroundColor(Color.TRANSPARENT)
            }, 1000)
        }
    }


    /**
     * Stays null until loadStyle runs, and the click highlights in showData depend on it.
     */
    private var styleManager: StyleManager? = null
    @Suppress("DEPRECATION")
    override fun loadStyle(styleManager: StyleManager) {
        this.styleManager = styleManager

        // The bar's background takes the primary color key, while pressed entries use the
        // secondary color from the click handlers.
        styleManager.setTheme(flRoot, "ts_app_primary_color")


        // All five labels receive the same bold face, base size and light text color keys.
        styleManager.setTheme(
            tsKioskTextviewFeedback,
            "ts_app_primary_font_face_bold",
            "ts_app_secondary_font_size_base",
            "ts_app_light_text_color"
        )

        styleManager.setTheme(
            tsKioskTextviewMenuShare,
            "ts_app_primary_font_face_bold",
            "ts_app_secondary_font_size_base",
            "ts_app_light_text_color"
        )

        styleManager.setTheme(
            tsKioskTextviewCallService,
            "ts_app_primary_font_face_bold",
            "ts_app_secondary_font_size_base",
            "ts_app_light_text_color"
        )

        styleManager.setTheme(
            tsKioskTextviewViewBill,
            "ts_app_primary_font_face_bold",
            "ts_app_secondary_font_size_base",
            "ts_app_light_text_color"
        )

        styleManager.setTheme(
            tsKioskTextviewMembership,
            "ts_app_primary_font_face_bold",
            "ts_app_secondary_font_size_base",
            "ts_app_light_text_color"
        )
    }

    /**
     * Only stores the language, and no label text is changed here.
     */
    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        this.zenmeTecLanguage = zenmeTecLanguage
    }

    override fun showLoading(isShow : Boolean) {

    }
}

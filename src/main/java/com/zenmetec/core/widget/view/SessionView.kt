/*
 * Shows a session-timeout prompt with a countdown and two buttons. The layout is inflated at
 * construction, but the view stays unstyled and unlabelled until the caller runs setStyleManager
 * and translateUI. Clicks reach the listener only after translateUI has attached the handlers. The
 * caller pushes the remaining time into updateTimer, which shows whole seconds.
 */
package com.zenmetec.core.widget.view

import android.content.Context
import android.widget.FrameLayout
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.style.StyleManager
import com.zenmetec.emenu.R
import android.widget.Button
import android.widget.TextView

/**
 * The listener is only held here; nothing calls it until translateUI sets the button click
 * handlers.
 */
class SessionView(context:Context, private val listener: SessionViewCallback) : FrameLayout(context) {

    private val tvTimeoutTitle get() = findViewById<TextView>(R.id.tvTimeoutTitle)
    private val tvTimeoutSubTitle get() = findViewById<TextView>(R.id.tvTimeoutSubTitle)
    private val tvTimeoutTime get() = findViewById<TextView>(R.id.tvTimeoutTime)
    private val btnNeedMoreTime get() = findViewById<Button>(R.id.btnNeedMoreTime)
    private val btnQuitRestart get() = findViewById<Button>(R.id.btnQuitRestart)

    interface SessionViewCallback {
        fun onNeedMoreTimeClicked()
        fun onQuitRestartClick()
    }

    init {
        inflate(context, R.layout.activity_kiosk_timeout, this)
    }

    fun setStyleManager(styleManager: StyleManager) {
        styleManager.setTheme(tvTimeoutTitle, "ts_app_primary_font_face_bold", "ts_app_primary_font_size_xxl", "ts_app_primary_color")
        styleManager.setTheme(tvTimeoutSubTitle, "ts_app_primary_font_face_regular", "ts_app_primary_font_size_lg", "ts_app_light_text_color")
        styleManager.setTheme(tvTimeoutTime, "ts_app_primary_font_face_bold", "ts_app_primary_font_size_xxl", "ts_app_light_text_color")

        // Buttons use a longer setTheme form than the text views. It takes background, font face,
        // size and font-colour keys for both the normal and the selected look.
        styleManager.setTheme(
            btnNeedMoreTime
            , "ts_app_inactive_button_bg_color"
            , "ts_app_primary_button_color_selected_bg_color"
            , "ts_app_secondary_font_face_bold"
            , "ts_app_secondary_font_size_lg"
            , "ts_app_inactive_button_font_color"
            , "ts_app_primary_button_color_selected_font_color"
        )

        styleManager.setTheme(btnQuitRestart, "ts_app_text_type_button_font_color", "ts_app_secondary_font_face_bold", "ts_app_secondary_font_size_lg")
    }

    fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        // Each label is looked up by key with no fallback text, unlike the loading panel's calls,
        // so the result depends on what the language source holds.
        val txtKioskSessionTimeoutTitle = zenmeTecLanguage.getTranslation("txtKioskSessionTimeoutTitle")
        val txtKioskSessionTimeoutMessage = zenmeTecLanguage.getTranslation("txtKioskSessionTimeoutMessage")
        val txtKioskSessionTimeoutMoreTimeBtn = zenmeTecLanguage.getTranslation("txtKioskSessionTimeoutMoreTimeBtn")
        val txtKioskSessionTimeoutQuitRestart = zenmeTecLanguage.getTranslation("txtKioskSessionTimeoutQuitRestart")

        tvTimeoutTitle.text = txtKioskSessionTimeoutTitle
        tvTimeoutSubTitle.text = txtKioskSessionTimeoutMessage
        btnNeedMoreTime.text = txtKioskSessionTimeoutMoreTimeBtn
        btnQuitRestart.text = txtKioskSessionTimeoutQuitRestart

        // The handlers are installed here and not in init, so both buttons do nothing until this
        // method runs; calling it again replaces the earlier handlers.
        btnNeedMoreTime.setOnClickListener {
            listener.onNeedMoreTimeClicked()
        }

        btnQuitRestart.setOnClickListener {
            listener.onQuitRestartClick()
        }
    }

    fun updateTimer(millisUntilFinish: Long) {
        // Integer division drops the fraction, so 4999 ms shows "4" and 999 ms shows "0".
        val timer = (millisUntilFinish/1000).toInt()
        tvTimeoutTime.text = timer.toString()
    }
}

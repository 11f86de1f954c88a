/*
 * Shows a kiosk screen with a QR code for sharing the menu and a countdown of how long that code
 * stays valid. The init block inflates the layout and makes three areas close the host activity.
 * showMenuShare decodes the base64 PNG from the response into the image view through Glide. When a
 * positive validity in minutes is given, it starts a countdown that ends by showing a broken-image
 * icon and a refresh action. loadStyle must run before showError for the error colour to apply,
 * because styleManager stays null until then.
 */
package com.zenmetec.emenu.module.menubar.mvp

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenmetec.commons.util.setSingleClick
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.QrMenuShareReponse
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.formatTime
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.emenu.R
import com.zenmetec.emenu.module.menushare.MenuShareActivity

import java.util.concurrent.TimeUnit


import timber.log.Timber

@SuppressLint("ViewConstructor")
class KioskMenuShareView(val activity: MenuShareActivity) : FrameLayout(activity), MenuShareView {

    private var styleManager: StyleManager? = null
    /**
     * Set by setupTimer, so it refers only to the countdown started most recently.
     */
    private var timer: CountDownTimer? = null
    private var zenmeTecLanguage: ZenmeTecLanguage? = null

    /**
     * Each getter runs findViewById on every access instead of caching the view, so these only
     * resolve after init has inflated the layout.
     */
    private val imgClose get() = findViewById<ImageView>(R.id.imgClose)
    private val progress_circular get() = findViewById<ProgressBar>(R.id.progress_circular)
    private val qrcode_main_counter_time get() = findViewById<TextView>(R.id.qrcode_main_counter_time)
    private val qrcode_main_imageview get() = findViewById<ImageView>(R.id.qrcode_main_imageview)
    private val sessionTitle get() = findViewById<TextView>(R.id.sessionTitle)
    private val titleMenuShare get() = findViewById<TextView>(R.id.titleMenuShare)
    private val tsMessageMenuShare get() = findViewById<TextView>(R.id.tsMessageMenuShare)
    private val tvTitle get() = findViewById<TextView>(R.id.tvTitle)
    private val viewRight get() = findViewById<View>(R.id.viewRight)
    private val viewToolbar get() = findViewById<View>(R.id.viewToolbar)
    private val viewTop get() = findViewById<View>(R.id.viewTop)

    init {
        // Attaches the layout as children of this FrameLayout. It must come before the click
        // wiring below, or the view getters would find nothing.
        inflate(context, R.layout.activity_emenu_menu_share, this)
        viewRight.setSingleClick {
            activity.finish()
        }
        viewTop.setSingleClick {
            activity.finish()
        }
        imgClose.setSingleClick {
            activity.finish()
        }
    }

    private fun setupTimer(time: Long) {
        // Ticks every 500 ms so the shown time changes at least once per second; for example, 5
        // minutes is 300000 ms and gives about 600 ticks.
        timer = object : CountDownTimer(time, 500) {
            override fun onTick(millisUntilFinished: Long) {
                qrcode_main_counter_time.text = millisUntilFinished.formatTime()
            }

            // On expiry the code counts as invalid: the QR is replaced and the counter text
            // becomes a clickable refresh that asks the activity for a new code.
            override fun onFinish() {
                qrcode_main_imageview.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_broken_image))
                qrcode_main_counter_time.text = "Refresh QR"
                qrcode_main_counter_time.setOnClickListener {
                    activity.refreshQr()
                }
            }
        }
        timer?.start()
    }

    override fun loadStyle(styleManager: StyleManager) {
        this.styleManager = styleManager
        styleManager.setTheme(viewToolbar, "ts_app_primary_color")
        styleManager.setTheme(tvTitle, "ts_app_primary_font_face_bold", "ts_app_light_text_color", "ts_app_primary_font_size_md")
        styleManager.setTheme(titleMenuShare, "ts_app_primary_text_color", "ts_app_primary_font_size_xl", "ts_app_primary_font_face_bold")
        styleManager.setTheme(tsMessageMenuShare, "ts_app_primary_text_color", "ts_app_primary_font_size_md", "ts_app_primary_font_face_regular")
        styleManager.setTheme(sessionTitle, "ts_app_primary_text_color", "ts_app_primary_font_size_md", "ts_app_primary_font_face_regular")
        styleManager.setTheme(qrcode_main_counter_time, "ts_app_highlight_text_color", "ts_app_primary_font_size_sm", "ts_app_primary_font_face_regular")
    }

    override fun showError(message: String?) {
        // Recolours the message only when loadStyle has already stored a style manager.
        styleManager?.let{it.setTheme(tsMessageMenuShare, "ts_app_special_text_color", "ts_app_primary_font_size_md", "ts_app_primary_font_face_regular")}
        tsMessageMenuShare.text = message ?: "Error when load qr"
        qrcode_main_imageview.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_broken_image))
        // showLoading(false) makes the session title and counter visible, so they must be hidden
        // after it, not before.
        showLoading(false)
        sessionTitle.gone()
        qrcode_main_counter_time.gone()
    }

    /**
     * Switches between the spinner alone and the QR image, session title and counter, never
     * showing both groups.
     */
    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            progress_circular.visible()
            qrcode_main_imageview.gone()
            sessionTitle.gone()
            qrcode_main_counter_time.gone()
        } else {
            progress_circular.gone()
            qrcode_main_imageview.visible()
            sessionTitle.visible()
            qrcode_main_counter_time.visible()
        }
    }

    override fun showMenuShare(data: QrMenuShareReponse?, styleManager: StyleManager) {
        try{
            // Builds a data URI from the base64 payload so Glide can decode it as a bitmap.
            GlideApp.with(activity).asBitmap().load("data:image/png;base64,"+data?.smartwebQrCode).listener(object :
                RequestListener<Bitmap>{
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    Timber.e(e, "Error display qr code")
                    showError("Error when load qr")
                    // Returning true marks the failure as handled, so Glide does not apply its own
                    // error handling to the target.
                    return true
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Because this listener returns true, Glide does not set the bitmap on the
                    // target, so it is set here by hand.
                    qrcode_main_imageview.setImageBitmap(resource)
                    return true
                }
            }).into(qrcode_main_imageview)
        }catch (e : Exception){
            Timber.e(e, "Error when show QR Menu Share")
            showError("Error when load qr")
        }
        // valid time is given in minutes
        val validMinutes = data?.validTime?.toLong() ?: 0L
        // For example, a validTime of 5 becomes 300000 ms. Zero, a negative value or a missing
        // value hides the session title and counter instead of starting a timer.
        if(validMinutes > 0){
            setupTimer(TimeUnit.MILLISECONDS.convert(validMinutes, TimeUnit.MINUTES))
        }else{
            sessionTitle.gone()
            qrcode_main_counter_time.gone()
        }
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        // Only stores the language; no text in this view is translated here.
        this.zenmeTecLanguage = zenmeTecLanguage
    }
}

/*
 * Builds the QR scanner screen by inflating a layout into this FrameLayout, with taps on the root
 * or the back button closing the hosting activity. The presenter calls translateUI to label the
 * back button and loadStyle to theme it and load the guide image, and it calls showData to show a
 * barcode as a long toast. loadImageCover resolves its file through the style manager that
 * loadStyle stores, so it needs loadStyle to have run first.
 */
package com.zenmetec.kiosk.module.qrscanner.mvp

import android.annotation.SuppressLint
import android.widget.FrameLayout
import android.widget.Toast
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.DynamicUIEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.qrscanner.QRScannerActivity
import timber.log.Timber
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Each of these calls findViewById on every access, so it only finds views once init has inflated
 * the layout into this view.
 */
private val View.linQrScannerRoot get() = findViewById<View>(R.id.linQrScannerRoot)
private val View.tsKioskButtonBack get() = findViewById<TextView>(R.id.tsKioskButtonBack)
private val View.tsKioskImageGuideScan get() = findViewById<ImageView>(R.id.tsKioskImageGuideScan)

@SuppressLint("ViewConstructor")
class QrScannerView(private val mActivity:QRScannerActivity):FrameLayout(mActivity), BaseView {


    private var styleManager: StyleManager? = null
    private var zenmeTecLanguage: ZenmeTecLanguage? = null

    init {
        inflate(mActivity, R.layout.activity_redcat_qr_scanner,this)

        // A tap anywhere on the root closes the screen, not only a tap on the back button.
        linQrScannerRoot.setOnClickListener {
            mActivity.finish()
        }

        tsKioskButtonBack.setOnClickListener {
            mActivity.finish()
        }
    }

    // styleManager is null until loadStyle runs, and a null imageName passes null to Glide.
    fun loadImageCover(image: DynamicUIEntity) {
        Timber.i("gambar = ${image.imageName?.toZenmeTecUriFile(mActivity,styleManager)}")
        GlideApp.with(context)
            .load(image.imageName?.toZenmeTecUriFile(mActivity,styleManager))
            .dontAnimate()
            .dontTransform()
            .into(tsKioskImageGuideScan)
    }

    override fun loadStyle(styleManager: StyleManager) {

        this.styleManager = styleManager

        styleManager.setTheme(
            tsKioskButtonBack,
            "ts_app_low_priority_button_bg_color",
            "ts_app_secondary_font_face_bold",
            "ts_app_low_priority_button_font_color",
            "ts_app_secondary_font_size_xxl"
        )

        // Unlike loadImageCover, this resolves the file without the style manager; Glide shows
        // img_buzzer if the load fails.
        val image = styleManager.dynamicUI.getImage("kiosk_android_portrait_redcat_scan").imageName?.toZenmeTecUriFile(mActivity)
        GlideApp.with(this).load(image).error(R.drawable.img_buzzer).into(tsKioskImageGuideScan)
    }

    fun showData(barcode: String) {
        Toast.makeText(mActivity, barcode, Toast.LENGTH_LONG).show()
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        this.zenmeTecLanguage = zenmeTecLanguage

        tsKioskButtonBack.text = zenmeTecLanguage.getTranslation("txtBackToBill", "Back to Bill")
    }

}

/*
 * Store-closed screen: a FrameLayout that inflates its layout into itself, with an image that
 * opens the PIN entry screen on a triple or quadruple tap. loadStyle replaces that image with the
 * styled screen-saver lock picture through Glide; translateUI does nothing, so no text here is
 * updated on language change.
 */
package com.zenmetec.kiosk.module.storeclose.mvp

import android.annotation.SuppressLint
import android.widget.FrameLayout
import android.widget.ImageView
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.pin.InputPinActivity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.util.listener.TapListener
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.storeclose.StoreCloseActivity

@SuppressLint("ViewConstructor")
class StoreCloseView(val activity: StoreCloseActivity) : FrameLayout(activity), BaseView {


    init {
        inflate(context, R.layout.activity_store_closed, this)

        // TapListener is attached as the touch listener and calls back by tap count; the triple
        // and quadruple taps both start InputPinActivity with 4, while a double tap is ignored.
        findViewById<ImageView>(com.zenmetec.emenu.R.id.imgStoreClosed).setOnTouchListener(
            TapListener(
                object : TapListener.Listener {
                    override fun onQuartetTap() {

                        InputPinActivity.start(
                            context, 4
                        )
                    }
                    override fun onDoubleTap() = Unit
                    override fun onTripleTap() {

                        InputPinActivity.start(
                            context, 4
                        )
                    }
                }
            )
        )
    }

    override fun loadStyle(styleManager: StyleManager) {
        // If the dynamic image has no name, the ?. call leaves bg null and that null is what
        // reaches Glide.
        val bg = styleManager.dynamicUI.getImage("kiosk_android_screen_saver_lock").imageName?.toZenmeTecUriFile(
            activity
        )

        GlideApp.with(this)
            .load(bg).into(findViewById<ImageView>(com.zenmetec.emenu.R.id.imgStoreClosed))
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) = Unit
}

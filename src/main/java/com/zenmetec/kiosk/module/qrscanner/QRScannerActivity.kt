/*
 * Reads a code typed in as key events and returns it to the calling activity. Each key-down
 * character is buffered until Enter arrives. The buffered text is then stripped to letters, digits
 * and spaces, set as the result, and the screen finishes. Dagger injection in beforeViewCreated
 * must run before setView, which returns the injected view.
 */
package com.zenmetec.kiosk.module.qrscanner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.kiosk.module.qrscanner.dagger.DaggerQrScannerComponent
import com.zenmetec.kiosk.module.qrscanner.dagger.QrScannerModule
import com.zenmetec.kiosk.module.qrscanner.mvp.QrScannerPresenter
import com.zenmetec.kiosk.module.qrscanner.mvp.QrScannerView
import javax.inject.Inject

class QRScannerActivity : BaseActivity<QrScannerPresenter>() {

    companion object {
        fun startForResult(activity: Activity) {
            val intent = Intent(activity, QRScannerActivity::class.java)
            // The caller gets the code in onActivityResult under this request code, with the text
            // in the RESULT_SCANNER extra.
            activity.startActivityForResult(intent, REQUEST_CODE_QRSCANNER)
        }

        const val REQUEST_CODE_QRSCANNER = 106
        const val RESULT_SCANNER = "data"
    }

    @Inject
    lateinit var view: QrScannerView
    /**
     * Holds the characters typed since the last Enter and is emptied after every Enter.
     */
    private val barcode = java.lang.StringBuffer()


    override fun beforeViewCreated() {
        DaggerQrScannerComponent.builder()
            .appComponent(ZenmeTecApplication.get(this).appComponent)
            .qrScannerModule(QrScannerModule(this))
            .build()
            .inject(this)
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {

    }

    override fun setView(): View {
        return view
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            // Keys without a character map to a zero char and are appended as well. Enter adds a
            // newline. The filter below removes both, so scanning AB-12 then Enter buffers
            // "AB-12\n" and returns "AB12".
            val character = event.unicodeChar.toChar()
            barcode.append(character)
        }
        if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            if (barcode.isNotEmpty()) {
                val intent = Intent()
                intent.putExtra(RESULT_SCANNER, barcode.toString().replace(Regex("[^A-Za-z0-9 ]"), ""))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // Resets the buffer for the next code, even after finish has been requested.
            barcode.delete(0, barcode.length)
        }
        // Reports every key event as unhandled without calling the superclass dispatch.
        return false
    }
}

/*
 * Callers start it through the companion: startActivity for pairing or the log, and startForResult
 * for a purchase with an amount. onCreate reads the mode extra to decide whether cancelling is
 * offered. It also sets up the WebView so the page can run JavaScript and call TyroBridge. In
 * purchase mode, cancel, back and the page's completion all leave through finishWith, so each
 * returns RESULT_OK with a TyroEntity and the caller tells them apart by its result field.
 */
package com.zenmetec.core.tyro

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.zenmetec.commons.data.model.entity.tyro.TyroEntity
import com.zenmetec.emenu.R
import com.zenmetec.emenu.databinding.ActivityWebviewBinding

/**
 * Hosts Tyro's web client: terminal pairing (mode 1), the terminal log (mode 2) or a purchase.
 * The page reports back through the "Android" JavaScript bridge; a finished purchase comes back to
 * the caller as the "tyroEntity" extra, a cancelled one as result "NOT STARTED".
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebviewBinding

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvSignatureRequired.setText(R.string.tyro_signature_required)
        // A missing mode extra counts as a purchase, since MODE_PURCHASE is 0 and is also the
        // default; any other mode hides the cancel button.
        binding.tvCancelTransaction.visibility =
            if (intent.getIntExtra(KEY_MODE, MODE_PURCHASE) == MODE_PURCHASE) View.VISIBLE else View.GONE
        // Cancelling sends RESULT_OK with a NOT STARTED entity rather than RESULT_CANCELED.
        binding.tvCancelTransaction.setOnClickListener { finishWith(notStarted()) }

        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain WebViewClient keeps links loading inside this WebView instead of opening a
            // browser.
            webViewClient = WebViewClient()
            // Only the @JavascriptInterface methods of TyroBridge are visible to the page, as
            // window.Android.
            addJavascriptInterface(TyroBridge(), "Android")
        }
    }

    /**
     * The requested amount fills both baseAmount and transactionAmount; orEmpty gives an empty
     * string when no amount extra was passed.
     */
    private fun notStarted() = TyroEntity(
        result = "NOT STARTED", transactionId = "", cardType = "", transactionReference = "",
        authorizationCode = "", issuerActionCode = "", elidedPan = "", rrn = "",
        baseAmount = intent.getStringExtra(KEY_AMOUNT).orEmpty(),
        transactionAmount = intent.getStringExtra(KEY_AMOUNT).orEmpty(),
        customerReceipt = "", surcharge = "", errorSignatureRequired = false
    )

    private fun finishWith(tyroEntity: TyroEntity) {
        setResult(Activity.RESULT_OK, Intent().putExtra("tyroEntity", tyroEntity))
        finish()
    }

    override fun onBackPressed() {
        // Outside purchase mode, back behaves normally and sets no result.
        if (intent.getIntExtra(KEY_MODE, MODE_PURCHASE) == MODE_PURCHASE) finishWith(notStarted())
        else super.onBackPressed()
    }

    /**
     * Called by the Tyro page.
     */
    private inner class TyroBridge {
        /**
         * Bridge calls arrive on a WebView background thread, so each method moves to the UI
         * thread before touching views or finishing.
         */
        @JavascriptInterface
        fun onSignatureRequired(required: Boolean) = runOnUiThread {
            val visibility = if (required) View.VISIBLE else View.GONE
            binding.linSignatureRequired.visibility = visibility
            binding.blurViewBackground.visibility = visibility
        }

        @JavascriptInterface
        fun onTransactionComplete(response: String) = runOnUiThread {
            finishWith(Gson().fromJson(response, TyroEntity::class.java))
        }
    }

    companion object {
        private const val KEY_MODE = "mode"
        private const val KEY_ENVIRONMENT = "environment"
        private const val KEY_AMOUNT = "amount"
        private const val MODE_PURCHASE = 0
        /**
         * A caller's onActivityResult matches this code, 808, to pick out the purchase result.
         */
        private const val REQUEST_CODE_TYRO = 808

        /**
         * mode 1 pairs the terminal, mode 2 shows its log.
         */
        fun startActivity(context: Context, mode: Int, environment: Int) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra(KEY_MODE, mode)
                    .putExtra(KEY_ENVIRONMENT, environment)
            )
        }

        /**
         * A purchase of totalAmount; the result comes back under request code 808.
         */
        fun startForResult(activity: Activity, environment: Int, totalAmount: String) {
            activity.startActivityForResult(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra(KEY_MODE, MODE_PURCHASE)
                    .putExtra(KEY_ENVIRONMENT, environment)
                    .putExtra(KEY_AMOUNT, totalAmount),
                REQUEST_CODE_TYRO
            )
        }
    }
}

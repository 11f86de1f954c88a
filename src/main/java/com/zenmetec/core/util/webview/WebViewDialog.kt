/*
 * Shows a WebView that loads url with JavaScript on, above a full-width close button, in a
 * vertical layout built in code when the dialog is created. The WebView takes all the height the
 * button leaves, and the window is stretched to full screen. The button first gets the
 * bg_btn_square background and then StyleManager theming when a manager is given.
 */
package com.zenmetec.core.util.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import com.zenmetec.core.style.StyleManager

/**
 * Shows a web page (such as the privacy policy) full size over the screen, with a button that
 * closes it. Links open inside the dialog.
 */
class WebViewDialog(
    activity: Activity,
    private val url: String,
    private val styleManager: StyleManager?
) : Dialog(activity) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient makes the WebView handle navigations itself rather than
            // passing them to another app.
            webViewClient = WebViewClient()
            loadUrl(url)
        }
        val closeButton = Button(context).apply {
            text = context.getString(android.R.string.ok)
            // This is set before the setTheme call below, so anything that call sets on the button
            // is applied after it.
            setBackgroundResource(com.zenmetec.emenu.R.drawable.bg_btn_square)
            setOnClickListener { dismiss() }
        }
        styleManager?.setTheme(
            closeButton,
            "ts_app_primary_button_color_selected_bg_color",
            "ts_app_secondary_font_face_bold",
            "ts_app_primary_button_color_selected_font_color",
            "ts_app_secondary_font_size_md"
        )
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // A height of 0 with weight 1 gives the WebView the rest of the height and keeps the
            // button at its natural height at the bottom.
            addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(closeButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
        // Sizes the dialog window, not just the layout, to the whole screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

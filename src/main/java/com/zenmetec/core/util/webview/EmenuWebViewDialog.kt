/*
 * Builds the whole layout in code when the dialog is created: a title, a WebView that loads url
 * with JavaScript on, and a close button, stacked vertically. The WebView takes all the height the
 * title and the button leave, and the window is stretched to full screen. When a StyleManager is
 * given, it styles the title and the button from its theme keys. Without one, both keep the
 * platform defaults.
 */
package com.zenmetec.core.util.webview

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zenmetec.core.style.StyleManager

/**
 * The e-menu's web pages (feedback, membership) in a dialog with a title and a close button.
 */
class EmenuWebViewDialog(
    context: Context,
    private val title: String,
    private val url: String,
    private val styleManager: StyleManager?
) : Dialog(context) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleView = TextView(context).apply { text = title }
        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link clicks inside this WebView instead of handing them
            // to a browser.
            webViewClient = WebViewClient()
            loadUrl(url)
        }
        val closeButton = Button(context).apply {
            // The button shows the platform's OK text, but all it does is dismiss the dialog.
            text = context.getString(android.R.string.ok)
            setOnClickListener { dismiss() }
        }
        styleManager?.run {
            // The title gets three keys and the button below gets four, each through its own
            // setTheme overload.
            setTheme(titleView, "ts_app_primary_font_face_bold", "ts_app_primary_font_size_lg", "ts_app_primary_text_color")
            setTheme(
                closeButton,
                "ts_app_primary_button_color_selected_bg_color",
                "ts_app_secondary_font_face_bold",
                "ts_app_primary_button_color_selected_font_color",
                "ts_app_secondary_font_size_md"
            )
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // A height of 0 with weight 1 gives the WebView whatever height is left over.
            addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(closeButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
        // Stretches the dialog window itself to the full screen, not just the layout inside it.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

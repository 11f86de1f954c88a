/*
 * Holds a single composable lambda that shows one fixed web page in an embedded web view, inset by
 * 10dp on every side.
 */
package com.zenmetec.intro.presentation.login.component.privacyandpolicy

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState

/**
 * rememberWebViewState is remembered across recompositions, so the web view state for this URL is
 * not rebuilt each time the lambda recomposes.
 */
internal object ComposableSingletonsPrivacyAndPolicyViewKt {
  // Web view showing the privacy policy page
  internal val lambda_1: @Composable () -> Unit = {
    WebView(
      state = rememberWebViewState("https://policy.app.example/Privacy_policy.html"),
      modifier = Modifier.padding(10.dp)
    )
  }
}

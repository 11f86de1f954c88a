package com.zenmetec.home.presentation.view

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zenmetec.home.presentation.HomeViewModel

/**
 * The lambda is rebuilt only when model or context changes, keeping the reference stable
 * otherwise.
 */
@Composable
private fun goToLoginAction(
    model: HomeViewModel,
    context: Context
): () -> Unit {
    return remember(model, context) {
        { model.goToLogin(context) }
    }
}

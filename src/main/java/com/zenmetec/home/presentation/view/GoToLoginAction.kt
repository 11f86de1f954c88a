/*
 * Wraps the home model's login navigation as a callback. It is offered either as a class or as a
 * lambda remembered per model and context pair.
 */
package com.zenmetec.home.presentation.view

import android.content.Context
import com.zenmetec.home.presentation.HomeViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class GoToLoginAction(
    private val model: HomeViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        model.goToLogin(context)
    }
}

@Composable
private fun goToLoginAction(
    model: HomeViewModel,
    context: Context
): () -> Unit {
    return remember(model, context) {
        { model.goToLogin(context) }
    }
}

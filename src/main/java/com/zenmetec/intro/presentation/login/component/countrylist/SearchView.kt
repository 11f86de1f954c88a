package com.zenmetec.intro.presentation.login.component.countrylist

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.zenmetec.theme.ZenmetecTheme

/**
 * Exposed as a getter returning a fresh composable lambda, so each read builds a new slot for a
 * search field title.
 */
val searchTitle: @Composable () -> Unit
    @Composable
    get() = {
        Text(
            text = "Search",
            color = ZenmetecTheme.semanticScheme.textBody,
            style = ZenmetecTheme.typography.title.regular
        )
    }

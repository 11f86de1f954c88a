/*
 * Provides a single-line text field that holds its own query text and reports each edit upward,
 * with searchTitle supplying the label.
 */
package com.zenmetec.intro.presentation.login.component.countrylist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenmetec.theme.ZenmetecTheme

/**
 * Search field over the country list; every change of the text is handed to onSearch.
 */
@Composable
fun SearchView(modifier: Modifier, onSearch: (String) -> Unit) {
    // The text lives in remember, so it survives recomposition but starts empty again if the field
    // leaves the composition, and no caller can set it.
    var query by remember { mutableStateOf("") }
    TextField(
        value = query,
        onValueChange = {
            query = it
            onSearch(it)
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        textStyle = ZenmetecTheme.typography.title.regular,
        label = searchTitle,
        singleLine = true,
    )
}

/**
 * The getter builds a new label lambda each time it is read.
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

/*
 * Renders a placeholder for a search with no results: an illustration above a semibold title and a
 * regular body message, stacked and horizontally centered in a padded column with centered text.
 * Colors and text styles come from ZenmetecTheme's semantic scheme and typography.
 */
package com.zenmetec.search.view.emptysearch

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zenmetec.search.presentation.R
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun EmptySearchView(
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, so the 24dp padding on every side sits inside any
    // size or background the caller sets; the Center arrangement only has an effect when the
    // column gets more height than its content.
    Column(
        modifier = modifier
            .padding(PaddingValues(24.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_search_not_found),
            contentDescription = ""
        )
        // The gaps are 24dp between the image and the title and 4dp between the title and the
        // message.
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = "No item found",
            color = ZenmetecTheme.semanticScheme.textTitle,
            style = ZenmetecTheme.typography.title.semibold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "Looks like our search couldn't find your craving, but fear not, a feast of other flavors awaits!",
            color = ZenmetecTheme.semanticScheme.textBody,
            style = ZenmetecTheme.typography.body.regular,
            textAlign = TextAlign.Center
        )
    }
}

/*
 * Renders one left-aligned, vertically centred row that summarises a customisation's selection
 * rules. Three independent checks on minSelection and maxSelection decide which labels appear. The
 * first two labels are each followed by a small circular dot. The row holds no state and redraws
 * from the Customisation it is given.
 */
package com.zenmetec.detail.presentation.view.customization.option

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenmetec.commonui.compose.theme.neutral500
import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.detail.domain.util.countTotalQty
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun RequirementInfoHeaderView(
    modifier: Modifier = Modifier,
    customisation: Customisation
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Any positive minimum marks the group as required. For example, minSelection 1 shows only
        // "Required" and a dot.
        if (customisation.minSelection > 0) {
            Text(
                text = "Required",
                modifier = Modifier,
                color = ZenmetecTheme.semanticScheme.textAlert,
                style = ZenmetecTheme.typography.body.bold
            )
            // A 4dp circle with 12dp padding on each side takes up 28dp of width between labels.
            Box(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .width(4.dp)
                    .height(4.dp)
                    .background(ZenmetecTheme.semanticScheme.dot, shape = CircleShape)
            )
        }

        // This check is separate from the one above, so minSelection 3 shows "Required", a dot,
        // "Minimum 3", then a second, neutral-coloured dot.
        if (customisation.minSelection > 1) {
            Text(
                text = "Minimum ${customisation.minSelection}",
                modifier = Modifier,
                color = ZenmetecTheme.colorScheme.brandSecondary,
                style = ZenmetecTheme.typography.body.bold
            )
            Box(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .width(4.dp)
                    .height(4.dp)
                    .background(neutral500, shape = CircleShape)
            )
        }

        // A maxSelection of 99 or more hides the counter. With maxSelection 5, the row shows the
        // countTotalQty result over 5, such as "2/5".
        if (customisation.maxSelection < 99) {
            Text(
                text = "${
                    customisation.customisationOptionList.countTotalQty()
                }/${customisation.maxSelection}",
                modifier = Modifier,
                color = ZenmetecTheme.semanticScheme.textBody,
                style = ZenmetecTheme.typography.title.semibold,
            )
        }
    }
}

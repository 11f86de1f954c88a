/*
 * Draws one row of a country picker: the flag, the country name, and at the end either a check
 * mark or the country's code. The row counts as selected when its isoCode matches the preselected
 * country's, and that single flag decides both the background color and the trailing element. A
 * tap anywhere on the row passes the row's own country to onSelectedItem. The row keeps no state
 * of its own, so the caller must pass a new preselected value for the highlight to move. The two
 * previews show the unselected and selected looks.
 */
package com.zenmetec.intro.presentation.login.component.countrylist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenmetec.intro.domain.model.Country
import com.zenmetec.intro.presentation.login.util.CountryFlags
import com.zenmetec.intro.presentation.vector.checkMarkBlue
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun ItemListCountry(
    modifier: Modifier,
    item: Country,
    preselected: Country,
    onSelectedItem: (Country) -> Unit,
) {
    // Only isoCode is compared, and case is ignored, so "sg" and "SG" match even if name or
    // countryCode differ between the two objects.
    val isSelected = preselected.isoCode.equals(item.isoCode, ignoreCase = true)
    val background = if (isSelected) {
        ZenmetecTheme.colorScheme.neutral0
    } else {
        ZenmetecTheme.semanticScheme.backgroundSecondary
    }

    // clickable comes before background and padding in the chain, so the tap area covers the whole
    // padded row, not just its content.
    Row(
        modifier = modifier
            .clickable { onSelectedItem(item) }
            .background(background)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(CountryFlags.getFlagByCode(item.isoCode)),
            contentDescription = item.name,
            modifier = Modifier
                .size(width = 28.dp, height = 20.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(0.5.dp, Color(0xFFE4E4EB), RoundedCornerShape(4.dp)),
            contentScale = ContentScale.FillBounds,
        )
        // weight(1f) gives the name all the width left between the flag and the trailing element,
        // which keeps the trailing element at the row's end.
        Text(
            text = item.name,
            modifier = Modifier.padding(start = 12.dp).weight(1f),
            color = ZenmetecTheme.semanticScheme.textBody,
            style = ZenmetecTheme.typography.title.medium,
        )
        // The check mark takes the place of the code text, so a selected row never shows its
        // countryCode.
        if (isSelected) {
            Icon(
                imageVector = checkMarkBlue,
                contentDescription = "Selected",
                tint = ZenmetecTheme.colorScheme.brandPrimary,
            )
        } else {
            Text(
                text = item.countryCode,
                color = ZenmetecTheme.colorScheme.neutral500,
                style = ZenmetecTheme.typography.caption.regular,
            )
        }
    }
}

private val countryPreview = Country(
    isoCode = "SG",
    countryCode = "SG",
    name = "Singapore",
)

private val countryPreview2 = Country(
    isoCode = "ID",
    countryCode = "ID",
    name = "Indonesia",
)

@Preview
@Composable
private fun Preview() {
    // Passing "ID" as item with "SG" preselected makes isSelected false, so this preview shows the
    // secondary background with "ID" at the end.
    ItemListCountry(
        modifier = Modifier,
        item = countryPreview2,
        preselected = countryPreview,
        {},
    )
}

@Preview
@Composable
private fun PreviewSelected() {
    // The same country is both item and preselected, so this preview shows the neutral0 background
    // and the check mark.
    ItemListCountry(
        modifier = Modifier,
        item = countryPreview,
        preselected = countryPreview,
        {},
    )
}

/*
 * Draws a phone-number row that only displays values: a tappable country selector, a vertical
 * divider, and either a placeholder or the number. InputNumberField builds the outer bordered box,
 * and SelectedCountryView renders the flag, the code and an arrow inside a TextButton whose click
 * goes straight to onDropDownClicked. Nothing here holds state: the caller passes the chosen
 * Country, the number text and whether the dropdown is open, and must change these itself after a
 * click. Two previews show the empty, closed case and the filled, open case.
 */
package com.zenmetec.intro.presentation.login.component.inputnumber

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenmetec.commonui.compose.theme.dividerColor
import com.zenmetec.commonui.compose.theme.neutral700
import com.zenmetec.intro.domain.model.Country
import com.zenmetec.intro.presentation.login.util.CountryFlags
import com.zenmetec.intro.presentation.vector.arrowDown
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun InputNumberField(
    modifier: Modifier,
    selected: Country,
    number: String,
    isDropDownSelected: Boolean,
    onDropDownClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The border highlights the field only while the dropdown is open. It is derived from the
        // parameter on every recomposition, so it follows the caller's flag with no stored state.
        val borderColor = if (isDropDownSelected) {
            ZenmetecTheme.colorScheme.brandPrimary
        } else {
            ZenmetecTheme.semanticScheme.divider
        }
        // The caller's modifier is applied to the Column only; the Row, the Divider and the
        // country code Text start from a fresh Modifier so caller settings do not repeat.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .border(
                    width = 2.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(16.dp),
                )
                .background(ZenmetecTheme.semanticScheme.backgroundSecondary)
                .padding(
                    start = 24.dp,
                    top = 10.dp,
                    end = 24.dp,
                    bottom = 10.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SelectedCountryView(onDropDownClicked, selected, Modifier)
            // fillMaxHeight works because the Row is sized with IntrinsicSize.Min, so the divider
            // stretches to the tallest child. Padding comes before width, so the divider takes 16
            // + 2 + 16 = 34dp across, with a 2dp visible line.
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(
                        horizontal = 16.dp,
                    )
                    .width(2.dp),
                color = dividerColor,
                thickness = 2.dp,
                startIndent = 0.dp,
            )
            // Only an exactly empty string shows the neutral500 placeholder. Any other text, even
            // whitespace, is shown as given.
            if (number.isEmpty()) {
                Text(
                    text = "Enter your number",
                    color = ZenmetecTheme.colorScheme.neutral500,
                    style = ZenmetecTheme.typography.title.regular,
                )
            } else {
                Text(
                    text = number,
                    color = ZenmetecTheme.semanticScheme.textTitle,
                    style = ZenmetecTheme.typography.title.regular,
                )
            }
        }
    }
}

/**
 * Preview with an empty number and a closed dropdown, which gives the placeholder text and the
 * divider-coloured border.
 */
@Composable
@Preview
private fun Preview() {
    InputNumberField(
        modifier = Modifier,
        selected = Country("SG", "SG", "Singapore"),
        number = "",
        isDropDownSelected = false,
        onDropDownClicked = {},
    )
}

/**
 * Preview with "878" and an open dropdown, which gives the number in textTitle colour and the
 * brandPrimary border.
 */
@Composable
@Preview
private fun PreviewDropDownSelected() {
    InputNumberField(
        modifier = Modifier,
        selected = Country("SG", "SG", "Singapore"),
        number = "878",
        isDropDownSelected = true,
        onDropDownClicked = {},
    )
}

/**
 * The modifier parameter reaches only the country code Text, not the button or the flag.
 */
@Composable
private fun SelectedCountryView(
    onDropDownClicked: () -> Unit,
    country: Country,
    modifier: Modifier,
) {
    // The whole flag, code and arrow group is one click target that calls onDropDownClicked
    // unchanged.
    TextButton(
        onClick = onDropDownClicked,
        interactionSource = NoRippleInteractionSource(),
    ) {
        // The flag drawable is looked up by isoCode through CountryFlags. FillBounds stretches it
        // to exactly 28x20dp whatever its aspect ratio. Clipping before the border rounds the
        // image and its outline to the same 4dp corners.
        Image(
            painter = painterResource(CountryFlags.getFlagByCode(country.isoCode)),
            contentDescription = "Selected country flag",
            modifier = Modifier
                .padding(end = 8.dp)
                .size(28.dp, 20.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(
                    0.5.dp,
                    Color(0xFFE4E4EB),
                    RoundedCornerShape(4.dp),
                ),
            contentScale = ContentScale.FillBounds,
        )
        // Shows countryCode, while the flag uses isoCode, so the two fields of Country may differ.
        Text(
            text = country.countryCode,
            modifier = modifier.padding(horizontal = 10.dp),
            color = ZenmetecTheme.semanticScheme.textBody,
            style = ZenmetecTheme.typography.title.regular,
        )
        Icon(imageVector = arrowDown, contentDescription = "ArrowDown", tint = neutral700)
    }
}

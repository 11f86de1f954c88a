/*
 * Draws a stepper row with a decrement button, the current count and an increment button, in
 * either a large or a medium layout. IncrementerView holds no state of its own. The caller passes
 * count, and each tap works out the next value with onIncrementHandle or onDecrementHandle and
 * hands it to onChange. The shown number changes only after the caller passes that result back in
 * as count on a later composition. Both layouts read their colors and typography from
 * ZenmetecTheme, and the previews wrap them in ZenmeTecTheme.
 */
package com.zenmetec.commonui.compose.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenmetec.commonui.R
import com.zenmetec.commonui.compose.theme.ZenmeTecTheme
import com.zenmetec.theme.ZenmetecTheme

/**
 * Picks a layout from size. onChange fires on every tap, even when the value is already at a
 * bound: with count 99 and max 99, a tap on the increment button still calls onChange(99). Any
 * size other than LARGE or MEDIUM draws nothing.
 */
@Composable
fun IncrementerView(
    modifier: Modifier = Modifier,
    size: IncrementerSize = IncrementerSize.LARGE,
    count: Int = 1,
    max: Int = 99,
    onChange: (Int) -> Unit = {}
) {
    when (size) {
        IncrementerSize.LARGE -> {
            IncrementerLarge(
                modifier = modifier,
                onIncrement = { onChange(onIncrementHandle(count, max)) },
                onDecrement = { onChange(onDecrementHandle(count)) },
                count = count
            )
        }
        IncrementerSize.MEDIUM -> {
            IncrementerMedium(
                modifier = modifier,
                onIncrement = { onChange(onIncrementHandle(count, max)) },
                onDecrement = { onChange(onDecrementHandle(count)) },
                count = count
            )
        }
        else -> {}
    }
}

/**
 * Lowers the count by one but not below zero, so 1 gives 0 and 0 stays 0.
 */
private fun onDecrementHandle(count: Int): Int {
    var returningCount = count
    if (returningCount >= 1) {
        returningCount--
    }
    return returningCount
}

/**
 * Raises the count by one unless it already equals maxCount: with a max of 99, 98 gives 99 and 99
 * stays 99.
 */
private fun onIncrementHandle(count: Int, maxCount: Int): Int {
    var returningCount = count
    if (returningCount != maxCount) {
        returningCount++
    }
    return returningCount
}

/**
 * Large layout. The caller's modifier goes only on the Row, the buttons keep their default size
 * and padding, and the two callbacks are wired straight to onClick.
 */
@Composable
internal fun IncrementerLarge(
    modifier: Modifier = Modifier,
    onIncrement: () -> Unit = {},
    onDecrement: () -> Unit = {},
    count: Int = 0
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        OutlinedButton(
            onClick = onDecrement,
            shape = RoundedCornerShape(50),
            border = BorderStroke(
                width = 1.dp,
                color = ZenmetecTheme.semanticScheme.buttonLowPriorityOutline
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor =
                ZenmetecTheme.semanticScheme.buttonLowPriorityBackgroundDefault
            )
        ) {
            // The decrement icon reuses the add drawable turned 45 degrees, so it shows as a cross
            // rather than a minus. Like the increment icon, it is dimmed to 55 percent alpha.
            Image(
                painter = painterResource(id = R.drawable.ic_round_add_24),
                contentDescription = null,
                alpha = .55f,
                modifier = Modifier.rotate(45f)
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = count.toString(),
            color = ZenmetecTheme.semanticScheme.textTitle,
            style = ZenmetecTheme.typography.h5.bold
        )
        Spacer(modifier = Modifier.width(16.dp))
        // The increment button is filled with the primary color, while the decrement button is
        // outlined, so the two actions look different.
        Button(
            onClick = onIncrement,
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDefault,
                contentColor = ZenmetecTheme.semanticScheme.buttonPrimaryIconDefault
            ),
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_round_add_24),
                contentDescription = null,
                alpha = .55f
            )
        }
    }
}

@Composable
internal fun IncrementerMedium(
    modifier: Modifier = Modifier,
    onIncrement: () -> Unit = {},
    onDecrement: () -> Unit = {},
    count: Int = 0
) {
    Row(modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly) {
        // Compact layout: each button is forced to 24 by 16 dp with zero content padding, so the
        // button's default padding does not crowd out the icon.
        OutlinedButton(
            onClick = onDecrement,
            shape = RoundedCornerShape(50),
            modifier = Modifier
                .width(24.dp)
                .height(16.dp),
            border = BorderStroke(
                width = 1.dp,
                color = ZenmetecTheme.semanticScheme.buttonSecondaryOutline
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDefault,
            ),
            contentPadding = PaddingValues(0.dp),
        ) {
            // Unlike the large layout, decrement here uses a separate remove drawable, with no
            // rotation and no alpha.
            Image(
                painter = painterResource(id = R.drawable.ic_round_remove_24),
                contentDescription = null,
            )
        }

        Spacer(modifier = Modifier.width(8.dp))
        // textAlign centers the digits within the Text's own width, and that width grows with the
        // number of digits.
        Text(
            text = count.toString(),
            color = ZenmetecTheme.semanticScheme.buttonPrimaryTextDefault,
            style = ZenmetecTheme.typography.body.regular,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.width(8.dp))
        Button(
            onClick = onIncrement,
            shape = RoundedCornerShape(50),
            modifier = Modifier
                .width(24.dp)
                .height(16.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ZenmetecTheme.semanticScheme.buttonSecondaryBackgroundDefault
            ),
            contentPadding = PaddingValues(0.dp),
        ) {
            Image(painter = painterResource(id = R.drawable.ic_round_add_24),
                contentDescription = null)
        }
    }
}

/**
 * Uses every default: large size, count 1, max 99 and a no-op onChange, so taps in the preview do
 * not change the number.
 */
@Preview(showBackground = true)
@Composable
fun PreviewIncrementerViewLarge() {
    ZenmeTecTheme {
        IncrementerView()
    }
}


/**
 * Shows the medium layout on a set preview background. The count stays at 1 because onChange is
 * the default no-op.
 */
@Preview(showBackground = true, backgroundColor = 0xFFDD792C)
@Composable
fun PreviewIncrementerViewMedium() {
    ZenmeTecTheme {
        IncrementerView(
            size = IncrementerSize.MEDIUM
        )
    }
}

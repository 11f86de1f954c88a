/*
 * Renders one entry of a customization progress list as a tappable row with a radio-style icon, a
 * label and, for required entries, a red asterisk. The public composable hands its row to a
 * private background composable. That background picks the fill color from the fulfilled state and
 * draws an end-edge bar only while the entry is active. The icon, text color and font weight also
 * follow the fulfilled flag, so the whole look comes from the two booleans the caller passes in.
 */
package com.zenmetec.detail.presentation.view.customization.progress

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenmetec.commonui.compose.assets.radio.radioSelectedWithCheck
import com.zenmetec.commonui.compose.assets.radio.radioUnselected
import com.zenmetec.commonui.compose.theme.error400
import com.zenmetec.theme.ZenmetecTheme

@Composable
private fun CustomisationProgressBackground(
    modifier: Modifier = Modifier,
    isActive: Boolean = false,
    isFulfilled: Boolean = false,
    content: @Composable BoxScope.() -> Unit = {}
) {
    // Only isFulfilled picks the fill; the active state shows only through the indicator bar
    // below.
    val backgroundColor = when {
        isFulfilled -> ZenmetecTheme.semanticScheme.customizationTabBackgroundFulfilled
        else -> ZenmetecTheme.semanticScheme.customizationTabBackgroundDefault
    }
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
    ) {
        // The two references let the bar and the content be placed on their own inside the same
        // bounds.
        val (contentRef, indicatorRef) = createRefs()

        // Vertical bar on the end edge marking the active tab
        Box(
            modifier = Modifier
                .width(6.dp)
                .constrainAs(indicatorRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    // With top and bottom linked to the parent, this stretches the 6dp bar to the
                    // full height of the row, whatever the content's height.
                    height = Dimension.fillToConstraints
                }
                .background(if (isActive) ZenmetecTheme.semanticScheme.customizationTabIndicator else Color.Transparent)
        )
        // The content box is declared after the bar and linked to all four parent edges, so it
        // spans the full width and draws over the bar where they overlap.
        Box(
            content = content,
            modifier = modifier.constrainAs(contentRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )

    }
}


@Composable
fun CustomizationProgressItemView(
    modifier: Modifier,
    text: String,
    isRequired: Boolean,
    isFulfilled: Boolean = false,
    isActive: Boolean = false,
    onClickProgress: () -> Unit
) {
    // The click is turned off while the entry is active, so tapping the current tab does not call
    // onClickProgress again.
    CustomisationProgressBackground(
        isActive = isActive,
        isFulfilled = isFulfilled,
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                enabled = !isActive,
                onClick = { onClickProgress() }
            )
    ) {
        // Top alignment together with the label's 4dp top padding lines the text up against the
        // icon instead of centering it.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
            modifier = modifier.padding(
                horizontal = 16.dp,
                vertical = 16.dp
            )
        ) {
            Image(
                if (isFulfilled) radioSelectedWithCheck else radioUnselected,
                contentDescription = "Icon indicator when progress is completed"
            )
            // The label switches to the semibold title style when fulfilled and uses the medium
            // style otherwise.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = if (isFulfilled) {
                                ZenmetecTheme.semanticScheme.customizationTabTextFulfilled
                            } else {
                                ZenmetecTheme.semanticScheme.customizationTabTextDefault
                            }
                        )
                    ) {
                        append(text)
                    }

                    // The asterisk sits in its own span, so it stays in the error color whether or
                    // not the entry is fulfilled.
                    if (isRequired) {
                        withStyle(SpanStyle(color = error400)) {
                            append("*")
                        }
                    }
                },
                modifier = Modifier
                    .padding(top = 4.dp),
                style = if (isFulfilled) ZenmetecTheme.typography.title.semibold else ZenmetecTheme.typography.title.medium
            )

        }
    }
}

/*
 * Holds one shared composable lambda that draws CustomizationOptionWithImageView inside a
 * fixed-width box using sample data. The object creates the lambda once as a val and reuses it on
 * every call. Given a Composer and a change mask, it either skips its group, or builds sample
 * Customisation and CustomisationOption values, packs them with no-op callbacks into a
 * CustomizationOptionParam and renders the view. The rendering is wrapped in trace events when
 * tracing is on.
 */
package com.zenmetec.detail.presentation.view.customization.option

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.detail.domain.model.CustomisationOption

internal object `ComposableSingletons$CustomizationOptionWithImageViewKt` {
    /**
     * The object is declared with a nullable Composer and cast to a non-null Function2 below,
     * hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        778180008,
        false,
        object : Function2<Composer?, Int, Unit> {
            @Composable
            override fun invoke(composer: Composer?, changed: Int) {
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0b1011) == 0b0010 && composer!!.skipping) {
                    // Reached only when the mask test passes, so the unwrapped composer was
                    // already checked non-null.
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            778180008,
                            changed,
                            -1,
                            "com.zenmetec.detail.presentation.view.customization.option.ComposableSingletons\$CustomizationOptionWithImageViewKt.lambda-1.<anonymous> (CustomizationOptionWithImageView.kt:251)"
                        )
                    }
                    // Padding comes before width, so the content is 180 dp wide and the box is 200
                    // dp in total.
                    val modifier = Modifier
                        .padding(10.dp)
                        .width(180.dp)
                    val customisationParam = Customisation(
                        maxSelection = 8
                    )
                    // Sample option starts at quantity 0, capped at 1000, with a selection limit
                    // of 8.
                    val customisationOption = CustomisationOption(
                        name = "Fanta",
                        price = 200.0,
                        quantity = 0,
                        isAvailable = true,
                        maxQuantity = 1000
                    )
                    CustomizationOptionWithImageView(
                        modifier = modifier,
                        customizationOptionParam = CustomizationOptionParam(
                            customisationParam = customisationParam,
                            customisationOption = customisationOption,
                            displayMode = 0,
                            currencyCode = "sg",
                            onIncrementClicked = { },
                            onDecrementClicked = { }
                        )
                    )
                    // Closes the trace event only when tracing is still active.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    ) as Function2<Composer, Int, Unit>
}

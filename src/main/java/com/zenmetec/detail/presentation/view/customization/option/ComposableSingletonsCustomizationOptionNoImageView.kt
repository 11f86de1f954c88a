/*
 * Holds one shared composable lambda that draws CustomizationOptionNoImageView with fixed sample
 * data. The object builds the lambda once and keeps it in a val. Each call gets a Composer and a
 * change mask. It then either skips its group, or builds a Customisation and a
 * CustomisationOption, wraps them in a CustomizationOptionParam and renders the view, with trace
 * events around the work while tracing is active.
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
import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.detail.domain.model.CustomisationOption

internal object `ComposableSingletons$CustomizationOptionNoImageViewKt` {
    /**
     * The block takes a nullable Composer but is exposed as a non-null Function2 through the cast
     * at the end, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -93394424,
        false,
        object : Function2<Composer?, Int, Unit> {
            @Composable
            override fun invoke(composer: Composer?, changed: Int) {
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0b1011) == 0b0010 && composer!!.skipping) {
                    // The composer is only unwrapped after the mask test passes, because &&
                    // short-circuits.
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The label names this lambda and the view's source file, so trace tools
                        // can attribute the work.
                        traceEventStart(
                            -93394424,
                            changed,
                            -1,
                            "com.zenmetec.detail.presentation.view.customization.option.ComposableSingletons\$CustomizationOptionNoImageViewKt.lambda-1.<anonymous> (CustomizationOptionNoImageView.kt:287)"
                        )
                    }
                    val modifier = Modifier.padding(10.dp)
                    val customisationParam = Customisation(
                        maxSelection = 8
                    )
                    // Quantity starts at 0 with a cap of 1000, and the parent allows up to 8
                    // selections.
                    val customisationOption = CustomisationOption(
                        name = "Fanta",
                        price = 200.0,
                        quantity = 0,
                        isAvailable = true,
                        maxQuantity = 1000
                    )
                    CustomizationOptionNoImageView(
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
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    ) as Function2<Composer, Int, Unit>
}

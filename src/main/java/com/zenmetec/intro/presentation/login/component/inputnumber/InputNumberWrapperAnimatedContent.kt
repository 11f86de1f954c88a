/*
 * Puts the country list inside an AnimatedVisibility, so the list expands vertically when
 * `visible` turns true and disappears at once when it turns false. The composer invokes it as a
 * composable lambda. Everything the list shows comes in through the constructor: view model,
 * countries, selected country and modifier. `changed` carries the caller's change flags, and the
 * flags for both inner calls are computed from it.
 */
package com.zenmetec.intro.presentation.login.component.inputnumber

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.zenmetec.intro.domain.model.Country
import com.zenmetec.intro.presentation.login.view.InputPhoneViewModel

/** Shows the country list with a vertical expand animation while `visible` is true. */
internal class InputNumberWrapperAnimatedContent(
    private val visible: Boolean,
    private val changed: Int,
    private val modifier: Modifier,
    private val model: InputPhoneViewModel,
    private val list: List<Country>,
    private val country: Country,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        // When the flag bits report no change and the composer is in skipping mode, the previous
        // output is reused and nothing below runs.
        if (flags and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end markers use the same tracing check, so every traceEventStart is paired
            // with a traceEventEnd.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1918766660,
                    flags,
                    -1,
                    "com.zenmetec.intro.presentation.login.component.inputnumber.InputNumberWrapper.<anonymous>.<anonymous>.<anonymous> (InputNumberWrapper.kt:161)",
                )
            }
            // ExitTransition.None makes hiding instant, so only the appearance of the list is
            // animated.
            AnimatedVisibility(
                visible = visible,
                enter = expandVertically(),
                exit = ExitTransition.None,
                content = composableLambda(
                    composer,
                    -656574828,
                    true,
                    { _: AnimatedVisibilityScope, innerComposer: Composer, innerFlags: Int ->
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -656574828,
                                innerFlags,
                                -1,
                                "com.zenmetec.intro.presentation.login.component.inputnumber.InputNumberWrapper.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InputNumberWrapper.kt:169)",
                            )
                        }
                        // The list is built with the inner composer that AnimatedVisibility hands
                        // to its content, not the outer one, so it belongs to the animated
                        // content's group.
                        CountryListView(
                            modifier,
                            model,
                            list,
                            country,
                            innerComposer,
                            changed and 0xe or 0x1240,
                            0,
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    },
                ),
                composer = composer,
                changed = changed shr 12 and 0xe or 0x30180,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

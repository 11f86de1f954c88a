/*
 * Composes the three dish flags inside a ConstraintLayout scope, and ties each flag to its own
 * constraint lambda from this package. The scope is reset before refs are created, so refs from an
 * earlier composition are dropped. Its helper hash is read before the reset and checked again
 * after all flags are placed, and a change is reported to the caller through onHelpersChanged.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zenmetec.component.domain.model.Dish

internal class DishItemWithImageCardViewContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val dish: Dish
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Read before reset so that the final comparison catches any helper change made during
        // this composition, including one made by the reset itself.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // One ref per flag, in the same order as the three flag calls below.
        val (sideFlagRef, addedToCartRef, soldOutRef) = scope.createRefs()
        DishCommonSideFlag(
            modifier = with(scope) {
                Modifier.constrainAs(
                    sideFlagRef,
                    DishCommonSideFlagConstraints
                )
            },
            dish = dish
        )
        DishAddedToCartFlag(
            modifier = with(scope) {
                Modifier.constrainAs(
                    addedToCartRef,
                    DishAddedToCartFlagConstraints
                )
            },
            dish = dish
        )
        DishSoldOutWithImageFlag(
            modifier = with(scope) {
                Modifier.constrainAs(
                    soldOutRef,
                    DishSoldOutWithImageFlagConstraints
                )
            },
            dish = dish
        )
        // Helper constraints changed during composition, so the layout must be remeasured
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}

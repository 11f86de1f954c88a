/*
 * Lays out one top-ordered dish inside a ConstraintLayoutScope passed in by the caller. It draws a
 * row holding the dish image, its details and an add button, plus a sold-out flag placed through
 * its own reference. Content resets the scope, creates two references and constrains both children
 * to them. It then compares the scope's helpersHashCode from before and after, and calls
 * onLayoutChanged if the two differ. The quantity of the dish decides both the width split and
 * whether the button is enabled.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.theme.ZenmetecTheme

/**
 * Holds only constructor values. Content reads the scope, so it belongs inside the content lambda
 * that owns that scope.
 */
class TopOrderItemConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val modifier: Modifier,
    private val dish: Dish,
    private val model: HomeSetupModel,
    private val onAddClick: (Dish, Category?) -> Unit
) {
    @Composable
    fun Content() = with(scope) {
        // Takes the helper hash before anything is reset or created, so the check at the end can
        // tell whether this pass changed the constraint helpers.
        val groupHashCode = scope.helpersHashCode
        // Clears the scope's earlier references before createRefs, so that repeated compositions
        // do not build up references.
        reset()
        val (layoutTopOrderItem, layoutSoldOut) = createRefs()
        Row(
            modifier = modifier.fillMaxWidth().fillMaxHeight().padding(16.dp).constrainAs(ref = layoutTopOrderItem) {
                TopOrderItemRefConstraints()
            },
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Box(
                modifier = Modifier.width(80.dp).height(80.dp),
                contentAlignment = Alignment.Center
            ) {
                DishItemImage(modifier = Modifier, dish = dish)
            }
            Spacer(modifier = modifier.width(24.dp))
            // The weights share the width left after the fixed image and spacers. When quantity is
            // 0, details and button get 55 and 25, so details take 55/80 of it. Otherwise they get
            // 60 and 40, so details take 60/100.
            Column(
                modifier = modifier.weight(
                    weight = if (dish.quantity == 0L) 55F else 60F
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                DishItemDetail(category = null, isTopOrderDish = true, dish = dish, model)
            }
            Spacer(modifier = modifier.width(16.dp))
            // Enabled only when the dish is in stock and its quantity is 0. For example, hasStock
            // true with quantity 2 gives a disabled button. A click always passes a null category.
            Button(
                onClick = { onAddClick.invoke(dish, null) },
                modifier = modifier.weight(
                    weight = if (dish.quantity == 0L) 25F else 40F
                ),
                enabled = dish.hasStock && dish.quantity == 0L,
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDefault
                ),
                content = {
                    TopOrderButtonContent(dish)
                }
            )
        }
        // Declared after the row, so it is drawn above the row where the two overlap. It is offset
        // 6 dp from the top.
        TopOrderDishSoldOutWithImageFlag(
            modifier = Modifier.padding(top = 6.dp).constrainAs(ref = layoutSoldOut) {
                TopOrderSoldOutConstraints()
            },
            dish = dish
        )

        // A changed hash means this pass altered the scope's helpers, and the caller is notified
        // through onLayoutChanged.
        if (groupHashCode != scope.helpersHashCode) {
            onLayoutChanged.invoke()
        }

    }
}

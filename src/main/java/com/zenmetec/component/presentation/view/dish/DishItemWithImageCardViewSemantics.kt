/*
 * Semantics block that registers the ConstraintLayout measurer as the design info provider on a
 * node, so the measurer's layout information is exposed through that node's semantics.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class DishItemWithImageCardViewSemantics(private val measurer: Measurer) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.setDesignInfoProvider(measurer)
    }
}

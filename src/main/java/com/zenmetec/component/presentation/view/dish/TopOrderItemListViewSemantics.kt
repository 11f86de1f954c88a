/*
 * Semantics block that registers the ConstraintLayout measurer as the design info provider, so the
 * measurer's layout information is exposed through the list view's semantics node.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class TopOrderItemListViewSemantics(private val measurer: Measurer) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.setDesignInfoProvider(measurer)
    }
}

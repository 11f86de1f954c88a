/*
 * Sets a ConstraintLayout measurer as the semantics design-info provider, so tools reading the
 * semantics tree can ask it for layout design information.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}

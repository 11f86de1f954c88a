/*
 * A semantics block that publishes the given ConstraintLayout Measurer as the design-info
 * provider, so tooling can read layout details from the node's semantics.
 */
package com.zenmetec.intro.presentation.login.component.inputnumber

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}

/*
 * Semantics block that registers the shared Measurer as the design-info provider of the constraint
 * layout node.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class DesignInfoSemanticsLambda(private val measurer:Measurer) :Function1<SemanticsPropertyReceiver, Unit>{
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.setDesignInfoProvider(measurer)
    }
}

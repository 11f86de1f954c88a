/*
 * A singleton handler that accepts any customisation option and discards it without side effects.
 */
package com.zenmetec.detail.presentation.view

import com.zenmetec.detail.domain.model.CustomisationOption

/**
 * No-op callback for option updates.
 */
internal object CustomizationSideDrawerOptionNoOp : (CustomisationOption) -> Unit {
    override fun invoke(option: CustomisationOption) = Unit
}

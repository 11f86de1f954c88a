/*
 * Adapts an untyped selector into a producer of a ViewModelStoreOwner. The cast throws if the
 * selected object is not one.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSelector(private val selector: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return selector() as ViewModelStoreOwner
    }
}

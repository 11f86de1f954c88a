/*
 * An alert result callback that ignores whatever value it receives, including null.
 */
package com.zenmetec.core.module.settings.mvp

internal class ShowAlertCallback : (Int?) -> Unit {
    override fun invoke(value: Int?) {}
}

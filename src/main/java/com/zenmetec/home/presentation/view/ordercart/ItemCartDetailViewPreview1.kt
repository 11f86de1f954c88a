/*
 * A private no-op Boolean callback object; invoking it does nothing.
 */
package com.zenmetec.home.presentation.view.ordercart

private object ItemCartDetailViewPreview1 : Function1<Boolean, Unit> {
	override fun invoke(isVisible: Boolean) = Unit
}

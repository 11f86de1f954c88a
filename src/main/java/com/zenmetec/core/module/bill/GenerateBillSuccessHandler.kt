/*
 * After a successful bill generation, runs the presenter's dining option check and stores its flag
 * in the shared result ref; a failure leaves the ref unchanged.
 */
package com.zenmetec.core.module.bill

import kotlin.jvm.internal.Ref

/** Handles response from generating bill. */
internal class GenerateBillSuccessHandler(
    private val presenter: BillPresenter,
    private val result: Ref.BooleanRef,
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            // A missing bill gives an empty list, so the dining option check still runs.
            val items = presenter.currentBill?.orderItems.orEmpty()
            presenter.validateDiningOption(items, DiningOptionResultSetter(result))
        }
    }
}

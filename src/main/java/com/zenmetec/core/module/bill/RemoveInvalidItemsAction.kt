/*
 * Deletes invalid items through the presenter and reports the outcome in the shared int ref: 1 on
 * success, or 2 after a failed delete and a takeaway charge check.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.core.repository.entity.ItemEntity
import kotlin.jvm.internal.Ref

/** Deletes the invalid items and records the outcome in [result]. */
internal class RemoveInvalidItemsAction(
    private val presenter: BillPresenter,
    private val items: List<ItemEntity>,
    private val result: Ref.IntRef,
) {

    suspend operator fun invoke() {
        if (presenter.deleteItems(items)) {
            result.element = 1
        } else {
            // The takeaway charge is checked again only when deletion fails, before 2 is recorded.
            presenter.checkTakeAwayCharge()
            result.element = 2
        }
    }
}

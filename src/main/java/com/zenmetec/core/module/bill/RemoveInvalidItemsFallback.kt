/*
 * Non-suspending variant of RemoveInvalidItemsAction that deletes through the model directly and
 * uses the same result codes: 1 on success and 2 on failure.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.core.repository.entity.ItemEntity
import kotlin.jvm.internal.Ref

/** Removes invalid items using the model's delete function. */
internal class RemoveInvalidItemsFallback(
    private val presenter: BillPresenter,
    private val items: List<ItemEntity>,
    private val result: Ref.IntRef,
) : () -> Unit {

    override fun invoke() {
        if (presenter.model.deleteItems(items)) {
            result.element = 1
        } else {
            // After a failed delete, the takeaway charge is checked again before 2 is recorded.
            presenter.checkTakeAwayCharge()
            result.element = 2
        }
    }
}

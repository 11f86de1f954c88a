package com.zenmetec.core.module.bill

import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.repository.entity.BillEntity

/**
 * Starts [BillPresenter.traceViewBill] when a bill response arrives.
 */
internal class SubscribeOrderItemChangeResponseHandler(
    private val presenter: BillPresenter
) : (ZenmeTecResponse<List<BillEntity>>) -> Unit {

    /**
     * Starts the page trace.
     */
    override fun invoke(response: ZenmeTecResponse<List<BillEntity>>) {
        // The response content is ignored; any arrival, whatever its body, starts the trace.
        presenter.traceViewBill.start()
    }
}

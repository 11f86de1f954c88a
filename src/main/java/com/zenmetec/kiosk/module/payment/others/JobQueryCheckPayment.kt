/*
 * Periodic job for the quick periodic job scheduler library, built with a MasterDataModel; the
 * scheduler calls execute with a completion callback.
 */
package com.zenmetec.kiosk.module.payment.others

import com.simplymadeapps.quickperiodicjobscheduler.PeriodicJob
import com.simplymadeapps.quickperiodicjobscheduler.QuickJobFinishedCallback
import com.zenmetec.core.repository.model.MasterDataModel

class JobQueryCheckPayment(private val model: MasterDataModel) : PeriodicJob() {

    override fun execute(callback: QuickJobFinishedCallback?) {
        TODO("not implemented")
    }
}

/*
 * Runs a payment-terminal settlement: it opens a payment-manager connection, requests settlement
 * once connected, and blocks for the first result, returned as success flag and message.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.paymentmanager.core.PaymentManagerStatus
import com.zenmetec.settings.domain.repository.PaymentManagerRepository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class DoSettlement @Inject constructor(private val paymentManager: PaymentManagerRepository) :
    SuspendUseCase<SuspendUseCase.None, Pair<Boolean, String>>() {
    override suspend fun build(param: SuspendUseCase.None): Result<Pair<Boolean, String>> {
        return safelyRun {
            val core = paymentManager.createPaymentManager("settlement", "")
            // The connection must report its status within 15 seconds, or the chain fails with a
            // timeout.
            val data = core.openConnection().timeout(15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    // Each status emission picks a branch, but only the first overall result is
                    // used.
                    when (it) {
                        PaymentManagerStatus.DISCONNECTED -> {
                            Observable.error(Throwable("App not connected to terminal"))
                        }

                        // An empty stream makes blockingFirst throw, because it is given no
                        // default value.
                        PaymentManagerStatus.CLOSED -> {
                            Observable.empty()
                        }

                        else -> {
                            // For any other status, settlement runs and must answer within 30
                            // seconds.
                            core.doSettlement().timeout(30, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        }
                    }
                }.blockingFirst()
            Pair(data.isSuccessful, data.message)
        }
    }
}

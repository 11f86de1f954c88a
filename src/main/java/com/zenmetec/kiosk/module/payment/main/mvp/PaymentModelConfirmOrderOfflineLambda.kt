/*
 * Runs the offline sync of one payment as a hand-written coroutine body. It builds the login and
 * sync endpoint URLs from the configured service URL, converts the payment method entity into a
 * sync request and passes it to a sync manager. invoke gets a fresh instance from create and
 * starts it, and invokeSuspend then works as a two-state machine. State 0 starts the sync, and
 * state 1 runs when the sync resumes after suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenmetec.kiosk.module.payment.main.mvp

import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.offlinetransaction.OfflineSyncTransactionManager
import com.zenmetec.offlinetransaction.service.request.OfflineSyncTransactionRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class PaymentModelConfirmOrderOfflineLambda(
    private val model: PaymentModel,
    private val entity: PaymentMethodEntity,
    continuation: Continuation<Any?>?
) : SuspendLambda(
    2,
    continuation
), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point of the state machine: 0 before the sync starts, 1 once it has been launched.
     */
    private var label = 0
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (label) {
            0 -> {
                `$result`.getOrThrow()
                val syncAPI: String = model.appsPreferences.serviceUrl + "smartweb/api/bill/offlinesynchorder"
                val authAPI: String = model.appsPreferences.serviceUrl + "app/smartweb/login"
                val syncManager = OfflineSyncTransactionManager(model.activity, authAPI, syncAPI)
                val request: OfflineSyncTransactionRequest =
                    model.convertForOfflineTransaction(entity)
                // Set before the call so a later resume goes to branch 1 instead of starting the
                // sync again.
                label = 1
                // Suspends until the offline transaction sync resumes this continuation
                val syncTransaction: suspend (OfflineSyncTransactionRequest) -> Unit = syncManager::syncTransaction
                // If the sync completes without suspending, control falls through to return Unit
                // at once.
                if (syncTransaction.startCoroutineUninterceptedOrReturn(request, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                // Rethrows any failure the sync delivered when it resumed this continuation.
                `$result`.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each start gets a new instance, so label begins at 0; the scope value is not kept.
        return PaymentModelConfirmOrderOfflineLambda(model, entity, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Starts with a successful Unit result so the getOrThrow in branch 0 passes.
        return (create(scope, completion) as PaymentModelConfirmOrderOfflineLambda).invokeSuspend(Result.success(Unit))
    }
}

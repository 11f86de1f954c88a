/*
 * Forwards payment settings for a merchant's terminal to Firestore through a lazily created
 * FirestoreIntegratorUtil. Each method differs only in the config key it supplies and the KClass
 * of its value (Long, String or Boolean). Each hands back the util's Flow<Boolean> without reading
 * it. Nothing is cached between calls, so they need no set order.
 */
package com.zenmetec.firestoreintegrator.integrator.appconfig.impl

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.firestoreintegrator.integrator.appconfig.PaymentFirestoreIntegrator
import com.zenmetec.firestoreintegrator.util.FirestoreIntegratorUtil
import kotlinx.coroutines.flow.Flow

class PaymentFirestoreIntegratorImpl(
    private val firebaseFirestore: FirebaseFirestore
) : PaymentFirestoreIntegrator {

    /**
     * Created lazily and synchronized, as in the other integrators: there is one util per
     * instance, shared by every method below.
     */
    val util by lazy {
        FirestoreIntegratorUtil(firebaseFirestore)
    }


    override suspend fun syncMaxAmountTransactionToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Long
    ): Flow<Boolean> {
        // Amounts travel as Long with Long::class, so a value above Int's range, such as
        // 3_000_000_000, passes through without narrowing.
        return util.syncAppConfigToFirestore(merchantKey,terminalId,"max_amount_transaction",value,Long::class)
    }

    override suspend fun syncPaymentBankToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey,terminalId, "payment_bank",value,String::class)
    }

    override suspend fun syncPaymentManagerIpToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey,terminalId, "payment_manager_ip",value,String::class)
    }

    override suspend fun syncPaymentManagerPortToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "payment_manager_port",value,String::class)
    }

    override suspend fun syncPaymentManagerTimeoutToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Long
    ): Flow<Boolean> {
        // The timeout is also a Long, so it must be paired with Long::class; passing Int::class
        // here would not match the value's type.
        return util.syncAppConfigToFirestore(merchantKey,terminalId, "payment_manager_timeout",value,Long::class)
    }

    override suspend fun syncQrDemoToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey,terminalId, "qr_demo_mode",value,Boolean::class)
    }

    override suspend fun syncQrPaymentOnlyToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey,terminalId, "qr_payment_only",value,Boolean::class)
    }


    override suspend fun syncUsbPaymentDeviceFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        // This method and syncUsbPaymentDeviceToFirestore pass identical arguments, including the
        // key "usb_payment_device", so either call results in the same util invocation.
        return util.syncAppConfigToFirestore(merchantKey,terminalId, "usb_payment_device",value,String::class)
    }

    override suspend fun syncUsbPaymentDeviceToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey,terminalId, "usb_payment_device",value,String::class)
    }

}

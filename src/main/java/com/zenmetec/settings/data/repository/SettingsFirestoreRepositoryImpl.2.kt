package com.zenmetec.settings.data.repository

import com.zenmetec.core.constant.settingconstants.BuzzerNumberMode
import com.zenmetec.core.util.ifNotEmpty
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessor
import com.zenmetec.firestoreintegrator.integrator.appconfig.FeaturesFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PrinterReceiptFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PromoCrmFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.ViewFirestoreIntegrator
import com.zenmetec.settings.domain.model.CloudSettingsModel
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

// Steps that build the cloud settings sync flow: one gathers the receipt,
// view and feature flows, the other gathers the view and promo flags; each
// then combines its flows into one flow.
class SettingsFirestoreRepositoryImpl(
    private val featuresFirestoreIntegrator: FeaturesFirestoreIntegrator,
    private val printerReceiptFirestoreIntegrator: PrinterReceiptFirestoreIntegrator,
    private val promoCrmFirestoreIntegrator: PromoCrmFirestoreIntegrator,
    private val viewFirestoreIntegrator: ViewFirestoreIntegrator,
    private val settingsPreferences: SettingsPreferences,
) : SettingsFirestoreRepository, FirestoreAccessor {
    /**
     * Each non-null field in the model adds one sync flow, and null fields are left untouched.
     */
    private suspend fun syncCloudSettingsToFirestorePart2(
        cloudSettingsModel: CloudSettingsModel,
    ): Flow<Boolean> {
        // The merchant key and terminal id are read once and shared by every write in this step.
        val mid = settingsPreferences.getMerchantKey()
        val tid = settingsPreferences.getTerminalId()

        val list = mutableListOf<Flow<Boolean>>()

        // A null or empty QR body text is skipped rather than written, so an existing value in
        // Firestore is left unchanged.
        cloudSettingsModel.qrBodyText?.ifNotEmpty()?.let {
            val flow = printerReceiptFirestoreIntegrator.syncQrBodyTextToFirestore(
                mid = mid,
                tid = tid,
                qrBodyText = it
            )
            // An integrator may return null instead of a flow; that field then adds nothing to the
            // combined result.
            flow?.let { list += it }
        }

        cloudSettingsModel.specialrequest?.let {
            val flow = viewFirestoreIntegrator.syncSpecialRequestToFirestore(
                mid = mid,
                tid = tid,
                specialRequestEnabled = it
            )
            flow?.let { list += it }
        }

        // The boolean maps onto two buzzer modes only: true becomes DINE_IN_TAKE_AWAY and false
        // becomes DISABLED, and the mode's firestoreCode is what gets written.
        cloudSettingsModel.isManualBuzzerNumber?.let {
            val mode = if (it) {
                BuzzerNumberMode.DINE_IN_TAKE_AWAY
            } else {
                BuzzerNumberMode.DISABLED
            }

            val flow = featuresFirestoreIntegrator.syncBuzzerNumberOptionToFirestore(
                mid = mid,
                tid = tid,
                mode = mode.firestoreCode
            )
            flow?.let { list += flow }
        }

        // The customer name entry flag is written to the allow-guest-login field, the same field
        // allowGuestLogin writes in the next step; when both are set, both writes run.
        cloudSettingsModel.isCustomerNameEntry?.let {
            val flow = viewFirestoreIntegrator.syncAllowGuestLoginToFirestore(
                mid = mid,
                tid = tid,
                allowGuestLogin = it
            )
            flow?.let { list += flow }
        }

        // With no field set or every integrator returning null, this emits a single true, so
        // callers treat "nothing to sync" as success instead of waiting on an empty combine.
        return if (list.isEmpty()) {
            flowOf(true)
        } else {
            // combine emits only after every flow has emitted once, then re-emits the conjunction
            // on each new value; the result is true only when every sync reports true, and one
            // false makes the whole step false.
            combine(*list.toTypedArray()) { results -> results.all { it } }.cancellable()
        }
    }

    private suspend fun syncCloudSettingsToFirestorePart3(
        cloudSettingsModel: CloudSettingsModel,
    ): Flow<Boolean> {
        val mid = settingsPreferences.getMerchantKey()
        val tid = settingsPreferences.getTerminalId()

        val list = mutableListOf<Flow<Boolean>>()

        cloudSettingsModel.isItemNameUppercase?.let {
            val flow = viewFirestoreIntegrator.syncDishNameAllCapsToFirestore(
                mid = mid,
                tid = tid,
                allCaps = it
            )
            flow?.let { list += flow }
        }

        cloudSettingsModel.isEnableCrm?.let {
            val flow = promoCrmFirestoreIntegrator.syncEnabledCrmToFirestore(
                mid = mid,
                tid = tid,
                enabled = it
            )
            flow?.let { list += flow }
        }

        cloudSettingsModel.allowGuestLogin?.let {
            val flow = viewFirestoreIntegrator.syncAllowGuestLoginToFirestore(
                mid = mid,
                tid = tid,
                allowGuestLogin = it
            )
            flow?.let { li -> list += li }
        }

        cloudSettingsModel.isEnableCashback?.let {
            val flow = promoCrmFirestoreIntegrator.syncEnableCashbackToFirestore(
                mid = mid,
                tid = tid,
                isEnableCashback = it
            )
            flow?.let { li -> list += li }
        }

        return if (list.isEmpty()) {
            flowOf(true)
        } else {
            combine(*list.toTypedArray()) { results -> results.all { it } }.cancellable()
        }
    }
}

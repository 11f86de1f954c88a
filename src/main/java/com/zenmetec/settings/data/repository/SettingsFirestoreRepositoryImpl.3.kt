package com.zenmetec.settings.data.repository

import com.zenmetec.core.util.ifNotEmpty
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessor
import com.zenmetec.firestoreintegrator.integrator.appconfig.FeaturesFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PrinterReceiptFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PromoCrmFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator
import com.zenmetec.settings.domain.model.CloudSettingsModel
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

// Repository that syncs cloud settings to Firestore. Each sync helper collects the
// flows for the CRM, printer, feature and setup settings that are present.
class SettingsFirestoreRepositoryImpl(
    private val promoCrmFirestoreIntegrator: PromoCrmFirestoreIntegrator,
    private val printerReceiptFirestoreIntegrator: PrinterReceiptFirestoreIntegrator,
    private val featuresFirestoreIntegrator: FeaturesFirestoreIntegrator,
    private val setupFirestoreIntegrator: SetupFirestoreIntegrator,
    private val settingsPreferences: SettingsPreferences,
) : SettingsFirestoreRepository, FirestoreAccessor {

    /**
     * Adds a flow for each present CRM, receipt and feature setting and reduces them to one
     * Boolean.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun syncCloudSettingsToFirestorePart4(cloudSettingsModel: CloudSettingsModel): Flow<Boolean> {
        // Key and terminal id are read once so every write in this call targets the same document
        // path even if preferences change meanwhile.
        val savedMerchantKey = settingsPreferences.merchantKey
        val savedTerminalId = settingsPreferences.terminalId
        val flows = mutableListOf<Flow<Boolean>>()

        // An integrator may return null instead of a flow; such a setting adds nothing to the
        // combined result.
        cloudSettingsModel.isCrmQrScan?.let {
            promoCrmFirestoreIntegrator.syncQrScanForCRMToFirestore(
                savedMerchantKey, savedTerminalId, it
            )?.let { flow ->
                flows.add(flow)
            }
        }

        // ifNotEmpty gives null for an empty value, so blank text is skipped rather than written;
        // Boolean settings below are skipped only when null, so false is still synced.
        cloudSettingsModel.qrHeaderText.ifNotEmpty()?.let {
            printerReceiptFirestoreIntegrator.syncQrHeaderTextToFirestore(
                savedMerchantKey, savedTerminalId, it
            )?.let { flow ->
                flows.add(flow)
            }
        }

        cloudSettingsModel.manualPromoCodeEntry?.let {
            featuresFirestoreIntegrator.syncManualPromoEntryToFirestore(
                savedMerchantKey,
                savedTerminalId,
                it
            )?.let { flow ->
                flows.add(flow)
            }
        }

        cloudSettingsModel.isShowDishTag?.let {
            featuresFirestoreIntegrator.syncShowDishTagToFirestore(
                savedMerchantKey,
                savedTerminalId,
                it
            )?.let { flow ->
                flows.add(flow)
            }
        }

        cloudSettingsModel.stockOutValidation?.let {
            featuresFirestoreIntegrator.syncStockOutValidationToFirestore(
                savedMerchantKey,
                savedTerminalId,
                it
            )?.let { flow ->
                flows.add(flow)
            }
        }

        // With no present settings there is nothing to wait on, so this emits a single true;
        // combine over an empty list would emit nothing and callers would never get a result.
        // Otherwise combine waits until every flow has emitted once, then re-emits on each later
        // value, yielding true only while every latest result is true.
        return if (flows.isEmpty()) flowOf(true) else combine(flows) { results ->
            results.all { it == true }
        }.cancellable()
    }

    /**
     * Same pattern as the part above for speed mode, membership web URL and CRM outlet id.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun syncCloudSettingsToFirestorePart5(cloudSettingsModel: CloudSettingsModel): Flow<Boolean> {
        val savedMerchantKey = settingsPreferences.merchantKey
        val savedTerminalId = settingsPreferences.terminalId
        val flows = mutableListOf<Flow<Boolean>>()

        cloudSettingsModel.isSpeedMode?.let {
            featuresFirestoreIntegrator.syncSpeedModeToFirestore(
                savedMerchantKey,
                savedTerminalId,
                it
            )?.let { flow ->
                flows.add(flow)
            }
        }

        // Empty strings are skipped here as well, so an empty value never clears what is stored in
        // Firestore.
        cloudSettingsModel.memberLoginWebUrl.ifNotEmpty()?.let {
            setupFirestoreIntegrator.syncMembershipWebUrlToFirestore(
                savedMerchantKey,
                savedTerminalId,
                it
            )?.let { flow ->
                flows.add(flow)
            }
        }

        cloudSettingsModel.advocadoOutletId.ifNotEmpty()?.let {
            promoCrmFirestoreIntegrator.syncCrmOutletIdToFirestore(
                savedMerchantKey,
                savedTerminalId,
                it
            )?.let { flow ->
                flows.add(flow)
            }
        }

        return if (flows.isEmpty()) flowOf(true) else combine(flows) { results ->
            results.all { it == true }
        }.cancellable()
    }
}

package com.zenmetec.settings.data.repository

import com.zenmetec.core.constant.settingconstants.RedcatMode
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessor
import com.zenmetec.firestoreintegrator.integrator.appconfig.PromoCrmFirestoreIntegrator
import com.zenmetec.settings.domain.model.PromoCRMDataModel
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.combine

class SettingsFirestoreRepositoryImpl(
    private val promoCrmFirestoreIntegrator: PromoCrmFirestoreIntegrator,
    private val settingsPreferences: SettingsPreferences
) : SettingsFirestoreRepository, FirestoreAccessor  {

    /**
     * Builds one sync flow per Promo/CRM field, all keyed by the same merchant key and terminal
     * id, and merges them into a single success flag.
     */
    override suspend fun syncPromoCRMSettingsToFirestore(data: PromoCRMDataModel): Flow<Boolean> {
        // Both keys are read once here and reused for every field.
        val merchantKey = settingsPreferences.getMerchantKey()
        val terminalId = settingsPreferences.getTerminalId()
        val flows = ArrayList<Flow<Boolean>>()
        flows.add(
            promoCrmFirestoreIntegrator.syncPromoTagIdToFirestore(
                merchantKey,
                terminalId,
                data.promotionTagId
            )
        )
        flows.add(
            promoCrmFirestoreIntegrator.syncRestrictedPromoQtyToFirestore(
                merchantKey,
                terminalId,
                data.restrictedPromoQty
            )
        )
        flows.add(
            promoCrmFirestoreIntegrator.syncEnabledCrmToFirestore(
                merchantKey,
                terminalId,
                data.enabledCrm
            )
        )
        // The mode is converted to its Firestore value before syncing, so it is stored in that
        // form rather than as the local setting.
        flows.add(
            promoCrmFirestoreIntegrator.syncRedcatModeToFirestore(
                merchantKey,
                terminalId,
                RedcatMode.getFirestoreValue(data.redcatMode)
            )
        )
        flows.add(
            promoCrmFirestoreIntegrator.syncCrmOutletIdToFirestore(
                merchantKey,
                terminalId,
                data.crmOutletId
            )
        )
        flows.add(
            promoCrmFirestoreIntegrator.syncEnableCashbackToFirestore(
                merchantKey,
                terminalId,
                data.enableCashback
            )
        )
        flows.add(
            promoCrmFirestoreIntegrator.syncCashbackClientSecretToFirestore(
                merchantKey,
                terminalId,
                data.cashbackClientSecret
            )
        )
        // combine waits until every one of the seven flows has emitted once, then emits true only
        // if all latest results are true; any later emission from one flow re-evaluates with the
        // others' latest values. If one flow never emits, nothing is emitted.
        return combine(*flows.toTypedArray()) { results ->
            results.all { it }
        }.cancellable()
    }
}

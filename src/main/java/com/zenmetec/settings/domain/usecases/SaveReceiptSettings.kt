/*
 * Validates receipt and kitchen printer settings, saves them locally, and may sync them to
 * Firestore, producing a flow of SettingsStates. A validation failure returns a single SaveFailed
 * before anything is saved. Otherwise the local save feeds the sync-enabled check, then the
 * optional Firestore sync, and each resulting Boolean becomes SaveSuccess or SaveFailed.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.settings.domain.model.PrinterReceiptDataModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsLocalRepository
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository
import com.zenmetec.settings.domain.util.PrinterUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class SaveReceiptSettings @Inject constructor(
    private val settingsLocalRepository: SettingsLocalRepository,
    private val settingsFirestoreRepository: SettingsFirestoreRepository,
    private val settingsMessagesRepository: SettingsMessagesRepository,
    private val printerUtil: PrinterUtil,
    private val appConfigFirestoreSyncValidation: AppConfigFirestoreSyncValidation
) : FlowUseCase<PrinterReceiptDataModel, SettingsStates>() {
    override suspend fun rebuild(printerReceiptDataModel: PrinterReceiptDataModel): Flow<SettingsStates> {
        if (printerUtil.isPrinterVendorAvailable(printerReceiptDataModel.receiptPrinter)) {
            // A receipt target is required only when the vendor is available and the connection
            // type differs from notAvailableConnectionTypeCode.
            if (printerReceiptDataModel.printerTarget.isEmpty())
                if (printerReceiptDataModel.receiptPrinterConnectionType != printerUtil.notAvailableConnectionTypeCode) {
                    val emptyReceiptTargetMessage = settingsMessagesRepository.emptyReceiptTargetMessage()
                    return flowOf(SettingsStates.SaveFailed(emptyReceiptTargetMessage.first, emptyReceiptTargetMessage.second))
                }
        }

        // The kitchen target is checked only when the kitchen printer is separate from the receipt
        // printer, under the same vendor and connection-type rules.
        if (!printerReceiptDataModel.isKitchenPrinterSameAsReceiptPrinter
            && printerUtil.isPrinterVendorAvailable(printerReceiptDataModel.kitchenPrinter)
            && printerReceiptDataModel.printerKitchenTarget.isEmpty()
            && printerReceiptDataModel.kitchenPrinterConnectionType != printerUtil.notAvailableConnectionTypeCode) {
            val emptyReceiptTargetMessage = settingsMessagesRepository.emptyKitchenTargetMessage()
            return flowOf(SettingsStates.SaveFailed(emptyReceiptTargetMessage.first, emptyReceiptTargetMessage.second))
        }

       // Local save errors are rethrown with only their message, or an empty string when there is
       // none, so they reach the collector instead of becoming SaveFailed.
       return settingsLocalRepository.savePrinterReceipt(printerReceiptDataModel).catch {
            throw Exception(Throwable(it.message?:""))
        }.flatMapMerge {
            // A failed sync-enabled check counts as false, which skips Firestore.
            appConfigFirestoreSyncValidation.execute().catch { emit(false) }
        }.flatMapMerge {
            if (it) {
                // A Firestore sync error emits true, so it still maps to SaveSuccess.
                settingsFirestoreRepository.syncPrinterReceiptToFirestore(printerReceiptDataModel).catch { emit(true) }
            } else {
                flowOf(true)
            }
        }.cancellable().map {
            val successMsgs = settingsMessagesRepository.successUpdateSettingsMessage()
            val failedMsgs = settingsMessagesRepository.failedUpdateSettingsMessage()

            if (it)
                return@map SettingsStates.SaveSuccess(
                    successMsgs.first, successMsgs.second, false
                )

            // This is reached only when the Firestore sync flow itself emits false.
            SettingsStates.SaveFailed(
                failedMsgs.first, failedMsgs.second
            )
        }
    }
}

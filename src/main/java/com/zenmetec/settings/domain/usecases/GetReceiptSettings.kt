/*
 * Builds a PrinterReceiptDataModel from values read out of SettingsPreferences, for callers that
 * pass no parameter. When a printer code or connection type code is stored as an empty string,
 * PrinterUtil derives it from the older printer setting index. Every other field is copied as
 * read. All reads and the model construction run inside safelyRun, whose return value becomes the
 * use case's Result.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.settings.domain.model.PrinterReceiptDataModel
import com.zenmetec.settings.domain.repository.SettingsPreferences
import com.zenmetec.settings.domain.util.PrinterUtil
import javax.inject.Inject

class GetReceiptSettings @Inject constructor(
    private val settingsPreferences: SettingsPreferences,
    private val printerUtil: PrinterUtil
) : SuspendUseCase<SuspendUseCase.None, PrinterReceiptDataModel>() {

    override suspend fun build(param: None): Result<PrinterReceiptDataModel> {
        return safelyRun {
            // The fallback block runs only when kitchenPrinter is an empty string.
            // printerKitchenSetting then feeds PrinterUtil, and the same index also feeds the
            // kitchen connection type fallback below.
            val printerKitchen = settingsPreferences.kitchenPrinter.ifEmpty {
                printerUtil.getSelectedKitchenPrinterCode(settingsPreferences.printerKitchenSetting)
            }
            val printerKitchenTarget = settingsPreferences.printerKitchenTarget
            val printerKitchenConnectionCode = settingsPreferences.kitchenPrinterConnectionTypeCode.ifEmpty {
                printerUtil.getConnectionTypeCodeByOldIndex(settingsPreferences.printerKitchenSetting)
            }
            val isKitchenPrinterSameAsReceiptPrinter = settingsPreferences.isKitchenPrinterSameAsReceiptPrinter

            // The receipt printer mirrors the kitchen pair above but uses printerSetting as its
            // old index. GetSetup repeats both fallbacks, so a change here should be matched
            // there.
            val printer = settingsPreferences.receiptPrinter.ifEmpty {
                printerUtil.getSelectedOutletPrinterCode(settingsPreferences.printerSetting)
            }
            val printerTarget = settingsPreferences.printerTarget
            val printerConnectionCode = settingsPreferences.receiptPrinterConnectionTypeCode.ifEmpty {
                printerUtil.getConnectionTypeCodeByOldIndex(settingsPreferences.printerSetting)
            }
            val eReceipt = settingsPreferences.eReceipt
            val printQueueNumberLabel = settingsPreferences.printerQueueNumberLabel
            val printReceiptCopy = settingsPreferences.printerReceiptCopyMode
            val headerQrReceipt = settingsPreferences.qrHeaderText
            val bodyQrReceipt = settingsPreferences.qrBodyText
            val footerQrReceipt = settingsPreferences.qrFooterText
            val snCode = settingsPreferences.snCode
            val minCode = settingsPreferences.minCode
            val officialReceipt = settingsPreferences.officialReceipt
            val isShowPaymentInReceipt = settingsPreferences.paymentDetailInReceipt

            // The arguments are positional, so their order must match PrinterReceiptDataModel's
            // parameter order. The receipt connection code is passed before the kitchen one, which
            // is not the order in which the locals are read.
            PrinterReceiptDataModel(
                printerKitchen,
                printerKitchenTarget,
                isKitchenPrinterSameAsReceiptPrinter,
                printer,
                printerTarget,
                printerConnectionCode,
                printerKitchenConnectionCode,
                eReceipt,
                printQueueNumberLabel,
                printReceiptCopy,
                headerQrReceipt,
                bodyQrReceipt,
                footerQrReceipt,
                snCode,
                minCode,
                officialReceipt,
                isShowPaymentInReceipt,
            )
        }
    }
}

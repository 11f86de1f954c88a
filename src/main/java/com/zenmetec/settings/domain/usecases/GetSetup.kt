/*
 * Assembles a SetupDataModel from SettingsPreferences, the cloud payment list from
 * PaymentMethodRepository, and PrinterUtil lookups. Several settings exist in both a newer code
 * form and an older index form. The code is used when present, and the older index is converted
 * when the code is empty or, for dining options, equal to -1. The printer fields use the same
 * fallbacks as GetReceiptSettings. Everything runs inside safelyRun, whose return value becomes
 * the Result. The model is built with named arguments, so their order does not matter.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.constant.settingconstants.DiningOptions
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.settings.domain.model.SetupDataModel
import com.zenmetec.settings.domain.repository.PaymentMethodRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import com.zenmetec.settings.domain.util.PrinterUtil
import javax.inject.Inject

class GetSetup @Inject constructor(
    private val settingsPreferences: SettingsPreferences,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val printerUtil: PrinterUtil
) : SuspendUseCase<SuspendUseCase.None, SetupDataModel>() {

    override suspend fun build(param: None): Result<SetupDataModel> {
        return safelyRun {
            // When countryCode is empty, countryId is used as an index into
            // SettingConstants.Country, and that entry's code is taken instead.
            val country = settingsPreferences.countryCode.ifEmpty {
                SettingConstants.Country.getCountryByIndex(settingsPreferences.countryId).code
            }

            // -1 marks a dining option not yet stored in the newer form. Any other value,
            // including 0, passes through as is, while -1 is replaced by
            // DiningOptions.getFirestoreValue applied to diningOptionOld.
            val diningOptionsCode = settingsPreferences.diningOptions
            val diningOptions = if (diningOptionsCode == -1) {
                DiningOptions.getFirestoreValue(settingsPreferences.diningOptionOld)
            } else {
                diningOptionsCode
            }
            val merchantKey = settingsPreferences.merchantKey
            val merchantKeyLength = merchantKey.length
            val kioskMode = settingsPreferences.kioskMode
            val terminalId = settingsPreferences.terminalId
            val environmentMode = settingsPreferences.environmentMode
            // This fallback applies only when no payment bank code is stored. A kiosk in QUEUE
            // mode gets NO_DEVICE whatever else is set. Otherwise the result is EXTERNAL if the
            // embedded payment manager is off, and only with it on is the old paymentBank index
            // mapped through getPaymentDeviceByIndex. For example, an empty code with
            // embeddedPaymentManager false in a non-queue mode yields EXTERNAL without ever
            // reading paymentBank.
            val paymentBank = settingsPreferences.paymentBankCode.ifEmpty {
                if (settingsPreferences.kioskMode == KioskMode.QUEUE.preferenceCode) {
                    SettingConstants.PaymentDevice.NO_DEVICE.code
                } else {
                    if (settingsPreferences.embeddedPaymentManager.not()) {
                        SettingConstants.PaymentDevice.EXTERNAL.code
                    } else {
                        SettingConstants.PaymentDevice.getPaymentDeviceByIndex(settingsPreferences.paymentBank).code
                    }
                }
            }

            val isUsingEmbeddedPaymentManager = settingsPreferences.embeddedPaymentManager
            val usbPaymentDevice = settingsPreferences.usbPaymentDevice
            val paymentBankPort = settingsPreferences.paymentManagerPort
            val paymentBankTimeout = settingsPreferences.paymentManagerTimeout
            val maxAmountValue = settingsPreferences.maxAmountTransaction
            val giveReceipt = settingsPreferences.givePaymentReceiptToCashier
            val paymentManagerIp = settingsPreferences.paymentManagerIp
            // These are the same printer and connection fallbacks as in GetReceiptSettings. Empty
            // stored codes are derived from printerKitchenSetting or printerSetting through
            // PrinterUtil, so both use cases report matching printer values.
            val printerKitchen = settingsPreferences.kitchenPrinter.ifEmpty {
                printerUtil.getSelectedKitchenPrinterCode(settingsPreferences.printerKitchenSetting)
            }
            val printerKitchenTarget = settingsPreferences.printerKitchenTarget
            val printerKitchenConnectionCode = settingsPreferences.kitchenPrinterConnectionTypeCode.ifEmpty {
                printerUtil.getConnectionTypeCodeByOldIndex(settingsPreferences.printerKitchenSetting)
            }
            val isKitchenPrinterSameAsReceiptPrinter = settingsPreferences.isKitchenPrinterSameAsReceiptPrinter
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
            val isShowPaymentInReceipt = settingsPreferences.paymentDetailInReceipt
            val localServerUrl = settingsPreferences.localServerUrl
            val kioskServiceUrl = settingsPreferences.kioskServiceUrl
            // The cloud payment list is the only field fetched from PaymentMethodRepository rather
            // than from preferences. It is read inside the same safelyRun block as the preference
            // values.
            val paymentList = paymentMethodRepository.getCloudPaymentList()
            val appConfigCloudSyncEnabled = settingsPreferences.appConfigCloudSyncEnabled
            val categoryViewMode = settingsPreferences.categoryViewMode

            SetupDataModel(
                countryCode = country,
                diningOptions = diningOptions,
                merchantKey = merchantKey,
                kioskMode = kioskMode,
                terminalId = terminalId,
                environmentMode = environmentMode,
                paymentBankCode = paymentBank,
                embeddedPaymentManager = isUsingEmbeddedPaymentManager,
                usbPaymentDevice = usbPaymentDevice,
                paymentManagerPort = paymentBankPort,
                paymentManagerTimeout = paymentBankTimeout,
                maxAmountTransaction = maxAmountValue,
                givePaymentReceiptToCashier = giveReceipt,
                paymentManagerIp = paymentManagerIp,
                kitchenPrinter = printerKitchen,
                printerKitchenTarget = printerKitchenTarget,
                kitchenPrinterConnectionType = printerKitchenConnectionCode,
                isKitchenPrinterSameAsReceiptPrinter = isKitchenPrinterSameAsReceiptPrinter,
                receiptPrinter = printer,
                printerTarget = printerTarget,
                receiptPrinterConnectionType = printerConnectionCode,
                eReceipt = eReceipt,
                printerQueueNumberLabel = printQueueNumberLabel,
                printerReceiptCopyMode = printReceiptCopy,
                paymentDetailInReceipt = isShowPaymentInReceipt,
                cloudPaymentList = paymentList,
                localServerUrl = localServerUrl,
                kioskServiceUrl = kioskServiceUrl,
                appConfigCloudSyncEnabled = appConfigCloudSyncEnabled,
                categoryViewMode = categoryViewMode
            )
        }
    }
}

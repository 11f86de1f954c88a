/*
 * Applies each AppConfig emitted by a flow to the stored app preferences held by
 * AppConfigEntityRepository, acting as the FlowCollector that a Flow<AppConfig> is collected into.
 * A nullable config field is written only when it is present, so an absent field leaves the
 * previously stored preference as it was. Some values are clamped, mapped through setting-constant
 * lookups, or derived through repository and printer helpers before they are stored. The online
 * flag also drives sticky EventBus events. The payment-bank and kiosk-mode blocks write the same
 * preferences, so their order decides which value wins.
 */
package com.zenmetec.migrate.repository.appconfig

import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.BuzzerNumberMode
import com.zenmetec.core.constant.settingconstants.DiningOptions
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.constant.settingconstants.OracleStore
import com.zenmetec.core.constant.settingconstants.ReceiptCopyMode
import com.zenmetec.core.constant.settingconstants.RecommendationMode
import com.zenmetec.core.constant.settingconstants.RedcatMode
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.core.constant.settingconstants.SettingConstants.PaymentDevice
import com.zenmetec.core.util.withUrlSchemeSupport
import com.zenmetec.core.util.extension.toInt
import com.zenmetec.firestoreintegrator.event.OfflineKioskEvent
import com.zenmetec.firestoreintegrator.event.OnlineKioskEvent
import com.zenmetec.firestoreintegrator.model.AppConfig
import com.zenmetec.printer.core.constant.ConnectionType

import kotlinx.coroutines.flow.FlowCollector

import org.greenrobot.eventbus.EventBus

/**
 * Keeps no state of its own. Every comparison and write goes through repository.appsPreferences,
 * so the stored values are the only memory carried between emits.
 */
internal class AppConfigCollector(private val repository: AppConfigEntityRepository) :
    FlowCollector<AppConfig> {
    /**
     * Called once per AppConfig received from the flow, and the blocks run top to bottom. A later
     * block can overwrite a preference set by an earlier one within the same call, as kioskMode
     * does after paymentBank.
     */
    override suspend fun emit(value: AppConfig) {
        // The online or offline event is posted only when the flag actually changes. Repeated
        // emits with the same isOnline therefore post nothing. The events are sticky, so
        // subscribers that register later still receive the latest state; each one removes the
        // other's sticky copy, so only the latest state is replayed.
        if (repository.appsPreferences.isOnlineMode != value.isOnline) {
            if (value.isOnline.not()) {
                EventBus.getDefault().removeStickyEvent(OnlineKioskEvent::class.java)
                EventBus.getDefault().postSticky(OfflineKioskEvent())
            } else {
                EventBus.getDefault().removeStickyEvent(OfflineKioskEvent::class.java)
                EventBus.getDefault().postSticky(OnlineKioskEvent())
            }
            // Stored after the events are posted, so the next emit compares against this value.
            // For example, emits of false, false and then true post one offline event and then one
            // online event.
            repository.appsPreferences.isOnlineMode = value.isOnline
        }

        // Each field below uses ?.run or ?.let, so a null value, meaning the config did not carry
        // it, skips the write and keeps the stored preference.
        value.emenuLegacyMode?.run {
            repository.appsPreferences.enabledeMenuLegacyMode = this
        }

        value.hideEmenuMembership?.run {
            repository.appsPreferences.hideEMenuMembership = this
        }

        value.hideEmenuFeedback?.run {
            repository.appsPreferences.hideEMenuFeedback = this
        }

        value.hideEmenuMenushare?.run {
            repository.appsPreferences.hideEMenuMenuShare = this
        }

        value.hideEmenuCallService?.run {
            repository.appsPreferences.hideEMenuCallService = this
        }

        value.hideEmenuViewBill?.run {
            repository.appsPreferences.hideEMenuViewBill = this
        }

        value.timeoutSession?.let {
            val timeout = it
            // Clamped to 10..600. A config of 5 stores 10, 700 stores 600, and 120 stores 120.
            repository.appsPreferences.timeoutInSecond = when {
                timeout < 10 -> 10
                timeout > 600 -> 600
                else -> timeout
            }
        }

        value.waitBeforeStartOver?.let {
            val timeoutDialog = it
            // Clamped to 5..90. A config of 3 stores 5, 120 stores 90, and 30 stores 30.
            repository.appsPreferences.timeoutDialogInSecond = when {
                timeoutDialog < 5 -> 5
                timeoutDialog > 90 -> 90
                else -> timeoutDialog
            }
        }

        value.membershipWebUrl?.run {
            repository.appsPreferences.membershipUrl = this
        }


        value.cloudPaymentMode?.run {
            repository.appsPreferences.isCloudPayment = this
        }

        value.appMode?.run {
            // The config value is translated by AppMode.getPrefsValue rather than stored raw. The
            // other getPrefsValue calls below follow the same pattern for their own setting
            // constants.
            repository.appsPreferences.appMode = AppMode.getPrefsValue(this)
        }

        value.localServerUrl?.run {
            // Inside run, withUrlSchemeSupport is called on the received URL string, and its
            // result, not the raw string, is stored. The service URL below is handled the same
            // way.
            repository.appsPreferences.localServerUrl = withUrlSchemeSupport()
        }

        value.kioskServiceUrl?.run {
            repository.appsPreferences.serviceUrl = withUrlSchemeSupport()
        }

        value.printerConsoleIntegration?.run {
            repository.appsPreferences.printerConsoleIntegration = this
        }

        value.foodCourt?.run {
            repository.appsPreferences.foodCourt = this
        }

        value.refreshInterval?.let {
            val interval = it
            // Only a lower bound is enforced. A config of 30 stores 60, and 3600 stores 3600
            // unchanged.
            repository.appsPreferences.refreshInterval = if (interval < 60) 60 else interval
        }

        value.defaultOrderTypeId?.run {
            repository.appsPreferences.defaultOrderTypeId = this
        }

        value.defaultOrderTypeId?.run {
            repository.appsPreferences.defaultOrderTypeId = this
        }

        value.countryId?.run {
            // The received country value is kept as countryCode, and countryId is derived from it
            // as an index through SettingConstants.Country.
            repository.appsPreferences.countryCode = this
            repository.appsPreferences.countryId = SettingConstants.Country.getIndexByCountryCode(this)
        }

        value.recommendationMode?.run {
            repository.appsPreferences.recommendationMode = RecommendationMode.getPrefsValue(this)
        }

        value.recommendationCap?.let {
            val recommendationCap = it
            // Only an upper bound of 10 applies. A config of 15 stores 10, and 4 stores 4; zero
            // and any other value at or below 10 pass through unchanged.
            repository.appsPreferences.recommendationCap = if (recommendationCap <= 10) {
                recommendationCap
            } else {
                10
            }

        }

        value.diningOptions?.let {
            val diningOptionsCode = it
            val diningOptionsValue = DiningOptions.getPrefsValue(diningOptionsCode)
            // performReset is computed before diningOptions is overwritten, so any stored dining
            // option the repository consults at this point is still the previous one. Moving the
            // two writes below above this call would change what that call can see.
            repository.appsPreferences.performReset = repository.isConfigChangeNeedPerformReset(
                diningOptionsValue
            )
            // Both the raw config code and its mapped preference value are kept.
            repository.appsPreferences.diningOptionsCode = diningOptionsCode
            repository.appsPreferences.diningOptions = diningOptionsValue
        }

        value.takeAwayChargeId?.run {
            repository.appsPreferences.takeAwayChargeId = this
        }

        value.hideTakeAwayItem?.run {
            repository.appsPreferences.hideTakeAwayItem = this
        }

        value.takeAwayChargeMultiplier?.run {
            // The Double multiplier is narrowed to Float for storage.
            repository.appsPreferences.takeAwayChargeMultiplier = this.toFloat()
        }

        value.plasticBagId?.run {
            repository.appsPreferences.plasticBagId = this
        }

        value.buzzerNumberOption?.let {
            repository.appsPreferences.buzzerNumberOption = BuzzerNumberMode.getPrefsValue(it)
        }

        value.askCustomerName?.run {
            repository.appsPreferences.askCustomerName = this
        }

        value.manualPromoEntry?.run {
            repository.appsPreferences.manualPromoEntry = this
        }

        value.sendAnalyticsData?.run {
            repository.appsPreferences.sendAnalyticsData = this
        }

        value.enabledMasterDataLog?.run {
            repository.appsPreferences.masterDataLogEnabled = this
        }

        value.enabledAi?.run {
            repository.appsPreferences.aiEnabled = this
        }

        value.speedMode?.run {
            repository.appsPreferences.speedMode = this
        }

        value.quickAddMode?.run {
            repository.appsPreferences.quickAddMode = this
        }

        value.skipLogin?.run {
            repository.appsPreferences.skipLogin = this
        }

        value.oracleMode?.run {
            repository.appsPreferences.isOracleMode = this
        }

        value.oracleStoreId?.run {
            repository.appsPreferences.oracleStoreId = OracleStore.getPrefsValue(this)
        }

        // The kfc region, database, sequence and code fields are copied exactly as received, with
        // none of the range checks applied to the timeout and interval fields above.
        value.kfcRegionCode?.run {
            repository.appsPreferences.kfcRegionCode = this
        }

        value.kfcDbIpAddress?.run {
            repository.appsPreferences.kfcDbIpAddress = this
        }

        value.kfcDbPort?.run {
            repository.appsPreferences.kfcDbPort = this
        }

        value.kfcOutletCode?.run {
            repository.appsPreferences.kfcOutletCode = this
        }

        value.kfcPosCode?.run {
            repository.appsPreferences.kfcPosCode = this
        }

        value.kfcDaySeq?.run {
            repository.appsPreferences.kfcDaySeq = this
        }

        value.kfcBillNumberSeq?.run {
            repository.appsPreferences.kfcBillNoSeq = this
        }

        value.kfcShiftCode?.run {
            repository.appsPreferences.kfcShiftCode = this
        }

        value.kfcCashierCode?.run {
            repository.appsPreferences.kfcCashierCode = this
        }

        value.kfcTransactionDate?.run {
            repository.appsPreferences.kfcTransDate = this
        }

        value.paymentBank?.run {
            // A payment bank code fills four related preferences: the code itself, whether it
            // counts as embedded payment, a kiosk mode derived by the repository, and the device
            // index. The kioskMode block that follows can overwrite all of these in the same emit.
            repository.appsPreferences.paymentBankCode = this
            repository.appsPreferences.embeddedPaymentManager = PaymentDevice.isEmbeddedPayment(this)
            repository.appsPreferences.kioskMode = repository.getKioskModeByPaymentBankCode(this)
            repository.appsPreferences.paymentBank = PaymentDevice.getIndexByPaymentDeviceCode(this)
        }

        value.kioskMode?.run {
            repository.appsPreferences.kioskMode = KioskMode.getPrefsValue(this)
            // Runs after the paymentBank block, so when a config carries both, these branches take
            // precedence. Any kiosk mode code other than the two matched here changes only the
            // kioskMode preference.
            when {
                // Queue mode clears the payment device entirely: embedded off, index 0 and the
                // NO_DEVICE code. This happens even if this same config has just set a payment
                // bank.
                this.equals(KioskMode.QUEUE.firestoreCode) -> {
                    repository.appsPreferences.embeddedPaymentManager = false
                    repository.appsPreferences.paymentBank = 0
                    repository.appsPreferences.paymentBankCode = PaymentDevice.NO_DEVICE.code
                }

                // The check reads paymentBankCode after the paymentBank block has run. If this
                // config sent a real device, the external fallback is therefore skipped and that
                // device is kept.
                this.equals(KioskMode.PAYMENT.firestoreCode) -> {
                    // Payment mode without a configured device falls back to an external one
                    if (repository.appsPreferences.paymentBankCode
                            .equals(PaymentDevice.NO_DEVICE.code)
                    ) {
                        repository.appsPreferences.embeddedPaymentManager = false
                        repository.appsPreferences.paymentBank = 0
                        repository.appsPreferences.paymentBankCode = PaymentDevice.EXTERNAL.code
                    }
                }

            }
        }

        value.paymentManagerIp?.run {
            repository.appsPreferences.paymentManagerIp = this
        }

        value.paymentManagerPort?.run {
            repository.appsPreferences.paymentManagerPort = this
        }

        value.usbPaymentDevice?.run {
            repository.appsPreferences.usbPaymentDevice = this
        }

        value.paymentManagerTimeout?.let {
            val timeOut = it
            // Only a minimum of 90 applies. A config of 30 stores 90, and 120 stores 120.
            repository.appsPreferences.paymentManagerTimeout = if (timeOut < 90L) 90L else timeOut
        }

        value.maxAmountTransaction?.run {
            repository.appsPreferences.maxAmountTransaction = this
        }

        value.qrPaymentOnly?.run {
            repository.appsPreferences.qrPaymentOnly = this
        }

        value.qrDemoMode?.run {
            repository.appsPreferences.qrDemo = this
        }

        value.givePaymentReceiptToCashier?.run {
            repository.appsPreferences.givePaymentReceiptToCashier = this
        }

        // The receipt printer is updated only when both the vendor and the connection type are
        // present. A config with one but not the other leaves every receipt printer preference
        // unchanged.
        if (value.receiptPrinter != null && value.receiptPrinterConnectionType != null) {
            repository.appsPreferences.receiptPrinter = value.receiptPrinter!!
            // The stored setting index is looked up from the vendor and connection type pair
            // through printerUtil, not taken from the config directly.
            repository.appsPreferences.printerSetting = repository.printerUtil.getOutletPrinterIndexByVendor(
                value.receiptPrinter!!,
                value.receiptPrinterConnectionType!!
            )
            // Use the matching connection type, else the vendor's first one, else NONE
            repository.appsPreferences.printerConnectionTypeCode = repository.printerUtil.getReceiptConnectionTypeList(value.receiptPrinter!!)
                ?.let { connectionTypes ->
                    connectionTypes.find {
                        // For example, if the vendor's list holds types with codes A and B and the
                        // config sends B, B is stored. If the config sends C, A (the first entry)
                        // is stored. If the list itself is null, ConnectionType.NONE's code is
                        // stored.
                        it.code == value.receiptPrinterConnectionType
                    }?.code ?: connectionTypes[0].code
                } ?: ConnectionType.NONE.code()
        }

        value.receiptPrintertarget?.run {
            repository.appsPreferences.printerTarget = this
        }

        // Follows the same two-field rule as the receipt printer: both kitchen vendor and kitchen
        // connection type must be present.
        if (value.kitchenPrinter != null && value.kitchenPrinterConnectionType != null) {
            repository.appsPreferences.kitchenPrinter = value.kitchenPrinter!!
            repository.appsPreferences.printerKitchenSetting = repository.printerUtil.getKitchenPrinterIndexByVendor(
                value.kitchenPrinter!!,
                value.kitchenPrinterConnectionType!!
            )
            // The kitchen vendor's connection types are read through getReceiptConnectionTypeList.
            // The same match, first-entry and NONE fallbacks apply as for the receipt printer.
            repository.appsPreferences.kitchenPrinterConnectionTypeCode = repository.printerUtil.getReceiptConnectionTypeList(value.kitchenPrinter!!)
                ?.let { connectionTypes ->
                    connectionTypes.find {
                        it.code == value.kitchenPrinterConnectionType
                    }?.code ?: connectionTypes[0].code
                } ?: ConnectionType.NONE.code()
        }

        value.kitchenPrinterTarget?.run {
            repository.appsPreferences.printerKitchenTarget = this
        }

        value.isPrinterKitchenSameAsReceipt?.run {
            repository.appsPreferences.isKitchenPrinterSameAsReceiptPrinter = this
        }

        value.ereceipt?.run {
            // Stored as the result of the core toInt extension rather than as the raw config
            // value.
            repository.appsPreferences.eReceipt = this.toInt()
        }

        value.printerQueueNumberLabel?.run {
            repository.appsPreferences.printerQueueNumberLabel = this
        }

        value.printerReceiptCopyMode?.run {
            repository.appsPreferences.printerReceiptCopyMode = ReceiptCopyMode.getPrefsValue(this)
        }

        value.paymentDetailInReceipt?.run {
            repository.appsPreferences.paymentDetailInReceipt = this
        }

        value.enableQrFeedback?.run {
            repository.appsPreferences.isQRFeedbackEnable = this
        }

        value.qrHeaderText?.run {
            repository.appsPreferences.qrHeaderText = this
        }

        value.qrBodyText?.run {
            repository.appsPreferences.qrBodyText = this
        }

        value.qrFooterText?.run {
            repository.appsPreferences.qrFooterText = this
        }

        value.snCode?.run {
            repository.appsPreferences.snCode = this
        }

        value.minCode?.run {
            repository.appsPreferences.minCode = this
        }

        value.officialReceipt?.run {
            repository.appsPreferences.officialReceipt = this
        }

        value.enabledCrm?.run {
            repository.appsPreferences.crmEnabled = this
        }

        value.redcatMode?.run {
            repository.appsPreferences.redcatMode = RedcatMode.getPrefsValue(this)
        }

        value.crmOutletId?.run {
            repository.appsPreferences.crmOutletId = this
        }

        value.qrScanForCRM?.run {
            repository.appsPreferences.qrScanForCrm = this
        }

        value.promoTagId?.run {
            repository.appsPreferences.promoTagId = this
        }

        value.restrictedPromoQty?.run {
            repository.appsPreferences.restrictedPromoQty = this
        }

        value.enableCashback?.run {
            repository.appsPreferences.enableCashback = this
        }

        // The cashback secret is stored in the preference named clientSecret, so searching by the
        // config field name will not find where it is kept.
        value.cashbackClientSecret?.run {
            repository.appsPreferences.clientSecret = this
        }

        value.hidePoweredBy?.run {
            repository.appsPreferences.hidePoweredbyZenmetecImage = this
        }

        value.categoryViewMode?.run {
            repository.appsPreferences.categoryViewMode = this
        }

        value.showRestoImageInHomepage?.run {
            repository.appsPreferences.showRestaurantImageInHomePage = this
        }

        value.skuNameInCustomization?.run {
            repository.appsPreferences.showSkuNameInCustomizationPage = this
        }

        value.showItemCartInReco?.run {
            repository.appsPreferences.showItemCartInReco = this
        }

        value.cardViewMode?.run {
            repository.appsPreferences.cardViewMode = this
        }

        value.hidePopularSearchTag?.run {
            repository.appsPreferences.hidePopularTags = this
        }

        value.hideConfirmOrderText?.run {
            repository.appsPreferences.hideOrderConfirmText = this
        }

        value.showMatchPercentage?.run {
            repository.appsPreferences.showMatchPercentage = this
        }

        value.dishNameAllCaps?.run {
            repository.appsPreferences.dishNameAllCaps = this
        }

        value.overrideSkuSequence?.run {
            repository.appsPreferences.overrideSkuSequence = this
        }

        value.overrideItemSequenceByAI?.run {
            repository.appsPreferences.overrideItemSequenceByAI = this
        }

        value.hasCustomizationvalidation?.run {
            repository.appsPreferences.hasCustomizationValidation = this
        }

        value.skipStockOutValidation?.run {
            repository.appsPreferences.skipStockOutValidation = this
        }

        value.allowGuestLogin?.run {
            repository.appsPreferences.allowGuestLogin = this
        }

        // From here on, several flags are stored under preference names that differ from their
        // config fields. For example, showSkuUpgrade goes into skuUpgrade and showHighlightedSku
        // into firstSkuHighlighted.
        value.showSkuUpgrade?.run {
            repository.appsPreferences.skuUpgrade = this
        }

        value.showHighlightedSku?.run {
            repository.appsPreferences.firstSkuHighlighted = this
        }

        value.singleRowCustomization?.run {
            repository.appsPreferences.singleRowCustomization = this
        }

        value.multiRowCustomization?.run {
            repository.appsPreferences.multiRowCustomization = this
        }

        value.hideLanguageSearchInHome?.run {
            repository.appsPreferences.hideLanguageSearchInHome = this
        }

        value.twoViewItemRecommendation?.run {
            repository.appsPreferences.twoViewItemRecommendation = this
        }

        value.specialRequest?.run {
            repository.appsPreferences.specialRequest = this
        }

        // This is the last write of the emit. A new field can follow the same null-skip pattern
        // anywhere, unless it depends on another block's result, as kioskMode depends on
        // paymentBank.
        value.confirmSkuChange?.run {
            repository.appsPreferences.confirmSkuChange = this
        }
    }
}

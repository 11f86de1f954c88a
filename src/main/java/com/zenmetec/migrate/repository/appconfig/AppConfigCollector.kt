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
 * This collector mirrors each AppConfig emission into the stored app preferences. A null field
 * means the stored value is kept, not cleared, so an emission carries only the fields it wants to
 * change.
 */
internal class AppConfigCollector(private val repository: AppConfigEntityRepository) :
    FlowCollector<AppConfig> {
    /**
     * The steps run in order within one emit, and later blocks can overwrite what earlier ones
     * wrote; see kioskMode after paymentBank.
     */
    override suspend fun emit(value: AppConfig) {
        // The online or offline event is posted only when the flag actually changes. Repeated
        // emits with the same isOnline therefore post nothing. The events are sticky, so
        // subscribers that register later still receive the latest state.
        if (repository.appsPreferences.isOnlineMode() != value.isOnline) {
            if (value.isOnline.not()) {
                EventBus.getDefault().postSticky(OfflineKioskEvent())
            } else {
                EventBus.getDefault().postSticky(OnlineKioskEvent())
            }
            // The preference is written after the event is posted, so the stored mode only changes
            // once the event is out.
            repository.appsPreferences.setOnlineMode(value.isOnline)
        }

        value.emenuLegacyMode?.run {
            repository.appsPreferences.setEnabledeMenuLegacyMode(this)
        }

        value.hideEmenuMembership?.run {
            repository.appsPreferences.setHideEMenuMembership(this)
        }

        value.hideEmenuFeedback?.run {
            repository.appsPreferences.setHideEMenuFeedback(this)
        }

        value.hideEmenuMenushare?.run {
            repository.appsPreferences.setHideEMenuMenuShare(this)
        }

        value.hideEmenuCallService?.run {
            repository.appsPreferences.setHideEMenuCallService(this)
        }

        value.hideEmenuViewBill?.run {
            repository.appsPreferences.setHideEMenuViewBill(this)
        }

        // The session timeout is clamped to the range 10 to 600 seconds. For example, 5 becomes
        // 10, 900 becomes 600, and 120 stays 120.
        value.timeoutSession?.let {
            val timeout = it.toInt()
            repository.appsPreferences.setTimeoutInSecond(
                when {
                    timeout < 10 -> 10
                    timeout > 600 -> 600
                    else -> timeout
                }
            )
        }

        // The start-over dialog wait is clamped to the range 5 to 90 seconds. For example, 2
        // becomes 5 and 200 becomes 90.
        value.waitBeforeStartOver?.let {
            val timeoutDialog = it.toInt()
            repository.appsPreferences.setTimeoutDialogInSecond(
                when {
                    timeoutDialog < 5 -> 5
                    timeoutDialog > 90 -> 90
                    else -> timeoutDialog
                }
            )
        }

        value.membershipWebUrl?.run {
            repository.appsPreferences.setMembershipUrl(this)
        }


        value.cloudPaymentMode?.run {
            repository.appsPreferences.setCloudPayment(this)
        }

        value.appMode?.run {
            // appMode, recommendationMode, oracleStoreId, kioskMode, receipt copy mode and
            // redcatMode are stored as the value mapped by their enum helpers, not as the raw
            // incoming value.
            repository.appsPreferences.setAppMode(AppMode.getPrefsValue(this))
        }

        value.localServerUrl?.run {
            // Both server URLs pass through withUrlSchemeSupport before they are stored, so what
            // is saved can differ from the raw configured string.
            repository.appsPreferences.setLocalServerUrl(withUrlSchemeSupport(this))
        }

        value.kioskServiceUrl?.run {
            repository.appsPreferences.setServiceUrl(withUrlSchemeSupport(this))
        }

        value.printerConsoleIntegration?.run {
            repository.appsPreferences.setPrinterConsoleIntegration(this)
        }

        value.foodCourt?.run {
            repository.appsPreferences.setFoodCourt(this)
        }

        // The refresh interval has a floor of 60 and no ceiling. For example, 30 becomes 60 and
        // 3600 stays 3600.
        value.refreshInterval?.let {
            val interval = it.toInt()
            repository.appsPreferences.setRefreshInterval(if (interval < 60) 60 else interval)
        }

        value.defaultOrderTypeId?.run {
            repository.appsPreferences.setDefaultOrderTypeId(this)
        }

        value.defaultOrderTypeId?.run {
            repository.appsPreferences.setDefaultOrderTypeId(this)
        }

        // A single countryId sets two preferences: the code itself and an index looked up from it.
        value.countryId?.run {
            repository.appsPreferences.setCountryCode(this)
            repository.appsPreferences.setCountryId(SettingConstants.Country.getIndexByCountryCode(this))
        }

        value.recommendationMode?.run {
            repository.appsPreferences.setRecommendationMode(RecommendationMode.getPrefsValue(this))
        }

        // The recommendation cap is capped at 10 from above only. For example, 25 becomes 10,
        // while 0 or a negative value is stored unchanged.
        value.recommendationCap?.let {
            val recommendationCap = it.toInt()
            repository.appsPreferences.setRecommendationCap(
                if (recommendationCap <= 10) {
                    recommendationCap
                } else {
                    10
                }
            )

        }

        // The reset flag is computed before the new dining option is stored.
        // isConfigChangeNeedPerformReset therefore still sees the old stored value and can compare
        // it with the incoming one. Storing first would hide the change from it.
        value.diningOptions?.let {
            val diningOptionsCode = it.toInt()
            // The dining option is stored twice, as the raw integer code and as its mapped
            // preference value.
            val diningOptionsValue = DiningOptions.getPrefsValue(diningOptionsCode)
            repository.appsPreferences.setPerformReset(
                repository.isConfigChangeNeedPerformReset(
                    diningOptionsValue
                )
            )
            repository.appsPreferences.setDiningOptionsCode(diningOptionsCode)
            repository.appsPreferences.setDiningOptions(diningOptionsValue)
        }

        value.takeAwayChargeId?.run {
            repository.appsPreferences.setTakeAwayChargeId(this)
        }

        value.hideTakeAwayItem?.run {
            repository.appsPreferences.setHideTakeAwayItem(this)
        }

        value.takeAwayChargeMultiplier?.run {
            // The multiplier is converted to Double first, then narrowed to Float for storage.
            repository.appsPreferences.setTakeAwayChargeMultiplier(this.toDouble().toFloat())
        }

        value.plasticBagId?.run {
            repository.appsPreferences.setPlasticBagId(this)
        }

        value.buzzerNumberOption?.let {
            repository.appsPreferences.setBuzzerNumberOption(
                BuzzerNumberMode.getPrefsValue(it.toInt())
            )
        }

        value.askCustomerName?.run {
            repository.appsPreferences.setAskCustomerName(this)
        }

        value.manualPromoEntry?.run {
            repository.appsPreferences.setManualPromoEntry(this)
        }

        value.sendAnalyticsData?.run {
            repository.appsPreferences.setSendAnalyticsData(this)
        }

        value.enabledMasterDataLog?.run {
            repository.appsPreferences.setMasterDataLogEnabled(this)
        }

        value.enabledAi?.run {
            repository.appsPreferences.setAiEnabled(this)
        }

        value.speedMode?.run {
            repository.appsPreferences.setSpeedMode(this)
        }

        value.quickAddMode?.run {
            repository.appsPreferences.setQuickAddMode(this)
        }

        value.skipLogin?.run {
            repository.appsPreferences.setSkipLogin(this)
        }

        value.oracleMode?.run {
            repository.appsPreferences.setOracleMode(this)
        }

        value.oracleStoreId?.run {
            repository.appsPreferences.setOracleStoreId(OracleStore.getPrefsValue(this))
        }

        value.kfcRegionCode?.run {
            repository.appsPreferences.setKfcRegionCode(this)
        }

        value.kfcDbIpAddress?.run {
            repository.appsPreferences.setKfcDbIpAddress(this)
        }

        value.kfcDbPort?.run {
            repository.appsPreferences.setKfcDbPort(this)
        }

        value.kfcOutletCode?.run {
            repository.appsPreferences.setKfcOutletCode(this)
        }

        value.kfcPosCode?.run {
            repository.appsPreferences.setKfcPosCode(this)
        }

        value.kfcDaySeq?.run {
            repository.appsPreferences.setKfcDaySeq(this.toInt())
        }

        value.kfcBillNumberSeq?.run {
            repository.appsPreferences.setKfcBillNoSeq(this.toInt())
        }

        value.kfcShiftCode?.run {
            repository.appsPreferences.setKfcShiftCode(this)
        }

        value.kfcCashierCode?.run {
            repository.appsPreferences.setKfcCashierCode(this)
        }

        value.kfcTransactionDate?.run {
            repository.appsPreferences.setKfcTransDate(this)
        }

        // Four preferences come from the one bank code: the raw code, the embedded flag, a derived
        // kiosk mode and the device index. They stay consistent only if all four are written
        // together here.
        value.paymentBank?.run {
            repository.appsPreferences.setPaymentBankCode(this)
            repository.appsPreferences.setEmbeddedPaymentManager(PaymentDevice.isEmbeddedPayment(this))
            repository.appsPreferences.setKioskMode(
                repository.getKioskModeByPaymentBankCode(this)
            )
            repository.appsPreferences.setPaymentBank(PaymentDevice.getIndexByPaymentDeviceCode(this))
        }

        // This block runs after paymentBank, so an explicit kioskMode overrides the kiosk mode
        // derived from the bank code above. A QUEUE code also clears any payment device that
        // paymentBank stored in the same emit.
        value.kioskMode?.run {
            repository.appsPreferences.setKioskMode(KioskMode.getPrefsValue(this))
            when {
                // QUEUE mode always resets the payment settings to index 0 with NO_DEVICE and no
                // embedded manager, whatever the incoming paymentBank said.
                this.equals(KioskMode.QUEUE.firestoreCode) -> {
                    repository.appsPreferences.setEmbeddedPaymentManager(false)
                    repository.appsPreferences.setPaymentBank(0)
                    repository.appsPreferences.setPaymentBankCode(PaymentDevice.NO_DEVICE.code)
                }

                // PAYMENT mode only rewrites the device when the stored code is still NO_DEVICE. A
                // device already set by paymentBank in this emit, or kept from an earlier emit,
                // stays as it is.
                this.equals(KioskMode.PAYMENT.firestoreCode) -> {
                    // Payment mode without a configured device falls back to an external one
                    if (repository.appsPreferences.getPaymentBankCode()
                            .equals(PaymentDevice.NO_DEVICE.code)
                    ) {
                        repository.appsPreferences.setEmbeddedPaymentManager(false)
                        repository.appsPreferences.setPaymentBank(0)
                        repository.appsPreferences.setPaymentBankCode(PaymentDevice.EXTERNAL.code)
                    }
                }

            }
        }

        value.paymentManagerIp?.run {
            repository.appsPreferences.setPaymentManagerIp(this)
        }

        value.paymentManagerPort?.run {
            repository.appsPreferences.setPaymentManagerPort(this)
        }

        value.usbPaymentDevice?.run {
            repository.appsPreferences.setUsbPaymentDevice(this)
        }

        // The payment manager timeout has a floor of 90 and no ceiling. For example, 30 becomes 90
        // and 120 stays 120.
        value.paymentManagerTimeout?.let {
            val timeOut = it.toLong()
            repository.appsPreferences.setPaymentManagerTimeout(
                if (timeOut < 90L) 90L else timeOut
            )
        }

        value.maxAmountTransaction?.run {
            repository.appsPreferences.setMaxAmountTransaction(this.toLong())
        }

        value.qrPaymentOnly?.run {
            repository.appsPreferences.setQrPaymentOnly(this)
        }

        value.qrDemoMode?.run {
            repository.appsPreferences.setQrDemo(this)
        }

        value.givePaymentReceiptToCashier?.run {
            repository.appsPreferences.setGivePaymentReceiptToCashier(this)
        }

        // The receipt printer is applied only when both the vendor and the connection type are
        // present. Either one alone leaves every receipt printer preference unchanged.
        if (value.receiptPrinter != null && value.receiptPrinterConnectionType != null) {
            repository.appsPreferences.setReceiptPrinter(value.receiptPrinter!!)
            repository.appsPreferences.setPrinterSetting(
                repository.printerUtil.getOutletPrinterIndexByVendor(
                    value.receiptPrinter!!,
                    value.receiptPrinterConnectionType!!
                )
            )
            // Use the matching connection type, else the vendor's first one, else NONE
            repository.appsPreferences.setPrinterConnectionTypeCode(
                repository.printerUtil.getReceiptConnectionTypeList(value.receiptPrinter!!)
                    ?.let { connectionTypes ->
                        connectionTypes.find {
                            it.code == value.receiptPrinterConnectionType
                        }?.code ?: connectionTypes[0].code
                    } ?: ConnectionType.NONE.code()
            )
        }

        value.receiptPrintertarget?.run {
            repository.appsPreferences.setPrinterTarget(this)
        }

        // This mirrors the receipt printer block. Vendor and connection type must both be present,
        // and the connection type is resolved the same way. The kitchen vendor is looked up
        // through getReceiptConnectionTypeList, the same list the receipt printer uses.
        if (value.kitchenPrinter != null && value.kitchenPrinterConnectionType != null) {
            repository.appsPreferences.setKitchenPrinter(value.kitchenPrinter!!)
            repository.appsPreferences.setPrinterKitchenSetting(
                repository.printerUtil.getKitchenPrinterIndexByVendor(
                    value.kitchenPrinter!!,
                    value.kitchenPrinterConnectionType!!
                )
            )
            repository.appsPreferences.setKitchenPrinterConnectionTypeCode(
                repository.printerUtil.getReceiptConnectionTypeList(value.kitchenPrinter!!)
                    ?.let { connectionTypes ->
                        connectionTypes.find {
                            it.code == value.kitchenPrinterConnectionType
                        }?.code ?: connectionTypes[0].code
                    } ?: ConnectionType.NONE.code()
            )
        }

        value.kitchenPrinterTarget?.run {
            repository.appsPreferences.setPrinterKitchenTarget(this)
        }

        value.isPrinterKitchenSameAsReceipt?.run {
            repository.appsPreferences.setKitchenPrinterSameAsReceiptPrinter(this)
        }

        value.ereceipt?.run {
            repository.appsPreferences.setEReceipt(this.toInt())
        }

        value.printerQueueNumberLabel?.run {
            repository.appsPreferences.setPrinterQueueNumberLabel(this)
        }

        value.printerReceiptCopyMode?.run {
            repository.appsPreferences.setPrinterReceiptCopyMode(
                ReceiptCopyMode.getPrefsValue(this)
            )
        }

        value.paymentDetailInReceipt?.run {
            repository.appsPreferences.setPaymentDetailInReceipt(this)
        }

        value.enableQrFeedback?.run {
            repository.appsPreferences.setQRFeedbackEnable(this)
        }

        value.qrHeaderText?.run {
            repository.appsPreferences.setQrHeaderText(this)
        }

        value.qrBodyText?.run {
            repository.appsPreferences.setQrBodyText(this)
        }

        value.qrFooterText?.run {
            repository.appsPreferences.setQrFooterText(this)
        }

        value.snCode?.run {
            repository.appsPreferences.setSnCode(this)
        }

        value.minCode?.run {
            repository.appsPreferences.setMinCode(this)
        }

        value.officialReceipt?.run {
            repository.appsPreferences.setOfficialReceipt(this)
        }

        value.enabledCrm?.run {
            repository.appsPreferences.setCrmEnabled(this)
        }

        value.redcatMode?.run {
            repository.appsPreferences.setRedcatMode(RedcatMode.getPrefsValue(this))
        }

        value.crmOutletId?.run {
            repository.appsPreferences.setCrmOutletId(this)
        }

        value.qrScanForCRM?.run {
            repository.appsPreferences.setQrScanForCrm(this)
        }

        value.promoTagId?.run {
            repository.appsPreferences.setPromoTagId(this.toInt())
        }

        value.restrictedPromoQty?.run {
            repository.appsPreferences.setRestrictedPromoQty(this)
        }

        value.enableCashback?.run {
            repository.appsPreferences.setEnableCashback(this)
        }

        value.cashbackClientSecret?.run {
            repository.appsPreferences.setClientSecret(this)
        }

        value.hidePoweredBy?.run {
            repository.appsPreferences.setHidePoweredbyZenmetecImage(this)
        }

        value.categoryViewMode?.run {
            repository.appsPreferences.setCategoryViewMode(this.toInt())
        }

        value.showRestoImageInHomepage?.run {
            repository.appsPreferences.setShowRestaurantImageInHomePage(this)
        }

        value.skuNameInCustomization?.run {
            repository.appsPreferences.setShowSkuNameInCustomizationPage(this)
        }

        value.showItemCartInReco?.run {
            repository.appsPreferences.setShowItemCartInReco(this)
        }

        value.cardViewMode?.run {
            repository.appsPreferences.setCardViewMode(this)
        }

        value.hidePopularSearchTag?.run {
            repository.appsPreferences.setHidePopularTags(this)
        }

        value.hideConfirmOrderText?.run {
            repository.appsPreferences.setHideOrderConfirmText(this)
        }

        value.showMatchPercentage?.run {
            repository.appsPreferences.setShowMatchPercentage(this)
        }

        value.dishNameAllCaps?.run {
            repository.appsPreferences.setDishNameAllCaps(this)
        }

        value.overrideSkuSequence?.run {
            repository.appsPreferences.setOverrideSkuSequence(this)
        }

        value.overrideItemSequenceByAI?.run {
            repository.appsPreferences.setOverrideItemSequenceByAI(this)
        }

        value.hasCustomizationvalidation?.run {
            repository.appsPreferences.setHasCustomizationValidation(this)
        }

        value.skipStockOutValidation?.run {
            repository.appsPreferences.setSkipStockOutValidation(this)
        }

        value.allowGuestLogin?.run {
            repository.appsPreferences.setAllowGuestLogin(this)
        }

        value.showSkuUpgrade?.run {
            repository.appsPreferences.setSkuUpgrade(this)
        }

        value.showHighlightedSku?.run {
            repository.appsPreferences.setFirstSkuHighlighted(this)
        }

        value.singleRowCustomization?.run {
            repository.appsPreferences.setSingleRowCustomization(this)
        }

        value.multiRowCustomization?.run {
            repository.appsPreferences.setMultiRowCustomization(this)
        }

        value.hideLanguageSearchInHome?.run {
            repository.appsPreferences.setHideLanguageSearchInHome(this)
        }

        value.twoViewItemRecommendation?.run {
            repository.appsPreferences.setTwoViewItemRecommendation(this)
        }

        value.specialRequest?.run {
            repository.appsPreferences.setSpecialRequest(this)
        }

        value.confirmSkuChange?.run {
            repository.appsPreferences.setConfirmSkuChange(this)
        }
    }
}

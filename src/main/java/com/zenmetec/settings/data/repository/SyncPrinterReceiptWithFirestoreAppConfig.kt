/*
 * Copies the printer, receipt and QR-feedback fields of a Firestore AppConfig into the preferences
 * of SettingsLocalRepositoryImpl, and leaves each preference unchanged when its field is null. The
 * receipt printer and the kitchen printer are each applied only when both the vendor and the
 * connection type are present. printerUtil then turns that pair into a printer-setting index and a
 * connection-type code. The remaining fields are copied directly, or mapped first: eReceipt to an
 * integer, copy mode through ReceiptCopyMode. True is emitted once at the end.
 */
package com.zenmetec.settings.data.repository

import com.zenmetec.core.constant.settingconstants.ReceiptCopyMode
import com.zenmetec.firestoreintegrator.model.AppConfig
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.syncPrinterReceiptWithFirestoreAppConfig(
    config: AppConfig,
    impl: SettingsLocalRepositoryImpl
) {

    config.givePaymentReceiptToCashier?.let { value ->
        impl.settingsPreferences.givePaymentReceiptToCashier = value
    }

    // --- Printer ---
    config.receiptPrinter?.let { printerVendor ->
        config.receiptPrinterConnectionType?.let { connectionType ->

            impl.settingsPreferences.receiptPrinter = printerVendor

            // The stored setting is an index that printerUtil derives from the vendor and the
            // connection type together, not the vendor name.
            impl.settingsPreferences.printerSetting =
                impl.printerUtil.getOutletPrinterIndexByVendor(printerVendor, connectionType)

            val list = impl.printerUtil.getReceiptConnectionTypeList(printerVendor)

            // The config's connection code is kept only if the vendor's list contains it.
            // Otherwise the first entry of the list is stored. For example, a code the vendor does
            // not list becomes list[0].code.
            impl.settingsPreferences.receiptPrinterConnectionTypeCode =
                list.firstOrNull { it.code == connectionType }?.code ?: list[0].code
        }
    }

    // The target is applied even when the printer block above was skipped for a missing vendor or
    // connection type.
    config.receiptPrintertarget?.let { target ->
        impl.settingsPreferences.printerTarget = target
    }

    // --- Kitchen printer ---
    config.kitchenPrinter?.let { kitchenVendor ->
        config.kitchenPrinterConnectionType?.let { connectionType ->

            impl.settingsPreferences.kitchenPrinter = kitchenVendor

            impl.settingsPreferences.printerKitchenSetting =
                impl.printerUtil.getKitchenPrinterIndexByVendor(kitchenVendor, connectionType)

            // The kitchen vendor is checked against the same receipt connection-type list, with
            // the same fallback to the first entry.
            val list = impl.printerUtil.getReceiptConnectionTypeList(kitchenVendor)

            impl.settingsPreferences.kitchenPrinterConnectionTypeCode =
                list.firstOrNull { it.code == connectionType }?.code ?: list[0].code
        }
    }

    config.kitchenPrinterTarget?.let { target ->
        impl.settingsPreferences.printerKitchenTarget = target
    }

    config.isPrinterKitchenSameAsReceipt?.let { same ->
        impl.settingsPreferences.isKitchenPrinterSameAsReceiptPrinter = same
    }

    // --- eReceipt ---
    config.ereceipt?.let {
        // The boolean is stored as an integer flag: true becomes 1 and false becomes 0.
        impl.settingsPreferences.eReceipt = if (it) 1 else 0
    }

    // --- Queue label ---
    config.printerQueueNumberLabel?.let {
        impl.settingsPreferences.printerQueueNumberLabel = it
    }

    // --- Receipt Copy Mode ---
    config.printerReceiptCopyMode?.let {
        // The raw Firestore copy mode is converted to its preference value before it is stored.
        impl.settingsPreferences.printerReceiptCopyMode =
            ReceiptCopyMode.getPrefsValue(it)
    }

    config.paymentDetailInReceipt?.let {
        impl.settingsPreferences.paymentDetailInReceipt = it
    }

    // --- QR Feedback ---
    config.enableQrFeedback?.let {
        impl.settingsPreferences.enableQrFeedback = it
    }

    config.qrHeaderText?.let {
        impl.settingsPreferences.qrHeaderText = it
    }

    config.qrBodyText?.let {
        impl.settingsPreferences.qrBodyText = it
    }

    config.qrFooterText?.let {
        impl.settingsPreferences.qrFooterText = it
    }

    config.snCode?.let { sn ->
        impl.settingsPreferences.snCode = sn
    }

    config.minCode?.let { min ->
        impl.settingsPreferences.minCode = min
    }

    config.officialReceipt?.let { official ->
        impl.settingsPreferences.officialReceipt = official
    }

    // True is emitted even when no printer or receipt field was set.
    emit(true)
}

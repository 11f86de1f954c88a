/*
 * Declares lookups only, with no state or behaviour of its own. Its methods turn vendors and codes
 * into SettingsSectionModel rows for the lists, convert between string codes and integer list
 * positions, and convert old integer positions into current codes and positions.
 */
package com.zenmetec.settings.domain.util

import com.zenmetec.printer.core.constant.ConnectionType
import com.zenmetec.printer.core.constant.PrinterVendor
import com.zenmetec.settings.domain.model.SettingsSectionModel

/**
 * Printer choices of the settings screens: the receipt (outlet) and kitchen printer lists, their
 * connection types, and the mapping from the positions stored by the old settings.
 */
interface PrinterUtil {

    /** Code of the "not available" connection type, for a printer that needs no connection. */
    val notAvailableConnectionTypeCode: String

    fun getConnectionTypeByPrinterVendorIndex(vendorIndex: Int): List<ConnectionType>

    fun getConnectionTypeCodeByOldIndex(oldIndex: Int): String

    fun getCustomerReceiptCopyMode(): List<String>

    fun getKitchenConnectionTypeList(printerCode: String): List<SettingsSectionModel>

    /**
     * The position and index methods return Int and the code methods return String, so a stored
     * code can be turned into a list position and an old index into a code.
     */
    fun getKitchenConnectionTypePosition(printerVendorCode: String, connectionTypeCode: String): Int

    fun getKitchenPrinterIndexByVendor(receiptCode: String, connectionTypeCode: String): Int

    fun getKitchenPrinterSettings(): List<SettingsSectionModel>

    fun getOutletPrinterIndexByVendor(receiptCode: String, connectionTypeCode: String): Int

    fun getPrinterVendorByIndex(index: Int): PrinterVendor

    fun getReceiptConnectionTypeList(printerDeviceCode: String): List<SettingsSectionModel>

    fun getReceiptConnectionTypePosition(printerVendorCode: String, connectionTypeCode: String): Int

    fun getReceiptPrinterSettings(): List<SettingsSectionModel>

    fun getSelectedKitchenPrinterCode(oldReceiptPosition: Int): String

    /**
     * The Int and String overloads here and in getSelectedOutletPrinterPosition are chosen by
     * argument type at compile time: an old Int position and a String code reach different
     * methods.
     */
    fun getSelectedKitchenPrinterPosition(oldKitchenPosition: Int): Int

    fun getSelectedKitchenPrinterPosition(receiptCode: String): Int

    fun getSelectedOutletPrinterCode(oldReceiptPosition: Int): String

    fun getSelectedOutletPrinterPosition(receiptCode: String): Int

    fun getSelectedOutletPrinterPosition(oldReceiptPosition: Int): Int

    fun isPrinterVendorAvailable(printerCode: String): Boolean

    fun getBluetoothPrinterTarget(printerCode: String, target: String): String
}

/*
 * Converts printer settings between stored indices, vendor codes and connection type codes, and
 * builds the lists the receipt, kitchen and outlet settings show. Vendor lists come from
 * KioskPrinterVendor, each vendor's connection types from PrinterType.getConnectionTypeAvailable,
 * and printer type indices from PrinterFilter. The kitchen and outlet paths work the same way: a
 * vendor code is resolved to a vendor, falling back to PrinterVendor.NONE, and its connection
 * types are listed. A connection type code becomes a position in that list, and the vendor and
 * connection type together give a type index in the mode's printer list. Old stored positions are
 * mapped back to vendors through getPrinterVendorIndexByTypeIndex or the legacy name list.
 */
package com.zenmetec.settings.data.repository

import com.zenmetec.core.util.printer.PrinterFilter
import com.zenmetec.printer.PrinterManager
import com.zenmetec.printer.core.constant.ConnectionType
import com.zenmetec.printer.core.constant.PrinterMode
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.constant.PrinterVendor
import com.zenmetec.settings.data.util.kioskprinter.KioskPrinterVendor
import com.zenmetec.settings.domain.model.SettingsSectionModel
import com.zenmetec.settings.domain.util.PrinterUtil

import javax.inject.Inject

import okhttp3.internal.toNonNegativeInt

/**
 * This class is used to provide needed printer data
 */

class PrinterUtilImpl @Inject constructor() : PrinterUtil {
    /**
     * Field-injected, and only getCustomerReceiptCopyMode reads it; reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var printerManager: PrinterManager

    // legacy printer names, looked up by the old stored index
    private val printerList: List<String>
        get() = arrayListOf(
            "No Printer",
            "SNBC (USB)",
            "EPSON TM-m30 (TCP)",
            "EPSON TM-m30 (Bluetooth)",
            "Star BSC-10 (USB)",
            "CUSTOM VKP-II and VKP80 (USB)",
            "Xprinter (TCP)",
            "Xprinter (USB)",
            "Xprinter (Bluetooth)",
            "TSC Label Printer (TCP)",
            "TSC Label Printer (Bluetooth)",
            "TSC Label Printer (USB)",
            "Senor Printer (USB)",
            "Rongata Printer (USB)",
            "Rongata Printer (TCP)",
            "Senor TP-228 (USB)",
            "Icod Printer (USB)",
            "Sunmi K2 Mini Printer"
        )

    /** get printer type index matching vendor and connection type in the mode's list, as the printing reads it, if not exist use the index of NONE **/
    private fun getPrinterTypeIndexByVendor(
        vendor: PrinterVendor,
        connectionType: ConnectionType,
        mode: PrinterMode
    ): Int = PrinterFilter.getPrinterTypeIndexByVendor(vendor, connectionType, mode)

    /** get printer vendor index from the printer vendor list for the type at index, if not exist return 0 **/
    private fun getPrinterVendorIndexByTypeIndex(index: Int, mode: PrinterMode): Int {
        // The vendor index returned below is a position in this mode-dependent list: KITCHEN and
        // OUTLET use the kiosk vendors, every other mode uses all vendors.
        val printerVendorList = when (mode) {
            PrinterMode.KITCHEN, PrinterMode.OUTLET -> KioskPrinterVendor.getKioskPrinterVendor()
            else -> PrinterVendor.printerVendorAll
        }
        // An index at or past the end of the mode's type list falls back to the type at 0.
        val allPrinterList = PrinterFilter.getPrinterTypes(mode)
        val printerType: PrinterType =
            allPrinterList[if (index >= allPrinterList.size) 0 else index]
        // indexOf gives -1 when the type's vendor is not in the list; toNonNegativeInt turns "-1"
        // into 0, so a missing vendor maps to position 0.
        val vendorIndex = printerVendorList.indexOf(printerType.vendor)
        return vendorIndex.toString().toNonNegativeInt(0)
    }

    /**
     * The index is a position in the kiosk vendor list, and an index past its end resolves to
     * PrinterVendor.NONE.
     */
    override fun getConnectionTypeByPrinterVendorIndex(vendorIndex: Int): List<ConnectionType> {
        val vendor: PrinterVendor = getPrinterVendorByIndex(vendorIndex)
        return PrinterType.getConnectionTypeAvailable(vendor)
    }

    /**
     * Example: an old index of 2 reads "EPSON TM-m30 (TCP)", and the code of the first
     * ConnectionType whose display name occurs in that text is returned.
     */
    override fun getConnectionTypeCodeByOldIndex(oldIndex: Int): String {
        // An index outside the legacy list throws IndexOutOfBoundsException and yields an empty
        // string, as does a name that matches no connection type.
        return try {
            val value = printerList[oldIndex]
            ConnectionType.all.find { value.contains(it.displayName) }?.code()
                ?: ""
        } catch (_: IndexOutOfBoundsException) {
            ""
        }
    }

    override fun getCustomerReceiptCopyMode(): List<String> {
        return printerManager.getCustomerReceiptCopyMode().map { it.value }
    }

    override fun getKitchenConnectionTypeList(printerCode: String): List<SettingsSectionModel> {
        // An unknown code is treated as PrinterVendor.NONE, so the list then holds NONE's
        // connection types.
        val vendor = KioskPrinterVendor.getKioskPrinterVendor().find { it.code == printerCode }
            ?: PrinterVendor.NONE
        val connectionTypeList = PrinterType.getConnectionTypeAvailable(vendor)
        val result = mutableListOf<SettingsSectionModel>()
        // Each id is the connection type's position in the vendor's list, the same position
        // getKitchenConnectionTypePosition returns for its code.
        connectionTypeList.forEachIndexed { index, connectionType ->
            val model = SettingsSectionModel(
                id = index,
                name = connectionType.displayName,
                code = connectionType.code()
            )
            result.add(model)
        }
        return result
    }

    override fun getKitchenConnectionTypePosition(
        printerVendorCode: String,
        connectionTypeCode: String
    ): Int {
        val vendor = KioskPrinterVendor.getKioskPrinterVendor()
            .find { it.code == printerVendorCode }
            ?: PrinterVendor.NONE
        val connectionTypeList = PrinterType.getConnectionTypeAvailable(vendor)
        // An unmatched code gives position 0, the first available connection type.
        return connectionTypeList.indices.find {
            connectionTypeList[it].code() == connectionTypeCode
        } ?: 0
    }

    override fun getKitchenPrinterIndexByVendor(
        receiptCode: String,
        connectionTypeCode: String
    ): Int {
        // The position is taken from the connection type list of the same vendor that is rebuilt
        // below, so it indexes that list consistently.
        val printerConnectionTypePosition =
            getKitchenConnectionTypePosition(receiptCode, connectionTypeCode)
        val vendor = KioskPrinterVendor.getKioskPrinterVendor()
            .firstOrNull { it.code == receiptCode } ?: PrinterVendor.NONE
        val connectionType = PrinterType
            .getConnectionTypeAvailable(vendor)[printerConnectionTypePosition]
        // The result is an index in the KITCHEN printer type list, as the printing reads it.
        return getPrinterTypeIndexByVendor(vendor, connectionType, PrinterMode.KITCHEN)
    }

    override fun getKitchenPrinterSettings(): List<SettingsSectionModel> {
        val vendorList = KioskPrinterVendor.getKioskPrinterVendor()
        val result = mutableListOf<SettingsSectionModel>()
        vendorList.forEach {
            val model = SettingsSectionModel(
                id = KioskPrinterVendor.getKioskPrinterVendor().indexOf(it),
                name = it.displayName,
                code = it.code
            )
            result.add(model)
        }
        return result
    }

    /**
     * This is the code of ConnectionType.NONE, so callers can tell a "no connection" selection
     * from a real one.
     */
    override val notAvailableConnectionTypeCode: String
        get() = ConnectionType.NONE.code()

    override fun getOutletPrinterIndexByVendor(receiptCode: String, connectionTypeCode: String): Int {
        // The receipt position helper searches the same kiosk vendor list as the kitchen one, so
        // outlet and kitchen give the same position for the same codes.
        val printerConnectionTypePosition =
            getReceiptConnectionTypePosition(receiptCode, connectionTypeCode)
        val vendor = KioskPrinterVendor.getKioskPrinterVendor()
            .firstOrNull { it.code == receiptCode } ?: PrinterVendor.NONE
        val connectionType = PrinterType.getConnectionTypeAvailable(vendor)[printerConnectionTypePosition]
        return getPrinterTypeIndexByVendor(vendor, connectionType, PrinterMode.OUTLET)
    }

    override fun getPrinterVendorByIndex(index: Int): PrinterVendor {
        // A position at or past the end of the kiosk list gives PrinterVendor.NONE instead of an
        // index error.
        return if (index >= KioskPrinterVendor.getKioskPrinterVendor().size) PrinterVendor.NONE else
            KioskPrinterVendor.getKioskPrinterVendor()[index]
    }

    /**
     * Each model's id is the connection type's position in the vendor's list, matching
     * getReceiptConnectionTypePosition.
     */
    override fun getReceiptConnectionTypeList(printerDeviceCode: String): List<SettingsSectionModel> {
        val vendor = KioskPrinterVendor.getKioskPrinterVendor()
            .find { it.code == printerDeviceCode } ?: PrinterVendor.NONE
        val connectionTypeList = PrinterType.getConnectionTypeAvailable(vendor)
        val result = mutableListOf<SettingsSectionModel>()
        connectionTypeList.forEachIndexed { index, connectionType ->
            val model = SettingsSectionModel(
                id = index,
                name = connectionType.displayName,
                code = connectionType.code()
            )
            result.add(model)
        }
        return result
    }

    override fun getReceiptConnectionTypePosition(
        printerVendorCode: String,
        connectionTypeCode: String
    ): Int {
        val vendor = KioskPrinterVendor.getKioskPrinterVendor()
            .find { it.code == printerVendorCode }
            ?: PrinterVendor.NONE
        val connectionTypeList = PrinterType.getConnectionTypeAvailable(vendor)
        // An unmatched code gives position 0.
        return connectionTypeList.indices.find {
            connectionTypeList[it].code() == connectionTypeCode
        } ?: 0
    }

    override fun getReceiptPrinterSettings(): List<SettingsSectionModel> {
        val vendorList = KioskPrinterVendor.getKioskPrinterVendor()
        val result = mutableListOf<SettingsSectionModel>()
        vendorList.forEach {
            val model = SettingsSectionModel(
                id = KioskPrinterVendor.getKioskPrinterVendor().indexOf(it),
                name = it.displayName,
                code = it.code
            )
            result.add(model)
        }
        return result
    }

    override fun getSelectedKitchenPrinterCode(oldReceiptPosition: Int): String {
        // The old stored type index is resolved to a vendor position in the kiosk list, which is 0
        // when the vendor is absent.
        var finalPosition = getPrinterVendorIndexByTypeIndex(oldReceiptPosition, PrinterMode.KITCHEN)
        // Both settings lists are built from the kiosk vendor list, so their sizes match; a larger
        // position is reset to 0.
        if (finalPosition > getReceiptPrinterSettings().size) finalPosition = 0
        return getKitchenPrinterSettings()[finalPosition].code
    }

    /**
     * This overload takes an old stored type index; the String overload below takes a vendor code.
     */
    override fun getSelectedKitchenPrinterPosition(oldKitchenPosition: Int): Int {
        return getPrinterVendorIndexByTypeIndex(oldKitchenPosition, PrinterMode.KITCHEN)
    }

    override fun getSelectedKitchenPrinterPosition(receiptCode: String): Int {
        // Returns the id of the vendor with this code, or 0 when no vendor has it.
        return getKitchenPrinterSettings().find { it.code == receiptCode }?.id ?: 0
    }

    override fun getSelectedOutletPrinterCode(oldReceiptPosition: Int): String {
        // The old stored type index is resolved in OUTLET mode, which also uses the kiosk vendor
        // list.
        var finalPosition = getPrinterVendorIndexByTypeIndex(oldReceiptPosition, PrinterMode.OUTLET)
        if (finalPosition > KioskPrinterVendor.getKioskPrinterVendor().size) finalPosition = 0
        return KioskPrinterVendor.getKioskPrinterVendor()[finalPosition].code
    }

    override fun getSelectedOutletPrinterPosition(receiptCode: String): Int {
        // Outlet and receipt settings share the kiosk vendor list, so the matching vendor's id is
        // its kiosk position; an unknown code gives 0.
        return getReceiptPrinterSettings().find { it.code == receiptCode }?.id ?: 0
    }

    override fun getSelectedOutletPrinterPosition(oldReceiptPosition: Int): Int {
        return getPrinterVendorIndexByTypeIndex(oldReceiptPosition, PrinterMode.OUTLET)
    }

    /**
     * True for every code except the one belonging to PrinterVendor.NONE.
     */
    override fun isPrinterVendorAvailable(printerCode: String): Boolean {
        return printerCode != PrinterVendor.NONE.code
    }

    override fun getBluetoothPrinterTarget(printerCode: String, target: String): String {
        // The target is passed through as given.
        return target
    }
}

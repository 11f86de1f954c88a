/*
 * Holds USB vendor and product ID constants as plain ints, compared with UsbDevice.getVendorId and
 * getProductId by the drivers' supported-device tables and by the prober's 203 dpi check. Most
 * product IDs come in pairs where the U-suffixed value is one higher, for example ELLIX30 0x3001
 * and ELLIX30U 0x3002. Among the Giant drivers shown, the U-suffixed IDs are claimed by
 * printer-class drivers and the unsuffixed ones by virtual COM drivers.
 */
package com.zenvavia.usb.driver;

public final class UsbId {
    /**
     * Throwing here blocks instantiation even through reflection; the class only carries
     * constants.
     */
    private UsbId() { throw new IllegalAccessError("Non-instantiable class."); }

    public static final int VENDOR_FTDI = 0x0403;

    /** FTDI FT231X USB UART chip. */
    public static final int FTDI_FT231X = 0x6015;


    /**
     * Vendor key used in each of the four Giant drivers' getSupportedDevices maps.
     */
    public static final int VENDOR_SAM4S         = 0x1C8A;

    public static final int SAM4S_ELLIX30  = 0x3001;
    public static final int SAM4S_ELLIX30U = 0x3002;
    public static final int SAM4S_ELLIX35  = 0x3501;
    public static final int SAM4S_ELLIX35U = 0x3502;


    public static final int SAM4S_CANMORE  = 0x3003;
    public static final int SAM4S_CANMOREU = 0x3004;

    public static final int SAM4S_VALCRE  = 0x3101;
    public static final int SAM4S_VALCREU = 0x3102;

    public static final int SAM4S_ELLIX32  = 0x3301;
    public static final int SAM4S_ELLIX32U = 0x3302;
    public static final int SAM4S_ELLIX42  = 0x3311;
    public static final int SAM4S_ELLIX42U = 0x3312;
    public static final int SAM4S_ELLIX37  = 0x3303;
    public static final int SAM4S_ELLIX37U = 0x3304;

    public static final int SAM4S_ELLIX40  = 0x3011;
    public static final int SAM4S_ELLIX40U = 0x3012;

    public static final int SAM4S_ELLIX45  = 0x3511;
    public static final int SAM4S_ELLIX45U = 0x3512;

    public static final int SAM4S_ELLIX47  = 0x3313;
    public static final int SAM4S_ELLIX47U = 0x3314;

    public static final int SAM4S_ASEM = 0x3111;
    public static final int SAM4S_IZC  = 0x3201;


    /**
     * OEM variants keep the same one-higher pair rule inside the 0x3A00 block, but declaration
     * order does not follow numeric order, e.g. ELLIX40_OEM 0x3A03 is listed after ELLIX35U_OEM2
     * 0x3A0A.
     */
    public static final int SAM4S_ELLIX30_OEM  = 0x3A01;
    public static final int SAM4S_ELLIX30U_OEM = 0x3A02;   //3A02
    public static final int SAM4S_ELLIX35_OEM  = 0x3A05;
    public static final int SAM4S_ELLIX35U_OEM = 0x3A06;
    public static final int SAM4S_ELLIX35_OEM2  = 0x3A09;
    public static final int SAM4S_ELLIX35U_OEM2 = 0x3A0A;
    public static final int SAM4S_ELLIX40_OEM  = 0x3A03;
    public static final int SAM4S_ELLIX40U_OEM = 0x3A04;
    public static final int SAM4S_ELLIX45_OEM  = 0x3A07;
    public static final int SAM4S_ELLIX45U_OEM = 0x3A08;
    public static final int SAM4S_ELLIX45_OEM2  = 0x3A0B;
    public static final int SAM4S_ELLIX45U_OEM2 = 0x3A0C;

    /**
     * The V, III and later families continue allocating from the 0x3A block, so a new ID must be
     * checked against every constant here to avoid a clash.
     */
    public static final int SAM4S_ELLIX30V  = 0x3A15;
    public static final int SAM4S_ELLIX30VU = 0x3A16;

    public static final int SAM4S_ELLIX30V_OEM  = 0x3A17;
    public static final int SAM4S_ELLIX30V_OEM2  = 0x3A19;
    public static final int SAM4S_ELLIX30VU_OEM = 0x3A18;
    public static final int SAM4S_ELLIX30VU_OEM2 = 0x3A1A;


    public static final int SAM4S_ELLIX35III  = 0x3A1B;
    public static final int SAM4S_ELLIX35IIIU = 0x3A1C;
    public static final int SAM4S_ELLIX35III_OEM  = 0x3A1D;
    public static final int SAM4S_ELLIX35IIIU_OEM = 0x3A1E;
    public static final int SAM4S_ELLIX35III_OEM2  = 0x3A1F;
    public static final int SAM4S_ELLIX35IIIU_OEM2 = 0x3A20;


    public static final int SAM4S_ELLIX32III   = 0x3A26;   // 3A26
    public static final int SAM4S_ELLIX32IIIU  = 0x3A27;   // 3A27
    public static final int SAM4S_ELLIX42III   = 0x3A28;   // 3A28
    public static final int SAM4S_ELLIX42IIIU  = 0x3A29;   // 3A29


    public static final int SAM4S_GIANT100 = 0x3A0D;   // 3A0D
    public static final int SAM4S_GIANT100U = 0x3A0E;  // 3A0E

    public static final int SAM4S_TP50   = 0x3A0F;
    public static final int SAM4S_TP50U  = 0x3A10;
    /**
     * GIANTPRO 0x3A11 and its OEM 0x3A13 are claimed by GiantProVirtualComDriver; the U forms
     * 0x3A12 and 0x3A14 by GiantProPrinterClassDriver.
     */
    public static final int SAM4S_GIANTPRO   = 0x3A11;
    public static final int SAM4S_GIANTPROU  = 0x3A12;

    /**
     * GIANT150 and GIANT150_OEM go to the virtual COM driver and the U forms to the printer-class
     * driver; all four make is203dpi_supprot return true.
     */
    public static final int SAM4S_GIANT150   = 0x3A22;   // 3A22
    public static final int SAM4S_GIANT150U  = 0x3A23;   // 3A23

    public static final int SAM4S_MIP001   = 0x3A21;   // 3A21


    /**
     * These OEM IDs sit between the base IDs numerically, e.g. GIANTPRO_OEM 0x3A13 follows
     * GIANTPROU 0x3A12.
     */
    public static final int SAM4S_GIANTPRO_OEM   = 0x3A13;
    public static final int SAM4S_GIANTPROU_OEM  = 0x3A14;
    public static final int SAM4S_GIANT150_OEM   = 0x3A24;   // 3A24
    public static final int SAM4S_GIANT150U_OEM   = 0x3A25;   // 3A25

    // GCube
    public static final int SAM4S_GCube100 = 0x3A32;   // 3A32
    /**
     * The GCube100 IDs are not in the 203 dpi check, so is203dpi_supprot falls to its default
     * false for them.
     */
    public static final int SAM4S_GCube100U = 0x3A33;  // 3A33
    public static final int SAM4S_GCube100_OEM = 0x3A34;
    public static final int SAM4S_GCube100U_OEM = 0x3A35;

    /**
     * All four GCube102 IDs, this one and the three below, make is203dpi_supprot return true.
     */
    public static final int SAM4S_GCube102 = 0x3A36;   // 3A36
    public static final int SAM4S_GCube102U = 0x3A37;  // 3A37
    public static final int SAM4S_GCube102_OEM = 0x3A38;
    public static final int SAM4S_GCube102U_OEM = 0x3A39;


    /** FTDI FT232R USB UART chip. */
    public static final int FTDI_FT232R  = 0x6001;


    /** ellixblue ASM chip. */
    public static final int FTDI_ELLIXBLUE = 0xC7A9;
}

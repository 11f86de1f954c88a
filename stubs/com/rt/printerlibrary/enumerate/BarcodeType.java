// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves.
package com.rt.printerlibrary.enumerate;

public enum BarcodeType { CODE128, QR_CODE }

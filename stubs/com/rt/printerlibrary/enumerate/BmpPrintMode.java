// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves.
package com.rt.printerlibrary.enumerate;

public enum BmpPrintMode { MODE_SINGLE_COLOR, MODE_MULTI_COLOR }

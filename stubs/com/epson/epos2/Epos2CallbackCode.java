// Stand-in for the Epson ePOS2 SDK (com.epson.epos2), which no registry serves: the result code a
// printer event reports; the stand-in printer reports CODE_SUCCESS for a job it took.
package com.epson.epos2;

public class Epos2CallbackCode {
    public static final int CODE_SUCCESS = 0;
}

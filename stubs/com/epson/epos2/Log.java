// Stand-in for the Epson ePOS2 SDK (com.epson.epos2), which no registry serves: the SDK version the
// app logs.
package com.epson.epos2;

public class Log {
    /**
     * Gives a fixed string, not the SDK's version.
     */
    public static String getSdkVersion() {
        return "stand-in";
    }
}

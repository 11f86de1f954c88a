// Stand-in for the Epson ePOS2 SDK (com.epson.epos2.discovery), which no registry serves. There is no
// network or Bluetooth scan here: discovery starts and finds nothing.
package com.epson.epos2.discovery;

import android.content.Context;

public class Discovery {
    public static final int TYPE_PRINTER = 1;
    public static final int FILTER_NAME = 1;

    public static void start(Context context, FilterOption filterOption, DiscoveryListener listener) {
    }

    /**
     * Never throws here, while the SDK's stop can throw Epos2Exception.
     */
    public static void stop() {
    }
}

// Stand-in for the TSC label printer SDK (com.example.tscdll), which no registry serves: a TSPL
// printer over Bluetooth. There is no Bluetooth here, so the port never opens.
package com.example.tscdll;

import java.io.IOException;

public class TSCActivity extends TsplPort {
    public void openport(String bluetoothAddress) throws IOException {
        // This always fails here, while the SDK connects over Bluetooth to this address.
        throw new IOException("Bluetooth is not available");
    }

    public void closeport() {
    }

    @Override
    void write(byte[] bytes) throws IOException {
        throw new IOException("port not open");
    }

    @Override
    boolean isOpen() {
        return false;
    }
}

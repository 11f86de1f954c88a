// Stand-in for a part of the printer SDK vendored as com.zalvolia that the tree lacks and no registry serves: a Bluetooth port. There is no Bluetooth port here, so it never opens.
package com.zalvolia;

import android.content.Context;

public class BTOperator implements IPort {
    public BTOperator(Context context, String portAddress) {
    }

    @Override
    public boolean ClosePort() {
        return true;
    }

    @Override
    public int WriteData(byte[] data) {
        return -1;
    }

    @Override
    public byte[] ReadData(int timeout) {
        return new byte[0];
    }
}

// Stand-in for a part of the SAM4S printer SDK (com.zenvavia) that the vendored SDK code lacks and no registry serves: told of data a printer link received.
package com.zenvavia.io;

public interface OnReceiveListener {
    void OnNewData(byte[] data);
}

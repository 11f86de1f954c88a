// Stand-in for the SNBC POS SDK's port interface (POSAPI.POSInterfaceAPI), which no registry serves:
// the calls every port (USB, network) answers. A port overrides the calls it supports; the others
// report a processing error (1001).
package POSAPI;

public abstract class POSInterfaceAPI {
    protected static final int POS_ERR_PROCESSING = 1001;

    public int OpenDevice() { return POS_ERR_PROCESSING; }

    public int OpenDevice(int vid, int pid) { return POS_ERR_PROCESSING; }

    public int OpenDevice(String strDevPath, int nBaudrate) { return POS_ERR_PROCESSING; }

    public int USBManagerOpen() { return POS_ERR_PROCESSING; }

    public int USBManagerOpen(int vid, int pid) { return POS_ERR_PROCESSING; }

    public int CloseDevice() { return POS_ERR_PROCESSING; }

    public int WriteBuffer(byte[] buffer, int offset, int count, int timeout) { return 0; }

    public int ReadBuffer(byte[] buffer, int offset, int count, int timeout) { return 0; }

    public int ReadBuffer(byte[] buffer, int offset, int count, int timeout, int endPoint) { return 0; }

    public int ReadBuffer(byte[] data, String charset, String endMark) { return 0; }
}

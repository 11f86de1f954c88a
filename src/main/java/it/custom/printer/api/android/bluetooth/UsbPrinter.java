/*
 * Drives a printer through the Android USB host API. connectUsb picks the interface of a requested
 * class, pairs its IN and OUT bulk endpoints, then opens and claims the device and reads the
 * printer ID. Two threads started by the constructor share the status field with it: the reader
 * copies bulk IN data into the inherited buffer, and the writer sends a CAN byte once writes have
 * been idle for more than 20 seconds. Queries take one of two routes, picked by the ready flag:
 * control reads through controlRead under interfaceZeroLock, or bulk commands answered through
 * readBuffered under commandLock. disconnect sets status to 2, which ends both thread loops.
 */
package it.custom.printer.api.android.bluetooth;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;

import it.custom.printer.api.android.CustomException;
import it.custom.printer.api.android.log.Logger2;
import it.custom.printer.api.android.util.ByteUtils;
import it.custom.printer.api.android.util.PrinterConfig;

import java.util.Arrays;
import java.util.HashMap;

/*
 * Class to manage a USB Device
 */
public class UsbPrinter extends PrinterConnection2 {

    // Number of write retry in case of error
    private final int MAX_WRITE_RETRIES = 5;

    // Extended ID marker value
    public static final int EXTENDED_ID_MARKER = 0xFF;
    public static final int RETRY_COUNT = 7;

    /**
     * This is the action of the broadcast PendingIntent handed to requestPermission in connectUsb.
     */
    private static final String ACTION_USB_PERMISSION = "it.custom.printer.api.android.communication.USB_PERMISSION";
    /**
     * findDevices and connectUsb accept only devices with this vendor ID.
     */
    private static final int VENDOR_ID = 0x0DD4;
    /**
     * The two locks are separate. commandLock serialises bulk command/reply exchanges, and
     * interfaceZeroLock serialises control-read query sequences, so holding one does not block the
     * other.
     */
    private String commandLock = "lock";
    private String interfaceZeroLock = "lockI0";

    // Managers / connectors for USB device services
    UsbManager usbManager = null;
    UsbInterface usbInterface = null;
    UsbEndpoint usbOutEndpoint = null;
    UsbEndpoint usbInEndpoint = null;
    /**
     * This stays null until connectUsb opens the device and again after disconnect. The query
     * methods check it and throw code 3 while it is null.
     */
    UsbDeviceConnection usbConnection = null;
    /**
     * This is passed as the force argument of claimInterface; true lets Android detach a kernel
     * driver that holds the interface.
     */
    boolean forceClaim = true;
    /**
     * connectUsb compares this release string against "4.1" to decide whether to clear the halt on
     * both endpoints.
     */
    String androidRelease = Build.VERSION.RELEASE;

    /**
     * Both background threads start here, before any connection exists. They idle while status is
     * 0 or no IN endpoint is set.
     */
    public UsbPrinter() {

        super.connected = false;
        // ready starts true, and connectUsb later replaces it with the result of
        // isInterfaceSupported.
        super.ready = true;

        // Initialize the reader process
        // Status values: 0 = not connected, 1 = ready, 2 = disconnected
        super.readerThread = new Thread(new Runnable() {
            public void run() {
                byte[] devBuffer = new byte[512];
                int len = 0;
                // Until a connection exists, this polls every 50 ms. After that it blocks in
                // bulkTransfer for up to readTimeoutMs and appends each chunk while holding the
                // buffer's monitor, so a consumer that locks buffer sees the whole chunk or none
                // of it.
                while (UsbPrinter.this.status != 2) {
                    if (UsbPrinter.this.status == 0
                            || UsbPrinter.this.usbInEndpoint == null) {
                        try {
                            Thread.sleep(50);
                        } catch (Exception e) {
                            // No Action
                        }
                        continue;
                    }
                    len = 0;
                    try {
                        len = UsbPrinter.this.usbConnection.bulkTransfer(UsbPrinter.this.usbInEndpoint, devBuffer,
                                devBuffer.length, UsbPrinter.this.readTimeoutMs);
                    } catch (Exception e) {
                        // No Action
                    }
                    // A timeout or transfer error gives len <= 0, and an exception leaves len at
                    // 0; in both cases the loop just tries again.
                    if (len <= 0) {
                        continue;
                    }
                    synchronized (UsbPrinter.this.buffer) {
                        for (int i = 0; i < len; i++) {
                            UsbPrinter.this.buffer.add(devBuffer[i]);
                        }
                    }
                }
            }
        });

        super.readerThread.start();

        // Initialize the writer process (sends a CAN byte after 20 seconds
        // without activity)
        super.writerThread = new Thread(new Runnable() {
            public void run() {
                byte[] sdat = new byte[1];
                // The one-byte keep-alive uses 0x18, the same value as PrinterCommands.CAN_BYTE.
                sdat[0] = 0x18;
                while (true) {
                    // Each pass of the outer loop restarts the idle clock, so after a CAN is sent
                    // or while disconnected, the next CAN waits another full 20 s.
                    UsbPrinter.this.lastActivityTime = System.currentTimeMillis();
                    while (true) {
                        int currentStatus = UsbPrinter.this.status;
                        if (currentStatus == 2) {
                            return;
                        }
                        // While not connected, this breaks out every 100 ms, which keeps resetting
                        // the clock so no CAN goes out the moment a connection appears.
                        if (currentStatus == 0 || UsbPrinter.this.usbInEndpoint == null) {
                            try {
                                Thread.sleep(100);
                            } catch (Exception e) {
                                // no action
                            }
                            break;
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {
                            // no action
                        }
                        // The check runs once a second, and writeChunked refreshes
                        // lastActivityTime on every packet. For example, with the last write at
                        // t=0 and a check at t=21000, 0+20000 < 21000, so the CAN is sent; at
                        // t=19500 it is not.
                        if (UsbPrinter.this.lastActivityTime + 20000 >= System.currentTimeMillis()) {
                            continue;
                        }
                        try {
                            UsbPrinter.this.write(sdat);
                        } catch (Exception e) {
                            // no action
                        }
                        // Write errors are ignored, and the break restarts the idle clock either
                        // way.
                        break;
                    }
                }
            }
        });

        super.writerThread.start();
    }

    /**
     * Returns the list of connected printer UsbDevice or null
     * 
     * @param c
     *            the application context should be passed to the method
     * @return an array of UsbDevice
     */
    public static UsbDevice[] findDevices(Context c) {
        UsbManager manager = (UsbManager) c.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> devices = manager.getDeviceList();
        // The first pass counts matches to size the array, and the second pass fills it from the
        // same map. When no device matches, the result is null, not an empty array.
        int cnt = 0;
        for (UsbDevice device : devices.values()) {
            if (device.getVendorId() == VENDOR_ID)
                cnt++;
        }
        if (cnt == 0) {
            return null;
        }
        UsbDevice[] retd = new UsbDevice[cnt];
        int rcnt = 0;
        for (UsbDevice device : devices.values()) {
            if (device.getVendorId() == VENDOR_ID) {
                retd[rcnt++] = device;
            }
        }
        return retd;
    }

    /**
     * Reads the 2 bytes ID of the device
     * 
     * @return the 2 byte device id or -1 if the command is not supported
     * @throws CustomException
     */
    private int readPrinterIdFF() throws CustomException {
        if (this.usbConnection == null)
            throw new CustomException(3L);
        byte[] buff = new byte[1024];
        // With interface-0 support (ready), the ID comes from the STATUS_COVER_CODE control read
        // and must be exactly 2 bytes. An empty or failed read throws code 4, and any other length
        // returns -1. The high byte comes first: the bytes 0x12,0x34 give 0x1234.
        if (this.getReady()) {
            synchronized (this.interfaceZeroLock) {
                byte[] zeroRes = null;
                zeroRes = this.controlRead(PrinterCommands.STATUS_COVER_CODE);
                if (zeroRes == null || zeroRes.length <= 0)
                    throw new CustomException(4L);
                if (zeroRes.length != 2)
                    return -1;
                return ((ByteUtils.toUnsigned(zeroRes[1])) | (ByteUtils.toUnsigned(zeroRes[0]) << 8));
            }
        }
        // Stale input is dropped before the bulk query so that readBuffered counts only this
        // reply.
        this.clearBuffer();
        synchronized (this.commandLock) {
            int res = 0;
            try {
                this.write(ByteUtils.toBytes(PrinterCommands.GET_ALL_INFO));
                res = this.readBuffered(buff);
            } catch (Exception e) {
                Logger2.error("getPrinterIdFF Error " + e.getMessage());
                throw new CustomException(4L);
            }
            // Only a two-byte reply is accepted, combined high byte first as on the control route;
            // any other count returns -1.
            if (res != 2) {
                return -1;
            }
            return ((ByteUtils.toUnsigned(buff[1])) | (ByteUtils.toUnsigned(buff[0]) << 8));
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // This closes the USB connection and stops the threads if the object is collected while
        // still connected.
        this.disconnect();
        super.finalize();
    }

    /**
     * Connects to the UsbDevice usbDev using its interface of class CLASS_ID.
     * Endpoints for IN and OUT data are derived from that interface. The class
     * will maintain a reference to usbConnection.
     * 
     * @param CLASS_ID
     *            the class of the interface to use
     * @param usbDev
     *            the UsbDevice instance to use
     * @param context
     *            the application context should be passed to the method
     * @return the identifier of the printer
     */
    @Override
    public int connectUsb(int CLASS_ID, UsbDevice usbDev, Context context) throws CustomException {
        // NULL it is not good ...
        if (usbDev == null)
            throw new CustomException(6L);
        // Is it the expected vendor?
        if (usbDev.getVendorId() != VENDOR_ID)
            throw new CustomException(7L);
        try {
            // Remove an old connection
            if (this.usbConnection != null) {
                // Any earlier connection is closed so that this instance can be pointed at another
                // device.
                this.usbConnection.close();
                this.usbConnection = null;
            }
            // Get the USB manager
            this.usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);

            // This leaves usbInterface at the first interface whose class equals CLASS_ID. With no
            // match it points at the last interface, and the ff flag makes the method throw code
            // 7.
            boolean ff = false;
            for (int j = 0; j < usbDev.getInterfaceCount(); j++) {
                // Check each interface
                this.usbInterface = usbDev.getInterface(j);
                if (this.usbInterface.getInterfaceClass() != CLASS_ID)
                    continue;
                ff = true;
                break;
            }
            // Interface of the requested class was not found
            if (!ff) {
                Logger2.info("Interface " + CLASS_ID + " Not found");
                throw new CustomException(7L);
            }
            // Get the two end points (one IN and one OUT)
            this.usbOutEndpoint = this.usbInterface.getEndpoint(0);
            // This assumes the endpoints sit at indexes 0 and 1: whichever one is OUT becomes
            // usbOutEndpoint, and the other becomes usbInEndpoint.
            if (this.usbOutEndpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                this.usbInEndpoint = this.usbInterface.getEndpoint(1);
            } else {
                this.usbInEndpoint = this.usbOutEndpoint;
                this.usbOutEndpoint = this.usbInterface.getEndpoint(1);
            }
            // requestPermission only starts an asynchronous prompt. This method goes on to
            // openDevice without waiting for the user's answer.
            if (!this.usbManager.hasPermission(usbDev)) {
                // use the USB Broadcast Receiver
                PendingIntent pi = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), 0);
                // Get the user permission
                this.usbManager.requestPermission(usbDev, pi);
            }
            // Open, close and open again the connection
            this.usbConnection = this.usbManager.openDevice(usbDev);
            this.usbConnection.close();
            this.usbConnection = this.usbManager.openDevice(usbDev);
            // Claim the interface
            try {
                // A failed claim is ignored, so the connection proceeds and later transfers are
                // left to report the problem.
                this.usbConnection.claimInterface(this.usbInterface, this.forceClaim);
            } catch (Exception e) {
                // ignore
            }
            // Reset Halt
            if (this.androidRelease.compareToIgnoreCase("4.1") > 0) {
                // Request 0x01 with type 0x02 and value 0 is the standard USB
                // CLEAR_FEATURE(ENDPOINT_HALT) sent to an endpoint address, here to both
                // endpoints. It is sent only when the release string sorts after "4.1" as text:
                // "4.2" qualifies, while "4.1" itself does not.
                this.usbConnection.controlTransfer(0x02, 0x01, 0, this.usbOutEndpoint.getAddress(), null, 0, 0);
                this.usbConnection.controlTransfer(0x02, 0x01, 0, this.usbInEndpoint.getAddress(), null, 0, 0);
            }
            // connected is set before the ID read so that readPrinterId is called with sendCan
            // true.
            this.connected = true;
            Logger2.info("Usb device SN:" + this.usbConnection.getSerial());
            Logger2.info("Usb device TX Packet Size:" + this.usbOutEndpoint.getMaxPacketSize());
            Logger2.info("Usb device RX Packet Size:" + this.usbInEndpoint.getMaxPacketSize());
            this.address = "VID:" + ByteUtils.toHex(usbDev.getVendorId()) + " PID:"
                    + ByteUtils.toHex(usbDev.getProductId()) + " SN:" + this.usbConnection.getSerial();
            // Clear queue and go to ready
            this.clearBuffer();
            // Setting status to 1 wakes the reader and writer threads, which were idling while it
            // was 0.
            this.status = 1;
            // Optional delay before checking the interface 0 support
            if (PrinterConfig.connectDelayMs > 0) {
                Thread.sleep(PrinterConfig.connectDelayMs);
            }
            boolean shared = false;
            // When the superclass flag is off, ready is forced false, and every later query goes
            // over bulk commands instead of control reads.
            if (PrinterConnection2.SHARED_TRUE) {
                // Check interface 0 control transfer also
                shared = (this.isInterfaceSupported());
            } else {
                Logger2.info("USB Interface 0 Forced UnSupported");
            }
            this.ready = shared;
            // The returned value is the printer ID, or -1 when the reply has an unexpected length.
            return this.readPrinterId(this.connected);
        } catch (Exception e) {
            // Disconnect
            Logger2.error("USBConnect Error " + e.getMessage());
            // Any failure lands here, including the exception from calling close on a null
            // connection returned by openDevice. disconnect sets status to 2 and drops both
            // threads, which only the constructor creates.
            this.disconnect();
            throw new CustomException(3L, "Connection Error");
        }
    }

    public int readPrinterId(Boolean sendCan) throws CustomException {
        if (this.usbConnection == null)
            throw new CustomException(3L);
        byte[] buff = new byte[1024];
        // The control route reads one ID byte through STATUS_PAPER_CODE. The value 0xFF means the
        // ID needs two bytes, which readPrinterIdFF then fetches.
        if (this.getReady()) {
            synchronized (this.interfaceZeroLock) {
                byte[] zeroRes = null;
                zeroRes = this.controlRead(PrinterCommands.STATUS_PAPER_CODE);
                if (zeroRes == null || zeroRes.length <= 0)
                    throw new CustomException(4L);
                if (zeroRes.length != 1)
                    return -1;
                int id = ByteUtils.toUnsigned(zeroRes[0]);
                if (id == EXTENDED_ID_MARKER) {
                    return this.readPrinterIdFF();
                }
                return id;
            }
        }
        // The bulk route sends the EPOS query and then GET_MODEL_ID inside one commandLock block,
        // so no other bulk command can interleave with the reply. Write or read errors are only
        // logged, so they end as -1 rather than an exception.
        synchronized (this.commandLock) {
            int res = 0;
            try {
                this.write(ByteUtils.toBytes(PrinterCommands.QUERY_PRINTER_ID_REQUEST));
                this.write(ByteUtils.toBytes(PrinterCommands.GET_MODEL_ID));
                res = this.readBuffered(buff);
            } catch (Exception e) {
                Logger2.error("getPrinterId Error " + e.getMessage());
            }
            // If a silent printer gets no reply, a CAN is sent and the whole query is repeated
            // once, but only when sendCan is true.
            if (res == 0 && sendCan) {
                try {
                    this.write(ByteUtils.toBytes(PrinterCommands.CAN_BYTE));
                    this.write(ByteUtils.toBytes(PrinterCommands.QUERY_PRINTER_ID_REQUEST));
                    this.write(ByteUtils.toBytes(PrinterCommands.GET_MODEL_ID));
                    res = this.readBuffered(buff);
                } catch (Exception e) {
                    Logger2.error("getPrinterId Error " + e.getMessage());
                }
            }
            // For example, the reply 0x05 returns 5, the reply 0xFF goes on to readPrinterIdFF,
            // and zero or two reply bytes return -1.
            if (res != 1) {
                return -1;
            }
            int id = ByteUtils.toUnsigned(buff[0]);
            if (id == EXTENDED_ID_MARKER) {
                return this.readPrinterIdFF();
            }
            return id;
        }
    }

    @Override
    public byte[] transceive(byte[] byteToSend, int numberOfByteToRead) throws CustomException {
        // check range
        if (numberOfByteToRead < 1 || numberOfByteToRead > 1024) {
            throw new CustomException(2L,
                    "Invalid readSize. It must be between 1-1024");
        }
        byte[] retDat = new byte[numberOfByteToRead];
        // Input is cleared before the write so that readBytes sees only the answer to this
        // command. The result is a copy sized to what came back, or null when nothing came back.
        this.clearBuffer();
        this.write(byteToSend);
        byte[] rsp = this.readBytes(numberOfByteToRead);
        int rspSize = rsp != null ? rsp.length : 0;
        if (rspSize != 0) {
            retDat = new byte[rspSize];
            for (int dr = 0; dr < rspSize; dr++) {
                retDat[dr] = rsp[dr];
            }
            return retDat;
        }
        return null;
    }

    /**
     * USB Control Transfer read 1K data
     * 
     * @param CMDINT
     *            the 3 bytes info array
     * @return the read data, an empty array if nothing was read or null on
     *         error
     */
    public synchronized byte[] controlRead(final int[] CMDINT) {
        // 0xC1 is the standard bmRequestType for a device-to-host, vendor-type request addressed
        // to an interface. The method is synchronized on this, like write, so control reads and
        // bulk writes never overlap.
        int bTargetChannel = CMDINT[0];
        int wValue = CMDINT[1];
        int wIndex = CMDINT[2];
        byte[] cmdBuff = new byte[1024];
        int res = this.usbConnection.controlTransfer(0xC1, bTargetChannel, wValue, wIndex, cmdBuff, 1024,
                this.readTimeoutMs);
        // A negative result means failure and gives null, zero gives an empty array, and otherwise
        // the first res bytes are copied out. For example, a 4-byte answer returns a 4-element
        // array.
        if (res < 0)
            return null;
        if (res == 0)
            return new byte[0];
        return Arrays.copyOf(cmdBuff, res);
    }

    @Override
    public synchronized void write(byte[] buffer) throws CustomException {
        // The whole array is sent, chunked to the OUT endpoint's packet size.
        this.writeChunked(buffer, buffer.length);
    }

    public synchronized void writeChunked(byte[] buffer, int maxlen) throws CustomException {
        // Data goes out in packets of the OUT endpoint's maximum size, and the last packet is cut
        // to what remains. For example, 150 bytes with 64-byte packets go as 64, 64 and 22.
        int maxPacketSize = this.usbOutEndpoint.getMaxPacketSize();
        byte[] tmpbuff = new byte[maxPacketSize];
        int offset = 0;
        int error_counter = 0;
        try {
            do {
                this.lastActivityTime = System.currentTimeMillis();
                maxPacketSize = maxPacketSize + offset > maxlen ? maxlen - offset : maxPacketSize;
                for (int i = 0; i < maxPacketSize; i++) {
                    tmpbuff[i] = buffer[i + offset];
                }
                int bwrt = this.usbConnection.bulkTransfer(this.usbOutEndpoint, tmpbuff, maxPacketSize,
                        this.writeTimeoutMs);
                // A result of 0 or -1 counts as a failed attempt, and five in a row throw code 4.
                // A success resets the count, and offset advances by the bytes actually sent, so a
                // partial write resends the rest.
                if (bwrt == -1 || bwrt == 0) {
                    if (++error_counter >= MAX_WRITE_RETRIES) {
                        throw new CustomException(4L);
                    }
                } else {
                    error_counter = 0;
                    offset += bwrt;
                }
            } while (offset < maxlen);
        } catch (Exception e) {
            Logger2.error("USB write Error " + e.getMessage());
            throw new CustomException(4L, "Write Error");
        }
    }

    @Override
    public void clearBuffer() {
        super.clearBuffer();
        this.androidRelease.compareToIgnoreCase("4.1");
    }

    @Override
    public void disconnect() {
        // Setting status to 2 ends both thread loops, and interrupt wakes them from sleep. Each
        // step has its own try block, so a null connection or thread does not skip the steps after
        // it.
        this.status = 2;
        this.connected = false;
        try {
            // The interface is released before the connection is closed.
            this.usbConnection.releaseInterface(this.usbInterface);
        } catch (Exception e1) {
            // ignore
        }
        try {
            this.readerThread.interrupt();
            this.readerThread = null;
            this.writerThread.interrupt();
            this.writerThread = null;
        } catch (Exception e) {

        }
        this.connected = false;
        try {
            if (this.usbConnection != null) {
                this.usbConnection.close();
                this.usbConnection = null;
            }
            Logger2.info("Connection closed");
        } catch (Exception e) {
            Logger2.info("Connection closed ERROR");
        }
    }

    @Override
    public int getTransportType() {
        return 2;
    }

    /**
     * Returns the extended ID of the printer
     * 
     * @return the ID or -1 if the response has an unexpected size
     * @throws CustomException
     *             if any error occurred
     */
    @Override
    public int getExtendedPrinterId() throws CustomException {
        // Unlike readPrinterId, this always uses the bulk route whatever ready holds, with no
        // clearBuffer and no CAN retry, and errors throw code 4.
        if (this.usbConnection == null) {
            throw new CustomException(3L);
        }

        byte[] buff = new byte[1024];
        synchronized (this.commandLock) {
            int res = 0;
            try {
                this.write(ByteUtils.toBytes(PrinterCommands.QUERY_PRINTER_ID_REQUEST));
                this.write(ByteUtils.toBytes(PrinterCommands.GET_PRINTER_TYPE));
                res = this.readBuffered(buff);
            } catch (Exception e) {
                Logger2.error("getPrinterId Error " + e.getMessage());
                throw new CustomException(4L);
            }
            // A one-byte reply is returned unsigned, so 0xFE gives 254. A two-byte reply is
            // combined high byte first, so 0x01,0x02 gives 258. Any other count gives -1.
            switch (res) {
                case 1: {
                    int q = buff[0];
                    return ByteUtils.toUnsigned((byte) q);
                }
                case 2: {
                    return (ByteUtils.toUnsigned(buff[1])) | (ByteUtils.toUnsigned(buff[0]) << 8);
                }
            }
            return -1;
        }
    }

    /**
     * Checks if the interface 0 is supported (has IO0 USB Control transfer)
     * 
     * @return true if Interface0 is supported
     * @throws CustomException
     */
    public Boolean isInterfaceSupported() throws CustomException {
        if (this.usbConnection == null) {
            throw new CustomException(3L);
        }
        // Three control reads must all match. STATUS_OK_CODE must give exactly 4 bytes with the
        // expected text, STATUS_PAPER_CODE exactly 1 byte, and STATUS_PRINTING_CODE 6 bytes
        // starting with 0x10 0x0F. The first mismatch logs which check failed and returns false.
        // connectUsb stores the result in ready, which sends the ID reads down the control route.
        synchronized (this.interfaceZeroLock) {
            byte[] data = this.controlRead(PrinterCommands.STATUS_OK_CODE);
            if (data == null || data.length != 4) {
                Logger2.error("USB Interface 0 Check 1a Fails");
                return false;
            }
            // Expected answer "C.E."
            if (data[0] != 0x43 || data[1] != 0x2E || data[2] != 0x45 || data[3] != 0x2E) {
                Logger2.error("USB Interface 0 Check 1b Fails");
                return false;
            }
            data = this.controlRead(PrinterCommands.STATUS_PAPER_CODE);
            if (data == null || data.length != 1) {
                Logger2.error("USB Interface 0 Check 2 Fails");
                return false;
            }
            data = this.controlRead(PrinterCommands.STATUS_PRINTING_CODE);
            if (data == null || data.length != 6) {
                Logger2.error("USB Interface 0 Check 3a Fails");
                return false;
            }
            if (data[0] != 0x10 || data[1] != 0x0F) {
                Logger2.error("USB Interface 0 Check 3b Fails");
                return false;
            }
        }
        Logger2.info("USB Interface 0 Supported");
        return true;
    }
}

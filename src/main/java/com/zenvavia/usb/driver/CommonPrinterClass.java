/*
 * Implements a USB port for printer-class devices using plain bulk transfers. open claims the
 * device's interfaces and records endpoints from the last one, read and write move bytes through
 * the bulk endpoints, and close drops the connection. The inherited connection field is the
 * open/closed state: open needs it null and sets it, close needs it non-null and clears it, so
 * calls must go open, then close. Line settings and control signals are accepted but do nothing,
 * and open, close, read and write pass checked exceptions out undeclared through sneakyThrow.
 */
package com.zenvavia.usb.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbRequest;

import java.io.IOException;
import java.nio.ByteBuffer;

abstract class CommonPrinterClass extends CommonPort {
    /**
     * Final and set false by the only constructor, so read always takes the synchronous
     * bulkTransfer branch.
     */
    private final boolean mEnableAsyncReads;
    /**
     * open records the control and interrupt endpoints, but no method of this class uses them.
     */
    private UsbEndpoint mControlEndpoint;
    private UsbEndpoint mInterruptEndpoint;
    private UsbEndpoint mReadEndpoint;
    private UsbEndpoint mWriteEndpoint;

    public CommonPrinterClass(UsbDevice device, int portNumber) {
        super(device, portNumber);
        this.mEnableAsyncReads = false;
    }

    /**
     * Claims every interface of the device, then takes the endpoints from the last interface.
     */
    @Override
    public void open(UsbDeviceConnection connection) {
        try {
            // A non-null connection means the port is open, so a second open fails before any
            // interface is claimed.
            if (this.connection != null) {
                throw new IOException("Already open");
            }
            this.connection = connection;

            try {
                for (int i = 0; i < this.device.getInterfaceCount(); i++) {
                    UsbInterface usbInterface = this.device.getInterface(i);
                    // With force set to true, Android detaches a kernel driver bound to the
                    // interface; if any one interface is refused, the whole open fails.
                    if (!this.connection.claimInterface(usbInterface, true)) {
                        throw new IOException("Could not claim interface.");
                    }
                }
                // Endpoints come only from the interface with the highest index: with interfaces 0
                // and 1, both are claimed but only interface 1 is scanned. If it has two endpoints
                // of one kind, the later one overwrites the earlier.
                UsbInterface dataInterface = this.device.getInterface(this.device.getInterfaceCount() - 1);
                for (int i = 0; i < dataInterface.getEndpointCount(); i++) {
                    UsbEndpoint endpoint = dataInterface.getEndpoint(i);
                    // A bulk IN endpoint becomes the read endpoint, and a bulk endpoint in any
                    // other direction becomes the write endpoint.
                    if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                        if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                            this.mReadEndpoint = endpoint;
                        } else {
                            this.mWriteEndpoint = endpoint;
                        }
                    } else if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_INT) {
                        this.mInterruptEndpoint = endpoint;
                    } else if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_CONTROL) {
                        this.mControlEndpoint = endpoint;
                    }
                }
            } catch (Throwable e) {
                // Clearing the connection on failure lets a later open pass the "Already open"
                // check.
                this.connection = null;
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original exception propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() {
        try {
            UsbDeviceConnection connection = this.connection;
            if (connection == null) {
                throw new IOException("Already closed");
            }
            try {
                connection.close();
            } finally {
                // The field is cleared even when connection.close throws, so the port ends up
                // closed either way.
                this.connection = null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int read(byte[] dest, int timeoutMillis) {
        try {
            if (this.mEnableAsyncReads) {
                UsbRequest request = new UsbRequest();
                try {
                    request.initialize(this.connection, this.mReadEndpoint);
                    ByteBuffer buf = ByteBuffer.wrap(dest);
                    // This branch queues the whole dest array and ignores timeoutMillis; after
                    // requestWait returns, the buffer position gives the number of bytes received.
                    if (request.queue(buf, dest.length)) {
                        if (this.connection.requestWait() == null) {
                            throw new IOException("Null response");
                        }
                        int nread = buf.position();
                        if (nread > 0) {
                            return nread;
                        }
                        return 0;
                    }
                    throw new IOException("Error queueing request.");
                } finally {
                    request.close();
                }
            } else {
                int endpointMaxPacketSize = this.mReadEndpoint.getMaxPacketSize();
                synchronized (this.readLock) {
                    // One call reads at most one packet: with a 1024-byte dest and a 64-byte max
                    // packet size, readAmt is 64, and any more bytes need further calls.
                    int readAmt = Math.min(dest.length, endpointMaxPacketSize);
                    // Bytes land in the shared readBuffer first and are copied out afterwards,
                    // which is why readLock covers both steps.
                    int numBytesRead = this.connection.bulkTransfer(this.mReadEndpoint, this.readBuffer, readAmt, timeoutMillis);
                    if (numBytesRead < 0) {
                        // A failed transfer gives -1 only when timeoutMillis equals
                        // Integer.MAX_VALUE; with any other timeout it looks the same as an empty
                        // read.
                        if (timeoutMillis == Integer.MAX_VALUE) {
                            return -1;
                        }
                        return 0;
                    }
                    System.arraycopy(this.readBuffer, 0, dest, 0, numBytesRead);
                    return numBytesRead;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int write(byte[] data, int timeoutMillis) {
        try {
            int length;
            int amtWritten;
            int offset = 0;
            int endpointMaxPacketSize = this.mWriteEndpoint.getMaxPacketSize();
            while (offset < data.length) {
                synchronized (this.writeLock) {
                    // Data goes out in chunks of at most one packet: 150 bytes with a 64-byte max
                    // packet size gives chunks of 64, 64 and 22.
                    length = Math.min(data.length - offset, endpointMaxPacketSize);
                    byte[] writeBuffer2;
                    // The first chunk is sent straight from data because bulkTransfer reads from
                    // index 0. Later chunks are copied to the start of the shared writeBuffer,
                    // which writeLock guards.
                    if (offset == 0) {
                        writeBuffer2 = data;
                    } else {
                        System.arraycopy(data, offset, this.writeBuffer, 0, length);
                        writeBuffer2 = this.writeBuffer;
                    }
                    amtWritten = this.connection.bulkTransfer(this.mWriteEndpoint, writeBuffer2, length, timeoutMillis);
                    // A zero or negative result aborts the whole write, and the exception does not
                    // report how many bytes were already sent.
                    if (amtWritten <= 0) {
                        throw new IOException("Error writing " + length + " bytes at offset " + offset + " length=" + data.length);
                    }
                }
                // A short transfer is not an error: offset moves by the actual count, and the next
                // chunk starts from there.
                offset += amtWritten;
            }
            // On success this equals data.length; an empty array skips the loop and returns 0.
            return offset;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The parameters are accepted and ignored; nothing is sent to the device.
     */
    @Override
    public void setParameters(int baudRate, int dataBits, int stopBits, int parity) {
    }

    @Override
    public boolean purgeHwBuffers(boolean flushReadBuffers, boolean flushWriteBuffers) {
        // Reports success without flushing anything.
        return true;
    }

    /**
     * DTR and RTS changes are dropped, and getDTR and getRTS still report false.
     */
    @Override
    public void setDTR(boolean dtr) {
    }

    @Override
    public void setRTS(boolean rts) {
    }

    /**
     * This getter and every control-line getter after it return false whatever the device state.
     */
    @Override
    public boolean getDSR() {
        return false;
    }

    @Override
    public boolean getDTR() {
        return false;
    }

    @Override
    public boolean getRTS() {
        return false;
    }

    @Override
    public boolean getCTS() {
        return false;
    }

    @Override
    public boolean getCD() {
        return false;
    }

    @Override
    public boolean getRI() {
        return false;
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

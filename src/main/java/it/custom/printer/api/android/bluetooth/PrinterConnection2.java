/*
 * Base connection shared by the transports. It holds timeouts, connection flags and a byte queue
 * that a subclass fills with incoming data and that the read methods drain. readBytes and
 * readBuffered poll the queue until enough data arrives or readTimeoutMs passes, then throw
 * CustomException(4L). The connect, write, transceive and id methods are defaults that return 0 or
 * null, or do nothing, and subclasses override them.
 */
package it.custom.printer.api.android.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.hardware.usb.UsbDevice;

import it.custom.printer.api.android.CustomException;
import it.custom.printer.api.android.log.Logger2;

import java.util.Vector;

public class PrinterConnection2 {

    /**
     * Polling window in milliseconds for readBytes and readBuffered.
     */
    public int readTimeoutMs = 1000;
    /**
     * Per-write wait in milliseconds used by the LE subclass.
     */
    public int writeTimeoutMs = 500;

    public static Boolean SHARED_TRUE = true;

    Boolean connected = false;
    int status = 0;

    String address = "";
    /**
     * Vector methods are synchronized individually, but multi-step operations still lock on it so
     * a reader never sees a notification that is only partly appended.
     */
    Vector<Byte> buffer = new Vector<Byte>();
    Thread readerThread = null ;
    long lastActivityTime = System.currentTimeMillis();
    Thread writerThread = null ;
    Boolean ready = false;

    public PrinterConnection2() {

    }

    // get address
    public String getAddress2() {
        return address;
    }


    public boolean isDisconnected(){
        return (connected==false);
    }

    public int connectUsb(int devId, UsbDevice device, Context context) throws CustomException {
        return 0;
    }
    public int connectNetwork(String host) throws CustomException {
        return 0;
    }

    public int connectNetwork(String host,int port) throws CustomException {
        return 0;
    }

    public int connectBluetooth(BluetoothDevice device) throws CustomException {
        return 0;
    }
    public int connectBluetooth(BluetoothDevice device, Context context) throws CustomException {
        return 0;
    }

    /**
     * Polls without sleeping until at least count bytes are queued. It then empties the whole
     * queue and returns only the last count bytes; for example, with 5 bytes queued and count 3,
     * bytes 2 to 4 are returned and bytes 0 and 1 are lost. It throws after readTimeoutMs.
     */
    public synchronized byte[] readBytes(int count) throws CustomException {


        long start = System.currentTimeMillis();
        long stop =0;
        do {
            synchronized (buffer) {
                if (buffer.size()>=count)
                {
                    Byte[] rx = new Byte[buffer.size()];
                    rx = buffer.toArray(rx);
                    buffer.clear();
                    byte[] rx2 = new byte[count];
                    for (int i=0;i<count;i++)
                        rx2[i] = rx[rx.length - count + i];
                    return rx2;
                }
            }
            stop = System.currentTimeMillis();
        } while (start + readTimeoutMs  >= stop);

        throw new CustomException(4L);

    }

    /**
     * Returns whatever has arrived on the first non-empty poll, not a full message; at most
     * response.length bytes are taken and any further bytes stay queued for the next call.
     */
    public synchronized int readBuffered(byte[] response) throws CustomException {

        long start = System.currentTimeMillis();
        long stop =0;
        do {
            Byte[] buf = null;
            synchronized (buffer) {
                // Removes only the bytes it copies; for example, 10 queued bytes and a 4-byte
                // response leave 6 for the next call.
                int n = Math.min(buffer.size(), response.length);
                buf = new Byte[n];
                for (int i = 0; i < n; i++)
                    buf[i] = buffer.get(i);
                buffer.subList(0, n).clear();
            }
            if (buf.length == 0)
                stop =  System.currentTimeMillis();
            else {
                for (int i = 0; i < buf.length ; i++) {
                    response[i] = buf[i];
                }
                return buf.length;
            }
        } while (start + readTimeoutMs >= stop);

        Logger2.logError ("Read Data Timeout");
        throw new CustomException(4L);
    }

    public byte[] transceive(byte[] data,int readLen) throws CustomException {
        return null;
    }

    public synchronized void write(byte[] bytes) throws CustomException {
    }

    public void clearBuffer(){
        synchronized (buffer) {
            if (buffer.size() > 0 ) {
                buffer.removeAllElements();
            }
        }
    }

    /**
     * Returns and removes everything queued, or an empty array when the queue is empty.
     */
    public synchronized byte[] drainBuffer(){
        synchronized (buffer) {
            if (buffer.size() < 0 )
                return null;
            byte[] response = new byte[buffer.size()];
            Byte[] rx = new Byte[buffer.size()];
            rx = buffer.toArray(rx);
            for (int i=0;i<buffer.size();i++)
                response[i] = rx[i];
            buffer.removeAllElements();
            return response;
        }
    }

    public Boolean getReady() {
        return ready;
    }

    public void disconnect(){
    }

    public int getTransportType()
    {
        return 0;
    }

    public int getPrinterId() throws CustomException
    {
        return 0;
    }

    public int getExtendedPrinterId() throws CustomException
    {
        return 0;
    }

}

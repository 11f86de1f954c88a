/*
 * Drives a printer over a Bluetooth RFCOMM socket. connectBluetooth starts a connect thread and
 * waits up to 4 s for it to set connected. It then wraps the socket streams, sets status to 1 and
 * returns the printer id. Two loops started in the constructor share the socket, streams and
 * inherited status: the reader copies incoming bytes into the shared buffer, and the writer sends
 * a keep-alive after 20 s without writes. Commands go out through write, replies come back through
 * the inherited buffer readers, and disconnect sets status 2, which ends both loops.
 */
package it.custom.printer.api.android.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import it.custom.printer.api.android.CustomException;
import it.custom.printer.api.android.log.Logger;
import it.custom.printer.api.android.util.ByteUtils;
import it.custom.printer.api.android.util.PrinterConfig;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public class BluetoothConnection extends PrinterConnection2 {

    /**
     * Selects which connect thread connectBluetooth starts; the choice comes from the device name,
     * not from the caller.
     */
    public static final int MODE_STANDARD = 0;
    public static final int MODE_ALTERNATE = 1;

    /**
     * The standard Serial Port Profile service UUID, used only by the alternate connect path.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Monitor held by the id queries so that one query's request and reply are not interleaved
     * with another's.
     */
    private String commandLock = "lock";

    /**
     * Shared without synchronisation by the caller's thread, the connect threads and both
     * background loops; the connect threads assign socket directly.
     */
    BluetoothSocket socket = null;
    DataOutputStream outputStream = null;
    DataInputStream inputStream = null;
    BluetoothDevice device = null;

    /**
     * Time of the last completed flush; closeSocket waits until 2 s after it before closing the
     * socket.
     */
    long lastWriteTime = System.currentTimeMillis();


    /**
     * Both background threads start here, before any connect, and idle until status is 1 and the
     * streams exist.
     */
    public BluetoothConnection() {

        connected = false;

        readerThread = new Thread(new Runnable() {
            @Override
            public void run() {

                byte[] temp = new byte[1024];
                int len = 0;

                // status 2 = stopped, 0 = not connected
                while (status != 2) {
                    // Reads only when status is not 0 and a socket is open.
                    if ((status != 0) && (socket != null)) {
                        if (inputStream != null) {

                            try {
                                // available() is checked first so that read does not block; a
                                // thread blocked in read would not see status turn to 2.
                                if (inputStream.available() > 0)
                                    len = inputStream.read(temp);
                                else
                                    len = 0;
                            } catch (Exception e) {
                                // A read error counts as no data, and the loop keeps polling
                                // rather than ending.
                                len = 0;
                            }

                            if (len > 0) {
                                // Bytes are appended while holding the buffer's monitor, so a
                                // reader that locks the same buffer never sees a chunk half-added.
                                synchronized (buffer) {
                                    for(int i=0; i<len; i++) {
                                        buffer.add(temp[i]);
                                    }
                                }
                            }

                            // With an open stream the loop polls again at once and skips the 50 ms
                            // pause below.
                            continue;
                        }
                    }

                    try {
                        // Idle pause used while there is no connection or no stream.
                        Thread.sleep(50);
                    } catch (Exception e) {
                    }
                }
            }
        });

        readerThread.start();

        writerThread = new Thread(new Runnable() {
            @Override
            public void run() {

                // keep-alive sent after 20 s without traffic
                byte[] nsp = new byte[2];

                // Fixed two-byte sequence sent as the keep-alive.
                nsp[0] = 0x00;
                nsp[1] = 0x18;

                // lastActivityTime is also refreshed by write, so any real write postpones the
                // keep-alive.
                lastActivityTime = System.currentTimeMillis();

                while (status != 2) {
                    if ((status != 0) && (inputStream != null)) {
                        try {
                            // Checked once a second. With the last write at t=0, the keep-alive
                            // goes out on the first check after t=20 s, so between 20 and 21 s.
                            Thread.sleep(1000);
                        } catch (Exception e) {
                        }

                        if ((lastActivityTime + 20000) < System.currentTimeMillis()) {
                            // Keep-alive write errors are swallowed. The timer is reset anyway, so
                            // a dead link is retried every 20 s rather than every second.
                            try {
                                write(nsp);
                            } catch (Exception e) {
                            }

                            lastActivityTime = System.currentTimeMillis();
                        }
                    } else {
                        try {
                            Thread.sleep(100);
                        } catch (Exception e) {
                        }

                        // While disconnected the timer is held at now, so the 20 s count starts
                        // only once a connection is active.
                        lastActivityTime = System.currentTimeMillis();
                    }
                }
            }
        });

        writerThread.start();
    }

    /**
     * Returns the paired devices, or null when there are none. It throws code 8 when there is no
     * adapter or the adapter is switched off, and it neither discovers nor connects.
     */
    public static BluetoothDevice[] listBondedDevices() throws CustomException {
        BluetoothAdapter myBluetoothAdapter;
        Set<BluetoothDevice> bondedDevices = null;
        BluetoothDevice devices[];

        myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (myBluetoothAdapter == null) {
            Logger.i( "Bluetooth Not Supported");
            throw new CustomException(8, "Bluetooth Not Supported");
        } else {
            Logger.i("Bluetooth Supported");
            if (myBluetoothAdapter.isEnabled()) {
                Logger.i("Bluetooth Enabled");
            } else {
                throw new CustomException(8, "Bluetooth Not Enabled. Turn on bluetooth");
            }
        }

        Logger.i("Bonded devices: " + myBluetoothAdapter.getBondedDevices().size());
        bondedDevices = myBluetoothAdapter.getBondedDevices();
        Iterator i = bondedDevices.iterator();


        // The array is sized from the set, and j and keep both count the devices copied into it.
        devices = new BluetoothDevice[bondedDevices.size()];

        int j=0;
        int keep=0;
        while (i.hasNext()) {
            devices[j] = (BluetoothDevice) i.next();
            j++;
            keep++;
        }

        // An empty set gives null rather than an empty array, so callers must check for null.
        if(keep == 0)
            return null;
        else {
            // devs receives the same devices in the same order as devices.
            BluetoothDevice[] devs = new BluetoothDevice[keep];

            for(int k=0, h=0; k<devices.length; k++) {
                devs[h] = devices[k];
                h++;
            }

            return devs;
        }
    }


    //-----------------------------------------------------------------------------

    private int readPrinterIdFallback() throws CustomException {

        // Called by getPrinterId when the model reply is 0xFF. It sends GET_ALL_INFO and accepts
        // only a two-byte big-endian reply, so bytes 0x01 0x2C give 0x012C = 300. Any other length
        // returns -1.
        int rlen;
        byte[] readBuffer = new byte[1024];
        int rc = -1;

        // Throws code 3 before sending anything when there is no socket or no connection.
        if ((socket == null) || (connected == false))
            throw new CustomException(3);

        // Stale bytes are cleared first, so the reply read next is only the answer to this
        // request.
        clearBuffer();

        // getPrinterId already holds commandLock when it calls here; Java monitors are re-entrant,
        // so this nested lock does not block.
        synchronized (commandLock) {
            try {
                write(ByteUtils.toByteArray(PrinterCommands.GET_ALL_INFO));
                rlen = readBuffered(readBuffer);
            } catch (Exception e) {
                Logger.e("getPrinterIdFF Error " + e.getMessage());
                // Any write or read failure is reported as code 4.
                throw new CustomException(4);
            }

            if ((rlen == 2)) {
                int id = (ByteUtils.toUnsigned(readBuffer[1]) | (ByteUtils.toUnsigned(readBuffer[0]) << 8));
                rc = id;
            }

            return rc;
        }
    }

    /**
     * Flushes and closes the output, closes the input, then closes the socket, swallowing every
     * error and nulling each field. It leaves connected and status unchanged.
     */
    private void closeSocket() {
        long counter;
        long difT;
        int st = 2000; // socket shutdown time

        if (outputStream != null) {
            try {
                outputStream.flush();
            } catch (Exception e) {
            }

            try {
                outputStream.close();
            } catch (Exception e) {
            }

            outputStream = null;
        }

        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (Exception e) {
            }

            inputStream = null;
        }

        if (socket != null) {
            // Holds the close until 2 s after the last write: a write 500 ms ago gives a 1500 ms
            // sleep, and a write 3 s ago gives none.
            difT = System.currentTimeMillis() - lastWriteTime;
            counter = (int)difT;

            if(counter < st) {
                counter = (int)(st - difT);
                try {
                    if (counter > 0)
                        Thread.sleep((int) counter);
                } catch (Exception e) {
                }
            }

            try {
                socket.close();
            } catch (Exception e) {
            }

            socket = null;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Garbage collection also closes the connection and stops the background loops.
        disconnect();
        super.finalize();
    }

    //-----------------------------------------------------------------------------

    @Override
    public int connectBluetooth(BluetoothDevice device) throws CustomException {
        // Connects to the given device and returns getPrinterId's result; every failure surfaces
        // as code 3.
        AlternateConnectThread btAlternateConnect = null;
        StandardConnectThread btStandardConnect = null;
        boolean flag = true;
        long st;
        String name;

        int BTConnectionMode = MODE_STANDARD;

        // Stored in the field because the connect threads read this.device, not a parameter.
        this.device = device;

        name = device.getName();
        Logger.i("BT Device name: " + name);

        // A device name containing a fixed marker, compared upper-cased, selects the alternate
        // connect thread; a null name keeps the standard mode.
        if(name != null && name.toUpperCase(Locale.getDefault()).indexOf("S'PRINT-BT") >= 0 ) {//change the BT connection mode to Alternate
    		Logger.i("Change the BT connection mode to Alternate...");
            BTConnectionMode = MODE_ALTERNATE;
        }

        // The adapter is switched on if needed, but nothing here waits for that to finish before
        // the attempts below.
        if(!(BluetoothAdapter.getDefaultAdapter().isEnabled()))
            BluetoothAdapter.getDefaultAdapter().enable();

        try {
            // An earlier connection is flushed and closed with a 200 ms pause, and any error here
            // is ignored.
            if(socket != null) {
                if (connected) {
                    try {
                        outputStream.flush();
                    } catch (Exception e) {
                    }

                    closeSocket();

                    Thread.sleep(200);

                    connected = false;
                }

                // socket is cleared even when connected was already false.
                socket = null;
            }
        }catch(Exception e){}

        try {
            if(BTConnectionMode == MODE_STANDARD) {
                btStandardConnect = new StandardConnectThread();
                btStandardConnect.start();
            } else {
                btAlternateConnect = new AlternateConnectThread();
                btAlternateConnect.start();
            }

            // Polls every 25 ms for up to 4 s until the connect thread sets connected; success
            // after 300 ms ends the wait at once.
            st = System.currentTimeMillis();
            while (flag) {
                if ((st + 4000) < System.currentTimeMillis()) {
                    // On timeout connected is forced false, so a late success by the thread is not
                    // reported.
                    connected = false;
                    Logger.e("TO exit from Bluetooth Open Socket...");
                    break;
                }

                if(!connected) {
                    try {
                        Thread.sleep(25);
                    } catch (Exception e) {
                    }
                }

                if (connected)
                    flag = false; // connected force flag false
            }

            try {
                // requestStop ends the thread's retry loop at its next check, and interrupt wakes
                // it from a sleep; both are done whether or not it succeeded.
                if(BTConnectionMode == MODE_STANDARD) {
                    btStandardConnect.requestStop();
                    btStandardConnect.interrupt();
                } else {
                    btAlternateConnect.requestStop();
                    btAlternateConnect.interrupt();
                }
            } catch (Exception e) {
            }

            if (!connected) {
                throw new CustomException(3, "Connection Error");
            }

            Logger.i("Bluetooth Open Socket...");


            // The streams are taken from the socket that the connect thread left in the shared
            // field.
            outputStream = new DataOutputStream(new DataOutputStream(socket.getOutputStream()));
            inputStream = new DataInputStream(new DataInputStream(socket.getInputStream()));
            // Readable description of the link, stored in the inherited address field.
            address = "ADDRESS:" + device.getAddress() + " NAME:" + device.getName();

            Logger.i("Bluetooth Open Socket OK");

            // 1 = active
            status = 1;

            // A fixed 100 ms settle time, plus PrinterConfig.connectDelayMs when positive, comes
            // before the first command.
            try {
                Thread.sleep(100);
            } catch(Exception e){}

            if(PrinterConfig.connectDelayMs>0)
                Thread.sleep(PrinterConfig.connectDelayMs);

            // A successful connect returns the printer id, which can be -1 if the reply is not
            // understood. Any failure, including the id query, closes the socket and leaves the
            // background threads waiting for a later connect.
            return getPrinterId();
        } catch (Exception e) {
            // The original exception is only logged; callers always see code 3.
            Logger.e("BTConnect Error " + e.getMessage());
            status = 0;
            closeSocket();
            connected = false;
            throw new CustomException(3, "Connection Error");
        }
    }

    //-----------------------------------------------------------------------------

    @Override
    public byte[] transceive(byte[] data, int readSize) throws CustomException {

        // readSize outside 1 to 1024 fails with code 2 before anything is sent.
        if (readSize < 1 || readSize > 1024) {
            throw new CustomException(2, "Invalid readSize. It must be between 1-1024");
        }

        byte[] readBuffer = new byte[readSize];
        int bytesRead = 0;

        byte[] ret;

        // The buffer is cleared before writing, so the reply read by readBytes belongs to this
        // request.
        clearBuffer();
        write(data);

        byte[] result = readBytes(readSize);

        // A null or empty reply yields null; otherwise the reply is copied into a new array of the
        // same length.
        bytesRead = (result != null) ? result.length: 0;

        if (bytesRead != 0)
        {
            ret = new byte[bytesRead];
            for (int i=0; i<bytesRead; i++)
                ret[i] = result[i];

            return ret;
        }

        return null;
    }

    //-----------------------------------------------------------------------------------

    @Override
    public synchronized void write(byte[] data) throws CustomException {

        // write is synchronized on this object, so the caller's writes and the keep-alive never
        // interleave bytes. A missing socket gives code 4.
        if (socket == null) {
            Logger.e("Connection closed");
            throw new CustomException(4, "Connection closed");
        }

        int len2write = 0, bOffset = 0;

        // Payloads under 64 bytes go out in one write. Larger ones go in 64-byte pieces with a
        // single flush at the end, so 150 bytes go as 64, 64 and 22, and exactly 64 bytes goes as
        // one piece.
        if (data.length < 64) {
            try {
                // lastActivityTime is set before the write, so even a failed write delays the
                // keep-alive.
                lastActivityTime = System.currentTimeMillis();
                outputStream.write(data);
                outputStream.flush();

                // lastWriteTime is set only after a successful flush, which drives closeSocket's 2
                // s wait.
                lastWriteTime = System.currentTimeMillis();
            } catch (Exception e) {
                Logger.e("writeDataToDevice Error " + e.getMessage());
                throw new CustomException(4, "Write Error");
            }

        } else {
            // A chunk that fails ends the write with code 4, so no later chunk is sent.
            do {
                // The last piece is shortened to the bytes that remain.
                if ((bOffset + 64) > data.length)
                    len2write = data.length - bOffset;
                else
                    len2write = 64;

                try {
                    lastActivityTime = System.currentTimeMillis();
                    outputStream.write(data, bOffset, len2write);
                } catch (Exception e) {
                    Logger.e("writeDataToDevice Error " + e.getMessage());
                    throw new CustomException(4, "Write Error");
                }

                bOffset += len2write;
            } while (bOffset < data.length);

            try {
                outputStream.flush();
            } catch (Exception e) {
                Logger.e("writeDataToDevice Error " + e.getMessage());
                throw new CustomException(4, "Write Error");
            }

            lastWriteTime = System.currentTimeMillis();

        }
    }

    //-----------------------------------------------------------------------------------

    @Override
    public void clearBuffer()
    {
        super.clearBuffer();
    }

    /**
     * Stops both background loops, closes the socket and clears connected. Errors are only logged,
     * and socket always ends null.
     */
    @Override
    public void disconnect()
    {
        // 2 = stopped
        status = 2;
        try
        {
            // On a second call the thread fields are already null, and the resulting exception is
            // caught here.
            readerThread.interrupt();
            readerThread = null;

            writerThread.interrupt();
            writerThread = null;
        } catch (Exception e) {}


        try
        {
            if (socket != null)
            {
                closeSocket();

                if (connected)
                {
                    // The 200 ms pause runs only if connected was still true.
                    Thread.sleep(200);
                    connected = false;
                }

                socket = null;
            }

            Logger.i("Connection closed");
        }
        catch (Exception e) {Logger.i("Connection closed ERROR");}
        finally {
            socket = null;
        }
    }

    /**
     * Fixed transport code 0 reported for this Bluetooth connection.
     */
    @Override
    public int getTransportType()
    {
        return 0;
    }

    /**
     * Sends the id query request followed by GET_MODEL_ID and reads one reply. A one-byte reply is
     * the id, so 0x2A gives 42, while 0xFF switches to readPrinterIdFallback. Any other length
     * gives -1.
     */
    @Override
    public int getPrinterId() throws CustomException {

        int rlen;
        byte[] readBuffer = new byte[1024];
        int rc = -1;

        if ((socket == null) || (connected == false)) {
            throw new CustomException(3);
        }

        clearBuffer();

        // The fallback runs while this lock is held, so its command follows without another query
        // slipping in.
        synchronized (commandLock) {

            try {
                write(ByteUtils.toByteArray(PrinterCommands.QUERY_PRINTER_ID_REQUEST));
                write(ByteUtils.toByteArray(PrinterCommands.GET_MODEL_ID));
                rlen = readBuffered(readBuffer);
            } catch (Exception e) {
                Logger.e("getPrinterId Error " + e.getMessage());
                throw new CustomException(4);
            }

            if (rlen == 1) {
                rc = ByteUtils.toUnsigned(readBuffer[0]);
                if (rc == 0xFF) {
                    rc = readPrinterIdFallback();
                }
            }
        }

        return rc;
    }

    /**
     * Works like getPrinterId but asks GET_PRINTER_TYPE. It accepts one byte, or two bytes read
     * big-endian, so 0x01 0x02 gives 258. Other lengths give -1, and there is no 0xFF fallback.
     */
    @Override
    public int getExtendedPrinterId() throws CustomException {
        int rlen;
        byte[] readBuffer = new byte[1024];
        int rc = -1;

        if ((socket == null) || (connected == false))
            throw new CustomException(3);

        clearBuffer();

        synchronized (commandLock) {
            try {
                write(ByteUtils.toByteArray(PrinterCommands.QUERY_PRINTER_ID_REQUEST));
                write(ByteUtils.toByteArray(PrinterCommands.GET_PRINTER_TYPE));
                rlen = readBuffered(readBuffer);
            } catch (Exception e) {
                Logger.e("getPrinterId5 Error " + e.getMessage());
                throw new CustomException(4);
            }

            if (rlen == 1) {
                int id = ByteUtils.toUnsigned(readBuffer[0]);
                rc = id;
            } else if (rlen == 2) {
                int id = (ByteUtils.toUnsigned(readBuffer[1]) | (ByteUtils.toUnsigned(readBuffer[0]) << 8));
                rc = id;
            }

            return rc;
        }
    }

    //-----------------------------------------------------------------------------

    private class StandardConnectThread extends Thread {

        /**
         * Set through requestStop by connectBluetooth and checked once per retry.
         */
        boolean stopRequested = false;

        public StandardConnectThread() {

            Logger.i("Bluetooth BTConnectStandard... ");

            // Clearing connected here keeps connectBluetooth's wait from seeing a true left over
            // from before.
            connected = false;
        }

        public void requestStop() {
            stopRequested = true;
        }

        /**
         * Retries until stopped or connected. Each pass cancels discovery, opens a socket on
         * channel 1 through reflection and connects; on IOException it tries createRfcommSocket on
         * channel 1 after 50 ms.
         */
        @Override
        public void run() {

            Method m;
            connected = false;

            while (!stopRequested)
            {

                if (BluetoothAdapter.getDefaultAdapter().isDiscovering())
                {
                    try
                    {
                        BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                    }
                    catch (Exception e) {}
                }

                socket = null;

                try
                {
                    Logger.i("Bluetooth createInsecureRfcommSocket... ");
                    // Reflection reaches a socket factory that takes an explicit channel number;
                    // channel 1 is used.
                    m = device.getClass().getMethod("createInsecureRfcommSocket",  new Class[] {int.class});
                    m.setAccessible(true);
                    socket = (BluetoothSocket) m.invoke(device,new Object[] {1});
                    Logger.i("Bluetooth Connecting " + socket);
                }
                catch (Exception e) {Logger.i("Bluetooth Connect (1) Error " + e.getMessage());}
                catch (NoSuchMethodError e) {Logger.i("Bluetooth Connect (2) Error " + e.getMessage());}

                if (socket != null)
                {
                    try
                    {
                        socket.connect();
                        Logger.i("Bluetooth Connect");
                        // Setting connected and breaking hands the open socket to
                        // connectBluetooth's wait loop.
                        connected = true;
                        break;
                    }
                    catch (IOException e) {
                        Logger.i("Try fallback Connection...");

                        try{
                            m = device.getClass().getMethod("createRfcommSocket", new Class[] {int.class});
                            m.setAccessible(true);
                            socket = (BluetoothSocket) m.invoke(device, new Object[] {1});

                            Thread.sleep(50);
                            socket.connect();
                            Logger.i("Bluetooth Connect(2)");
                            connected = true;
                            break;
                        }catch(Exception e1){
                            Logger.e("Fallback failed. Cancelling " + e1.getMessage());
                            try{
                                // closeSocket may sleep up to 2 s after the last write, and that
                                // time counts against connectBluetooth's 4 s wait.
                                closeSocket();

                                Thread.sleep(200);
                            }catch(Exception e2){}

                            socket = null;

                            try{
                                Thread.sleep(50);
                            }catch(Exception e2){}
                        }
                    }
                    catch (Exception e) {Logger.e("Bluetooth Connect (4) Error " + e.getMessage());}
                    catch (NoSuchMethodError e) {Logger.e("Bluetooth Connect (5) Error " + e.getMessage());}

                    // Reached only after a failed attempt, because a successful one breaks out
                    // above.
                    socket = null;
                }
                else
                    Logger.i("Bluetooth Socket Null");

                try
                {
                    Thread.sleep(10);
                }
                catch (Exception e) {}
            }
        }
    }

    /**
     * Alternate path: it starts discovery once, then retries an insecure socket to the SPP service
     * record and cancels discovery before each connect. Its fallback is createRfcommSocket on
     * channel 1 after a 500 ms pause.
     */
    private class AlternateConnectThread extends Thread {
        boolean stopRequested = false;

        public AlternateConnectThread() {
            Logger.i("Bluetooth BTConnectSocketToServiceRecord... ");
            connected = false;
        }

        public void requestStop() {
            stopRequested = true;
        }

        @Override
        public void run() {
            connected = false;

            // a failed discovery start does not stop the connection attempts
            try {
                BluetoothAdapter.getDefaultAdapter().startDiscovery();
            } catch (Exception e) {
            }

            while (true) {
                // Checked at the top of each pass, so a stop request ends the thread before
                // another socket is made.
                if (stopRequested) {
                    return;
                }

                socket = null;

                try {
                    Logger.i("Bluetooth createInsecureRfcommSocketToServiceRecord... ");
                    socket = device.createInsecureRfcommSocketToServiceRecord(SPP_UUID);
                    Logger.i("Bluetooth Connecting " + socket);
                } catch (Exception e) {
                    Logger.i("Bluetooth Connect (1) Error " + e.getMessage());
                } catch (NoSuchMethodError e) {
                    Logger.i("Bluetooth Connect (2) Error " + e.getMessage());
                }

                if (socket != null) {
                    try {
                        BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                    } catch (Exception e) {
                    }

                    try {
                        socket.connect();
                        Logger.i("Bluetooth Connect");
                        connected = true;
                        break;
                    } catch (IOException e2) {
                        Logger.i("Try fallback Connection...");

                        try {
                            Method m = device.getClass().getMethod("createRfcommSocket", new Class[]{int.class});
                            socket = (BluetoothSocket) m.invoke(device, 1);

                            // A 500 ms pause before the fallback connect, longer than the standard
                            // path's 50 ms.
                            Thread.sleep(500);
                            socket.connect();
                            Logger.i("Bluetooth Connect(2)");
                            connected = true;
                            break;
                        } catch (Exception e3) {
                            Logger.e("Fallback failed. Cancelling " + e3.getMessage());
                            try {
                                closeSocket();
                                Thread.sleep(200);
                            } catch (Exception e4) {
                            }

                            socket = null;

                            try {
                                Thread.sleep(50);
                            } catch (Exception e4) {
                            }
                        }
                    } catch (Exception e) {
                        Logger.e("Bluetooth Connect (4) Error " + e.getMessage());
                    } catch (NoSuchMethodError e) {
                        Logger.e("Bluetooth Connect (5) Error " + e.getMessage());
                    }

                    // A failed attempt waits 130 ms before retrying, or 200 ms when no socket
                    // could be created.
                    socket = null;

                    try {
                        Thread.sleep(130);
                    } catch (Exception e) {
                    }
                } else {
                    Logger.i("Bluetooth Socket Null");

                    try {
                        Thread.sleep(200);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }
}

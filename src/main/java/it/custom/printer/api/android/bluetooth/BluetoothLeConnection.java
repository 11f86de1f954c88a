/*
 * Finds nearby Bluetooth LE printers and talks to one over a GATT link, built on the byte queue
 * and blocking reads of PrinterConnection2. scanDevices runs a timed scan whose static callback
 * fills a static result list, then filters that list by device name and manufacturer data.
 * connectBluetooth runs connect, service discovery, MTU request, characteristic lookup and
 * notification enable in order. Each step starts an asynchronous GATT call and waits on its own
 * lock object until gattCallback notifies it or a timeout expires. Once connected, write sends
 * data through the TX characteristic and notifications on RX are appended to the shared buffer.
 * The printer id queries pair writes with buffered reads.
 */
package it.custom.printer.api.android.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.util.SparseArray;

import it.custom.printer.api.android.CustomException;
import it.custom.printer.api.android.log.Logger2;
import it.custom.printer.api.android.util.ByteUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BluetoothLeConnection extends PrinterConnection2 {

    /**
     * Static so the static scan callback can read it; onScanResult drops any result that arrives
     * while it is false, such as one delivered after the scan was stopped.
     */
    private static boolean scanning = false;
    /**
     * Replaced with a fresh list at the start of every scan, so results from an earlier scan are
     * never filtered again. It is shared by all instances.
     */
    private static ArrayList<ScanResult> scanResults = new ArrayList<>();
    /**
     * Created once and reused, since stopScan and flushPendingScanResults must be given the same
     * callback object that startScan was given.
     */
    private static ScanCallback scanCallback = null;

    /**
     * Set from gattCallback on connection and again on service discovery; connectBluetooth treats
     * it still being null after the connect wait as a timeout.
     */
    private BluetoothGatt gatt = null;
    private BluetoothGattCharacteristic txCharacteristic = null;
    private BluetoothGattCharacteristic rxCharacteristic = null;
    /**
     * Kept so releaseGatt can set it back to the disable value before the link is closed.
     */
    private BluetoothGattDescriptor notificationDescriptor = null;
    /**
     * Each of these locks is created just before the GATT request it guards, and the matching
     * gattCallback handler calls notifyAll on it to wake the thread waiting in that step.
     */
    private Object connectLock = null;
    private Object discoverLock = null;
    private Object txrxLock = null;
    private Object writeLock = null;
    private Object mtuLock = null;

    /**
     * Serializes the id queries so their request and reply bytes do not interleave in the shared
     * buffer. Being a string literal, the same object is used by every instance.
     */
    private String commandLock = "lock";

    long lastWriteTime = System.currentTimeMillis();

    /**
     * Blocks for timeoutMs while the scan runs. It returns named devices whose first
     * manufacturer-data key matches, one per address. It returns null when nothing at all was
     * seen, but an empty array when results were seen and none matched.
     */
    public static BluetoothDevice[] scanDevices(int timeoutMs) throws CustomException {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ;
        if (bluetoothAdapter==null) {
            Logger2.log("Bluetooth Not Supported");
            throw new CustomException(8L, "Bluetooth Not Supported");
        }
        Logger2.log("Bluetooth Supported");
        if (bluetoothAdapter.isEnabled()==false)
        {
            throw new CustomException(8L, "Bluetooth Not Enabled. Turn on bluetooth");
        }
        Logger2.log("Bluetooth Enabled");

        BluetoothLeScanner bleScanner = null;
        // Local lock that nothing else can notify, so the wait lasts the full timeout unless the
        // thread is interrupted; an interrupt only ends the scan early.
        Object lock = new Object();
        scanResults = new ArrayList<ScanResult>();
        if (scanCallback==null)
            scanCallback = createScanCallback();
        // Set before startScan so that results delivered right away are kept.
        scanning = true;
        bleScanner = bluetoothAdapter.getBluetoothLeScanner();
        bleScanner.startScan(scanCallback);
        Logger2.log("Start search from Bluetooth LE ...");

        synchronized (lock) {
            try {
                lock.wait(timeoutMs);
            } catch (InterruptedException e) {
                Logger2.log("TO(1) exit from Bluetooth LE ...");
            } catch (Exception e) {
                Logger2.log("TO(2) exit from Bluetooth LE ...");
            }
        }
        Logger2.log("End search from Bluetooth LE ...");
        bleScanner.stopScan(scanCallback);
        Logger2.log("End search from Bluetooth LE ...");
        bleScanner.flushPendingScanResults(scanCallback);
        // Cleared after stop and flush so later callbacks cannot add to the list while it is being
        // filtered below.
        scanning = false;

        if (scanResults.size() == 0){
            Logger2.logError("No devices Bluetooth LE found!");
            return null;
        }

        Logger2.log("Start filter " + scanResults.size()+ " devices  ...");

        ArrayList<BluetoothDevice> customDevices = new ArrayList<BluetoothDevice>();
        for (int i = 0; i < scanResults.size(); i++) {
            ScanResult result = scanResults.get(i);
            BluetoothDevice device = result.getDevice();
            // Devices without a name are skipped even if their manufacturer data would match.
            if (device.getName() == null || device.getName().length() == 0)
                continue;
            // keep only named devices whose first manufacturer id is 3540, without duplicates
            SparseArray<byte[]> manData = result.getScanRecord().getManufacturerSpecificData();
            boolean bCustomDevice = false;
            if (manData.size() >= 1) {
                // Only the first key is checked, masked to its low 16 bits; a record whose
                // matching entry is not first is rejected.
                int keyVal = manData.keyAt(0);
                if ((keyVal & 0xFFFF) == 3540)
                    bCustomDevice = true;
            }

            if (bCustomDevice) {
                boolean bFound = false;
                // A scan can report the same device more than once, so a linear search by address
                // keeps only its first result.
                for (int y = 0; y < customDevices.size(); y++) {
                    if (customDevices.get(y).getAddress().compareTo(device.getAddress()) == 0) {
                        bFound = true;
                        break;
                    }
                }
                if (!bFound) {
                    customDevices.add(device);
                }
            }
        }
        return customDevices.toArray(new BluetoothDevice[customDevices.size()]);
    }

    /**
     * Resets the cached descriptor value and closes the GATT client. Any exception from close is
     * swallowed so that gatt is still cleared.
     */
    private void releaseGatt()
    {
        if (notificationDescriptor != null)
        {
            notificationDescriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            notificationDescriptor = null;
        }

        if (gatt != null) {
            try {
                gatt.close();
            } catch (Exception ex){

            }
            gatt = null;
        }
    }

    /**
     * Calls disconnect when the object is finalized, so a GATT client left open is released.
     */
    @Override
    protected void finalize() throws Throwable
    {
        disconnect();
        super.finalize();
    }

    /**
     * Runs the GATT setup steps in order, each waiting for its callback: connect (5000 ms),
     * discover services (2000 ms), MTU request (4000 ms), then notification enable (2000 ms). Each
     * step needs the one before it; for example, characteristics exist only after discovery. On
     * success connected is set, and the printer id is queried and returned. Failures throw
     * CustomException(3L).
     */
    @Override
    public int connectBluetooth(BluetoothDevice device, Context context) throws CustomException{

        Logger2.log("Start connection ...");
        connectLock = new Object();
        // autoConnect false makes one direct attempt over LE transport. The BluetoothGatt returned
        // here is not stored; it is taken from onConnectionStateChange instead.
        device.connectGatt(context, false, gattCallback,BluetoothDevice.TRANSPORT_LE);
        Logger2.log("Start waiting connection ...");
        boolean bTimeout = false;
        synchronized (connectLock) {
            try {
                // A plain wait timeout is detected by gatt still being unset after 5000 ms.
                connectLock.wait(5000);
                if (gatt == null)
                    bTimeout = true;
            } catch (InterruptedException e) {
                bTimeout = true;
                Logger2.logError("TO waiting connection ...");
            }
        }
        if (bTimeout) {
            Logger2.logError("Connect timeout");
            throw new CustomException(3L);
        }
        Logger2.log("Connected!");

        Logger2.log("Start discoverServices ...");
        // The lock must exist before discoverServices is called, or the callback could fire with
        // no object to notify.
        discoverLock = new Object();
        gatt.discoverServices();
        Logger2.log("Start waiting discoverServices ...");
        bTimeout = false;
        // Only an interrupt counts as a timeout here. If 2000 ms pass with no callback, the code
        // carries on and the characteristic search below is left to fail.
        synchronized (discoverLock) {
            try {
                discoverLock.wait(2000);
            } catch (InterruptedException e) {
                bTimeout = true;
                Logger2.logError("TO waiting discoverServices ...");
            }
        }
        if (bTimeout) {
            gatt.close();
            Logger2.logError("discover Services timeout");
            throw new CustomException(3L);
        }
        Logger2.log("discoverServices Finished!");

        // A refused priority request is only logged and does not stop the connection.
        if (gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)) {
            Logger2.log("requestConnectionPriority OK!");
        } else {
            Logger2.logError("requestConnectionPriority faled");
        }

        Logger2.log("Start set Mtu ...");
        mtuLock = new Object();
        // Requests an MTU of 0xf0, that is 240 bytes. The wait ends on onMtuChanged whatever value
        // the printer grants, and the granted value is only logged.
        gatt.requestMtu(0xf0);
        Logger2.log("Start set Mtu ...");
        bTimeout = false;
        synchronized (mtuLock) {
            try {
                mtuLock.wait(4000);
            } catch (InterruptedException e) {
                bTimeout = true;
                Logger2.logError("TO waiting set Mtu ...");
            }
        }
        if (bTimeout) {
            gatt.close();
            Logger2.logError("set Mtu timeout");
            throw new CustomException(3L);
        }
        Logger2.log("set Mtu Finished!");

        // Init TXRX
        Logger2.log("Start Init TXRX ...");
        txCharacteristic = null;
        rxCharacteristic = null;
        boolean charcFound = false;

        // UUID.toString gives lower case, so each UUID is upper-cased before comparing. The inner
        // loop stops once both TX and RX are set, but the outer loop still visits any remaining
        // services.
        for (int i = 0; i < gatt.getServices().size(); i++) {
            if (gatt.getServices().get(i).getUuid().toString().toUpperCase().compareTo("43555354-5352-5643-3031-435553544F4D") == 0) {
                // Found service
                for (int j = 0; j < gatt.getServices().get(i).getCharacteristics().size(); j++) {
                    BluetoothGattCharacteristic ch = gatt.getServices().get(i).getCharacteristics().get(j);
                    if (ch.getUuid().toString().toUpperCase().compareTo("43555354-4348-4152-3131-435553544F4D") == 0) {
                        txCharacteristic = ch;
                        if (rxCharacteristic != null){
                            charcFound = true;
                            break;
                        }
                    }
                    else if (ch.getUuid().toString().toUpperCase().compareTo("43555354-4348-4152-3132-435553544F4D") == 0) {
                        rxCharacteristic = ch;
                        if (txCharacteristic != null){
                            charcFound = true;
                            break;
                        }
                    }
                }
            }
        }

        if (!charcFound) {
            // Impossibile to find the correct Characteristics!
            gatt.close();
            Logger2.logError("Impossibile to find the correct Characteristics!");
            throw new CustomException(3L);
        }
        // Created before writeDescriptor so onDescriptorWrite has an object to notify.
        txrxLock = new Object();
        // WRITE_TYPE_DEFAULT requests writes with response, so each write is acknowledged before
        // onCharacteristicWrite wakes write().
        txCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        // Enabling notification locally lets onCharacteristicChanged be delivered. Writing the
        // standard Client Characteristic Configuration descriptor (0x2902) below tells the printer
        // to send notifications.
        if (!gatt.setCharacteristicNotification(rxCharacteristic, true)) {
            gatt.close();
            Logger2.logError("Seting proper notification status for characteristic failed!" );
            throw new CustomException(3L);
        }
        notificationDescriptor = rxCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        notificationDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        gatt.writeDescriptor(notificationDescriptor);
        Logger2.log("Start waiting Init TXRX ...");
        bTimeout = false;
        synchronized (txrxLock) {
            try {
                txrxLock.wait(2000);
            } catch (InterruptedException e) {
                bTimeout = true;
                Logger2.logError("TO waiting Init TXRX ...");
            }
        }
        if (bTimeout) {
            gatt.close();
            Logger2.logError("Init TXRX timeout");
            throw new CustomException(3L);
        }
        Logger2.log("Init TXRX Finished!");

        // Must be set before getPrinterId, which throws when not connected.
        connected = true;

        return getPrinterId();
    }


    /**
     * Clears stale bytes, sends the request, then waits up to readTimeoutMs for at least readLen
     * bytes. readBytes keeps only the last readLen bytes received. A readLen outside 1 to 1024
     * throws before anything is sent.
     */
    @Override
    public byte[] transceive(byte[] data,int readLen) throws CustomException {

        if (readLen< 1 || readLen> 1024)
        {
            throw new CustomException(2L,"Invalid readSize. It must be between 1-1024");
        }
        byte[] readBuffer = new byte[readLen];

        clearBuffer();

        write(data);

        byte[] rx = readBytes(readLen);
        int bytesRx = 0;
        if (rx != null)
            bytesRx = rx.length;
        if (bytesRx == 0)
            return null;
        byte[] rx2 = new byte[bytesRx];
        for (int i=0;i<bytesRx;i++)
            rx2[i] = rx[i];

        return rx2;

    }

    /**
     * Sends data through the TX characteristic and waits up to writeTimeoutMs for
     * onCharacteristicWrite after each write, so pieces go out one at a time. Data under 512 bytes
     * goes in a single write. Longer data is cut into 512-byte pieces; for example, 1200 bytes go
     * as 512, 512 and 176. Errors are logged rather than thrown, and a wait that just runs out
     * moves on to the next piece.
     */
    @Override
    public synchronized void write(byte[] bytes) {


        if (bytes.length < 512){
            try {
                lastActivityTime = System.currentTimeMillis();
                // A new lock for every write, created before writeCharacteristic so the callback
                // notifies the same object this thread waits on.
                writeLock = new Object();
                txCharacteristic.setValue(bytes);
                gatt.writeCharacteristic(txCharacteristic);
                boolean bTimeout = false;
                synchronized (writeLock) {
                    try {
                        writeLock.wait(writeTimeoutMs);
                    } catch (InterruptedException e) {
                        bTimeout = true;
                        Logger2.logError("TO write ...");
                    }
                }
                if (!bTimeout) {
                    Logger2.log("bWriteFinishFinished!");
                }

                lastWriteTime = System.currentTimeMillis();

            } catch (Exception ex) {
                Logger2.logError("writeDataToDevice Error " + ex.getMessage());
            }
            return;
        }

        int len = 0;
        int idx = 0;
        do {
            // Every piece is 0x200 (512) bytes except the last, which takes whatever remains.
            len = 0x200;
            if ((idx + 0x200) > bytes.length)
                len = bytes.length - idx;
            try {
                lastActivityTime = System.currentTimeMillis();
                byte[] sbuf = new byte[len];
                System.arraycopy(bytes, idx, sbuf, 0, len);
                writeLock = new Object();
                txCharacteristic.setValue(sbuf);
                gatt.writeCharacteristic(txCharacteristic);
                boolean bTimeout = false;
                synchronized (writeLock) {
                    try {
                        writeLock.wait(writeTimeoutMs);
                    } catch (InterruptedException e) {
                        bTimeout = true;
                        Logger2.logError("TO write ...");
                    }
                }
                if (!bTimeout) {
                    Logger2.log("bWriteFinishFinished!");
                }

            } catch (Exception ex) {
                Logger2.logError("writeDataToDevice Error " + ex.getMessage());
            }
            // Advances even when a piece failed, so the loop always ends after ceil(length / 512)
            // attempts.
            idx += len;

        } while (idx < bytes.length);

        lastWriteTime = System.currentTimeMillis();

    }

    @Override
    public void clearBuffer(){
        // Empties the shared receive queue; transceive and the id queries call it so replies are
        // not mixed with earlier bytes.
        super.clearBuffer();
    }

    /**
     * Can be called more than once, since a null gatt skips the release. The finally block clears
     * gatt even if the release throws.
     */
    @Override
    public void disconnect(){
        try {
            if (gatt != null) {
                releaseGatt();
            }
            Logger2.log("Connection closed");
        } catch (Exception ex){
            Logger2.log("Connection closed ERROR");
        }finally {
            gatt = null;
        }
    }

    @Override
    public int getTransportType()
    {
        return 4;
    }

    /**
     * Sends GET_ALL_INFO and expects exactly two bytes in the first batch read; any other count
     * gives -1. The first byte is the high half; for example, values 1 and 44 give (1 << 8) | 44 =
     * 300. It is called from getPrinterId while commandLock is already held, which is fine because
     * Java monitors are reentrant.
     */
    private int getPrinterIdFallback() throws CustomException
    {
        byte[] readBuffer = new byte[1024];
        int bytesRx = 0;

        if (!connected)
        {
            throw new CustomException(3L);
        }

        clearBuffer();

        synchronized (commandLock) {
            try {
                write(ByteUtils.toBytes(PrinterCommands.GET_ALL_INFO));
                bytesRx = readBuffered(readBuffer);
            } catch (Exception ex2) {
                Logger2.logError("getPrinterIdFF Error " + ex2.getMessage());
                throw new CustomException(4L);
            }

            if (bytesRx != 2)
                return -1;

            return ByteUtils.toInt(readBuffer[1]) | ByteUtils.toInt(readBuffer[0]) << 8;
        }
    }

    /**
     * Sends the printer id request and the model id command back to back, then takes the first
     * batch of reply bytes. A single byte other than 0xff is returned as the model id. A 0xff byte
     * switches to the two-byte fallback query, and any other count gives -1. Transport errors
     * become CustomException(4L).
     */
    @Override
    public int getPrinterId() throws CustomException
    {
        byte[] readBuffer = new byte[1024];
        int bytesRx = 0;
        int mainModelId = -1;

        if (!connected)
        {
            throw new CustomException(3L);
        }

        clearBuffer();
        synchronized (commandLock) {
            try {
                write(ByteUtils.toBytes(PrinterCommands.QUERY_PRINTER_ID_REQUEST));
                write(ByteUtils.toBytes(PrinterCommands.GET_MODEL_ID));
                bytesRx = readBuffered(readBuffer);
            } catch (Exception ex2) {
                Logger2.logError("getPrinterId Error " + ex2.getMessage());
                throw new CustomException(4L);
            }
            if (bytesRx != 1)
                return -1;

            mainModelId = ByteUtils.toInt(readBuffer[0]);
            if (mainModelId != 0xff)
                return mainModelId;

            return getPrinterIdFallback();
        }
    }

    /**
     * Uses the same request pattern with GET_PRINTER_TYPE. It accepts a one-byte reply, or a
     * two-byte reply with the high byte first; for example, values 2 and 5 give 517. Any other
     * count gives -1.
     */
    @Override
    public int getExtendedPrinterId() throws CustomException
    {
        byte[] readBuffer = new byte[1024];
        int bytesRx = 0;
        int modelId = -1;

        if (!connected)
        {
            throw new CustomException(3L);
        }

        clearBuffer();

        synchronized (commandLock) {
            try {
                write(ByteUtils.toBytes(PrinterCommands.QUERY_PRINTER_ID_REQUEST));
                write(ByteUtils.toBytes(PrinterCommands.GET_PRINTER_TYPE));
                bytesRx = readBuffered(readBuffer);
            } catch (Exception ex2) {
                Logger2.logError("getPrinterId5 Error " + ex2.getMessage());
                throw new CustomException(4L);
            }

            if (bytesRx == 1)
                modelId = ByteUtils.toInt(readBuffer[0]);
            else if (bytesRx == 2)
                modelId = ByteUtils.toInt(readBuffer[1]) | ByteUtils.toInt(readBuffer[0]) << 8;
            else
                modelId = -1;

            return modelId;
        }
    }

    /**
     * Only onScanResult collects results. Batch results are only logged and scan failures are
     * ignored.
     */
    private static ScanCallback createScanCallback()
    {
        // Scan callback collecting results while a scan is running
        ScanCallback bleScanCallback = new ScanCallback() {
            @Override
            public void onBatchScanResults(List<ScanResult> results)
            {
                Logger2.log("onBatchScanResults " + results.size());
            }
            @Override
            public void onScanFailed(int errorCode) {

            }
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                // Results that arrive after scanDevices clears the flag are dropped, so the list
                // is not changed while it is being filtered.
                if (scanning==false)
                    return;
                Logger2.log(result.toString());
                scanResults.add(result);
            }
        };
        return bleScanCallback;
    }

    /**
     * Runs on a thread owned by the Bluetooth stack, not the thread waiting in connectBluetooth or
     * write. Each handler wakes its waiter by notifying the lock of the matching step.
     */
    BluetoothGattCallback gattCallback = new BluetoothGattCallback() {


        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            Logger2.log("onCharacteristicChanged");
            // Each notification's bytes are appended under the buffer lock in arrival order, where
            // readBytes and readBuffered pick them up.
            if (characteristic.getValue().length > 0)
            {
                synchronized (buffer) {
                    for(int i=0; i<characteristic.getValue().length; i ++) {
                        buffer.add(characteristic.getValue()[i]);
                    }

                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            Logger2.log("onCharacteristicRead");
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,BluetoothGattCharacteristic characteristic, int status)
        {
            super.onCharacteristicWrite(gatt, characteristic, status);
            Logger2.log("onCharacteristicWrite");
            // Wakes write() so the next piece can be sent; status is not checked.
            synchronized (writeLock) {
                writeLock.notifyAll();
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            Logger2.log("onConnectionStateChange");
            // Only the connected state stores gatt and wakes connectBluetooth; a disconnect is
            // only logged.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Logger2.log("BluetoothProfile.STATE_CONNECTED");
                BluetoothLeConnection.this.gatt = gatt;
                synchronized (connectLock) {
                    connectLock.notifyAll();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Logger2.log("BluetoothProfile.STATE_DISCONNECTED");
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt,BluetoothGattDescriptor descriptor, int status)
        {
            super.onDescriptorRead(gatt, descriptor, status);
            Logger2.log("onDescriptorRead");
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor, int status)
        {
            super.onDescriptorWrite(gatt, descriptor, status);
            Logger2.log("onDescriptorWrite");
            // Fires after the descriptor write, which ends the last wait in connectBluetooth;
            // status is not checked.
            synchronized (txrxLock) {
                txrxLock.notifyAll();
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status)
        {
            super.onMtuChanged(gatt, mtu, status);
            Logger2.log("onMtuChanged : mtu=" + mtu + " status=" + status);
            // Wakes the MTU wait whatever the status, so a rejected request still lets setup
            // continue.
            synchronized (mtuLock) {
                mtuLock.notifyAll();
            }
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status)
        {
            super.onReadRemoteRssi(gatt, rssi, status);
            Logger2.log("onReadRemoteRssi");
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
            Logger2.log("onReliableWriteCompleted");
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status)
        {
            super.onServicesDiscovered(gatt, status);
            Logger2.log("onServicesDiscovered");
            // Only success stores gatt and wakes discoverLock; on failure the waiter runs on to
            // its timeout.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Logger2.log("BluetoothGatt.GATT_SUCCESS");
                BluetoothLeConnection.this.gatt = gatt;
                synchronized (discoverLock) {
                    discoverLock.notifyAll();
                }
            }
            else {
                Logger2.logError("onServicesDiscovered received: " + status);
            }
        }

    };
}

/*
 * Manages one RFCOMM serial connection to a Bluetooth device and buffers its traffic in two ring
 * buffers shared by the caller and background threads. BluetoothOpen resets the buffers and starts
 * a ConnectThread that retries the socket connect. On success, BluetoothConnected opens the
 * streams and starts a WriteThread and a ReadThread. BluetoothWrite queues bytes that the
 * WriteThread drains to the socket in chunks of up to 4096. The ReadThread fills the receive ring,
 * which BluetoothRead drains or which is pushed to the OnReceiveListener. The threads share the
 * ring pointers and the bDeviceConnected flag, which keeps both I/O loops running; closing clears
 * that flag, drops the socket and streams, and reports through OnConnectListener.
 */
package com.zenvavia.io.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zenvavia.io.OnConnectListener;
import com.zenvavia.io.OnReceiveListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class BluetoothControl extends Thread {
    private BluetoothAdapter mBluetoothAdapter = null;
    private BluetoothSocket mmSocket = null;
    private BluetoothDevice mCurrentDevice;

    private CustomBroadcastReceiver mReceiver;
    private Context mContext = null;

    private InputStream mInput = null;
    private OutputStream mOutput = null;

    /**
     * Standard Serial Port Profile UUID, used for both the secure and the insecure RFCOMM socket.
     */
    private static final UUID MY_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Scratch buffer for one socket read, so at most 1024 bytes enter the receive ring per step.
     */
    private byte[] mReadBuffer = new byte[1024];

    /**
     * Receive ring of 65536 bytes. Its pointers grow without wrapping and are masked with 0xffff
     * on access, so WPTR minus RPTR is the unread count; e.g. WPTR 65540 and RPTR 65530 give 10
     * unread bytes, stored at indices 65530..65535 and 0..3.
     */
    private byte[] RecvRingBuffer = new byte[65536];
    private int RecvRingBuffer_RPTR = 0;
    private int RecvRingBuffer_WPTR = 0;

    /**
     * Send ring of 262144 bytes, indexed with mask 262143 (0x3ffff); BluetoothWrite advances WPTR
     * and writestep advances RPTR.
     */
    private byte[] WriteRingBuffer = new byte[65536 * 4];
    private int WriteRingBuffer_RPTR = 0;
    private int WriteRingBuffer_WPTR = 0;

    /**
     * Private and never reassigned in this class, so every socket here is created with the
     * insecure variant.
     */
    private boolean bSecureSocket = false;

    /**
     * IsConnected and IsConnectInProcess test only State_Connected and State_Connecting; the other
     * values matter only through GetBluetoothStatus.
     */
    public static final int State_None = 0x00;
    public static final int State_Connecting = 0x10;
    public static final int State_Connected = 0x11;
    public static final int State_Closing = 0x20;
    public static final int State_Closed = 0x22;

    private int mDeviceState = State_None;

    private ConnectThread mConnectThread;

    /**
     * Action broadcast after repeated connect failures and matched by CustomBroadcastReceiver.
     */
    private static final String ACTION_CONNECTION_FAIL = "com.zenvavia.io.onconnect.timeout";

    /**
     * Creates the socket in its constructor, then retries connect on its own thread until it
     * succeeds, is cancelled, or fails more than 33 times.
     */
    private class ConnectThread extends Thread {
        private BluetoothDevice mmDevice;
        boolean running = false;

        ConnectThread(BluetoothDevice device) {
            mmDevice = device;

            // A failed creation leaves mmSocket null, and run then returns at once.
            try {
                if (bSecureSocket) {
                    mmSocket = mmDevice.createRfcommSocketToServiceRecord(MY_UUID);
                } else {
                    mmSocket = mmDevice.createInsecureRfcommSocketToServiceRecord(MY_UUID);
                }
            } catch (IOException e) {
                e.printStackTrace();
                mmSocket = null;
            }
            // Reset before any attempt; run sets it true only after connect succeeds, and both I/O
            // loops run only while it is true.
            bDeviceConnected = false;
        }

        /**
         * Only clears the flag, which run polls between attempts and after a successful connect;
         * closeConnection also closes the socket, which ends a pending connect with an exception.
         */
        void cancel() {
            running = false;
        }

        @Override
        public void run() {
            mDeviceState = State_Connecting;
            running = true;

            // Returns when socket creation failed or the socket is already connected.
            if (mmSocket == null) {
                return;
            }

            if (mmSocket.isConnected()) {
                return;
            }

            // An ongoing discovery slows RFCOMM connects, so it is cancelled before the first
            // attempt.
            if (mBluetoothAdapter.isDiscovering()) {
                mBluetoothAdapter.cancelDiscovery();
            }
            boolean bPolling = true;
            int nCounter = 0;

            while (bPolling) {
                if (!running) {
                    return;
                }
                try {
                    mDeviceState = State_Connecting;
                    mmSocket.connect(); //during the connect command, the state always be turned to 0x10(connecting).
                    bPolling = false;
                } catch (IOException connectException) {
                    connectException.printStackTrace();
                    // A socket whose connect failed is closed here, and a fresh one is created
                    // after the pause.
                    mDeviceState = State_Closed;
                    try {
                        if (mmSocket != null) {
                            mmSocket.close();
                        }
                    } catch (IOException closeException) {
                        closeException.printStackTrace();
                    }
                    nCounter++;
                    // Gives up on the 34th failure; with 33 pauses of 250 ms this is about 8.25 s
                    // plus the time spent in the connect calls.
                    if (nCounter > 33) {
                        if (mContext != null) {
                            // With a Context, the failure also goes out as a broadcast. In both
                            // cases cleanup runs directly on this thread.
                            Intent intent = new Intent(ACTION_CONNECTION_FAIL);
                            intent.putExtra("BluetoothControl.Mesg", "Timeout");
                            mContext.sendBroadcast(intent);
                            BluetoothConnectionFail();
                        } else {
                            BluetoothConnectionFail();
                        }
                        return;
                    }
                    if (!running) {
                        return;
                    }
                    // Wait, then recreate the socket before the next attempt
                    try {
                        Thread.sleep(250);
                        if (bSecureSocket) {
                            mmSocket = mmDevice.createRfcommSocketToServiceRecord(MY_UUID);
                        } else {
                            mmSocket = mmDevice.createInsecureRfcommSocketToServiceRecord(MY_UUID);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (!running) {
                return;
            }
            // Set before BluetoothConnected so that the Read and Write threads it starts enter
            // their loops.
            bDeviceConnected = true;
            BluetoothConnected();
        }
    }

    /**
     * Opens the streams and starts the I/O threads only when both streams are null, so a second
     * trigger from the receiver starts no duplicate threads. OnPrnConnect(true) follows the try
     * block whenever the socket is non-null.
     */
    private void BluetoothConnected() {
        if (mmSocket == null) {
            return;
        }
        try {
            if (mInput == null && mOutput == null) {
                mInput = mmSocket.getInputStream();
                mOutput = mmSocket.getOutputStream();
                mDeviceState = State_Connected;
                // Write thread first, then read thread; both loop on bDeviceConnected.
                WriteThread send = new WriteThread();
                send.start();
                Log.d("BluetoothControl", "WriteThread Start");
                ReadThread read = new ReadThread();
                read.start();
                Log.d("BluetoothControl", "ReadThread start");
            }
        } catch (Exception e) {
            mDeviceState = State_None;
            e.printStackTrace();
            mInput = null;
            mOutput = null;
        }
        if (mOnConnectListener != null) {
            mOnConnectListener.OnPrnConnect(true);
        }
    }

    /**
     * Drops the stream and socket references without closing them; closeConnection closes them
     * before calling here. Once mmSocket is null, later calls return early, so OnPrnClose is
     * reported once per socket.
     */
    private void BluetoothDisconnected() {
        if (mmSocket == null) {
            return;
        }

        mInput = null;
        mOutput = null;
        mmSocket = null;
        mDeviceState = State_Closed;
        if (mReceiver != null && mContext != null) {
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        if (mOnConnectListener != null) {
            mOnConnectListener.OnPrnClose();
        }
    }

    /**
     * Same teardown as BluetoothDisconnected, used when the connect attempts give up.
     */
    private void BluetoothConnectionFail() {
        if (mmSocket == null) {
            return;
        }

        mInput = null;
        mOutput = null;
        mmSocket = null;
        mDeviceState = State_Closed;
        if (mReceiver != null && mContext != null) {
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        if (mOnConnectListener != null) {
            mOnConnectListener.OnPrnClose();
        }
    }


    private OnConnectListener mOnConnectListener = null;

    /**
     * Shared run flag. The Read and Write loops continue only while it is true. ConnectThread or
     * the ACL receiver sets it; close, I/O errors and disconnect events clear it.
     */
    private boolean bDeviceConnected = false;

    /**
     * Maps ACL events to transitions. CONNECTED acts only when not yet connected and DISCONNECTED
     * only when connected, so each transition fires once even if both a thread and a broadcast
     * report it.
     */
    public class CustomBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                if (!bDeviceConnected) {
                    bDeviceConnected = true;
                    BluetoothConnected();
                }
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action)) {
                // Clearing the flag stops both I/O loops at their next check.
                bDeviceConnected = false;
                mDeviceState = State_Closing;
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                if (bDeviceConnected) {
                    bDeviceConnected = false;
                    BluetoothDisconnected();
                }
            } else if (ACTION_CONNECTION_FAIL.equals(action)) {
                bDeviceConnected = false;
                BluetoothConnectionFail();
            }
        }
    }

    /**
     * Without a Context, a connect timeout is reported only through the listener, with no
     * broadcast.
     */
    public BluetoothControl(BluetoothDevice device) {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mDeviceState = State_None; //not active openning of COM
        mCurrentDevice = device;
    }

    public BluetoothControl(Context context, BluetoothDevice device) {
        mContext = context;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mDeviceState = State_None; //not active openning of COM
        mCurrentDevice = device;
    }

    private int TotalSendBytes = 0;

    /**
     * Resets the ring pointers and byte counter before the connect thread starts, so no stale data
     * survives a reopen. Throws IOException when the adapter is missing or off; otherwise it
     * returns at once, and the outcome arrives through the state and the listener.
     */
    public void BluetoothOpen() throws IOException {
        mDeviceState = State_None; //not active openning of COM
        RecvRingBuffer_WPTR = 0;
        RecvRingBuffer_RPTR = 0;
        WriteRingBuffer_WPTR = 0;
        WriteRingBuffer_RPTR = 0;
        TotalSendBytes = 0;
        if (mBluetoothAdapter == null) {
            throw new IOException("Null Adaptor");
        }

        if (!mBluetoothAdapter.isEnabled()) {
            throw new IOException("Adaptor disabled");
        }
        mConnectThread = new ConnectThread(mCurrentDevice);
        mConnectThread.start();
    }

    /**
     * Unregisters the receiver if one is still held; any error there is ignored so that
     * super.finalize still runs.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            if (mReceiver != null && mContext != null) {
                mContext.unregisterReceiver(mReceiver);
                mReceiver = null;
            }
        } catch (Exception e) {
        }
        super.finalize();
    }

    /**
     * An IOException (stream closed or link lost) clears the shared flag, which also ends the
     * WriteThread, and closes the connection; any other exception ends only this loop.
     */
    private class ReadThread extends Thread {
        @Override
        public void run() {
            while (bDeviceConnected) {
                try {
                    step();
                } catch (IOException e) {
                    mDeviceState = State_Closed;
                    bDeviceConnected = false;
                    try {
                        closeConnection();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    e.printStackTrace();
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }

    /**
     * Waits 100 ms before its first pass; an IOException tears down the connection in the same way
     * as in ReadThread.
     */
    private class WriteThread extends Thread {
        @Override
        public void run() {
            try {
                Thread.sleep(100);
            } catch (Exception e) {
            }
            while (bDeviceConnected) {
                try {
                    writestep();
                } catch (IOException e) {
                    mDeviceState = State_Closed;
                    bDeviceConnected = false;
                    try {
                        closeConnection();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    e.printStackTrace();
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }

    /**
     * True delivers each read chunk as it arrives; false splits the received data at zero bytes.
     */
    boolean binaryMode = true;

    public void setBinaryMode(boolean bMode) {
        binaryMode = bMode;
    }

    /**
     * Blocks in read, appends the bytes to the receive ring, then delivers them to the listener if
     * one is set. Returns nothing; the ring pointers carry the state to BluetoothRead.
     */
    private void step() throws IOException, InterruptedException {
        int nBytes = mInput.read(mReadBuffer);
        if (nBytes > 0) {
            for (int i = 0; i < nBytes; i++) {
                // Masked write into the ring; WPTR keeps counting past 65535.
                RecvRingBuffer[(65535) & RecvRingBuffer_WPTR++] = mReadBuffer[i];
            }
            if (mOnReceiveListener != null) {
                if (binaryMode == true) {
                    byte[] msg = new byte[nBytes];

                    System.arraycopy(mReadBuffer, 0, msg, 0, nBytes);
                    mOnReceiveListener.OnNewData(msg);
                    // Marks everything delivered as consumed, so in binary mode with a listener
                    // set, BluetoothRead finds nothing.
                    RecvRingBuffer_RPTR = RecvRingBuffer_WPTR;
                } else {
                    // Text mode: deliver each zero-terminated message separately
                    byte[] rsp = new byte[RecvRingBuffer_WPTR - RecvRingBuffer_RPTR];
                    int j = 0;
                    int msgSize = 0;

                    // Walks all unread bytes and emits a message at each zero byte, terminator
                    // included.
                    for (j = 0; j < rsp.length; j++) {
                        rsp[j] = RecvRingBuffer[(0xffff) & (RecvRingBuffer_RPTR + j)];
                        msgSize++;
                        if (rsp[j] == 0) {
                            byte[] msg = new byte[msgSize];
                            // The message ends at j and began msgSize - 1 bytes earlier.
                            System.arraycopy(rsp, j + 1 - msgSize, msg, 0, msgSize);
                            mOnReceiveListener.OnNewData(msg);
                            msgSize = 0;
                        }
                    }
                    // Advances past complete messages only. E.g. unread 'A','B',0,'C' emits the
                    // 3-byte "AB\0", leaves msgSize 1, and advances RPTR by 3, so 'C' waits for
                    // its terminator.
                    RecvRingBuffer_RPTR += j - msgSize;
                }
            }
            // While 56 KiB or more of the 64 KiB ring is unread, reading pauses 50 ms at a time
            // until consumers catch up, so the next read cannot overwrite unread bytes.
            while (bDeviceConnected && (RecvRingBuffer_WPTR - RecvRingBuffer_RPTR) >= 56 * 1024) {
                Thread.sleep(50);
            }
        } else {
            // A read of 0 or -1 bytes just pauses 50 ms.
            Thread.sleep(50);
        }
    }

    /**
     * Takes up to 4096 queued bytes per call and writes them in one call; e.g. 10000 queued bytes
     * go out as 4096, 4096 and 1808 over three steps. When nothing is queued it sleeps 100 ms.
     */
    private void writestep() throws IOException, InterruptedException {
        int nSendBytes = 0;
        byte[] buffer = null;
        if (WriteRingBuffer_RPTR != WriteRingBuffer_WPTR) {
            // Unmasked pointer difference, the count of queued bytes.
            nSendBytes = WriteRingBuffer_WPTR - WriteRingBuffer_RPTR;
            if (nSendBytes > 4096) {
                nSendBytes = 4096;
            }
            buffer = new byte[nSendBytes];
            for (int i = 0; i < nSendBytes; i++) {
                buffer[i] = WriteRingBuffer[(262143) & WriteRingBuffer_RPTR++];
            }
        }

        if (buffer != null) {
            mOutput.write(buffer, 0, buffer.length);
            TotalSendBytes += buffer.length;
        } else {
            Thread.sleep(100);
        }

    }

    /**
     * Checks run in order and the first match wins: -128 when the adapter is missing or off, -2
     * while connecting, -4 when not connected, -8 when closing, 0 otherwise.
     */
    public int GetBluetoothStatus() {
        if (mBluetoothAdapter == null) {
            return -128;
        }

        if (!mBluetoothAdapter.isEnabled()) {
            return -128;
        }

        if (IsConnectInProcess()) {
            return -2;
        }

        if (!IsConnected()) {
            return -4;
        }

        if (mDeviceState == State_Closing) {
            return -8;
        }
        return 0;
    }

    public boolean IsConnectInProcess() {
        if (mDeviceState == State_Connecting) {
            return true;
        }
        return false;
    }

    public boolean IsConnected() {
        if (mDeviceState == State_Connected) {
            return true;
        }
        return false;
    }

    /**
     * Clears the run flag first so both I/O loops stop, and empties the receive ring. Throws when
     * the adapter is missing or off, in which case the socket is left unclosed.
     */
    public void BluetoothClose() throws IOException {
        bDeviceConnected = false;
        RecvRingBuffer_WPTR = 0;
        RecvRingBuffer_RPTR = 0;
        System.out.printf("Data Sent(%d)\n", TotalSendBytes);
        if (mBluetoothAdapter == null) {
            throw new IOException("Null Adaptor");
        }

        if (!mBluetoothAdapter.isEnabled()) {
            throw new IOException();
        }

        if (mmSocket != null) {
            mDeviceState = State_Closing;
            closeConnection();
        }

        if (mReceiver != null && mContext != null) {
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * Cancels any connect in progress, closes the streams and then the socket, and finally drops
     * the references and notifies through BluetoothDisconnected. Both I/O threads also call it on
     * errors.
     */
    void closeConnection() {
        if (mConnectThread != null) {
            mConnectThread.cancel();
        }

        if (mmSocket != null) {
            try {
                if (mInput != null) {
                    mInput.close();
                }
                if (mOutput != null) {
                    mOutput.close();
                }
                mmSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            BluetoothDisconnected();
        }
    }

    /**
     * Free space is (262143 + RPTR - WPTR) & 0x3ffff, which keeps one slot empty; e.g. equal
     * pointers give 262143 free bytes. Copies only what fits and returns that count, so the caller
     * must resend the rest; returns -1 for null.
     */
    public int BluetoothWrite(byte[] data) {
        if (data == null) return -1;
        int nWriteingBytes = (262143 + WriteRingBuffer_RPTR - WriteRingBuffer_WPTR) & 0x3ffff;
        if (nWriteingBytes > data.length) {
            nWriteingBytes = data.length;
        }
        for (int i = 0; i < nWriteingBytes; i++) {
            WriteRingBuffer[(262143) & WriteRingBuffer_WPTR++] = data[i];
        }
        Log.d("BluetoothControl", "BluetoothWrite");
        return nWriteingBytes;
    }

    /**
     * Copies until data is full or the ring is empty, and returns the count, which is 0 when
     * nothing is pending.
     */
    public int BluetoothRead(byte[] data) {
        int i = 0;
        int nReadBytes = 0;
        for (i = 0; i < data.length; i++) {
            if (RecvRingBuffer_RPTR == RecvRingBuffer_WPTR) {
                break;
            }
            data[i] = RecvRingBuffer[(0xffff) & RecvRingBuffer_RPTR++];
            nReadBytes++;
        }
        return nReadBytes;
    }

    /**
     * The second argument is the first index written in data and causes no waiting; e.g. with
     * length 10 and 4, at most 6 bytes land in data[4..9].
     */
    public int BluetoothRead(byte[] data, int dwTimeOut) {
        int i = 0;
        int nReadBytes = 0;
        for (i = dwTimeOut; i < data.length; i++) {
            if (RecvRingBuffer_RPTR == RecvRingBuffer_WPTR) {
                break;
            }
            data[i] = RecvRingBuffer[(0xffff) & RecvRingBuffer_RPTR++];
            nReadBytes++;
        }
        return nReadBytes;
    }

    /**
     * Returns all unread bytes as a String in the platform default charset, or null when none are
     * pending.
     */
    public String BluetoothRead() {
        byte[] data = null;
        String szBuf = null;
        int nReadBytes = (RecvRingBuffer_WPTR - RecvRingBuffer_RPTR) & 0xffff;
        if (nReadBytes == 0) {
            return null;
        }
        data = new byte[nReadBytes];
        for (int i = 0; i < data.length; i++) {
            if (RecvRingBuffer_RPTR == RecvRingBuffer_WPTR) {
                break;
            }
            data[i] = RecvRingBuffer[(0xffff) & RecvRingBuffer_RPTR++];
        }
        szBuf = new String(data);
        return szBuf;
    }

    public void SetOnConnectListener(OnConnectListener cListener) {
        mOnConnectListener = cListener;
    }

    private OnReceiveListener mOnReceiveListener = null;

    public void SetOnReceiveListener(OnReceiveListener cListener) {
        mOnReceiveListener = cListener;
    }
}

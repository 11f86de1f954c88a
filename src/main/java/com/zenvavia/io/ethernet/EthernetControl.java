/*
 * Maintains one non-blocking TCP connection: socketOpen resets state and runs Connect on a new
 * thread, which polls until the channel connects, reports the outcome to the connect listener and
 * starts a TranceiveThread. That thread polls a selector, moves incoming bytes into a 64 KB ring
 * buffer and sends queued outgoing packets. Received bytes either go straight to the receive
 * listener or stay in the ring buffer for SocketRead and socketRead, while socketWrite only queues
 * data for the thread to send. The flags bConnected and bConnectionClosed gate the public read and
 * write calls, and closeSocket tears everything down.
 */
package com.zenvavia.io.ethernet;

import android.content.Context;

import com.zenvavia.io.OnConnectListener;
import com.zenvavia.io.OnReceiveListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.NonWritableChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public class EthernetControl
{

    public Context mContext = null;
    /**
     * Indices are always taken as pointer & 0xffff, so the 65536-byte array wraps without bounds
     * checks; for example RPTR 65534 and WPTR 65538 cover slots 65534, 65535, 0 and 1.
     */
    private byte[] RecvRingBuffer = new byte[65536];
    /**
     * Read and write pointers only grow until reset to 0, and WPTR minus RPTR is the count of
     * unread bytes.
     */
    private int RecvRingBuffer_RPTR = 0;
    private int RecvRingBuffer_WPTR = 0;
    /**
     * Queue of outgoing packets shared by caller threads and the transceive thread; each access is
     * synchronized on the list itself, and only the head entry is sent at a time.
     */
    private ArrayList<ByteBuffer> WriteArrayList = new ArrayList<ByteBuffer>(256);
    private OnConnectListener mSocketEventListener = null;
    private OnReceiveListener mOnReceiveListener = null;
    private Selector mSelector = null;
    private SocketChannel client = null;
    private TranceiveThread mTranceiveThread = null;
    /**
     * bConnected is set only after finishConnect succeeds; bConnectionClosed is set by failures
     * and loss of the connection, and the public read and write calls check both.
     */
    private boolean bConnected = false;
    private boolean bConnectionClosed = false;
    private boolean mRunRead = false;
    /**
     * Upper size of each outgoing packet that socketWrite queues.
     */
    private final static int packet_size = 512;
    static public String TAG = "com.zenvavia.io.ethernet";

    public EthernetControl(Context context)
    {
        mContext = context;
        WriteArrayList.clear();
    }

    /**
     * Runs on the thread started by socketOpen, so the wait here does not block the caller;
     * returns true only when the channel finishes connecting, and the failure paths close the
     * socket and report false to the connect listener.
     */
    private boolean Connect(String ip, int port)
    {
        boolean ret = false;
        long checkCount = 0;
        boolean bWaitResult = false;

        try
        {
            mSelector = Selector.open();

            client = SocketChannel.open();
            client.socket().setSoTimeout(5000);
            // Non-blocking mode makes connect return at once, so completion is polled below with
            // finishConnect instead of being waited for.
            client.configureBlocking(false);
            InetSocketAddress remote = new InetSocketAddress(ip, port);
            boolean bConnectedNow = client.connect(remote);
            // Interest in both reading and writing is registered before the connection completes;
            // the transceive thread only starts after it does.
            client.register(mSelector, SelectionKey.OP_READ | SelectionKey.OP_WRITE);

            // Polls every 100 ms; after 80 failed checks, about 8 seconds, the attempt is
            // abandoned.
            while (!bConnectedNow)
            {
                bWaitResult = client.finishConnect();
                if (true == bWaitResult)
                {
                    break;
                }
                Thread.sleep(100);
                if (checkCount < 80)
                {// 8 sec
                    checkCount++;
                }
                else
                {
                    bConnectionClosed = true;
                    closeSocket();
                    if (null != mSocketEventListener)
                    {
                        mSocketEventListener.OnPrnConnect(false);// send false
                    }
                    return false;
                }
            }//while (!bConnectedNow)

            // Checked again because the loop is skipped when connect completed immediately.
            if (client.finishConnect())
            {
                bConnected = true;
                ret = true;
                if (null != mSocketEventListener)
                {
                    mSocketEventListener.OnPrnConnect(true);
                }
                startListener();// client connect
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            // 에러 발생시 close한다.
            try
            {
                Thread.sleep(100);
            }
            catch (Exception ignored) {}
            // Marking the connection closed before closeSocket makes IsConnected report false and
            // the read calls reject the dead channel.
            bConnectionClosed = true;
            closeSocket();
            if (null != mSocketEventListener)
            {
                mSocketEventListener.OnPrnConnect(false); // send false
            }
        }
        return ret;
    }

    /**
     * Called by the transceive thread when the key is readable; reads in 1024-byte chunks until a
     * short read, appends every byte to the ring buffer, then hands data to the receive listener
     * if one is set. Returns false on end of stream or an IOException, which the caller treats as
     * a lost connection.
     */
    private boolean ReceiveDataBuffer(SocketChannel socketchannel)
    {
        try
        {
            while (true)
            {
                ByteBuffer buf = ByteBuffer.allocate(1024);

                int k;
                k = socketchannel.read(buf);
                if (k > 0)
                {
                    buf.flip();
                    byte abyte0[] = buf.array();
                    // 읽은 데이터 byte array에 복사한다.
                    for (int iMove1 = 0; iMove1 < k; iMove1++)
                    {
                        // Masking with 0xffff keeps the write index inside the 65536-byte array
                        // while the pointer itself keeps counting.
                        RecvRingBuffer[RecvRingBuffer_WPTR & 0xffff] = abyte0[iMove1];
                        RecvRingBuffer_WPTR++;
                    }
                    if (null != mOnReceiveListener)
                    {
                        // In binary mode each chunk is passed on whole, exactly as read, and the
                        // ring buffer is marked consumed so SocketRead and socketRead do not
                        // return it again.
                        if (binaryMode)
                        {
                            byte[] data = new byte[k];
                            System.arraycopy(abyte0, 0, data, 0, k);
                            mOnReceiveListener.OnNewData(data);

                            RecvRingBuffer_RPTR = RecvRingBuffer_WPTR;
                        }
                        else
                        {
                            // deliver each zero-terminated sequence separately
                            int bufferSize = RecvRingBuffer_WPTR - RecvRingBuffer_RPTR;
                            // The copy starts at RPTR, so a zero-terminated sequence split over
                            // two reads is rebuilt from the bytes left over by the earlier read.
                            byte[] data = new byte[bufferSize];

                            int sequentailDataCount = 0;
                            int l = 0;
                            // After the loop l equals bufferSize, so RPTR moves past the delivered
                            // sequences and stops at the start of the unfinished tail, three bytes
                            // on in the A, B, 0, C example.
                            for (; l < bufferSize; l++)
                            {
                                data[l] = RecvRingBuffer[(RecvRingBuffer_RPTR + l) & 0xffff];
                                sequentailDataCount++;
                                // Each delivered sequence includes its terminating zero; for
                                // buffered bytes A, B, 0, C the listener gets A, B, 0 and C stays
                                // unread.
                                if (0x00 == data[l])
                                {
                                    byte[] sequentailArray = new byte[sequentailDataCount];
                                    System.arraycopy(data, l + 1 - sequentailDataCount, sequentailArray, 0,
                                                     sequentailDataCount);
                                    mOnReceiveListener.OnNewData(sequentailArray);// received object call
                                    sequentailDataCount = 0;
                                }
                            }

                            // buffer pointer update
                            RecvRingBuffer_RPTR = RecvRingBuffer_RPTR + l - sequentailDataCount;
                        }
                    }

                    buf.clear();
                    buf.flip();

                    // A full 1024-byte read may mean more data waits, so the loop reads again; a
                    // shorter read ends it.
                    if (k < 1024)
                    {
                        break;
                    }
                }
                else
                {
                    // read returns 0 when nothing is available, still a healthy connection, and -1
                    // at end of stream, which yields false.
                    return k >= 0;
                }
            }

        }
        catch (IOException ioexception)
        {
            ioexception.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Called by the transceive thread when the key is writable; sends at most the head packet per
     * call and returns true when the queue is empty or the write went through, false on an
     * IOException or a negative write count.
     */
    private boolean SendDataBuffer(SocketChannel socketchannel)
    {
        try
        {
            ByteBuffer sendBuffer;
            synchronized (WriteArrayList)
            {
                if (WriteArrayList.isEmpty())
                {
                    return true;
                }
                sendBuffer = WriteArrayList.get(0);
            }
            // socketWrite leaves each buffer with its position at the end of the data, so flip
            // sets the limit to the data length and rewinds to 0 before writing.
            sendBuffer.flip();
            int success = socketchannel.write(sendBuffer);
            if (success < 0)
            {
                return false;
            }
            else
            {
                // When write sent only part of the buffer, the remaining bytes are compacted and
                // kept queued so they are sent on the next writable event.
                if (sendBuffer.hasRemaining())
                {
                    // For a 512-byte packet of which 300 bytes went out, compact leaves position
                    // 212, and the next flip limits the write to those 212 bytes.
                    sendBuffer.compact();
                    return true;
                }
                // The head is removed only after it has been sent completely, which keeps packets
                // in order.
                synchronized (WriteArrayList)
                {
                    WriteArrayList.remove(0);
                }
                return true;
            }

        }
        catch (IOException ioexception)
        {
            ioexception.printStackTrace();
            return false;
        }

    }

    /**
     * Resets the ring buffer, stops the transceive thread, closes the selector and channel and,
     * only when the channel closed without an exception, tells the listener through OnPrnClose.
     */
    private void closeSocket()
    {
        RecvRingBuffer_WPTR = 0;
        RecvRingBuffer_RPTR = 0;
        // Clearing mRunRead ends the thread loop and also stops its catch block from reporting
        // OnPrnError for this deliberate close.
        mRunRead = false;

        if ((mTranceiveThread != null) && (!mTranceiveThread.isInterrupted()))
        {
            mTranceiveThread.interrupt();
            mTranceiveThread = null;
        }
        if ((mSelector != null) && (mSelector.isOpen() == true))
        {
            try
            {
                mSelector.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            mSelector = null;
        }
        if (client != null)
        {
            try
            {
                client.close();
                client = null;
                if (null != mSocketEventListener)
                {
                    mSocketEventListener.OnPrnClose();
                    // send close
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        System.gc();
    }

    /**
     * Starts a transceive thread unless one exists that has not been interrupted; closeSocket
     * nulls the field after interrupting it.
     */
    private void startListener()
    {
        if (mTranceiveThread == null)
        {
            mTranceiveThread = new TranceiveThread();
            mTranceiveThread.start();
        }
        else if (mTranceiveThread.isInterrupted())
        {
            mTranceiveThread = new TranceiveThread();
            mTranceiveThread.start();
        }
    }

    public OnReceiveListener GetOnReceiveListener()
    {
        return mOnReceiveListener;
    }

    /**
     * True only when a channel exists, the connection finished and no failure or close has been
     * flagged.
     */
    public boolean IsConnected()
    {
        if ((client == null) || (bConnectionClosed == true) || (bConnected == false))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public void SetOnReceiveListener(OnReceiveListener l)
    {
        mOnReceiveListener = l;
    }

    public void SetSocketEventListener(OnConnectListener listener)
    {
        mSocketEventListener = listener;
    }

    /**
     * Returns null before a connection exists and throws NonWritableChannelException after it is
     * lost; otherwise drains every buffered byte into a String in the platform default charset, or
     * returns an empty String when nothing is buffered.
     */
    public String SocketRead()
    {
        if (bConnected == false)
        {
            return null;
        }
        if (bConnectionClosed == true)
        {
            throw new NonWritableChannelException();
        }

        int length = RecvRingBuffer_WPTR - RecvRingBuffer_RPTR;
        if (length > 0)
        {
            byte[] dummy = new byte[length];
            for (int i = 0; i < length; i++)
            {
                if (RecvRingBuffer_RPTR == RecvRingBuffer_WPTR)
                {
                    break;
                }
                dummy[i] = RecvRingBuffer[RecvRingBuffer_RPTR & 0xffff];
                RecvRingBuffer_RPTR++;
            }

            return new String(dummy);
        }
        else
        {
            return "";
        }

    }

    public void setBinaryMode(boolean flag)
    {
        binaryMode = flag;

    }

    public void socketClose()
    {
        RecvRingBuffer_WPTR = 0;
        RecvRingBuffer_RPTR = 0;
        closeSocket();
    }

    /**
     * Clears buffered input, queued output and the connection flags, then connects on a new
     * thread, so it returns at once and the outcome arrives through OnPrnConnect.
     */
    public void socketOpen(final String ip, final int port)
    {
        RecvRingBuffer_WPTR = 0;
        RecvRingBuffer_RPTR = 0;
        synchronized (WriteArrayList)
        {
            WriteArrayList.clear();
        }

        bConnected = false;
        bConnectionClosed = false;

        new Thread()
        {
            public void run()
            {
                Connect(ip, port);
            }
        }.start();
    }

    /**
     * Copies up to dummy.length unread bytes into dummy from index 0 and advances RPTR by that
     * many; returns -1 before a connection exists, 0 when nothing is buffered, and throws
     * NonWritableChannelException after the connection is lost.
     */
    public int socketRead(byte[] dummy)
    {
        if (bConnected == false)
        {
            return -1;
        }
        if (bConnectionClosed == true)
        {
            throw new NonWritableChannelException();
        }
        int length = RecvRingBuffer_WPTR - RecvRingBuffer_RPTR;

        // 버퍼 사이즈 보다 들어온 데이터가 많으면은 버퍼 사이즈 만큼만 복사한다.
        if (length > dummy.length)
        {
            length = dummy.length;
        }
        if (length > 0)
        {
            for (int i = 0; i < length; i++)
            {
                if (RecvRingBuffer_RPTR == RecvRingBuffer_WPTR)
                {
                    break;
                }
                dummy[i] = RecvRingBuffer[RecvRingBuffer_RPTR & 0xffff];
                RecvRingBuffer_RPTR++;
            }
            return length;
        }
        else
        {
            return 0;
        }
    }

    /**
     * Only queues the data for the transceive thread and returns its full length at once, -1
     * before a connection exists, or 0 for null; throws NonWritableChannelException after the
     * connection is lost.
     */
    public int socketWrite(byte[] dummy)
    {
        int totallength = 0;
        if (bConnected == false)
        {
            return -1;
        }
        else if (bConnectionClosed == true)
        {
            throw new NonWritableChannelException();
        }

        if (dummy != null)
        {
            // queue the data in packets of at most packet_size bytes
            int buffer_length = packet_size;
            int len = dummy.length;
            int offset = 0;
            while (len > 0)
            {
                if (len < buffer_length)
                {
                    buffer_length = len;
                }

                // For 1200 bytes this queues packets of 512, 512 and 176 bytes; buffer_length only
                // shrinks on the last pass.
                ByteBuffer buffer = ByteBuffer.allocate(buffer_length);
                buffer.put(dummy, offset, buffer_length);
                synchronized (WriteArrayList)
                {
                    WriteArrayList.add(buffer);
                }

                len -= buffer_length;
                offset += buffer_length;
            }

            totallength = dummy.length;
        }
        return totallength;
    }

    /**
     * Read on each chunk in ReceiveDataBuffer: true delivers raw chunks, false splits at zero
     * bytes; it matters only while a receive listener is set.
     */
    private boolean binaryMode = true;

    /**
     * Loops on a non-blocking selectNow until interrupted, until mRunRead is cleared or until the
     * channel closes, handling the read before the write for each ready key; a failed read or
     * write flags the connection closed and leaves the loop through the catch.
     */
    private class TranceiveThread extends Thread
    {

        TranceiveThread()
        {
            // Set in the constructor, on the creating thread, so the flag is already true before
            // run starts and closeSocket can clear it at any time.
            mRunRead = true;
        }

        public void run()
        {
            try
            {
                while ((!isInterrupted()) && (mRunRead == true))
                {
                    if (!client.isOpen())
                    {
                        break;
                    }
                    int eventCount = mSelector.selectNow();
                    if (eventCount > 0)
                    {

                        Set<SelectionKey> readyKeys = mSelector.selectedKeys();
                        Iterator<SelectionKey> it = readyKeys.iterator();
                        while (it.hasNext())
                        {
                            SelectionKey key = it.next();
                            // Selected keys are removed as they are handled so a later select
                            // reports them afresh.
                            mSelector.selectedKeys().remove(key);
                            SocketChannel channel = null;
                            boolean bwritable = false;
                            if (key.isValid())
                            {
                                boolean breadable = false;
                                if (key.isReadable())
                                {
                                    channel = (SocketChannel)key.channel();
                                    breadable = ReceiveDataBuffer(channel);
                                    if (breadable == false)
                                    {
                                        bConnectionClosed = true;
                                        throw new Exception();

                                    }
                                }
                                if (key.isWritable())
                                {
                                    channel = (SocketChannel)key.channel();
                                    bwritable = SendDataBuffer(channel);

                                    if (bwritable == false)
                                    {
                                        bConnectionClosed = true;
                                        throw new Exception();
                                    }
                                }
                                // After a successful read or write the thread pauses 10 ms and
                                // re-arms both interests before the next poll.
                                if ((breadable == true) || (bwritable == true))
                                {
                                    Thread.sleep(10);
                                    key.interestOps(SelectionKey.OP_WRITE | SelectionKey.OP_READ);
                                }
                            }
                        }
                        mSelector.selectedKeys().clear();
                    }
                }
            }
            catch (Exception e)
            {
                bConnectionClosed = true;
                // Reports OnPrnError only when the loop did not end through closeSocket, which
                // already cleared mRunRead.
                if (mRunRead == true)
                {
                    mRunRead = false;// reset runflag

                    if (null != mSocketEventListener)
                    {
                        mSocketEventListener.OnPrnError(); // send error
                    }
                }

                if (e instanceof InterruptedException)
                {
                    e.printStackTrace();
                }
            }

            // Reached on every exit from run, so IsConnected reports false once the thread stops.
            bConnectionClosed = true;
        }
    }

}

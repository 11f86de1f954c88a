/*
 * Drives a serial device file under /dev: openFD grants access through su and chmod if needed and
 * opens it as mStream, and the config methods and setBinaryMode set line options by running stty
 * through /system/bin/sh. With open(true), a UartReader thread copies incoming bytes from mStream
 * into a 65536-byte ring buffer that GetReceived drains, and both sides share the two
 * RecvRingBuffer counters. openFD must run before getInputStream, write(byte[]) or a reader. readb
 * pauses the reader for a direct blocking read and then starts a new one.
 */
package com.zenvavia.io.serial;

import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;

public class uart {
    /**
     * Opened by openFD and closed by closeFD; getInputStream, write(byte[]) and each new
     * UartReader use its descriptor.
     */
    private RandomAccessFile mStream;
    private String m_device_path;
    private int current_uart_numer                 = -1;
    private RandomAccessFile[] stream;
    private UartReader[] uart_reader;
    private UartReader mUart_reader;
    /**
     * The size 65536 lets counter & 0xFFFF wrap the ring. The counters only grow, WPTR - RPTR is
     * the number of unread bytes, and equal counters mean the ring is empty.
     */
    byte recvBuffer[]                   =   new byte[65536];
    private int RecvRingBuffer_RPTR     =   0;
    private int RecvRingBuffer_WPTR     =   0;

    // reads the raw descriptor number through the hidden getInt$ method
    static public int asInt (FileDescriptor fdObj)
    {
        try {
            Class cl = FileDescriptor.class;
            Method method = cl.getDeclaredMethod("getInt$");
            return ((Integer)method.invoke(fdObj)).intValue();
        }
        catch (Exception e) {
            // Any reflection failure, e.g. getInt$ not existing on this runtime, becomes an
            // unchecked exception from openFD, getInputStream or getOutputStream after the file is
            // already open.
            throw new RuntimeException(e);
        }
    }

    public int GetReceived(byte[] recv)
    {
        return  GetReceived(recv, 0);
    }

    /**
     * Copies bytes into recv from index wptr until recv is full or the ring is empty, and returns
     * the count rather than the end index. For example, recv length 10, wptr 4 and 3 bytes waiting
     * fill recv[4..6] and return 3.
     */
    public int GetReceived(byte[] recv, int wptr)
    {
        int nRcvedLen = 0;

        for(int i = wptr; i < recv.length; i++)
        {
            if((RecvRingBuffer_RPTR) == (RecvRingBuffer_WPTR)) {

                break;
            }

            // Counter 65540 maps to slot 4, so reads continue across the wrap. This stays correct
            // after int overflow too, since 2^32 is a multiple of 65536.
            recv[i] = recvBuffer[RecvRingBuffer_RPTR & 0xFFFF];
            RecvRingBuffer_RPTR++;
            nRcvedLen++;
        }

        return  nRcvedLen;
    }

    class UartReader extends Thread {
        InputStream input;
        /**
         * The stream is taken from mStream here, so a reader must be built while mStream is open.
         */
        UartReader() {
            input = uart.this.getInputStream();
        }
       public void run() {
            int bytesRead = 0;
            if(input == null)
                return;

            try {
                // The outer loop runs only once: when the inner loop ends, the stream is closed
                // and the loop breaks.
                while (!isInterrupted()) {
                    while (!isInterrupted()) {
                        // Waits for data instead of blocking in read, so an interrupt from readb
                        // ends the thread before it takes another byte, and while the ring is
                        // full, so no unread byte is overwritten.
                        if (input.available() <= 0 || RecvRingBuffer_WPTR - RecvRingBuffer_RPTR >= 65536) {
                            SystemClock.sleep(10);
                            continue;
                        }
                        // At end of stream the inner loop ends, the stream is closed and the
                        // thread ends.
                        if ((bytesRead = input.read()) <= -1)
                            break;
                        recvBuffer[RecvRingBuffer_WPTR & 0xFFFF] = (byte)(bytesRead&0xFF);
                        RecvRingBuffer_WPTR++;
                        Log.d("UartReader", String.format("%d(%02X)", bytesRead,bytesRead));
                    }
                    if (input != null) {
                        input.close();
                        input = null;
                    }
                    break;
                }
            } catch (IOException e) {
                // An IOException from available or read ends the thread here and skips the close
                // above.
                e.printStackTrace();
            }
        }
    }


    public uart()
    {
        m_device_path = "/dev/ttyS0";
    }

    /**
     * Names containing "dev" are used as given and others go under /dev/, e.g. "ttyS1" becomes
     * "/dev/ttyS1".
     */
    public uart(String uartName)
    {
        if(!uartName.contains("dev"))
            m_device_path = "/dev/"+uartName;
        else
            m_device_path = uartName;
    }

    /**
     * Returns true at once if the file is readable and writable. Otherwise it feeds chmod 666 to
     * su and returns true only if su exits with 0 and the file is then accessible.
     */
    boolean ensurePermissions(final String fn)
    {
        File f=new File(fn);

        if (!f.canRead() || !f.canWrite()) {
            try {

                Process su=Runtime.getRuntime().exec("/system/bin/su");
                String cmd="chmod 666 "+f.getAbsolutePath()+"\n"
                        +"exit\n";
                OutputStream suIn = su.getOutputStream();
                suIn.write(cmd.getBytes());
                suIn.close();
                int result=su.waitFor();

                if(result!=0) return(false);

                if (!f.canRead() || !f.canWrite()) { return(false); }
            }
            catch (Exception e) { e.printStackTrace(); return(false); }
        }
        return(true);
    }

    public void close()
    {
        closeFD();
    }
    public void closeFD()
    {
        try
        {
            if(mStream != null)
            {

                mStream.close();
                mStream = null;

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * fc selects none, ixon or crtscts, and parity selects none, odd or even, by index 0 to 2. For
     * example, (9600, 8, 1, 0, 0) runs "stty -F /dev/ttyS0 9600 cs8 -cstopb -ixon -crtscts -parenb
     * -echo". A stopbit below 1 leaves stop bits unchanged, and an index outside 0 to 2 throws
     * before anything runs.
     */
    public void config(int baudrate, int databits, int stopbit, int fc, int parity)
    {
        String strFc[] = {" -ixon -crtscts", " ixon", " crtscts"};
        String strParity[] = {" -parenb", " parenb parodd", " parenb -parodd"};
        String strPort;
        String[] args = {"/system/bin/sh", "-c", "?"};

        try {
            strPort = "stty -F " + m_device_path;
            strPort += (" " + baudrate);
            strPort += (" cs" + databits);
            if( stopbit>=2) strPort += " " + "cstopb";
            else if ( stopbit == 1) strPort += " -" + "cstopb";
            strPort += strFc[fc];
            strPort += strParity[parity];
            strPort += " -echo";

            Log.w("[config cmd]", strPort);

            args[2] = strPort;
            // sh -c lets the shell split the command; waitFor blocks until stty ends, and its exit
            // status is not checked.
            Runtime.getRuntime().exec(args).waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depends only on whether a device path is set; no modem line is read.
     */
    public int getCTSStatus()
    {
        if(m_device_path == null || m_device_path.length()==0)
            return 1;
        else
            return 0;
    }

    public int getCTSStatus(int i)
    {
       return 0;
    }

    /**
     * Shares mStream's descriptor, so reads from this stream take the same bytes as the reader
     * thread.
     */
    public InputStream getInputStream()
    {
        InputStream tmp_in= null;
        FileDescriptor fd = null;

        try {
            fd = mStream.getFD();
        } catch (IOException e) {
            e.printStackTrace();
        }

        tmp_in = new FileInputStream(fd);

        if(fd!=null)
        {
            asInt(fd);
        }
        return  tmp_in;
    }

    /**
     * Opens its own RandomAccessFile on the device path, separate from mStream and not kept in any
     * field.
     */
    public OutputStream getOutputStream()
    {
        OutputStream tmp_out	= null;
        FileDescriptor fd = null;
        File device 	= null;
        RandomAccessFile stream = null;

        device = new File(m_device_path);
        try {
            stream = new RandomAccessFile(device, "rwd");
            fd = stream.getFD();
        } catch (IOException e) {
            e.printStackTrace();
        }

        tmp_out = new FileOutputStream(fd);

        if(fd!=null)
        {
            asInt(fd);
        }
        return tmp_out;
    }

    public boolean open()
    {
        return (openFD()!=null);
    }
    /**
     * Returns null without opening anything when permissions cannot be granted.
     */
    public FileDescriptor openFD()
    {
        /*Check access permission*/
        if(!ensurePermissions(m_device_path))
        {
            return null;
        }

        FileDescriptor fd 		= null;
        File device 			= null;

        device = new File(m_device_path);
        try {
            mStream = new RandomAccessFile(device, "rwd");
            fd = mStream.getFD();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if(fd!=null){
            asInt(fd);
        }
        return fd;
    }

    public void readb(FileDescriptor fd, byte[] buff)
    {
        int len = 0;
        try {
            // The reader thread is interrupted and waited for so it stops taking bytes from the port
            // during this blocking read; a new reader is started afterwards.
            if( mUart_reader != null) {
                mUart_reader.interrupt();
                mUart_reader.join();
            }

            FileInputStream in = new FileInputStream(fd);
            int numRead = 0;
            // Loops because read may return fewer bytes than asked, e.g. an 8-byte buff filled by
            // reads of 5 and 3. It stops when buff is full or read returns -1.
            while ((numRead < buff.length) && ((len=in.read(buff, numRead, buff.length-numRead)) >= 0))
                numRead = numRead + len;

            in.close();

            File device = new File(m_device_path);
            // A reader starts here even if none ran before; an InterruptedException from join
            // skips the read and this restart.
            mUart_reader = new UartReader();
            mUart_reader.start();

        } catch (IOException | InterruptedException e) {
            e.printStackTrace();

        }
    }

    public void setBinaryMode(boolean bEnable)
    {
        String strPort;
        String[] args = {"/system/bin/sh", "-c", "?"};

        try {
            strPort = "stty -F " + m_device_path;
            if( bEnable)
                strPort += " raw";
            else
                strPort += " -raw";
            Log.w("[config cmd]", strPort);

            args[2] = strPort;
            Runtime.getRuntime().exec(args).waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the device path anew on each call, so it works without open(). The text uses the
     * platform default charset.
     */
    public void write(String str)
    {

        byte dataToWrite[] =null;
        File device 			= null;
        FileOutputStream stream	= null;

        device = new File(m_device_path);
        try {
            stream = new FileOutputStream(device);
            dataToWrite = str.getBytes();
            stream.write(dataToWrite,0,dataToWrite.length);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }



    }

    public void write(byte[] str)
    {
        try {
            FileDescriptor fd = mStream.getFD();
            FileOutputStream out = new FileOutputStream(fd);
            if(str.length<=1024)
            {
                out.write(str,0,str.length);
            }else
            {
                // send in chunks of at most 1024 bytes
                int packet_len = 0;
                // The last chunk has str.length & 0x3ff bytes, so 2500 bytes go out as 1024, 1024
                // and 452, and 2048 bytes as two full chunks.
                for(int i = 0;i<str.length;i+=1024)
                {
                    if(i + 1024>str.length)
                    {
                        packet_len = str.length&0x3ff;
                        out.write(str,i,packet_len);
                        Log.d("uart write", "length=" + packet_len);
                    }else
                    {
                        packet_len =1024;
                        out.write(str,i,packet_len);
                        Log.d("uart write", "length=" + packet_len);
                    }

                }
            }
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeb(FileDescriptor fd, byte[] str)
    {
        try {
            FileOutputStream out = new FileOutputStream(fd);
            out.write(str,0,str.length);
            out.close();

        } catch (IOException e) {

            e.printStackTrace();
        }

    }

    /**
     * Sets only speed, data bits, stop bits and echo; stty leaves flow control and parity as they
     * were.
     */
    public void config(int porttype, int baudrate, int databits, int stopbit)
    {
        String strPort;
        String[] args = {"/system/bin/sh", "-c", "?"};

        try {
            strPort = "stty -F " + m_device_path;
            strPort += (" " + baudrate);
            strPort += (" cs" + databits);
            if( stopbit>=2) strPort += " " + "cstopb";
            else if ( stopbit == 1) strPort += " -" + "cstopb";
            strPort += " -echo";

            Log.w("[config cmd]", strPort);

            args[2] = strPort;
            Runtime.getRuntime().exec(args).waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With RecvBuffer true, both counters are reset to 0, dropping buffered bytes, before a new
     * reader starts.
     */
    public boolean open(boolean RecvBuffer)
    {
        if(openFD() != null)
        {
            if(RecvBuffer) {
                RecvRingBuffer_RPTR = 0;
                RecvRingBuffer_WPTR = 0;

                mUart_reader = new UartReader();
                mUart_reader.start();
            }
            return true;
        }else
            return false;
    }

    private String[] uart_device_path;

}

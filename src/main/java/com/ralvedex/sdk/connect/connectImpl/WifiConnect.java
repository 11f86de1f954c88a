/*
 * Talks to a network printer over one TCP socket and finds printers on the local network by UDP
 * broadcast. searchDevice runs searchPort in two probe modes and merges the replies, by MAC, into
 * a map from IP to printer name. connect must run before any read or write, because it alone
 * creates the socket and the input and output streams that every read and write method uses.
 * OpenDevice, CloseDevice, WriteBuffer and ReadBuffer wrap those calls and turn exceptions into
 * integer results. Timed reads start a ReadThread that fills the shared fields mTempData,
 * mReadbyte and mBExceptionBoolean, which ReadBuffer reads back after joining the thread.
 */
package com.ralvedex.sdk.connect.connectImpl;

import POSAPI.POSInterfaceAPI;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.util.Log;

import com.ralvedex.sdk.connect.IConnect.DeviceConnect;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class WifiConnect extends POSInterfaceAPI implements DeviceConnect {

    // 定义printer_num_max变量
    public static final int printer_num_max = 20;
    //搜索超时
    public static final int SEARCHTIOMEOUT = 8000;
    // Socket对象
    protected Socket socket = null;
    //输出流
    protected OutputStream outputStream = null;
    //输入流
    protected InputStream inputStream = null;
    //ip地址
    protected String hostAddress;
    //端口号
    protected int port;
    //超时时间
    protected int timeout = 3000;
    //读取时长
    public static final int READTIMEOUT = 90000;
    //阅读后的等待时间
    protected int waitTimeAfterRead = 100;
    //每次写后的等待时间
    protected int waitTimeAfterWrite = 100;
    // 读取字节的线程标识
    private boolean ThreadFlg = false;
    // 从端口读取的数据
    private byte[] mTempData = null;
    // 读取字节
    private int mReadbyte = 0;
    // 读取的过程是否已经产生异常
    private Boolean mBExceptionBoolean = false;

    /**
     * 有参构造方法
     *
     * @param ip 需要连接的打印机地址
     * @param port 需要连接的打印机端口号
     */
    public WifiConnect(String ip, int port) {
        // Only stores the target; no socket is opened until connect or OpenDevice runs.
        this.hostAddress = ip;
        this.port = port;
    }

    /**
     * Returns a map from IP address to printer name, holding at most 20 counted entries; since IPs
     * are the keys, two replies with the same IP keep only the later name.
     */
    public static Map<String, String> searchDevice() {
        Map<String, String> map = new HashMap();
        // 存储搜索到的结构体数组
        SearchPortInfo[] BufData = new SearchPortInfo[20];
        // Separate arrays keep mode-1 results intact while mode-2 results are compared against
        // them.
        SearchPortInfo[] BufData1 = new SearchPortInfo[20];
        for (int i = 0; i < 20; i++) {
            BufData[i] = new SearchPortInfo();
            BufData1[i] = new SearchPortInfo();
        }
        // 模式1搜索到的设备数量
        int sameNetwork = searchPort(BufData, 20, 1);

        // 模式2搜索到的设备数量
        int accessPoint = searchPort(BufData1, 20, 2);

        for (int i = 0; i < sameNetwork; i++) { // IP地址 -> 打印机名称
            map.put(BufData[i].GetIPAddress(), BufData[i].GetPrtName());
        }

        // A full mode-1 list leaves no room, so the mode-2 replies are ignored.
        if (sameNetwork >= 20) {
            return map;
        }

        // 用Mac地址做判断，筛选出不重复的打印机，并添加进打印机列表
        for (int i1 = 0; i1 < accessPoint; i1++) {
            // tag ends true only if this mode-2 printer's MAC matches some mode-1 printer; with
            // zero mode-1 results it stays false, so every mode-2 printer is added.
            boolean tag = false;
            for (int j = 0; j < sameNetwork; j++) {
                tag = BufData[j].GetMACAddress().equals(
                        BufData1[i1].GetMACAddress());
                if (tag) {
                    break;
                }
            }
            if (!tag) {
                // 未在模式1的结果中出现
                sameNetwork++;
                map.put(BufData1[i1].GetIPAddress(), BufData1[i1].GetPrtName());
                if (sameNetwork >= 20) {
                    return map;
                }
            }
        }
        return map;
    }

    /**
     * 判断wifi是否已连接
     * @return bool
     */
    public static boolean isWiFiActive(Context context) {
        // The do-while(false) works as a breakable block, so a null ConnectivityManager falls
        // through to the false result.
        boolean isWifi;
        ConnectivityManager cm = (ConnectivityManager)context.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        do {
            if (cm == null) {
                break;
            }
            NetworkInfo[] networkInfoArr = cm.getAllNetworkInfo();
            if (networkInfoArr != null) {
                for (NetworkInfo networkInfo : networkInfoArr) {
                    // True only for a network whose type name is exactly "WIFI" and that is
                    // currently connected; any other network is skipped.
                    if (networkInfo.getTypeName().equals("WIFI") && networkInfo.isConnected()) {
                        isWifi = true;
                        return isWifi;
                    }
                }
                isWifi = false;
                return isWifi;
            }
        } while (false);
        isWifi = false;
        return isWifi;
    }

    /**
     * 搜索打印机。
     *
     * @param portInfo
     *            搜索到的打印机的有关信息
     * @param printer_num_max
     *            最大可搜索的数量值
     * @param searchNetWork
     *            搜索的模式：1或2，其他值直接返回0
     * @return 搜索到的打印机的数量值
     */
    public static int searchPort(SearchPortInfo[] portInfo,
                                 int printer_num_max, int searchNetWork) {
        // Locking on the class lets only one search run at a time, so two callers never broadcast
        // and read replies concurrently.
        synchronized (WifiConnect.class) {

            String info;
            DatagramSocket mDatagramSocket = null;
            try {
                mDatagramSocket = new DatagramSocket();
            } catch (SocketException e) {
                e.printStackTrace();
                // If no UDP socket can be created the search reports zero printers.
                return 0;
            }
            switch (searchNetWork) {
                case 1:
                    info = new String("BG");
                    break;
                case 2:
                    info = new String("B[]G");
                    break;
                // Any mode other than 1 or 2 returns 0 at once.
                default:
                    return 0;
            }
            byte[] sendData = info.getBytes();
            byte[] receData = new byte[1024];
            InetAddress mInetAddress = null;
            boolean macAdd = false;
            int printer_num = 0;
            // 搜索截止时间
            long TimeOutMillis = System.currentTimeMillis() + SEARCHTIOMEOUT;
            // 发送广播数据
            while (true) {
                try {
                    mInetAddress = InetAddress.getByName("255.255.255.255");
                } catch (UnknownHostException e1) {
                    e1.printStackTrace();
                }
                DatagramPacket mDatagramPacket = new DatagramPacket(sendData, sendData.length,
                        mInetAddress, 3000);
                try {
                    mDatagramSocket.send(mDatagramPacket);
                } catch (IOException e1) {
                    e1.printStackTrace();
                    // A failed send discards anything already found and returns 0.
                    printer_num = 0;
                    break;
                }
                // 接收打印机回复的数据
                DatagramPacket packet = new DatagramPacket(receData, receData.length);
                try {
                    // Each receive waits at most 3000 ms; a timeout throws and ends the inner
                    // reply loop.
                    mDatagramSocket.setSoTimeout(3000);
                } catch (SocketException e) {
                    e.printStackTrace();
                    printer_num = 0;
                    break;
                }
                do {
                    try {
                        mDatagramSocket.receive(packet);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                        break;
                    }

                    // An empty datagram ends this round of replies.
                    if (packet.getLength() == 0)
                        break;

                    info = new String(receData, 0, packet.getLength());
                    char[] chars = info.toCharArray();
                    if (info.length() < 1) {
                        break;
                    }
                    // The whole reply is stored first; the three fields below are then cut out of
                    // it.
                    portInfo[printer_num].SetAllinfo(info);

                    // IP地址
                    int index = info.indexOf("IP:");
                    // Each field runs from just after its key to the next ';'; the offsets 3, 11
                    // and 4 are the lengths of "IP:", "DEVICENAME:" and "MAC:".
                    for (int i = index; index >= 0 && i < chars.length; i++) {
                        if (chars[i] == ';') {
                            portInfo[printer_num].SetIPAddress(info.substring(
                                    index + 3, i));
                            break;
                        }
                    }
                    // 名字
                    index = info.indexOf("DEVICENAME:");
                    for (int i = index; i < chars.length; i++) {
                        if (chars[i] == ';') {
                            portInfo[printer_num].SetPrtName(info.substring(
                                    index + 11, i));
                            break;
                        }
                    }
                    // MAC地址
                    index = info.indexOf("MAC:");
                    for (int i = index; i < chars.length; i++) {
                        if (chars[i] == ';') {
                            portInfo[printer_num].SetMACAddress(info.substring(
                                    index + 4, i));
                            break;
                        }
                    }
                    // The slot is counted before the duplicate check, so a duplicate is removed by
                    // stepping the count back.
                    printer_num++;
                    // Reaching the caller's limit stops at once, before the newest entry is
                    // checked for a repeated MAC.
                    if (printer_num >= printer_num_max) {
                        break;
                    }
                    // Compares the newest entry with each earlier one; on a MAC match the count
                    // drops back, so the next reply overwrites that slot, and the inner loop ends
                    // so the probe is sent again.
                    for (int j = 0; j < printer_num - 1; j++) { // 过滤地址重复的设备
                        macAdd = portInfo[j].GetMACAddress().equals(portInfo[printer_num - 1].GetMACAddress());
                        if (macAdd) {
                            printer_num--;
                            break;
                        }
                    }
                } while (!macAdd);

                if (printer_num >= printer_num_max) {
                    break;
                } else {
                    // Pauses 100 ms between broadcast rounds before checking the deadline.
                    SystemClock.sleep(100);
                }
                if (TimeOutMillis < System.currentTimeMillis()) {
                    break;
                }
            }
            mDatagramSocket.close();
            return printer_num;
        }
    }

    /**
     * Asks WifiManager to switch Wi-Fi on or off.
     */
    public static void toggleWiFi(Context context, boolean hasEnable) {
        WifiManager wm = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        wm.setWifiEnabled(hasEnable);
    }

    @Override
    public int OpenDevice(String strDevPath, int nBaudrate) {
        try {
            // The path is used as the host and the baud rate as the TCP port, so callers of this
            // generic open pass an IP and port here.
            this.hostAddress = strDevPath;
            this.port = nBaudrate;
            this.connect();
        } catch (IOException e) {
            // 1001 means the connect failed; 1000 means it succeeded.
            return 1001;
        }
        return 1000;
    }

    @Override
    public int CloseDevice() {
        try {
            // Close errors are swallowed, so this always reports 1000.
            this.disconnect();
        } catch (IOException e) {
        }
        return 1000;
    }

    @Override
    public int WriteBuffer(byte[] data, int offset, int length, int Timeout) {
        try {
            // Sends only data[offset, offset+length); the result is length on success and 0 on any
            // failure.
            this.write(Arrays.copyOfRange(data, offset, offset + length));
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return 0;
        }

        return length;
    }

    @Override
    public int ReadBuffer(byte[] data, String charset, String endMark) {
        int ret = 0;
        try {
            // charset is passed in as readDataToString's startMark, which that method does not
            // use.
            ret = readDataToString(data, charset, endMark);
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return 0;
        }

        return ret;
    }

    @Override
    public int ReadBuffer(byte[] data, int offset, int length, int Timeout) {
        int ret = 0;
        try {
            // Reads into a scratch array of exactly length bytes, then copies the ret bytes
            // received into data starting at offset.
            byte[] buf = new byte[length];
            ret = ReadBuffer(buf, length, Timeout);
            System.arraycopy(buf, 0, data, offset, ret);
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return 0;
        }

        return ret;
    }

    /**
     * Runs a ReadThread and waits up to timeout milliseconds, returning the bytes read, or 0 on a
     * thread error, nothing read, or more bytes than data can hold.
     */
    public int ReadBuffer(byte[] data, int nBytesToRead, int timeout) throws SocketTimeoutException, IOException, InterruptedException {
        if (data == null) {
            return 0;
        }

        int buffer_length = data.length;
        ReadThread readThread = new ReadThread();
        readThread.setnBytesToRead(nBytesToRead);
        readThread.start();
        long lCurrentUpTimeMS = System.currentTimeMillis();
        // 等待读线程结束或超时
        while (readThread.isAlive() && (System.currentTimeMillis() < (lCurrentUpTimeMS + timeout))) {

        }
        // close asks the thread's loop to stop, and interrupt is sent only if it is still running;
        // join then waits, so the shared fields are final before they are read.
        readThread.close();
        if (readThread.isAlive()) {
            readThread.interrupt();
        }
        readThread.join();
        // The error flag is cleared here so the next call starts fresh, even though the thread
        // also resets it on start.
        if (mBExceptionBoolean) {
            mBExceptionBoolean = false;
            return 0;
        }
        // Example: a 16-byte data array with 20 bytes received returns 0 and copies nothing.
        if (mReadbyte <= 0 || mReadbyte > buffer_length) {
            return 0;
        }
        System.arraycopy(mTempData, 0, data, 0, mReadbyte);
        Log.i("Test",new String(data));

        return mReadbyte;
    }

    /**
     * Reads from the shared input stream into mTempData until nBytesToRead bytes have arrived, the
     * stream ends, the 2048-byte buffer is full, or close is called.
     */
    private class ReadThread extends Thread {
        /**
         * Volatile so the waiting thread's close is seen by this loop.
         */
        private volatile boolean isRun = true;

        private int nBytesToRead = 0;

        public void setnBytesToRead(int nBytesToRead) {
            this.nBytesToRead = nBytesToRead;
        }

        public void close() {
            isRun = false;
        }

        @Override
        public void run() {
            super.run();

            // Resets the shared results at the start of each read so nothing from an earlier call
            // leaks through.
            mTempData = new byte[2048];
            mReadbyte = 0;
            mBExceptionBoolean = false;
            while (nBytesToRead > mReadbyte) {
                if (isRun) {
                    try {
                        // Each read asks for no more than the space left, so mTempData never
                        // overflows; once it is full the loop stops.
                        int remaining = mTempData.length - mReadbyte;
                        if (remaining <= 0) {
                            break;
                        }
                        byte[] icTempData = new byte[2048];
                        int iReturnTemp = inputStream.read(icTempData, 0,
                                Math.min(icTempData.length, remaining));

                        if (iReturnTemp > 0) {
                            System.arraycopy(icTempData, 0, mTempData, mReadbyte, iReturnTemp);
                            mReadbyte += iReturnTemp;
                        } else if (iReturnTemp < 0) {
                            break;
                        }

                        Log.i("Wi-Fi",new String(mTempData));
                    } catch (IOException e) {
                        // A read failure, such as a socket timeout, sets the flag but does not
                        // stop the loop; reading retries until close is called or the target is
                        // met.
                        mBExceptionBoolean = true;
                        e.printStackTrace();
                    }
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Does one blocking read of up to 1024 bytes, setting ThreadFlg while it runs and isread once
     * it has returned.
     */
    private class ReadInput extends Thread{
        private boolean isread = false;
        private byte[] temp = new byte[1024];
        private int len;

        public int getlen() {
            return len;
        }

        public byte[] gettemp() {
            return temp;
        }

        public boolean isread() {
            return isread;
        }

        @Override
        public void run() {
            super.run();
            ThreadFlg = true;
            try {
                len = inputStream.read(temp);
            } catch (IOException e) {
                e.printStackTrace();
            }
            isread = true;
            ThreadFlg = false;
        }
    }

    /**
     * 连接打印机
     *
     * @exception IOException 程序异常
     */
    @Override
    public void connect() throws IOException {
        try {
            // 创建Socket对象
            this.socket = new Socket(this.hostAddress, this.port);
            // This read timeout bounds each blocking read in read and ReadThread; setTimeout only
            // changes the field, so it affects only later connections.
            this.socket.setSoTimeout(this.timeout);
            outputStream = socket.getOutputStream();
            inputStream = socket.getInputStream();
        } catch (Exception e) {
            Log.i("Error", new String("wifi connect Io Error!"));
            // Every failure, including an unknown host or refused connection, is reported as a
            // bare IOException.
            throw new IOException();
        }
    }

    /**
     * 断开打印机
     *
     * @exception IOException 程序异常
     */
    @Override
    public void disconnect() throws IOException {
        try {
            // Closing while not connected makes the null streams fail, which surfaces as an
            // IOException.
            outputStream.close();
            inputStream.close();
            socket.close();
        } catch (Exception e) {
            Log.i("Error", new String("wifi disconnect Io Error!"));
            throw new IOException();
        }
    }

    /**
     * 读取打印机反馈的内容
     *
     * @param bytes 读到字节数组
     * @return int 读到字节的长度
     * @exception SocketTimeoutException 程序异常
     * @exception IOException 程序异常
     * @exception InterruptedException 程序异常
     */
    @Override
    public int read(byte[] bytes) throws SocketTimeoutException, IOException, InterruptedException {
        // Returns how many bytes were copied into bytes, or 0 when the caller's buffer is not
        // larger than the amount received.
        if (bytes == null) {
            return 0;
        }
        int bufferLength = bytes.length;
        byte[] tempData = new byte[2048];
        int iReturn = bufferLength;
        try {
            iReturn = inputStream.read(tempData);
            // Waits waitTimeAfterRead milliseconds after each read before handing the data back.
            Thread.sleep(this.waitTimeAfterRead);
            Log.i("read",new String(tempData));
            Log.i("read",String.format("ReadBytes = %d",iReturn));
            // Data is copied only when strictly fewer bytes arrived than bytes can hold; for
            // example, a 10-byte array and a 10-byte reply give 0.
            if(iReturn < bufferLength){
                System.arraycopy(tempData, 0, bytes, 0, iReturn);
            }else {
                iReturn = 0;
                Log.i("read",new String("read fail"));
            }
        } catch (SocketTimeoutException e) {
            // 抛出异常
            throw new SocketTimeoutException();
        } catch (InterruptedException e) {
            // 抛出异常
            throw new IOException();
        } catch (Exception e) {
            //抛出异常
            throw new IOException();
        }

        return iReturn;
    }


    /**
     * 打印机回复数据读取转换
     *
     * @param bytes 字节数组
     * @param startMark 未使用
     * @param endMark 结束标记
     * @return 复制到bytes中的字节数，失败为0
     */
    @Override
    public int readDataToString(byte[] bytes, String startMark, String endMark) throws SocketTimeoutException, IOException, InterruptedException {
        // Collects replies until endMark appears and copies everything up to and including endMark
        // into bytes.
        String dataString = new String();
        byte[] bufferData = new byte[10240];
        int bufferLength = bytes.length;
        StringBuffer temp = new StringBuffer();
        // 读取截止时间
        long endTime = System.currentTimeMillis() + READTIMEOUT;
        while (true) {
            Arrays.fill(bufferData, (byte) 0);
            int iRetLen = this.read(bufferData);//读取字节数组
            if(iRetLen <= 0){
                continue;
            }
            //转换成String类型数据
            String message = new String(bufferData).substring(0, iRetLen);
            // Replies are accumulated so an end mark split across two reads is still found.
            temp.append(message);
            String realMessage = temp.toString();
            // The mark must appear after index 0; a reply that starts with endMark is not treated
            // as complete.
            if(realMessage.indexOf(endMark) > 0){
                int endIndex = endMark.length();
                int startIndex = realMessage.indexOf(endMark);
                Arrays.fill(bufferData, (byte) 0);
                bufferData = realMessage.getBytes();//getBytes()获取具体数据值（byte类型）

                //转换为字节数组
                if (startIndex > 0 && startIndex + endIndex < bufferLength) {
                    for (int i = 0; i < startIndex + endIndex; i++) {
                        bytes[i] = bufferData[i];
                    }
                    return startIndex + endIndex;
                }
                break;
            }
            // Waits 200 ms between reads before checking the deadline.
            SystemClock.sleep(200);
            //到时间仍未读完则结束读取操作
            if (endTime < System.currentTimeMillis()) {
                break;
            }
        }
        return 0;
    }

    /**
     * 设置Timeout时间
     *
     * @param ms 时间长度
     * @exception IllegalArgumentException 程序异常
     */
    @Override
    public void setTimeout(int ms) {
        // Zero is accepted, but negative values are rejected.
        if (ms < 0) {
            throw new IllegalArgumentException();
        }
        this.timeout = ms;
    }

    /**
     * 设置阅后等待时长
     *
     * @param millis 时间长度
     * @exception IllegalArgumentException 程序异常
     */
    @Override
    public void setWaitTimeAfterRead(int millis) {
        if (millis < 0) {
            throw new IllegalArgumentException();
        }
        this.waitTimeAfterRead = millis;
    }

    /**
     * 设置写入链接后等待时长
     *
     * @param millis 时间长度
     * @exception IllegalArgumentException 程序异常
     */
    @Override
    public void setWaitTimeAfterWrite(int millis) {
        if (millis < 0) {
            throw new IllegalArgumentException();
        }
        this.waitTimeAfterWrite = millis;
    }

    /**
     * 打印机写入数据
     *
     * @param data  写入内容的字节数组
     * @exception SocketTimeoutException 程序异常
     * @exception IOException 程序异常
     * @exception InterruptedException 程序异常
     */
    @Override
    public void write(byte[] data) throws SocketTimeoutException, IOException, InterruptedException {
        if (data == null) {
            return;
        }
        try {
            outputStream.write(data);
            outputStream.flush();
            // 按数据长度等待，至少1毫秒
            int time = data.length / 5;
            if (time == 0) {
                time = 1;
            }
            try {
                Thread.sleep(time);
            } catch (InterruptedException e) {
                // 忽略中断
            }
            Log.i("write",new String(data));
        } catch (SocketTimeoutException e) {
            // 抛出异常
            throw new SocketTimeoutException();
        } catch (Exception e) {
            // 抛出异常
            throw new IOException();
        }
    }

    /**
     * 打印机写入字符串
     *
     * @param data  写入内容的字符串
     * @exception SocketTimeoutException 程序异常
     * @exception IOException 程序异常
     * @exception InterruptedException 程序异常
     */
    @Override
    public void write(String data) throws SocketTimeoutException, IOException, InterruptedException {
        if (data == null) {
            return;
        }
        try {
            // The text is sent as UTF-8 bytes, but the pause below is based on its character
            // count, not its byte count.
            outputStream.write(data.getBytes("UTF-8"));
            outputStream.flush();
            // 按数据长度等待，至少1毫秒
            int time = data.length() / 5;
            if (time == 0) {
                time = 1;
            }
            try {
                Thread.sleep(time);
            } catch (InterruptedException e) {
                // 忽略中断
            }
            Log.i("write",data);
        } catch (SocketTimeoutException e) {
            // 抛出异常
            throw new SocketTimeoutException();
        } catch (Exception e) {
            // 抛出异常
            throw new IOException();
        }
    }
}

/*
 * Keeps a TCP link to a network printer, with a side channel for UDP status queries and a UDP
 * broadcast search for printers on the local network. The constructor starts two background
 * threads that poll the shared status field: the reader copies bytes from the socket into the
 * shared buffer, and the writer sends a one-byte keep-alive after 20 seconds without writes.
 * connectNetwork opens the socket, sets status to 1, probes UDP support into ready and then reads
 * the printer ID, over UDP when getReady() is true and over TCP otherwise. disconnect sets status
 * to 2, which ends both threads, and releases the socket. searchPrinters runs a BroadcastSearcher
 * thread to completion and returns the IP list it leaves in a static field.
 */
package it.custom.printer.api.android.bluetooth;

import android.content.Context;

import it.custom.printer.api.android.CustomException;
import it.custom.printer.api.android.log.Logger2;
import it.custom.printer.api.android.util.ByteUtils;
import it.custom.printer.api.android.util.PrinterConfig;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Enumeration;

public class EthernetConnection2 extends PrinterConnection2 {

    /**
     * Raw TCP printing port; disconnect also resets port back to this value.
     */
    public static final int DEFAULT_PORT = 9100;

    /**
     * Used as both the local bind port and the destination port in queryUdp, so while one such
     * socket is bound, another bind fails and that queryUdp returns null.
     */
    private static final int UDP_PORT = 15002;
    /**
     * A broadcast reply counts as a printer only if it contains both this tag and PROBE_TAG.
     */
    private static final String MAC_TAG = "<MAC>";

    /**
     * Probes go out from local port 15000 to port 15000, and replies are read on local port 15001.
     */
    private static final int BROADCAST_SEND_PORT = 15000;
    private static final int BROADCAST_RECV_PORT = 15001;
    private static final String PROBE_TAG = "<CE>";
    private static final String PROBE_PAYLOAD = "<0000>";
    /**
     * Counts send failures over the whole search, since errcnt is never reset after a successful
     * send.
     */
    private static final int MAX_RETRIES = 5;
    /**
     * Milliseconds allowed for the TCP connect in connectNetwork.
     */
    private static final int CONNECT_TIMEOUT = 3000;

    /**
     * Static results, written by the searcher thread and read by searchPrinters after join, so
     * concurrent searches share and overwrite them.
     */
    static String[] foundPrinters;
    static int searchTimeout;

    DataOutputStream output;
    DataInputStream input;
    /**
     * String literals are interned, so every instance locks the same two objects and ID queries on
     * different connections run one at a time.
     */
    private String tcpLock = "lock";
    private String udpLock = "lockUDP";

    Socket socket = null;
    String host = null;
    int port = DEFAULT_PORT;

    public EthernetConnection2() {
        this.connected = Boolean.FALSE;
        this.ready = Boolean.TRUE;

        // The reader does nothing until status leaves 0 and a socket exists, and it returns for
        // good once status is 2.
        readerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] p = new byte[1024];
                Boolean first = Boolean.TRUE;
                while (true) {
                    if (status == 2) return;
                    if ((status == 0) || (socket==null)) {
                        try { Thread.sleep(50); } catch (Exception ignored) {}
                    } else {
                        // The read timeout is applied once, on the first pass that sees a live
                        // socket.
                        if ( first == Boolean.TRUE ) {
                            try {
                                socket.setSoTimeout(readTimeoutMs);
                            } catch (Exception ignored) {}
                            first = Boolean.FALSE;
                        }
                        int len = 0;
                        try {
                            // Checking available() first means read is only called when bytes are
                            // waiting, so the loop does not block inside read.
                            if (input.available() > 0) {
                                len = input.read(p);
                            }
                        } catch (Exception ignored) {}

                        if (len > 0) {
                            // Locks buffer because other code reads and clears the same list while
                            // this thread appends.
                            synchronized (buffer) {
                                for (int i = 0; i < len; i++) buffer.add(p[i]);
                            }
                        }
                    }
                }
            }
        });
        readerThread.start();


        // The writer returns when status is 2 and otherwise only watches how long the link has
        // been idle.
        writerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The keep-alive payload is the single byte 24.
                byte[] buffer2 = new byte[] {24 };
                while (true) {
                    // Each outer pass restarts the idle clock, so after a keep-alive or an idle
                    // wait the 20 seconds count again from now.
                    lastActivityTime = System.currentTimeMillis();
                    while (true) {
                        if (status == 2) return;
                        // Before connecting there is no input stream; breaking to the outer loop
                        // keeps resetting lastActivityTime, so the first keep-alive comes at least
                        // 20 s after the link is up.
                        if ((status == 0) || (input==null)) {
                            try { Thread.sleep(100); } catch (Exception ignored) {}
                            break;
                        }
                        try { Thread.sleep(1000); } catch (Exception ignored) {}

                        // Keep-alive after 20 seconds without traffic
                        if ((lastActivityTime + 20000) < (System.currentTimeMillis())) {
                            try {
                                write(buffer2);
                            } catch (Exception ignored) {}
                            break;
                        }
                    }
                }
            }
        });
        writerThread.start();
    }

    /**
     * Blocks the caller for roughly timeoutMs or longer, and returns null when no printer replied.
     */
    public static String[] searchPrinters(int timeoutMs, Context context) {
        // Search for printers (SYNC)
        foundPrinters = null;
        searchTimeout = timeoutMs;
        BroadcastSearcher th = new BroadcastSearcher();
        th.start();
        try {
            // An interrupt during join is ignored, and whatever the searcher has set so far is
            // returned.
            th.join();
        }
        catch (Exception e) {}

        CustomException czero = th.getError();

        // The searcher's CustomException is rethrown even though this method declares no checked
        // exceptions.
        if (czero != null) throw sneakyThrow(czero);


        return foundPrinters;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Connection to remote LAN, tcp socket over ethernet
     *
     * @param host     IP host name e.g. "192.168.1.100"
     * @param tcpport  Port (standard is 9100)
     * @throws CustomException Error if there are problems with the connection
     * @return Printer ID
     */
    @Override
    public int connectNetwork(String host, int tcpport)  throws CustomException {
        // host is kept for queryUdp, which sends to the same address.
        this.host = host;
        this.port = tcpport;

        Logger2.info("Start Connect...");
        try
        {
            // Any earlier socket is shut down and dropped before a new one is made.
            if (this.socket != null) {
                if (this.socket.isConnected()) {
                    this.socket.shutdownInput();
                    this.socket.shutdownOutput();
                    this.socket.close();
                }
                this.socket = null;
            }


            this.socket = new Socket();
            this.socket.connect(new InetSocketAddress(host, tcpport), CONNECT_TIMEOUT);
            this.socket.setKeepAlive(true);
            this.socket.setTcpNoDelay(true);
            this.connected = Boolean.TRUE;


            this.output = new DataOutputStream(this.socket.getOutputStream());
            this.input  = new DataInputStream(this.socket.getInputStream());
            this.address = "IP:" +host+" PORT:"+tcpport;

            // Status 1 wakes the reader and writer threads; after disconnect has set 2 they have
            // returned, and only the constructor starts them.
            this.status = 1;
            if (PrinterConfig.connectDelayMs>0) Thread.sleep(PrinterConfig.connectDelayMs);
            if (SHARED_TRUE) {
                // ready decides whether the ID queries below use UDP or TCP.
                this.ready = checkUdpSupport();
            }
            else {
                Logger2.info("UDP communication Interface Forced UnSupported");
                this.ready = Boolean.FALSE;
            }

            // Any failure here, including a CustomException from getPrinterId, tears the link down
            // and surfaces as code 3.
            return getPrinterId();
        }
        catch (Exception e)
        {
            Logger2.error("ETHConnect Error " + e.getMessage());
            this.disconnect();
            throw new CustomException(3L, "Connection Error");
        }
    }


    /**
     * Use this method to send data to the printer via TCP Socket (Ethernet Link).
     * This method sends a byte array to the printer and waits for a response.
     * At the end returns an array of received bytes.
     * For infos about the commands, see datasheets of the printers (connessione Tcp Socket -> Ethernet, Wireless)
     *
     * @param data     Commands to send to the printer
     * @param readSize Bytes to read
     * @throws CustomException Error if there are problems with the connection
     * @return Bytes read from printer
     */
    @Override
    public byte[] transceive(byte[] data, int readSize) throws CustomException {
        // Accepts 1 to 1024 inclusive, e.g. 0 or 1025 are rejected before anything is sent.
        if (readSize < 1 || readSize > 1024) {
            throw new CustomException(2L, "Invalid readSize. It must be between 1-1024");
        }
        byte[] msgBuffer = new byte[readSize];

        // Clearing before the write keeps stale bytes from being taken as part of this reply.
        this.clearBuffer();
        this.write(data);


        // The reply is copied out; an empty or null result gives null, not an empty array.
        byte[] buf = readBytes(readSize);
        int len = buf != null ? buf.length : 0;
        if (len != 0) {
            byte[] resp = new byte[len];
            for (int i = 0; i < resp.length; i++) resp[i] = buf[i];
            return resp;
        }

        return null;
    }
    /**
     * Use this method to send a query to the printer via UDP Socket.
     * This method sends the query to the printer and waits for a response.
     * At the end returns an array of received bytes, or null if the exchange fails or the response is not valid.
     * For infos about the commands, see datasheets of the printers (connessione Tcp Socket -> Ethernet, Wireless)
     *
     * @param cmd     Query command to send to the printer
     * @return Bytes read from printer
     */
    public synchronized byte[] queryUdp(int[] cmd) {
        // A fixed request frame with cmd[0] placed in the one variable slot; any further elements
        // of cmd are ignored.
        int[] MSG = {60,67,69,62,60,83,84,83,77,79,81,62,60,67,77,68,62,60,cmd[0],62};
        // The prefix every valid reply must begin with; its bytes are stripped from the result.
        byte[] RSP = {60,67,69,62,60,83,84,83,77,79,65,62,60,67,77,68,62,60};

        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        DatagramSocket Csocket;
        try {
            Csocket = new DatagramSocket(UDP_PORT);
            Csocket.setReuseAddress(true);
            // receive waits at most readTimeoutMs, and a timeout returns null.
            Csocket.setSoTimeout(this.readTimeoutMs);
        }  catch (Exception e) {
            return null;
        }

        try {
            Csocket.send(new DatagramPacket(ByteUtils.toBytes(MSG), MSG.length, InetAddress.getByName(host), UDP_PORT));
        } catch (Exception e) {
            Csocket.close();
            return null;
        }

        int len;
        try {
            DatagramPacket p = new DatagramPacket(buffer, buffer.length);
            Csocket.receive(p);
            len = p.getLength();
        }
        catch (Exception e) {
            Csocket.close();
            return null;
        }

        Csocket.close();

        if (len==0) return null;

        // The reply must be longer than the prefix plus one byte and begin with the prefix,
        // compared as ASCII strings.
        if (len>(RSP.length + 1)) {
            // Check RSP
            String dt = ByteUtils.toAscii(buffer,len);
            String pr = ByteUtils.toAscii(RSP,RSP.length);
            if (dt.indexOf(pr) != 0) return null; // DataValid is false
        }
        else return null;

        // Drops the prefix and the final byte; e.g. with an 18-byte prefix a 23-byte reply yields
        // bytes 18 to 21, four bytes.
        return Arrays.copyOfRange(buffer, RSP.length,  len-1);
    }

    @Override
    public synchronized void write(byte[] data) {
        try {
            // Stamping the time before writing defers the writer thread's keep-alive.
            this.lastActivityTime = System.currentTimeMillis();
            output.write(data);
            output.flush();
        } catch (Exception exc) {
            // Any write failure, including a null stream before connect, becomes CustomException 3
            // thrown without a declaration.
            throw sneakyThrow(new CustomException(3L, "Connection Error"));
        }
    }
    @Override
    public void clearBuffer()
    {
        super.clearBuffer();
    }
    @Override
    public void disconnect() {
        this.host = null;
        this.port = DEFAULT_PORT;
        // Status 2 makes both background threads return on their next check.
        this.status = 2;
        try {
            // On a second call the threads are already null; the resulting exception is swallowed
            // and teardown continues below.
            this.readerThread.interrupt();
            this.readerThread = null;
            this.writerThread.interrupt();
            this.writerThread = null;
            this.connected = Boolean.FALSE;
        }
        catch (Exception e) {}
        try {
            this.connected = Boolean.FALSE;
            if (this.socket != null) {
                try {this.socket.close();} catch (Exception e) {}
                this.socket = null;
                this.input = null;
                this.output = null;
            }
            Logger2.info("Connection closed");
        } catch (Exception e) {
            Logger2.info("Connection closed ERROR");
        }
        finally {
            // Clears the references even if closing or logging failed.
            this.socket = null;
            this.input = null;
            this.output = null;
        }
    }
    @Override
    protected void finalize() throws Throwable {
        disconnect();
        super.finalize();
    }
    @Override
    public int getTransportType() { return 1; }
    @Override
    public int getPrinterId() throws CustomException {
        int id;
        byte[] buffer = new byte[1024];

        if ((this.socket == null) || (!this.socket.isConnected())) {
            //socket not connected
            throw new CustomException(3L);
        }

        if (this.getReady()) {
            synchronized (udpLock) {
                byte[] data;
                data = this.queryUdp(PrinterCommands.PAPER_STATUS_BIT);
                if (data==null || (data.length<=0)) throw new CustomException(4L);
                if (data.length != 1) return -1;
                id = ByteUtils.toUnsigned(data[0]);
                if (id == 255) return readPrinterIdFallback();
            }
            return id;
        }

        // The TCP path sends two commands and expects exactly one byte back through readBuffered.
        int n = 0;
        this.clearBuffer();
        synchronized (tcpLock) {
            try {
                this.write(ByteUtils.toBytes(PrinterCommands.QUERY_PRINTER_ID_REQUEST));
                this.write(ByteUtils.toBytes(PrinterCommands.GET_MODEL_ID));
                n = this.readBuffered(buffer);
            }
            catch (Exception e) {
                Logger2.error("getPrinterId Error " + e.getMessage());
                throw new CustomException(4L);
            }
            if (n!=1) return -1;
            id = ByteUtils.toUnsigned(buffer[0]);
            if (id == 255) return readPrinterIdFallback();
        }
        return id;
    }

    /**
     * Reads a two-byte ID over the same channel getPrinterId chose, UDP if ready and TCP
     * otherwise.
     */
    private int readPrinterIdFallback() throws CustomException {
        byte[] buffer = new byte[1024];
        if ((this.socket == null) || (!this.socket.isConnected())) {
            //socket not connected
            throw new CustomException(3L);
        }

        if (this.getReady()) {
            synchronized (udpLock) {
                byte[] data = this.queryUdp(PrinterCommands.COVER_STATUS_BIT);
                if (data==null || (data.length<=0)) throw new CustomException(4L);
                if (data.length != 2) return -1;
                // Big-endian 16-bit value, e.g. bytes 0x01 0x2C give 300.
                return ByteUtils.toUnsigned(data[1])|(ByteUtils.toUnsigned(data[0])<<8);
            }
        }

        int n = 0;
        this.clearBuffer();
        synchronized (tcpLock) {
            try {
                this.write(ByteUtils.toBytes(PrinterCommands.GET_ALL_INFO));
                n = this.readBuffered(buffer);
            }
            catch (Exception e) {
                Logger2.error("getPrinterIdFF Error " + e.getMessage());
                throw new CustomException(4L);
            }
        }
        // Any reply length other than two bytes gives -1.
        if (n!=2) return -1;
        return ByteUtils.toUnsigned(buffer[1])|(ByteUtils.toUnsigned(buffer[0])<<8);
    }
    @Override
    public int getExtendedPrinterId() throws CustomException {
        byte[] buffer = new byte[1024];

        if ((this.socket == null) || (!this.socket.isConnected())) {
            //socket not connected
            throw new CustomException(3L);
        }

        int n=0;
        this.clearBuffer();
        synchronized (tcpLock) {
            try {
                this.write(ByteUtils.toBytes(PrinterCommands.QUERY_PRINTER_ID_REQUEST));
                this.write(ByteUtils.toBytes(PrinterCommands.GET_PRINTER_TYPE));
                n = this.readBuffered(buffer);
            }
            catch (Exception e) {
                Logger2.error("getPrinterId Error " + e.getMessage());
                throw new CustomException(4L);
            }
            // One byte is returned as is, two bytes as a big-endian value, any other count as -1.
            if ((n!=1) && (n!=2)) return -1;
            if (n==1) return ByteUtils.toUnsigned(buffer[0]);
        }
        return ByteUtils.toUnsigned(buffer[1])|(ByteUtils.toUnsigned(buffer[0])<<8);
    }

    /**
     * Runs three fixed UDP queries and accepts UDP only if every reply has the expected length (4,
     * 1, 6) and the expected leading bytes; the first mismatch logs and returns false.
     */
    public Boolean checkUdpSupport() throws CustomException {
        if ((this.socket == null) || (!this.socket.isConnected())) {
            //socket not connected
            throw new CustomException(3L);
        }

        synchronized (udpLock) {
            byte[] data;
            data=this.queryUdp(PrinterCommands.STATUS_BIT_READY);
            if ((data ==null) || (data.length!=4) ) { Logger2.error("UDP communication Interface Check 1a Fails"); return Boolean.FALSE; }
            if ( (data[0]!=(byte)0x43) || (data[1]!=(byte)0x2e) || (data[2]!=(byte)0x45) || (data[3]!=(byte)0x2e) ) { Logger2.error("UDP communication Interface Check 1b Fails"); return Boolean.FALSE; }
            data=this.queryUdp(PrinterCommands.PAPER_STATUS_BIT);
            if ((data ==null) || (data.length!=1) ) { Logger2.error("UDP communication Interface Check 2 Fails"); return Boolean.FALSE; }
            data=this.queryUdp(PrinterCommands.PRINT_STATUS_BIT);
            if ((data ==null) || (data.length!=6) ) { Logger2.error("UDP communication Interface Check 3a Fails"); return Boolean.FALSE; }
            if ( (data[0]!=(byte)0x10) || (data[1]!=(byte)0x0f)) { Logger2.error("UDP communication Interface Check 3b Fails"); return Boolean.FALSE; }
        }
        Logger2.info("UDP communication Interface Supported");
        return Boolean.TRUE;
    }

    /**
     * Runs the blocking broadcast search off the caller's thread and keeps any error for
     * searchPrinters to read after join.
     */
    static class BroadcastSearcher extends Thread {
        int foundcnt = 0;
        CustomException error = null;

        /**
         * Takes the first interface named like wlan0 or eth0 that has an address with a broadcast
         * address; IPv6 addresses have none and are skipped.
         */
        private InetAddress getBroadcastAddress() {
            InetAddress bcaddr = null;
            try {
                Enumeration<NetworkInterface> en = NetworkInterface
                        .getNetworkInterfaces();
                while ((bcaddr == null) && (en.hasMoreElements())) {
                    NetworkInterface netInterface = en.nextElement();
                    String iName = netInterface.getName();
                    if ((iName.contains("wlan0")) || (iName.contains("eth0"))) {
                        for (InterfaceAddress interfaceAddress : netInterface.getInterfaceAddresses()) {
                            bcaddr = interfaceAddress.getBroadcast();
                            if (bcaddr != null) break;
                        }
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
            return bcaddr;
        }

        CustomException getError() {
            return error;
        }

        void searchBroadcast() throws CustomException
        {
            // Holds up to 128 distinct replying addresses.
            String[] foundc = new String[128];
            byte[] msgBuffer = new byte[1024];

            DatagramSocket sendSocket;
            DatagramSocket recvSocket;
            try {
                sendSocket = new DatagramSocket(BROADCAST_SEND_PORT);
                sendSocket.setReuseAddress(true);
                sendSocket.setBroadcast(true);
                recvSocket = new DatagramSocket(BROADCAST_RECV_PORT);
                // A 200 ms receive timeout ends each listening round.
                recvSocket.setSoTimeout(200);
            }
            catch (Exception e) {
                error = new CustomException(8L,"Socket Creation Error");
                return;
            }


            InetAddress bcAddr;
            InetAddress bcAddr2;
            DatagramPacket p;
            int length;
            long stopTS;
            int errcnt = 0;
            // The search runs until searchTimeout ms have passed since stopTS, and each send
            // failure resets stopTS, extending the window.
            stopTS = System.currentTimeMillis();
            while (true) {
                if ((stopTS+searchTimeout)<System.currentTimeMillis()) break;
                try {
                    bcAddr = InetAddress.getByName("255.255.255.255");
                    bcAddr2 = null;
                    try {
                        bcAddr2 = getBroadcastAddress();
                    } catch (Exception ee) {}

                    if (bcAddr != null) {
                        // The probe is the 10 bytes of PROBE_TAG plus PROBE_PAYLOAD, sent to the
                        // all-hosts broadcast and, if found, to the interface broadcast too.
                        sendSocket.send(new DatagramPacket((PROBE_TAG + PROBE_PAYLOAD).getBytes(), 10, bcAddr, BROADCAST_SEND_PORT));
                    }
                    if (bcAddr2 != null) {
                        sendSocket.send(new DatagramPacket((PROBE_TAG + PROBE_PAYLOAD).getBytes(), 10, bcAddr2, BROADCAST_SEND_PORT));
                    }
                }
                catch (Exception e) {
                    errcnt++;
                    Logger2.error("Send UDP error: Try " + errcnt +" of "+MAX_RETRIES+" Error:"+e.toString());
                    if (errcnt >= MAX_RETRIES) {
                        // Error!
                        recvSocket.close();
                        sendSocket.close();
                        error = new CustomException(8L,"Send UDP message Error");
                        return;
                    }
                    try { Thread.sleep(1200); } catch (Exception ee) {}
                    stopTS = System.currentTimeMillis();
                }

                // Collects replies until a receive times out, then waits 300 ms and sends the
                // probes again, so each cycle takes about half a second.
                while (true) {
                    try {
                        p = new DatagramPacket(msgBuffer, msgBuffer.length);
                        recvSocket.receive(p);
                        length = p.getLength();
                        String msg = ByteUtils.toAscii(msgBuffer, length);
                        if ((msg.indexOf(PROBE_TAG) != -1) && (msg.indexOf(MAC_TAG)!=-1)) {
                            // Strips the slash that InetAddress.toString puts before the address.
                            String ip = p.getAddress().toString().replace("/", "");
                            boolean exist = false;
                            // Skips an address already recorded, so each printer appears once
                            // however many probes it answers.
                            for (int ii = 0; ii < this.foundcnt; ++ii)
                                if (ip.compareTo(foundc[ii]) == 0) {
                                    exist = true;
                                    break;
                                }
                            if (!exist) {
                                foundc[this.foundcnt++] = ip;
                            }
                        }
                    } catch (Exception e) {
                        try { Thread.sleep(300); } catch (Exception ee) {}
                        break;
                    }
                }
            }

            recvSocket.close();
            sendSocket.close();

            // No replies leave foundPrinters null, not an empty array.
            if (this.foundcnt == 0) {  foundPrinters = null; return; }

            foundPrinters = new String[this.foundcnt];
            for (int i=0; i<foundcnt; i++) foundPrinters[i] = foundc[i];
        }

        @Override
        public void run() {
            try {
                searchBroadcast();
            }
            catch (CustomException e) {
                error = e;
            }
        }
    }
}

/*
 * Finds devices on the local Wi-Fi network by UDP broadcast. startSearching runs this object's run
 * method on a background thread, which repeatedly broadcasts a fixed 35-byte probe to the subnet
 * broadcast address on port 2918 and collects valid replies as SocketInfo entries in a list
 * guarded by mListLock. Callers read the list through GetDeviceList, getSearchingResult or
 * getSearchingResultEx, and end the search with stopSearching or close, which clear the run flag
 * and close the socket so a waiting receive returns.
 */
package com.zenvavia.io.ethernet;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Sam4sEthernet implements Runnable
{

    private String mDeviceIP = null;
    private InetAddress hostAddress = null;
    private WifiManager mWifiManager = null;
    private ArrayList<SocketInfo> mSocketList = null;
    private volatile boolean mKeepBroadcasting = true;
    private Thread mUdpReceiverThread = null;
    /**
     * Probe payload: only the two leading 0xaa bytes and the 0x55 bytes at offsets 0x21 and 0x22
     * are set, the rest stays zero.
     */
    private byte[] mFindPrinter = new byte[35];
    private DatagramSocket mServerSocket = null;
    private DatagramPacket mSendPacket = null;
    private final Object mListLock = new Object();
    Context context;

    /**
     * The broadcast address and device IP are computed once here, from the Wi-Fi DHCP info present
     * at construction.
     */
    public Sam4sEthernet(Context context)
    {
        this.context = context;
        mWifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        hostAddress = getBroadcastAddress();
        mFindPrinter[0] = (byte)0xaa;
        mFindPrinter[1] = (byte)0xaa;
        mFindPrinter[0x21] = (byte)0x55;
        mFindPrinter[0x22] = (byte)0x55;
    }

    /**
     * Returns the subnet broadcast address from the Wi-Fi DHCP info, or null when there is none,
     * and stores the device's own address in mDeviceIP on the way.
     */
    private InetAddress getBroadcastAddress()
    {
        try
        {
            int broadcast;
            byte[] quads;
            DhcpInfo dhcp = mWifiManager.getDhcpInfo();
            if (dhcp == null)
            {
                return null;
            }

            quads = new byte[4];
            for (int k = 0; k < 4; k++)
            {
                // DhcpInfo holds the first octet in the lowest byte, so shifting by k*8 yields the
                // octets in order.
                quads[k] = (byte)(dhcp.ipAddress >> k * 8);
            }
            mDeviceIP = InetAddress.getByAddress(quads).getHostAddress();

            broadcast = (dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask;
            quads = new byte[4];
            for (int k = 0; k < 4; k++)
            {
                quads[k] = (byte)(broadcast >> k * 8);
            }
            InetAddress ia = InetAddress.getByAddress(quads);
            return ia;
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }

    }

    /**
     * Accepts a reply only with the same 0xaa 0xaa header and 0x55 0x55 trailer as the probe and a
     * third byte of 0x01, 0x03 or 0x05; the array must hold at least 35 bytes.
     */
    private boolean isRespPacket(byte[] bytes)
    {
        if (bytes[0] != (byte)0xaa)
        {
            return false;
        }

        if (bytes[1] != (byte)0xaa)
        {
            return false;
        }

        if (bytes[2] != (byte)0x01)
        {
            if (bytes[2] != (byte)0x03)
            {
                if (bytes[2] != (byte)0x05)
                {
                    return false;
                }
            }
        }

        if (bytes[0x21] != (byte)0x55)
        {
            return false;
        }

        if (bytes[0x22] != (byte)0x55)
        {
            return false;
        }
        return true;
    }

    /**
     * Creates a fresh device list, so results of an earlier search are dropped, and waits for any
     * previous receiver thread to end before starting a new one.
     */
    private void startReceiverThread()
    {
        mSocketList = new ArrayList<SocketInfo>();

        if (mUdpReceiverThread != null)
        {
            // Spins while the old thread is alive, clearing the flag each pass so its loops exit.
            while (mUdpReceiverThread.isAlive())
            {
                mKeepBroadcasting = false;
            }
        }
        mKeepBroadcasting = true;
        mUdpReceiverThread = new Thread(this);
        mUdpReceiverThread.start();
    }

    private void stopReceiverThread()
    {
        mKeepBroadcasting = false;
        mUdpReceiverThread.interrupt();
    }

    /**
     * Returns the live list, not a copy, or null when nothing has been found yet.
     */
    public ArrayList<SocketInfo> GetDeviceList()
    {
        if (mSocketList != null && mSocketList.size() > 0)
        {
            return mSocketList;
        }
        return null;
    }

    /**
     * Closing the socket makes a blocked receive throw, which breaks the inner loop so the thread
     * sees the cleared flag and ends.
     */
    public void close()
    {
        mKeepBroadcasting = false;

        if (mServerSocket != null)
        {
            mServerSocket.close();
        }

        try
        {
            do
            {
                mKeepBroadcasting = false;
                mUdpReceiverThread.interrupt();
            }
            while (mUdpReceiverThread.isInterrupted());
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        mServerSocket = null;
    }

    /**
     * Returns the device's IPv4 address as four bytes, first octet first: from Wi-Fi DHCP when it
     * is non-zero, otherwise from the first non-loopback IPv4 address of any network interface;
     * null when the text form is malformed or nothing is found.
     */
    public byte[] getNetworkIPAddress()
    {
        int nipAddress = mWifiManager.getDhcpInfo().ipAddress;
        if (nipAddress != 0)
        {
            byte[] nipbytes = new byte[4];
            for (int k = 0; k < 4; k++)
            {
                nipbytes[k] = (byte)(nipAddress >> k * 8);
            }
            return nipbytes;
        }
        else
        {
            try
            {
                List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface intf : interfaces)
                {
                    List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                    for (InetAddress addr : addrs)
                    {
                        if (!addr.isLoopbackAddress())
                        {
                            String sAddr = addr.getHostAddress();
                            boolean isIPv4 = sAddr.indexOf(':') < 0;
                            if (isIPv4)
                            {
                                byte[] nipbytes = new byte[4];

                                String[] ipaddress = sAddr.split("\\.");
                                if (ipaddress.length != 4)
                                {
                                    return null;
                                }

                                int iitemvalue = Integer.parseInt(ipaddress[0]);
                                if (iitemvalue > 255)
                                {
                                    return null;
                                }
                                nipbytes[0] = (byte)(iitemvalue & 0x000000ff);

                                iitemvalue = Integer.parseInt(ipaddress[1]);
                                if (iitemvalue > 255)
                                {
                                    return null;
                                }
                                nipbytes[1] = (byte)(iitemvalue & 0x000000ff);

                                iitemvalue = Integer.parseInt(ipaddress[2]);
                                if (iitemvalue > 255)
                                {
                                    return null;
                                }
                                nipbytes[2] = (byte)(iitemvalue & 0x000000ff);

                                iitemvalue = Integer.parseInt(ipaddress[3]);
                                if (iitemvalue > 255)
                                {
                                    return null;
                                }
                                nipbytes[3] = (byte)(iitemvalue & 0x000000ff);

                                return nipbytes;
                            }
                        }
                    }
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                return null;
            }
        }

        return null;
    }

    /**
     * Copies each found device's address under mListLock so the receiver thread cannot change the
     * list during the copy; null when nothing was found.
     */
    public String[] getSearchingResult()
    {
        String strSearchingResult[] = null;
        try
        {
            synchronized (mListLock)
            {
            if (mSocketList != null && mSocketList.size() > 0)
            {

                strSearchingResult = new String[mSocketList.size()];
                int nCnt = 0;
                for (SocketInfo socketInfo : mSocketList)
                {
                    strSearchingResult[nCnt] = socketInfo.getAddress();
                    nCnt++;
                }
                return strSearchingResult;
            }
            return null;
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            throw ex;
        }
    }

    /**
     * Returns a snapshot array taken under the lock; it needs startSearching to have created the
     * list first.
     */
    public SocketInfo[] getSearchingResultEx()
    {
        synchronized (mListLock)
        {
            return mSocketList.toArray(new SocketInfo[] {});
        }
    }

    /**
     * Outer loop opens the socket if needed and sends one probe; the inner loop receives replies
     * until a receive fails, such as on the 3-second timeout, which drops back to send the next
     * probe. Both end when mKeepBroadcasting is cleared.
     */
    public void run()
    {
        try
        {
            byte[] receivebytes = new byte[64];
            DatagramPacket receivePacket = new DatagramPacket(receivebytes, receivebytes.length);

            while (mKeepBroadcasting)
            {
                if (mServerSocket == null)
                {
                    mServerSocket = new DatagramSocket(2918);
                    mServerSocket.setBroadcast(true);
                    // The timeout bounds each receive, so without replies the probe is resent
                    // about every 3 seconds.
                    mServerSocket.setSoTimeout(3000);
                }

                if (mSendPacket == null)
                {
                    // The packet is built once and reused, so every probe goes to the broadcast
                    // address computed at construction.
                    mSendPacket = new DatagramPacket(mFindPrinter, mFindPrinter.length, hostAddress, 2918);
                }

                mServerSocket.send(mSendPacket);
                do
                {
                    try
                    {
                        // Recieve Response Message
                        if (mKeepBroadcasting)
                        {
                            mServerSocket.receive(receivePacket);
                            // The packet keeps writing into the same 64-byte array, so
                            // receivebytes refers to the buffer that was just filled.
                            receivebytes = receivePacket.getData();

                            for (int nCnt = 2; nCnt < 0x19; nCnt++)
                            {
                                byte value = receivebytes[nCnt];
                            }

                            if (isRespPacket(receivebytes))
                            {
                                SocketInfo si = new SocketInfo(receivebytes);

                                synchronized (mListLock)
                                {
                                boolean isDuplicated = false;
                                // Walks the list up to the first entry whose compare result is not
                                // negative: positive removes that entry and the new one is
                                // appended, zero marks a duplicate that is not added, and when
                                // every result is negative the new entry is appended.
                                for (int nCnt = 0; nCnt < mSocketList.size(); nCnt++)
                                {
                                    int result = si.compare(mSocketList.get(nCnt));
                                    if (result < 0)
                                    {
                                        continue;
                                    }
                                    else if (result > 0)
                                    {
                                        mSocketList.remove(nCnt);
                                    }
                                    else
                                    {
                                        isDuplicated = true;
                                    }
                                    break;
                                }
                                if (!isDuplicated)
                                {
                                    mSocketList.add(si);
                                }
                                }
                            }
                        }
                    }
                    catch (Exception ex)
                    {
                        // Any receive error, including the timeout, leaves the inner loop so the
                        // outer loop can resend the probe or stop.
                        break;
                    }
                }
                while (mKeepBroadcasting);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public void startSearching()
    {
        startReceiverThread();
    }

    /**
     * Closes the socket first so a waiting receive returns, clears the flag and interrupts the
     * thread, then drops the socket so the next search opens a new one.
     */
    public void stopSearching()
    {
        if (mServerSocket != null)
        {
            mServerSocket.close();
        }

        do
        {
            stopReceiverThread();
        }
        while (mUdpReceiverThread.isInterrupted());
        mServerSocket = null;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so any Throwable, including a checked exception, is
        // rethrown without a throws clause; the RuntimeException return type lets callers write
        // throw.
        throw (T)thrown;
    }

}

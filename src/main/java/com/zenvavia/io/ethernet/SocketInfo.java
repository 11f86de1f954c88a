/*
 * Holds one printer endpoint's network settings (address text, IPv4 address, subnet mask, gateway,
 * MAC, DHCP flag, port and Wi-Fi flag) and carries them between Android components as a
 * Parcelable. Values come from an address and port given directly, from a raw reply decoded at
 * fixed byte offsets, or from a Parcel filled by writeToParcel. compare and equal then match two
 * instances on different sets of fields.
 */
package com.zenvavia.io.ethernet;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.InetAddress;

public class SocketInfo implements Parcelable {
    public static final String EXTRA_TAG = "SocketInfo.extra.TAG";

    private String mAddress;
    private byte[]  mIPAddress = new byte[4];
    private byte[]  mSubnetMask = new byte[4];
    private byte[]  mGateway = new byte[4];
    private byte[]  mMacAddress = new byte[6];
    private boolean bDHCP;
    private int mPort;
    private boolean bWiFi = false;

    public static final Parcelable.Creator<SocketInfo> CREATOR =
            new Parcelable.Creator<SocketInfo>() {
                @Override
                public SocketInfo createFromParcel(Parcel source) {
                    return new SocketInfo(source);
                }

                @Override
                public SocketInfo[] newArray(int size) {
                    return new SocketInfo[size];
                }
            };

    public SocketInfo(String address, int port){
        mAddress = address;
        mPort = port;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing the order on one
     * side alone shifts every later field.
     */
    protected SocketInfo(Parcel in) {
        mAddress = in.readString();
        mIPAddress = in.createByteArray();
        mSubnetMask = in.createByteArray();
        mGateway = in.createByteArray();
        mMacAddress = in.createByteArray();
        bDHCP = in.readByte() != 0;
        mPort = in.readInt();
        bWiFi = in.readByte() != 0;
    }

    public boolean DHCPEnabled(){
        return bDHCP;
    }

    /**
     * Returns -1 when any of the six MAC bytes differ, 1 when the MAC matches but address, port or
     * Wi-Fi flag differ, and 0 when all of these match. IP, subnet, gateway and DHCP are not
     * compared, and both objects need a non-null address and MAC arrays of at least six bytes.
     */
    public int compare(SocketInfo si){
        if(mMacAddress[0] != si.mMacAddress[0])
            return -1;

        if(mMacAddress[1] != si.mMacAddress[1])
            return -1;

        if(mMacAddress[2] != si.mMacAddress[2])
            return -1;

        if(mMacAddress[3] != si.mMacAddress[3])
            return -1;

        if(mMacAddress[4] != si.mMacAddress[4])
            return -1;

        if(mMacAddress[5] != si.mMacAddress[5])
            return -1;

        if(!mAddress.equals(si.mAddress))
            return 1;

        if(mPort != si.mPort)
            return 1;

        if(bWiFi != si.bWiFi)
            return 1;

        return 0;
    }

    /**
     * Matches on address text and port only, so entries with different MAC addresses can still be
     * equal here.
     */
    public boolean equal(SocketInfo si){
        if(!mAddress.equals(si.mAddress))
            return false;

        if(mPort != si.mPort)
            return false;

        return true;
    }

    public String getAddress() {
        return mAddress;
    }

    /**
     * The getters return this object's own arrays, so writing into a returned array changes this
     * instance.
     */
    public byte[] getGateway() {
        return mGateway;
    }

    public byte[] getIPAddress() {
        return mIPAddress;
    }

    public byte[] getMacAddress() {
        return mMacAddress;
    }

    public int getPort() {
        return mPort;
    }

    public byte[] getSubnetMask() {
        return mSubnetMask;
    }

    public boolean isWiFiPrinter(){
        return bWiFi;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAddress);
        dest.writeByteArray(mIPAddress);
        dest.writeByteArray(mSubnetMask);
        dest.writeByteArray(mGateway);
        dest.writeByteArray(mMacAddress);
        dest.writeByte((byte) (bDHCP ? 1 : 0));
        dest.writeInt(mPort);
        dest.writeByte((byte) (bWiFi ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Decodes a reply of at least 27 bytes at fixed offsets, and bytes 0 to 2 and 24 are not read.
     * A shorter array fails with ArrayIndexOutOfBoundsException, which rethrow passes on
     * unchanged.
     */
    public SocketInfo(byte[] info)
    {
        try {
            // 3~6 bytes ip address
            mIPAddress[0] = info[3];
            mIPAddress[1] = info[4];
            mIPAddress[2] = info[5];
            mIPAddress[3] = info[6];
            mAddress = InetAddress.getByAddress(mIPAddress).getHostAddress();
            // 7~10 bytes subnet mask
            mSubnetMask[0] = info[7];
            mSubnetMask[1] = info[8];
            mSubnetMask[2] = info[9];
            mSubnetMask[3] = info[10];

            // 11~14 bytes gateway
            mGateway[0] = info[11];
            mGateway[1] = info[12];
            mGateway[2] = info[13];
            mGateway[3] = info[14];

            // 15~20 bytes mac address
            mMacAddress[0] = info[15];
            mMacAddress[1] = info[16];
            mMacAddress[2] = info[17];
            mMacAddress[3] = info[18];
            mMacAddress[4] = info[19];
            mMacAddress[5] = info[20];

            // 21 bytes DHCP enable
            if (info[21] == 0)
                bDHCP = false;
            else
                bDHCP = true;

            // 22~23 bytes Port
            mPort = (info[22] & 0xff) << 8;
            mPort += info[23] & 0xff;

            // a non-zero byte 25 or 26 marks a Wi-Fi printer
            if((info[25] != 0) || (info[26] != 0))
                bWiFi = true;
            else
                bWiFi = false;

        } catch(Throwable t){
            // The checked UnknownHostException from getByAddress goes through rethrow, so this
            // constructor needs no throws clause.
            throw rethrow(t);
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, and T is inferred as RuntimeException at the
        // call site. The original throwable therefore leaves unchanged, and the caller's throw
        // only satisfies the compiler.
        throw (T) thrown;
    }
}

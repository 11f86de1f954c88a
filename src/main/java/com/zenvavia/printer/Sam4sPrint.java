/*
 * Drives a printer over an Ethernet socket, Bluetooth or a serial port, keeping one controller per
 * link and routing each public call by the device type that the last openPrinter call recorded.
 * Callers open first, then send builder buffers, query the name or status, reset, and finally
 * close. Ethernet queries wait for a reply through a temporary receive listener that fills a
 * shared field. Bluetooth and serial queries write, sleep half a second, then read whatever has
 * arrived. Status replies are mapped from their first byte to short text.
 */
package com.zenvavia.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.zenvavia.io.OnConnectListener;
import com.zenvavia.io.OnReceiveListener;
import com.zenvavia.io.bluetooth.BluetoothControl;
import com.zenvavia.io.ethernet.EthernetControl;
import com.zenvavia.io.serial.sap.SerialControl;

import java.io.IOException;

import lombok.SneakyThrows;

public class Sam4sPrint {
	//General
	public static final int DEVTYPE_ETHERNET = 0;
	public static final int DEVTYPE_BLUETOOTH = 1;
	public static final int DEVTYPE_SERIAL_SAP4K = 2;
	public static final int DEVTYPE_USB = 7;
    /**
     * Defaults to Ethernet, so calls made before any openPrinter take the Ethernet branch.
     */
    private int mDeviceType = DEVTYPE_ETHERNET;
	private Context mContext = null;
	
	// connection variable
	private EthernetControl mEC = null;
	private BluetoothControl mBC = null;
	private SerialControl mSCs4k = null;
	
	// command
	private final byte[] mGetPrinterName = { 0x1d, 'I', 'C' };
	
	// real-time status request
	private final byte[] mGetPrinterStatus = { 0x10, 0x04, 0x02 };
	
	/**
	 * Written ahead of every status request on all three links.
	 */
	private final byte[] mTurnOffASB = { 0x1d, 0x61, 0X00 };
	private final byte[] mResetPrinter = { 0x1d, 0x28, 0x4d, 0x02, 0x00, 0x03,
            -1 };
	
	/**
	 * Set by mReceiveListener and polled by the Ethernet queries, which reset it to null before
	 * waiting.
	 */
	private byte[] received_data = null;
	
	// ReceiveListener
	private OnReceiveListener mReceiveListener = new OnReceiveListener() {
		
		@Override
		public void OnNewData(byte[] data) {
			// Stores the reference only; the polling loop sees the reply by rereading the field.
			received_data = data;    
		}
	};
	
	public Sam4sPrint() {
		mContext = null;
	}
	
	public Sam4sPrint(Context context) {
		mContext = context;
	}

	/**
	 * @param deviceType
	 * 			
	 * @return boolean
	 */
	public boolean IsConnected(int deviceType)
	{
		// Only Ethernet and Bluetooth are checked, so serial and USB always report false. With mBC
		// null, the Bluetooth case falls through to the default break and returns false.
		switch (deviceType) {
		case DEVTYPE_ETHERNET:
			if(mEC != null)
			{
				return mEC.IsConnected();
			}
			break;
        case DEVTYPE_BLUETOOTH:
            if(mBC != null)
            {
                return mBC.IsConnected();
            }
		default:
			break;
		}
		return false;
	}
	
	@SneakyThrows
	private String getPrnNameEthernet()
	{
		String PrnName;
		// A null result from SocketRead ends the query with null before anything is written.
		if (mEC.SocketRead() == null)
			return null;
		
		this.mEC.socketWrite(mGetPrinterName);
        this.received_data = null;

		this.mEC.setBinaryMode(false);
		// The current listener is saved so it can be put back after the wait; the two branches
		// differ only in what they restore.
		OnReceiveListener backup = mEC.GetOnReceiveListener();
		
		if(backup==null)
		{
			this.mEC.SetOnReceiveListener(mReceiveListener);
			
			int retry = 0;
			// The loop runs at most 101 times (retry 0 to 100) at 50 ms each, so it gives up after
			// about 5 seconds and returns null.
			while (this.received_data == null && retry <= 100) {
				retry++;
				Thread.sleep(50L);
			}

			this.mEC.SetOnReceiveListener(null);
			
			if (received_data == null)
				return null;

			// The bytes are decoded with the platform default charset.
			PrnName = new String(received_data);
		}
		else{
			this.mEC.SetOnReceiveListener(mReceiveListener);
			
			int retry = 0;
			while (this.received_data == null && retry <= 100) {
				retry++;
				Thread.sleep(50L);
			}

			this.mEC.SetOnReceiveListener(backup);
			
			if (received_data == null)
				return null;

			PrnName = new String(received_data);
		}
		
		return PrnName;
	}

    @SneakyThrows
    private String getPrnNameBluetooth()
    {
        String PrinterStatus;

        // Reads and drops pending input, so the read after the sleep holds this request's reply.
        mBC.BluetoothRead();

        mBC.BluetoothWrite(mGetPrinterName);

        try {
            Thread.sleep(500L);
        } catch (InterruptedException ie) {
        }
        PrinterStatus = mBC.BluetoothRead();

        // @SneakyThrows lets this checked Exception escape without a throws clause, so Bluetooth
        // and serial name queries throw on silence while Ethernet returns null.
        if (PrinterStatus == null)
            throw new Exception("No response");
        return PrinterStatus;
    }
	
	@SneakyThrows
	private String getPrnNameSerialSap4k()
	{
		String PrinterStatus;

        // Flushing before the write keeps stale bytes out of the reply.
        mSCs4k.Flush();
        mSCs4k.SerialWrite(mGetPrinterName);

        try {
            Thread.sleep(500L);
        } catch (InterruptedException ie) {
        }
        PrinterStatus = this.mSCs4k.SerialRead();

        if (PrinterStatus == null) {
            throw new Exception("No response");
        }

		return PrinterStatus;
	}
	
	@SneakyThrows
	private String getPrnStatusEthernet() {
		String prnStatus;

		if (mEC.SocketRead() == null)
			return null;

		mEC.socketWrite(this.mTurnOffASB);

		mEC.socketWrite(this.mGetPrinterStatus);
		
		
		// Status replies are read in binary mode, unlike the name query, which sets it to false.
		mEC.setBinaryMode(true);
		
		OnReceiveListener backup = mEC.GetOnReceiveListener();
		this.received_data = null;
		
		if(backup==null)
		{
			mEC.SetOnReceiveListener(mReceiveListener);	
			
			int retry = 0;
			while (this.received_data == null && retry <= 100) {
				retry++;
				Thread.sleep(50L);
			}

			mEC.SetOnReceiveListener(null);
			
			if (received_data == null)
				return null;

			prnStatus = new String(received_data);
		}
		else{
			mEC.SetOnReceiveListener(mReceiveListener);	
			
			int retry = 0;
			while (this.received_data == null && retry <= 100) {
				retry++;
				Thread.sleep(50L);
			}

			mEC.SetOnReceiveListener(backup);
			
			if (received_data == null)
				return null;

			prnStatus = new String(received_data);
		}

		return prnStatus;
	}

    @SneakyThrows
    private String getPrnStatusBluetooth()
    {
        String PrinterStatus;

        // Only the Bluetooth status path checks the connection first, throwing IOException through
        // @SneakyThrows.
        if (!mBC.IsConnected()) {
            throw new IOException("Bluetooth's not Connected");
        }

        mBC.BluetoothRead();

        mBC.BluetoothWrite(mTurnOffASB);

        mBC.BluetoothWrite(mGetPrinterStatus);

        try {
            Thread.sleep(500L);
        } catch (InterruptedException ie) {
        }
        PrinterStatus = mBC.BluetoothRead();

        return PrinterStatus;
    }
	
	/**
	 * Returns whatever SerialRead gives, possibly null, without throwing.
	 */
	private String getPrnStatusSerialSap4k()
	{
		String PrinterStatus = null;
		mSCs4k.Flush();
		mSCs4k.SerialWrite(this.mTurnOffASB);

		mSCs4k.SerialWrite(this.mGetPrinterStatus);
		
		try {
			Thread.sleep(500L);
		} catch (InterruptedException ie) {
		}

		PrinterStatus = mSCs4k.SerialRead();
		
		
		return PrinterStatus;
	}
	
	// ********** Reset Interface **********
        private void resetPrinterEthernet()
        {
            // No reply is read; the 500 ms sleep only spaces the reset from the next command.
            mEC.socketWrite(mResetPrinter);
            try {
                Thread.sleep(500L);
            } catch (InterruptedException ie) {
            }
        }

        private void resetPrinterBluetooth()
        {
            mBC.BluetoothRead();
            mBC.BluetoothWrite(mResetPrinter);
            try {
                Thread.sleep(500L);
            } catch (InterruptedException ie) {
            }
        }
	
	private void resetPrinterSerialSap4k()
	{
		mSCs4k.Flush();
        mSCs4k.SerialWrite(mResetPrinter);
        
        try {
            Thread.sleep(500L);
        } catch (InterruptedException ie) {
        }
	}

    // ********** Receive Interface **********
    public String ReceiveData() {
        String ReceiveData=null;

        // Does not wait; it returns what the controller holds now, and USB or unknown types give
        // null.
        switch (mDeviceType) {
            case DEVTYPE_ETHERNET:
                ReceiveData = mEC.SocketRead();
                break;
            case DEVTYPE_BLUETOOTH:
                ReceiveData = mBC.BluetoothRead();
                break;
            case DEVTYPE_SERIAL_SAP4K:
                ReceiveData = mSCs4k.SerialRead();
                break;
            default:
                break;
        }

        return ReceiveData;
    }

	// ********** Close Interface **********
	public void closePrinter()
	{
		// Controllers stay referenced after a clean close, so a later two-argument Ethernet open
		// reuses mEC. All three are nulled only when a close throws, and any controller after the
		// failing one is left unclosed.
		try {
			if (mEC != null)
				mEC.socketClose();
			if (mBC != null)
				mBC.BluetoothClose();
			if (mSCs4k != null)
				this.mSCs4k.Close();
		} catch (Exception e) {
			this.mEC = null;
			this.mBC = null;
			this.mSCs4k = null;
			e.printStackTrace();
		}
	}

	/**
	 * Ethernet gives null on timeout, while Bluetooth and serial throw "No response" when nothing
	 * arrives.
	 */
	public String getPrinterName() {
		String PrinterName;
		switch (mDeviceType) {
		case DEVTYPE_ETHERNET:
			PrinterName = this.getPrnNameEthernet();
			break;
        case DEVTYPE_BLUETOOTH:
            PrinterName = this.getPrnNameBluetooth();
            break;
		case DEVTYPE_SERIAL_SAP4K:
			PrinterName = this.getPrnNameSerialSap4k();
			break;
		default:
			PrinterName = null;
			break;
		}
		return PrinterName;
	}

	public String getPrinterStatus() {
		String prnStatus = null;
		switch (mDeviceType) {
		case DEVTYPE_ETHERNET:
			prnStatus = this.getPrnStatusEthernet();
			break;
        case DEVTYPE_BLUETOOTH:
            prnStatus = this.getPrnStatusBluetooth();
            break;
		case DEVTYPE_SERIAL_SAP4K:
			prnStatus = this.getPrnStatusSerialSap4k();
			break;
		default:
			prnStatus = null;
			break;
		}
		
		// Null passes through, and an empty reply is returned before indexing byte 0 of an empty
		// array.
		if (prnStatus == null)
			return null;

		if (prnStatus.isEmpty()) {
			return prnStatus;
		}

		byte[] prnStatus_ary = prnStatus.getBytes();

		// Only the first byte decides the result; for example, a reply starting with 114 becomes
		// "No Paper". Any unmatched byte leaves the raw reply string as the result.
		switch (prnStatus_ary[0]) {
            case 18:
                // '\022'
                prnStatus = "Printer Ready";
                break;
            case 114:
                // 'r'
                prnStatus = "No Paper";
                break;
            case 118:
                // 'v'
            case 86:
                // 'V'
                prnStatus = "Cover Open";
                break;
        }
		return prnStatus;
	}

	@SneakyThrows
	public void openPrinter(int DevType, String IpAddress) {
		// The type is recorded before connecting, so it stays set even if the open throws.
		mDeviceType = DevType;
		switch (DevType) {
		case DEVTYPE_ETHERNET:
            	// Reuses an existing Ethernet controller and always connects on port 6001.
            	if(mEC == null)
            		mEC = new EthernetControl(mContext);
        		mEC.socketOpen(IpAddress, 6001);
			break;
        case DEVTYPE_BLUETOOTH:
            // For Bluetooth, IpAddress must hold the device hardware address for getRemoteDevice.
            // Discovery is cancelled before connecting, and the case then falls into the default
            // break.
            BluetoothAdapter m = BluetoothAdapter.getDefaultAdapter();
            m.cancelDiscovery();
            BluetoothDevice device = m.getRemoteDevice(IpAddress);
            mBC = new BluetoothControl(mContext, device);
            mBC.BluetoothOpen();
		default:
			break;
		}

    }

    public void openPrinter(int DevType, String IpAddress, int PortNo) {
        mDeviceType = DevType;
        switch (DevType) {
            case DEVTYPE_ETHERNET:
                // Unlike the two-argument overload, this always creates a new controller; other
                // types only record the device type.
                mEC = new EthernetControl(mContext);
                mEC.socketOpen(IpAddress, PortNo);
                break;
            default:
                break;
        }

    }

    public void setConnectListener(OnConnectListener connectListener) {
        switch (mDeviceType) {
            case DEVTYPE_ETHERNET:
                // Only Ethernet is null-checked; the Bluetooth branch requires openPrinter to have
                // created mBC.
                if(null == mEC)
                {
                    System.out.println("mEc is null");
                    break;
                }
                this.mEC.SetSocketEventListener(connectListener);
                break;
            case DEVTYPE_BLUETOOTH:
                this.mBC.SetOnConnectListener(connectListener);
                break;
            default:
                break;
        }
    }
	
	public void openPrinter(int DevType, SerialControl.SERIAL_NO SerialNo, SerialControl.BAUD AppliedBaud,
            SerialControl.DATABITS dataBits, SerialControl.STOPBITS stopBits, SerialControl.FLOW_CONTROL fControl,
            SerialControl.PARITY_CHECK pCheck) {
		mDeviceType = DevType;
		switch (DevType) {
		case DEVTYPE_SERIAL_SAP4K:
			// Each serial open replaces the mSCs4k reference with a new controller opened on the
			// given port and line settings.
			mSCs4k = new SerialControl();

			mSCs4k.Open(SerialNo, AppliedBaud, dataBits, stopBits, fControl,
							pCheck);
			break;
		default:
			break;
		}
	}
	
	public void openPrinter(int DevType, String DevPath,
            SerialControl.BAUD AppliedBaud, SerialControl.DATABITS dataBits, SerialControl.STOPBITS stopBit,
            SerialControl.FLOW_CONTROL fControl, SerialControl.PARITY_CHECK pCheck) {
		mDeviceType = DevType;
		switch (DevType) {
		case DEVTYPE_SERIAL_SAP4K:
			// Same as the other serial overload, but the port is named by a device path instead of
			// a port constant.
			mSCs4k = new SerialControl();

			mSCs4k.Open(DevPath, AppliedBaud, dataBits, stopBit, fControl, pCheck);
			break;
		default:
			break;
		}
	}

	/**
	 * Dispatches on the last opened type; an unknown type does nothing.
	 */
	public void resetPrinter() {
		switch (mDeviceType) {
		case DEVTYPE_ETHERNET:
                        resetPrinterEthernet();
			break;
        case DEVTYPE_BLUETOOTH:
                resetPrinterBluetooth();
                break;
		case DEVTYPE_SERIAL_SAP4K:
			this.resetPrinterSerialSap4k();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Sends the builder's whole buffer each call and returns the controller's write result, or 0
	 * for types with no branch.
	 */
	public int sendData(Sam4sBuilder builder) {
		int result = 0;
		switch (mDeviceType) {
		case DEVTYPE_ETHERNET:
			result = mEC.socketWrite(builder.commandBuffer.toByteArray());
			break;
        case DEVTYPE_BLUETOOTH:
            result = mBC.BluetoothWrite(builder.commandBuffer.toByteArray());
            break;
		case DEVTYPE_SERIAL_SAP4K:
			result = mSCs4k.SerialWrite(builder.commandBuffer.toByteArray());
			break;
		default:
			break;
		}
		return result; 
	}
	
	
}

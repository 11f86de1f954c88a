/*
 * Drives a USB device for a POS program through Android's UsbManager. It finds a device by vendor
 * ID, or by vendor and product ID, gets permission for it, opens a UsbDeviceConnection and moves
 * bytes by bulk transfers on interface 0. The open methods keep the chosen device in des_dev and
 * the connection in connection. WriteBuffer and ReadBuffer return 0 until an open has succeeded,
 * and CloseDevice releases the connection. OpenDevice asks for permission through a broadcast
 * PendingIntent, while USBManagerOpen grants it through the system USB service and then sends the
 * prepared intent itself.
 */
package POSAPI;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.usb.IUsbManager;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

public class POSUSBAPI  extends POSInterfaceAPI
{
	private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
	public static final int POS_SUCCESS               = 1000;
	public static final int ERR_PROCESSING            = 1001;
	/**
	 * Largest number of bytes WriteBuffer passes to one bulk transfer; longer writes are split
	 * into chunks of this size plus a remainder.
	 */
	public static final int WRITEBYTEMAX			  = 4096;
	private static final String LOG_TAG               = "SNBC_POS";
	
	public UsbAccessory mAccessory;
	public UsbManager   mUsbManager;

	private Context      mActivity;
	private PendingIntent mPermissionIntent; 
	/**
	 * Holds the last device a scan or a receiver looked at; des_dev is the device the I/O methods
	 * use.
	 */
	private UsbDevice device            = null;
	private UsbDevice des_dev           = null;
	private UsbDeviceConnection connection = null;
	/**
	 * True while a permission request is still due. requestUSBPermission clears it after asking,
	 * and OpenDevice sets it again on failure so the next call asks again.
	 */
	private boolean request_flag        = true;
	/**
	 * Permission broadcast built in the constructor; the USBManagerOpen methods fill in its extras
	 * and send it.
	 */
	private Intent intent;
	
	/**
	 * Scans the attached devices and stops at the first with either of the two vendor IDs, leaving
	 * in device the entry where the scan ended. It then registers mUsbPermissionReceiver for
	 * permission and detach broadcasts. A failure at any step is logged.
	 */
	public POSUSBAPI(Context activity)
	{
		mActivity = activity;
		try {
			mUsbManager = (UsbManager) mActivity.getSystemService(Context.USB_SERVICE);
			HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
			Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
			while (deviceIterator.hasNext()) {
				device = deviceIterator.next();
				if(device.getVendorId() == 0x154f || device.getVendorId() == 0x3f0) { 
					
					break;
				}
			}
			mPermissionIntent = PendingIntent.getBroadcast(mActivity, 0, permissionIntent(), 0);
			 
             intent = new Intent();
		     intent.setAction(ACTION_USB_PERMISSION);
		     intent.setPackage(mActivity.getPackageName());
			
			IntentFilter filter = new IntentFilter();
			filter.addAction(ACTION_USB_PERMISSION);
			filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
			mActivity.registerReceiver(mUsbPermissionReceiver, filter);
			// These extras mark the broadcast as a granted permission for the found device;
			// USBManagerOpen overwrites them before sending.
			intent.putExtra(UsbManager.EXTRA_DEVICE, device);
			intent.putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true);
			
		} catch (Exception  e) {
			Log.e(LOG_TAG, "POSUSBAPI init failed", e);
			// Keeps intent non-null after a failure, so the putExtra calls in USBManagerOpen still
			// have an object.
			if (intent == null) {
				intent = permissionIntent();
			}
		}
	}
	
	/**
	 * Restricts the broadcast to this app's package, so only this app's receivers get it.
	 */
	private Intent permissionIntent()
	{
		Intent permission = new Intent(ACTION_USB_PERMISSION);
		permission.setPackage(mActivity.getPackageName());
		return permission;
	}
	
	/**
	 * Finds the first attached device whose vendor ID is vid1 or vid2 and returns ERR_PROCESSING
	 * when none is attached or none matches. When des_dev already equals that device and
	 * request_flag is false, it returns POS_SUCCESS without asking again. It sends a new request
	 * only when request_flag is set or a different device is found, and that device becomes
	 * des_dev. POS_SUCCESS means a device was found, not that permission was granted.
	 */
	private int requestUSBPermission(int vid1, int vid2)
	{
		mUsbManager = (UsbManager) mActivity.getSystemService(Context.USB_SERVICE);
		
		HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
		Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
		if (!deviceIterator.hasNext()) {
			device = null;
			return ERR_PROCESSING;
		}
		
		while (deviceIterator.hasNext()) {
			device = deviceIterator.next();
			
			if(device.getVendorId() == vid1 || device.getVendorId() == vid2) {
				
				break;
	 		} else {
	 			// Reset on each non-match so device is null after the loop unless the break fired.
	 			device =  null;
	 		}
		}
		if (device == null) {
			return ERR_PROCESSING;
		}
		if (des_dev != null && device != null && des_dev.equals(device) == true && request_flag == false) {
			return POS_SUCCESS;
		}
	
		mPermissionIntent = PendingIntent.getBroadcast(mActivity, 0, permissionIntent(), 0);
		IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
		mActivity.registerReceiver(mUsbReceiver, filter);
		if ((request_flag == true && device != null) || (des_dev != null && device != null && des_dev.equals(device) == false)) {
			des_dev = device;
			if (device.getVendorId() == vid1 || device.getVendorId() == vid2) {
				mUsbManager.requestPermission(device, mPermissionIntent);
				request_flag = false;
			}
		}
		return POS_SUCCESS;
	}
	
	/**
	 * Opens the device chosen by requestUSBPermission for the two fixed vendor IDs. When
	 * openDevice returns null, request_flag is set and des_dev cleared so the next call asks for
	 * permission again. Exceptions are swallowed and reported as ERR_PROCESSING.
	 */
	@Override
	public int OpenDevice() {
		
		int ret = requestUSBPermission(0x154f,0x03f0);
		if( ret!= POS_SUCCESS){
			return ret;
		}
		
		try {
			if (des_dev != null && mUsbManager != null) {
				
				connection = mUsbManager.openDevice(des_dev);
				if (connection != null) {
					return POS_SUCCESS;
				} else {
					request_flag = true;
					des_dev = null;
					return ERR_PROCESSING;
				}
			} else {
				request_flag = true;
			}
		} catch (Exception e) {
		}
		return ERR_PROCESSING;
	}
	/**
	 * Matches on both vendor and product ID, sets des_dev, requests permission and opens the
	 * connection at once, without waiting for the reply. has_vid tells a real match apart from
	 * device being left on the last entry scanned. On a null connection des_dev is cleared.
	 */
	@Override
	public int OpenDevice(int vid, int pid) {		
		
		boolean has_vid = false;
               
		mUsbManager = (UsbManager) mActivity.getSystemService(Context.USB_SERVICE);
		
		HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
		Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
		while (deviceIterator.hasNext()) {
			device = deviceIterator.next();
			
			if(device.getVendorId() == vid && device.getProductId() == pid) {
				has_vid = true;
				break;
			}
		}

		if (device != null && has_vid) {
	       
			 mPermissionIntent = PendingIntent.getBroadcast(mActivity, 0, permissionIntent(), 0);
			IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
			mActivity.registerReceiver(mUsbReceiver, filter);
			if(has_vid && device != null) {
				des_dev = device;
				mUsbManager.requestPermission(device, mPermissionIntent);
			}
		
			
			if (des_dev != null) {
				connection = mUsbManager.openDevice(des_dev);
				if (connection != null) {
					return POS_SUCCESS;
				} else {
					des_dev = null;
				}
			}
		}
		return ERR_PROCESSING;
	}

	/**
	 * Registered by requestUSBPermission and OpenDevice(vid, pid). On a permission broadcast it
	 * stores the parcelable extra in device and checks the granted flag, taking no further action.
	 */
	private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (ACTION_USB_PERMISSION.equals(action)) {
				synchronized (this) {	
				   
					device = (UsbDevice) intent.getParcelableExtra( UsbManager.EXTRA_ACCESSORY);
					if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
					} else {
					}
				}
			} 
			else if (UsbManager.ACTION_USB_ACCESSORY_DETACHED.equals(action)) { 
		          UsbAccessory accessory =
		              (UsbAccessory)intent.getParcelableExtra(UsbManager.EXTRA_ACCESSORY); 
		          if ((accessory != null)&&(accessory.equals(mAccessory))) { 
		        	  
		          } 
		        } 
		}
	};
	
	/**
	 * Registered by the constructor. On a permission broadcast it sets device from EXTRA_DEVICE
	 * and logs whether permission is held and granted. The broadcast from USBManagerOpen reaches
	 * it too, since it carries the same action and package.
	 */
	public final BroadcastReceiver mUsbPermissionReceiver = new BroadcastReceiver()
	{
		
		public void onReceive(Context context, Intent intent)
		{
			String action = intent.getAction();
			
			if (ACTION_USB_PERMISSION.equals(action)) {
				synchronized (this) {
					device =   (UsbDevice)intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
					 Log.i(LOG_TAG, "UsbManager.EXTRA_DEVICE" +
							 String.valueOf(intent.getParcelableExtra(UsbManager.EXTRA_DEVICE)));
					 
					 Log.i(LOG_TAG, "Is it have permissons  " +mUsbManager.hasPermission(device));
				        
					if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
						if (device != null) {
							Log.i(LOG_TAG, "Opening reader: " + device.getDeviceName() + "...");
						}
					}
					else {
						Log.i(LOG_TAG, "Permission no EXTRA_PERMISSION_GRANTED for device " + device.getDeviceName());
					}	
				}
			}
			else if (UsbManager.ACTION_USB_ACCESSORY_DETACHED.equals(action)) {
				synchronized (this) {
					
				}
			}
		}
	};
	
	
	
	/**
	 * Closes and drops the connection and unregisters mUsbReceiver, tolerating
	 * IllegalArgumentException when that receiver was never registered. des_dev is kept, and
	 * POS_SUCCESS is returned even when nothing was open.
	 */
	@Override
	public int CloseDevice() {
		
		Context activity1 = mActivity;
		if (connection != null) {
			connection.close();
			connection =null;
			try {
				activity1.unregisterReceiver(mUsbReceiver);
			} catch (IllegalArgumentException e) {
				Log.i(LOG_TAG, "mUsbReceiver was not registered");
			}
		}

		return POS_SUCCESS;
	}
	/**
	 * Finds the first device whose vendor and product IDs both equal 0x154f and makes it des_dev.
	 * It grants this app's uid access through the system USB service's binder interface instead of
	 * a user dialog, broadcasts the prepared intent, then opens the connection. Failures to look
	 * up the package or reach the service are printed, and the open is still tried.
	 */
	@Override
	public int USBManagerOpen() {
		
	      
		int finds = 0;
		mUsbManager = (UsbManager) mActivity.getSystemService(Context.USB_SERVICE);
		HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
		UsbDevice device = null;
		int productId;
		int vendorId;
		int dcls;
		int dscls;
		Iterator<UsbDevice> deviceIterator1 = deviceList.values().iterator();
		// Both iterators walk the same values in the same order, so the two next calls below
		// return the same device.
		Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
		while(deviceIterator1.hasNext()){
	 		device = deviceIterator1.next();
	 		device = deviceIterator.next();
	 		productId = device.getProductId();
	 		vendorId = device.getVendorId();
	 		// dcls holds the device ID, not a class; it is only logged.
	 		dcls = device.getDeviceId();
	 		dscls = device.getDeviceClass();
	 		int dsubcls = device.getDeviceSubclass();
	 		Log.i(LOG_TAG, String.format("pid = %d vid = %d deviceid = %d class=%d subClass = %d ", productId,vendorId,dcls,dscls,dsubcls) + device.getDeviceName());
	 		if( vendorId == 0x154f && productId == 0x154f  ) {
	 			des_dev = device;
	 			finds = 1;
	 			break;
	 		}
	 	}
		if(finds == 1 && device != null){
			Context activity1 = mActivity;
	        
			intent.putExtra(UsbManager.EXTRA_DEVICE, device);
			intent.putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true);
			PackageManager mPackageManager=activity1.getPackageManager();
			try {
				IUsbManager  mUsbService;
		
				ApplicationInfo info = mPackageManager.getApplicationInfo(activity1.getPackageName(), 0);
				int uid = info.uid;
				IBinder b = ServiceManager.getService(Context.USB_SERVICE);
				mUsbService = IUsbManager.Stub.asInterface(b);
				mUsbService.grantDevicePermission(device, uid);
			} catch (PackageManager.NameNotFoundException ex) {
				ex.printStackTrace();
			} catch (RemoteException re) {
				
				re.printStackTrace();
			} 
			// Delivered to mUsbPermissionReceiver, which logs the device and the granted flag.
			activity1.sendBroadcast(intent);
		    
			if (des_dev != null) {
				connection = mUsbManager.openDevice(des_dev);
				if (connection != null) {
					return POS_SUCCESS;
				} else {
					des_dev = null;
				}
			}
		}
		
		return ERR_PROCESSING;
	}
	/**
	 * Works like USBManagerOpen() but matches the given vendor and product IDs.
	 */
	@Override
	public int USBManagerOpen(int vid, int pid) {
		
	      
		int finds = 0;
		mUsbManager = (UsbManager) mActivity.getSystemService(Context.USB_SERVICE);
		HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
		UsbDevice device = null;
		int productId;
		int vendorId;
		int dcls;
		int dscls;
		Iterator<UsbDevice> deviceIterator1 = deviceList.values().iterator();
		Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
		while(deviceIterator1.hasNext()){
	 		device = deviceIterator1.next();
	 		device = deviceIterator.next();
	 		productId = device.getProductId();
	 		vendorId = device.getVendorId();
	 		dcls = device.getDeviceId();
	 		dscls = device.getDeviceClass();
	 		int dsubcls = device.getDeviceSubclass();
	 		Log.i(LOG_TAG, String.format("pid = %d vid = %d deviceid = %d class=%d subClass = %d ", productId,vendorId,dcls,dscls,dsubcls) + device.getDeviceName());
	 		if( vendorId == vid && productId == pid) {
	 			des_dev = device;
	 			finds = 1;
	 			break;
	 		}
	 	}
		if(finds == 1 && device != null){
			
			Context activity1 = mActivity;
	        
			intent.putExtra(UsbManager.EXTRA_DEVICE, device);
			intent.putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true);
			PackageManager mPackageManager=activity1.getPackageManager();
			try {
				IUsbManager  mUsbService;
		
				ApplicationInfo info = mPackageManager.getApplicationInfo(activity1.getPackageName(), 0);
				int uid = info.uid;
				IBinder b = ServiceManager.getService(Context.USB_SERVICE);
				mUsbService = IUsbManager.Stub.asInterface(b);
				mUsbService.grantDevicePermission(device, uid);
			} catch (PackageManager.NameNotFoundException ex) {
				ex.printStackTrace();
			} catch (RemoteException re) {
				
				re.printStackTrace();
			} 
			activity1.sendBroadcast(intent);
		    
			if (des_dev != null) {
				connection = mUsbManager.openDevice(des_dev);
				if (connection != null) {
					return POS_SUCCESS;
				} else {
					des_dev = null;
				}
			}
		}
		
		return ERR_PROCESSING;
	}
	/**
	 * Renders bytes as two-digit lowercase hex, each preceded by a space: {0x0A, (byte) 0xFF}
	 * gives " 0a ff". The & 0xFF keeps a negative byte from widening to eight hex digits. An empty
	 * array gives "".
	 */
	public String byte2hex(byte[] buffer)
	{
		String h = "";

		for (int i = 0; i < buffer.length; i++) {
			String temp = Integer.toHexString(buffer[i] & 0xFF);
			if (temp.length() == 1) {
				temp = "0" + temp;
			}
			h = h + " " + temp;
		}
		return h;
	}	
	/**
	 * Sends count bytes of buffer, starting at offset, to endpoint 0 of interface 0 and returns
	 * the number of bytes sent or 0. Data of up to WRITEBYTEMAX bytes goes in one bulk transfer.
	 * Longer data goes in full chunks followed by a remainder, under an overall deadline of
	 * timeout milliseconds that is checked before each chunk.
	 */
	@Override
	public int WriteBuffer(byte[] buffer, int offset, int count, int timeout) {

		if (des_dev == null || connection == null || 
				buffer == null || count <= 0 || offset < 0) {
			return 0;
		}
		
		int INTERFACE_NUM = 0;
		int ENDPOINT_NUM = 0;
		UsbInterface

		m_ifpt = des_dev.getInterface(INTERFACE_NUM);
		UsbEndpoint m_usbEndPtIn = m_ifpt.getEndpoint(ENDPOINT_NUM);
		connection.claimInterface(m_ifpt, true); 
		long ticks = System.currentTimeMillis();
		int retry_tm=timeout;
		ticks += retry_tm;
		byte pack[] = new byte[count];
		Arrays.fill(pack, (byte) 0);
		int offset_i = offset;
		int count_i = count;
		// Rejects a range past the end of buffer before the copy, so arraycopy never sees it.
		if(offset_i+count_i > buffer.length)	
		return 0;
		System.arraycopy(buffer, offset_i, pack, 0, count_i);
		int packsize = 0;  
		if (count_i > WRITEBYTEMAX){   	
			byte pack_it[] = new byte[WRITEBYTEMAX];
			Arrays.fill(pack_it, (byte) 0);
			int i;
			// Example: count 10000 gives packnum 2 and packcur 8192, so two 4096-byte chunks are
			// sent, then a 1808-byte remainder.
			int packnum = count_i/WRITEBYTEMAX;
			int packcur = packnum*WRITEBYTEMAX;
			for(i=0;i<packnum;){ 
				long ticks2; 
				ticks2 = System.currentTimeMillis();
				if (ticks2 > ticks){
				  
				   // On a passed deadline or a short transfer, returns the bytes of the whole
				   // chunks already sent.
				   return (i*WRITEBYTEMAX);
				}			
				System.arraycopy(pack, i*WRITEBYTEMAX+0, pack_it, 0, WRITEBYTEMAX);
				packsize = connection.bulkTransfer(m_usbEndPtIn, pack_it, WRITEBYTEMAX, timeout);
				if (packsize != WRITEBYTEMAX){
					
					return (i*WRITEBYTEMAX);
				}
				i++;
			}
			// The remainder is copied to the start of pack_it. Later bytes left from the previous
			// chunk are not sent, because the transfer length is the remainder.
			if (count_i > packcur){
				for (i=0; i<(count_i-packcur); i++){
					pack_it[i] = pack[i+packcur];
				}
				packsize = connection.bulkTransfer(m_usbEndPtIn, pack_it, (count_i-packcur), timeout);			
				if (packsize != (count_i-packcur)){
					// A failed remainder returns 0, not the bytes sent in earlier chunks.
					return 0;
				}
			}
		}else{	
		
			packsize = connection.bulkTransfer(m_usbEndPtIn, pack, count_i, timeout);	
			if(packsize == count_i)
			return count_i;
			return	0;

		}		
		// Reached only after the chunked path has sent every byte.
		return count;
	}
	/**
	 * Reads up to count bytes in one bulk transfer from endpoint 2 of interface 0 into a scratch
	 * array the size of buffer, then copies the len bytes received to buffer from offset. count
	 * must not exceed buffer.length, and offset plus len must fit in buffer. Returns len, or 0
	 * when no device is open or the transfer returns 0 or a negative value.
	 */
	@Override
	public int ReadBuffer(byte[] buffer, int offset, int count, int timeout) {
		
		if (des_dev == null || connection == null) {
			return 0;
		}
		int INTERFACE_NUM = 0;
		int ENDPOINT_NUM = 2;
		UsbInterface m_ifpt = des_dev.getInterface(INTERFACE_NUM);
		UsbEndpoint m_usbEndPtIn = m_ifpt.getEndpoint(ENDPOINT_NUM);
		connection.claimInterface(m_ifpt, true);

		
		byte recv[] = new byte[buffer.length];
		int len = connection.bulkTransfer(m_usbEndPtIn, recv, count, timeout);
		if (len > 0) {
			for (int i = offset; i < offset + len; i++) {
				buffer[i] = recv[i-offset];
			}
			return len;
		} else {
			return 0;
		}
	}
	/**
	 * Works like ReadBuffer but uses the given endpoint index of interface 0.
	 */
	@Override
	public int ReadBuffer(byte[] buffer, int offset, int count, int timeout, int endPoint) {
		
		if (des_dev == null || connection == null) {
			return 0;
		}
		int INTERFACE_NUM = 0;
		
		UsbInterface m_ifpt = des_dev.getInterface(INTERFACE_NUM);
		UsbEndpoint m_usbEndPtIn = m_ifpt.getEndpoint(endPoint);
		connection.claimInterface(m_ifpt, true);

		
		byte recv[] = new byte[buffer.length];
		
		int len = 0;
		// Endpoint 1 uses one transfer. For any other index the first transfer's result is
		// discarded, and only the second transfer's length and data are used.
		if (endPoint == 1) {
			len = connection.bulkTransfer(m_usbEndPtIn, recv, count, timeout);
		} else {
			connection.bulkTransfer(m_usbEndPtIn, recv, count, timeout);
			len = connection.bulkTransfer(m_usbEndPtIn, recv, count, timeout);
		}

		if (len > 0) {
			for (int i = offset; i < offset + len; i++) {
				buffer[i] = recv[i-offset];
			}
			return len;
		} else {
			return 0;
		}
	}
}

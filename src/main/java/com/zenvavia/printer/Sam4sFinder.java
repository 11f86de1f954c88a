package com.zenvavia.printer;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.zenvavia.io.bluetooth.Sam4sBluetooth;
import com.zenvavia.io.ethernet.Sam4sEthernet;
import com.zenvavia.io.serial.sap.Sam4sSerial;

import java.util.ArrayList;

public class Sam4sFinder {

	// Sam4s Printer Connection
	public static final int DEVTYPE_ETHERNET = 0x00;
	public static final int DEVTYPE_BLUETOOTH = 0x01;
	public static final int DEVTYPE_SERIAL_SAP4K = 0x02;

	private Sam4sBluetooth mBluetooth=null;
	private Sam4sEthernet mEthernet=null;
	private Sam4sSerial mSerial=null;
	private int mSearchType=-1;

	public Sam4sFinder() {

	}

	// Called on after StartSearch(). return arraylist's device information list.
	public ArrayList getDevices() {

		switch (mSearchType) {
		case DEVTYPE_ETHERNET:
			if (mEthernet != null) {
				return mEthernet.GetDeviceList();
			}
			break;
		case DEVTYPE_BLUETOOTH:
			if (mBluetooth != null) {
				return mBluetooth.GetDeviceList();
			}
			break;
		case DEVTYPE_SERIAL_SAP4K:
			// Serial search results are only available through getResult.
			break;
		}
		return null;
	}

	// Called on Stop searching. return string array about device information.
	public String[] getResult() {

		try {
			// Wait 1 second before collecting the result.
			Thread.sleep(1000);
		} catch (Exception ex) {
		}

		switch (mSearchType) {
		case DEVTYPE_ETHERNET:
			if (mEthernet != null) {
				return mEthernet.getSearchingResult();
			}
			break;
		case DEVTYPE_BLUETOOTH:
			if (mBluetooth != null) {
				return mBluetooth.getSearchingResult();
			}
			break;
		case DEVTYPE_SERIAL_SAP4K:
			if (mSerial != null) {
				return mSerial.getSearchingResult();
			}
			break;
		}

		return null;
	}

	/**
	 * Start the printer recognition. premise of using Bluetooth Bluetooth is
	 * "STATE_ON".
	 * 
	 * @param c
	 * @param type
	 * 
	 *            DEVTYPE_ETHERNET 0x00, DEVTYPE_BLUETOOTH 0x01,
	 *            DEVTYPE_SERIAL_SAP4K 0x02
	 */
	public void startSearch(Context c, int type) {
		// Set before the switch, so an unknown type still replaces the previous type and later
		// reads return null.
		mSearchType = type;

		switch (type) {
		case DEVTYPE_ETHERNET:
			if (mEthernet == null) {
				mEthernet = new Sam4sEthernet(c);
			}
			mEthernet.startSearching();
			break;
		case DEVTYPE_BLUETOOTH:
			if (mBluetooth == null) {
				mBluetooth = new Sam4sBluetooth(c);
			}
			mBluetooth.startSearching();
			break;
		case DEVTYPE_SERIAL_SAP4K:
			// Searching Sap4k only for system applications.
			if ((c.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
				if (mSerial == null) {
					mSerial = new Sam4sSerial(c);
				}
				mSerial.startSearching();
			}
			break;
		}
	}

	// Stop the searching of a printer.
	public void stopSearch() {
		// Stops every search ever started on this finder, not only the current type.
		if (mBluetooth != null) {
			mBluetooth.stopSearching();
		}
		if (mEthernet != null) {
			mEthernet.stopSearching();
		}
		if (mSerial != null) {
			mSerial.stopSearching();
		}
	}

}

/*
 * Collects matching Bluetooth devices into a list. The constructor asks the user to enable
 * Bluetooth when the adapter is off, then seeds the list from bonded devices. startSearching
 * registers a receiver and starts discovery; each found device must pass CHECK_VALIDATE and
 * CheckRedundancy to be added, and discovery restarts whenever it finishes until stopSearching
 * clears bFinderEnable and unregisters the receiver. Results come out as device objects from
 * GetDeviceList or as address strings from getSearchingResult.
 */
package com.zenvavia.io.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import java.util.ArrayList;
import java.util.Set;

public class Sam4sBluetooth {
    private BluetoothAdapter mBluetoothAdapter = null;
    private BroadcastReceiver mReceiver = null;

    private Context mContext = null;

    private ArrayList<BluetoothDevice> mDeviceList;

    /**
     * startActivity does not wait for the user, so the bonded-device scan runs at once whether or
     * not Bluetooth has been enabled by then.
     */
    public Sam4sBluetooth(Context context) {
        mContext = context;

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        boolean bActive = mBluetoothAdapter.isEnabled();

        if (!bActive) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
        mDeviceList = new ArrayList<BluetoothDevice>();
        CheckPairedDevices();
    }

    /**
     * Returns the live list itself, or null when it is empty.
     */
    public ArrayList<BluetoothDevice> GetDeviceList() {
        if (mDeviceList != null) {
            if (mDeviceList.isEmpty() == false) {
                return mDeviceList;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Adds matching devices as discovery finds them, and restarts discovery when it ends while
     * bFinderEnable is set.
     */
    private class CustomBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                // nothing to do when discovery starts
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.d("Sam4sBluetooth", device.getAddress());
                // A device is added only if it matches and is not listed yet.
                if (CHECK_VALIDATE(device) == true) {
                    if (CheckRedundancy(device) == true) {
                        mDeviceList.add(device);
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // keep searching until stopSearching() is called
                if (bFinderEnable)
                    mBluetoothAdapter.startDiscovery();
            }
        }
    }

    /**
     * Rejects null and nameless devices, even when the address would match. Then it accepts any
     * name containing one of the listed substrings (compared in lower case), then any address
     * containing the listed prefix, and finally the optional filter. The filter is tested against
     * the lower-cased name as given, so only lower-case filter text can match.
     */
    private boolean CHECK_VALIDATE(BluetoothDevice device) {
        String name = null;
        String macAddress = null;
        if (device == null) {
            return false;
        }
        if (device.getName() == null) {
            return false;
        }
        name = device.getName().toLowerCase();
        macAddress = device.getAddress().toUpperCase();

        if (name.contains("ellix")) {
            return true;
        } else if (name.contains("giant")) {
            return true;
        } else if (name.contains("gcube")) {
            return true;
        } else if (name.contains("opus")) {
            return true;
        } else if (name.contains("sam")) {
            return true;
        }

        if (macAddress.contains("74:F0:7D:")) {
            return true;
        }

        if (mFilterString != null) {
            return name.contains(mFilterString);
        }
        return false;
    }

    /**
     * Adds matching bonded devices, skipping duplicates; returns without change when the set is
     * null or empty.
     */
    private void CheckPairedDevices() {
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();

        // If there are paired devices
        if (pairedDevices == null) {
            return;
        }
        if (pairedDevices.size() == 0) {
            return;
        }
        // Loop through paired devices
        for (BluetoothDevice device : pairedDevices) {
            // Keep supported devices that are not listed yet
            if (CHECK_VALIDATE(device) == true) {
                if (CheckRedundancy(device) == true) {
                    mDeviceList.add(device);
                }
            }
        }
    }


    /**
     * Linear scan by equals; returns true when the device is not yet listed.
     */
    private boolean CheckRedundancy(BluetoothDevice device) {
        for (BluetoothDevice listDevice : mDeviceList) {
            if (listDevice.equals(device)) {
                return false;
            }
        }
        return true;
    }

    private boolean bFinderEnable = true;

    private String mFilterString = null;

    /**
     * Addresses in list order, or null when the list is empty.
     */
    public String[] getSearchingResult() {
        String[] DeviceAddress = null;
        if (mDeviceList != null) {
            if (mDeviceList.size() > 0) {
                DeviceAddress = new String[mDeviceList.size()];
                int i = 0;
                for (BluetoothDevice dev : mDeviceList) {
                    DeviceAddress[i++] = dev.getAddress();
                }
            }
        }
        return DeviceAddress;
    }

    /**
     * Null or text shorter than 4 characters clears the filter; e.g. "abc" clears it and "abcd" is
     * kept.
     */
    public void setFilterString(String szFilter) {
        if (szFilter == null) {
            mFilterString = null;
            return;
        }
        if (szFilter.length() < 4) {
            mFilterString = null;
            return;
        }

        mFilterString = szFilter;
    }

    /**
     * Registers a new receiver and starts discovery only when the adapter is on.
     */
    public int startSearching() {
        try {
            if (mBluetoothAdapter.isEnabled() == true) {
                mReceiver = new CustomBroadcastReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(BluetoothDevice.ACTION_FOUND);
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                mContext.registerReceiver(mReceiver, filter);
                bFinderEnable = true;
                mBluetoothAdapter.startDiscovery();
            }
        } catch (Exception e) {
            return -1;
        }
        return -1;
    }


    /**
     * Clears bFinderEnable before cancelling, so the finished broadcast does not restart
     * discovery; finally drops the receiver even when unregistering throws.
     */
    public int stopSearching() {
        try {
            if (mBluetoothAdapter.isEnabled() == true) {
                bFinderEnable = false;
                mBluetoothAdapter.cancelDiscovery();
            }
            if (mReceiver != null) {
                mContext.unregisterReceiver(mReceiver);
            }
        } catch (Exception e) {
            return -1;
        } finally {
            mReceiver = null;
        }
        return -1;
    }
}

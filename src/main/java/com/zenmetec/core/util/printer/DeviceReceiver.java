/*
 * Collects Bluetooth discovery results into a string list that the caller passes in, and tells a
 * PrinterAdapter to refresh. When ACTION_FOUND arrives for a device that is not bonded, it adds
 * one "name\naddress" entry unless that exact string is already listed. When
 * ACTION_DISCOVERY_FINISHED arrives and the RecyclerView's adapter reports zero items, it adds a
 * placeholder entry. The list, adapter and view all come from the constructor and are mutated or
 * read in place.
 */
package com.zenmetec.core.util.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class DeviceReceiver extends BroadcastReceiver {

    /**
     * The empty list set here is replaced by the constructor argument, so entries go into the
     * caller's list.
     */
    private ArrayList<String> deviceList_found = new ArrayList<>();
    private RecyclerView listView;
    private PrinterAdapter adapter;


    /**
     * Stores the given references without copying, so additions made here are visible to whoever
     * holds the same list.
     */
    public DeviceReceiver(ArrayList<String> deviceList_found, PrinterAdapter adapter, RecyclerView listView) {


        this.deviceList_found = deviceList_found;
        this.adapter = adapter;
        this.listView = listView;

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            // When discovery finds a device
            if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                // Entries are matched on the combined name and address string, so repeated
                // broadcasts for one device add it once; a device with the same address but a
                // different name would be added again.
                if (!deviceList_found.contains(device.getName() + "\n" + device.getAddress())) {
                    deviceList_found.add(device.getName() + "\n" + device.getAddress());
                    // Any exception from the refresh is printed rather than rethrown, so one
                    // failed refresh does not escape onReceive.
                    try {
                        adapter.notifyDataSetChanged();
                    } catch (final Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            // When discovery finishes with nothing listed, show a placeholder entry
            if (listView.getAdapter().getItemCount() == 0) {
                // The count comes from the RecyclerView's current adapter, not the adapter field,
                // and a device found earlier keeps the count above zero, so the placeholder is
                // added only when nothing was listed.
                deviceList_found.add("No Device found");
                try {
                    adapter.notifyDataSetChanged();
                } catch (final Exception ex) {
                    ex.printStackTrace();
                }
            }

        }
    }
}

/*
 * Fills one shared list of "name\naddress" rows, first with the bonded devices and then through a
 * DeviceReceiver registered for found-device and discovery-finished broadcasts, and shows that
 * list with a PrinterAdapter. Tapping a row that has an address ends the activity with RESULT_OK.
 * The close button ends it without setting a result, so the caller gets RESULT_CANCELED. Discovery
 * starts only after the receiver is registered. onDestroy stops discovery and unregisters the
 * receiver.
 */
package com.zenmetec.core.util.printer.bluetooth

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmetec.core.util.printer.DeviceReceiver
import com.zenmetec.core.util.printer.PrinterAdapter
import com.zenmetec.emenu.databinding.DialogBluetoothDiscoverBinding

/**
 * Lets staff pick a Bluetooth printer: the paired devices are listed first, then the devices that
 * discovery finds. The picked device's address is returned as the "target" extra.
 */
@SuppressLint("MissingPermission")
class BluetoothFinder : AppCompatActivity() {

    /**
     * Each row is "name\naddress". The same list object is given to both the adapter and the
     * receiver.
     */
    private val devices = ArrayList<String>()
    private var receiver: DeviceReceiver? = null
    /**
     * This is null when the device has no Bluetooth adapter. Every use below is null-safe, so the
     * screen then shows an empty list and never starts discovery.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy { BluetoothAdapter.getDefaultAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogBluetoothDiscoverBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // substringAfter with an empty default returns the text after the first newline, or "" for
        // a row without one.
        val adapter = PrinterAdapter(devices) { printer ->
            val address = printer.substringAfter("\n", "")
            // The placeholder row has no address and picks nothing.
            if (address.isNotEmpty()) {
                setResult(Activity.RESULT_OK, Intent().putExtra("target", address))
                finish()
            }
        }
        binding.recyclerPrinter.layoutManager = LinearLayoutManager(this)
        binding.recyclerPrinter.adapter = adapter
        binding.btnClose.setOnClickListener { finish() }

        // Paired devices are added before discovery begins. A null adapter or a null bonded set
        // adds nothing.
        bluetoothAdapter?.bondedDevices?.forEach { devices.add("${it.name}\n${it.address}") }
        adapter.notifyDataSetChanged()

        // Kept in a field so that onDestroy can unregister it.
        receiver = DeviceReceiver(devices, adapter, binding.recyclerPrinter).also {
            registerReceiver(it, IntentFilter().apply {
                addAction(BluetoothDevice.ACTION_FOUND)
                addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            })
        }
        bluetoothAdapter?.startDiscovery()
    }

    override fun onDestroy() {
        // Discovery belongs to the adapter, not to this activity, so it is cancelled here rather
        // than left running after the screen closes.
        bluetoothAdapter?.cancelDiscovery()
        receiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }
}

/*
 * search first checks bonded devices and ends at once on a match. Otherwise it starts discovery,
 * and the receiver registered in onCreate hands each found device to onDeviceFound and the end of
 * discovery to showNotFound. onDeviceFound is the only path that sets a result, so closing the
 * screen returns none. onDestroy stops any discovery still running and unregisters the receiver.
 */
package com.zenmetec.core.util.printer.bluetooth

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenmetec.emenu.R
import com.zenmetec.emenu.databinding.DialogEpsonDiscoveryBinding

/**
 * Looks for an Epson TM printer over Bluetooth, paired ones first, and returns the first one found
 * as the "target" extra in Epson's form, "BT:<address>".
 */
@SuppressLint("MissingPermission")
class BluetoothEpsonFinder : AppCompatActivity() {

    private lateinit var binding: DialogEpsonDiscoveryBinding
    /**
     * Null on a device with no Bluetooth; every use goes through ?., so search then shows not
     * found rather than crashing.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy { BluetoothAdapter.getDefaultAdapter() }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                // Every discovered device is passed on, and the TM- name test is done in
                // onDeviceFound.
                BluetoothDevice.ACTION_FOUND ->
                    intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)?.let { onDeviceFound(it) }
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> showNotFound()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogEpsonDiscoveryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnClose.setOnClickListener { finish() }
        binding.btnRetry.setOnClickListener { search() }
        // Registered before the first search so that no ACTION_FOUND from it is missed.
        registerReceiver(receiver, IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        })
        search()
    }

    private fun search() {
        binding.avSearching.visibility = View.VISIBLE
        binding.tvSearching.setText(R.string.printer_searching)
        binding.btnRetry.visibility = View.GONE
        bluetoothAdapter?.bondedDevices?.firstOrNull { isEpsonPrinter(it) }?.let {
            onDeviceFound(it)
            return
        }
        // startDiscovery returns false when discovery cannot start, for example with Bluetooth
        // off, and a null adapter gives null; both show not found straight away.
        if (bluetoothAdapter?.startDiscovery() != true) showNotFound()
    }

    private fun onDeviceFound(device: BluetoothDevice) {
        // isFinishing stops a later found device from setting the result again once finish has
        // been called.
        if (!isEpsonPrinter(device) || isFinishing) return
        bluetoothAdapter?.cancelDiscovery()
        // For address X, the extra is "BT:X".
        setResult(Activity.RESULT_OK, Intent().putExtra("target", "BT:${device.address}"))
        finish()
    }

    private fun showNotFound() {
        binding.avSearching.visibility = View.GONE
        binding.tvSearching.setText(R.string.printer_not_found)
        binding.btnRetry.visibility = View.VISIBLE
    }

    /**
     * A device that reports no name never matches.
     */
    private fun isEpsonPrinter(device: BluetoothDevice) = device.name?.startsWith("TM-") == true

    override fun onDestroy() {
        bluetoothAdapter?.cancelDiscovery()
        unregisterReceiver(receiver)
        super.onDestroy()
    }
}

/*
 * Scans for nearby Bluetooth devices that pass a class-bit filter, keeps them in a list
 * deduplicated by address and publishes copies of that list through a shared flow.
 * registerBluetoothFinder must run first, because startScan and pair reach the system only through
 * the stored context and adapter. startScan registers a receiver for found and finished
 * broadcasts, starts discovery and adds already-bonded matches. pair registers a bond-state
 * receiver that updates the device's entry as bonding ends. registeredState and pairingState
 * record which receivers are live so unregisterBluetoothFinder removes only those before dropping
 * the list and context.
 */
package com.zenmetec.settings.presentation.util.bluetoothfinder

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Parcelable

import androidx.core.content.ContextCompat

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import okhttp3.internal.toImmutableList

class BluetoothFinder {

    private var context: Context? = null
    private var bluetoothManager: BluetoothManager? = null
    private var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * True while scanReceiver is registered; the receiver clears it when it unregisters itself on
     * discovery finish, so teardown does not unregister it a second time.
     */
    private var registeredState = false
    private var pairingState = false
    /**
     * The pairReceiver never reads the device from the broadcast, so this field decides which list
     * entry a bond change is applied to.
     */
    private var pairingDevice: BluetoothDeviceModel? = null

    /**
     * True means no scan is running: startScan sets it false and the discovery-finished broadcast
     * sets it back to true.
     */
    private val finishDiscoveryFlow = MutableStateFlow(true)
    private val bluetoothList = mutableListOf<BluetoothDeviceModel>()
    /**
     * A replay of 1 hands the latest snapshot to each new collector.
     */
    val bluetoothListFlow = MutableSharedFlow<List<BluetoothDeviceModel>>(1)

    private val pairReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == action) {
                val state = intent.getIntExtra(
                    BluetoothDevice.EXTRA_BOND_STATE,
                    BluetoothDevice.ERROR
                )
                val prevState = intent.getIntExtra(
                    BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE,
                    BluetoothDevice.ERROR
                )
                when {
                    // Only transitions out of BOND_BONDING are handled, and the receiver
                    // unregisters itself on the first one, so each pair call yields one final
                    // state.
                    state == BluetoothDevice.BOND_BONDED && prevState == BluetoothDevice.BOND_BONDING -> {
                        pairingState = false
                        context.unregisterReceiver(this)
                        pairingDevice?.let {
                            updateBluetoothDeviceState(it, BluetoothDevice.BOND_BONDED)
                        }
                    }

                    state == BluetoothDevice.BOND_NONE && prevState == BluetoothDevice.BOND_BONDING -> {
                        pairingState = false
                        context.unregisterReceiver(this)
                        pairingDevice?.let {
                            updateBluetoothDeviceState(it, BluetoothDevice.BOND_NONE)
                        }
                    }
                }
            }
        }
    }

    private val scanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    // Devices found during discovery are added without publishing, so the full
                    // result reaches the flow only here, after the finish signal.
                    registeredState = false
                    context.unregisterReceiver(this)
                    runBlocking {
                        finishDiscoveryFlow.emit(true)
                    }
                    updateFlowableList()
                }

                BluetoothDevice.ACTION_FOUND -> {
                    // API 33 and later use the typed getter; older releases use the untyped one
                    // with a safe cast, giving null if the extra is missing or of another type.
                    val device =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
                        else
                            intent.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) as? BluetoothDevice
                    device?.let { bluetoothDevice ->
                        val addresses = bluetoothList.map { it.bluetoothDevice.address ?: "NONE" }
                        if (!addresses.contains(bluetoothDevice.address) && isAPrinter(bluetoothDevice)) {
                            val address = bluetoothDevice.address
                            if (address != null) {
                                bluetoothList.add(BluetoothDeviceModel(bluetoothDevice, bluetoothDevice.bondState))
                            }
                        }
                    }
                }

            }
        }
    }

    private fun isAPrinter(bluetoothDevice: BluetoothDevice): Boolean {
        // Requires the rendering service bit and the imaging printer class bits
        return (bluetoothDevice.bluetoothClass.hashCode() and 0x40680) == 263808
    }

    private fun updateBluetoothDeviceState(data: BluetoothDeviceModel, state: Int) {
        // Worked case: pair(model in BOND_NONE) finds the entry, replaces it with a BOND_BONDING
        // clone and stores that clone in pairingDevice. A later BOND_BONDED broadcast then looks
        // up that same clone and finds the current entry.
        val index = bluetoothList.indexOf(data)
        if (index != -1) {
            // A copy is changed instead of data itself, so models inside snapshots already emitted
            // keep their old state.
            val clone = data.copy()
            clone.bluetoothState = state
            bluetoothList[index] = clone
            pairingDevice = clone
            updateFlowableList()
        }
    }

    private fun updateFlowableList() {
        runBlocking {
            // The copied list means later adds or replacements do not change what collectors
            // already received.
            bluetoothListFlow.tryEmit(bluetoothList.toImmutableList())
        }
    }

    fun onFinishDiscovery(): Flow<Boolean> {
        return finishDiscoveryFlow
    }

    /**
     * The bond receiver is registered before createBond so no state change is missed. If
     * createBond throws, the entry is set to BOND_NONE; otherwise it is set to BOND_BONDING.
     */
    fun pair(pairingDevice: BluetoothDeviceModel) {
        context?.registerReceiver(pairReceiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
        this.pairingState = true
        var isInitiated = false
        try {
            pairingDevice.bluetoothDevice.createBond()
            isInitiated = true
        } catch (e: Exception) {
        }
        val pairingState = if (isInitiated) BluetoothDevice.BOND_BONDING else BluetoothDevice.BOND_NONE
        updateBluetoothDeviceState(pairingDevice, pairingState)
    }

    fun registerBluetoothFinder(context: Context) {
        this.context = context
        this.bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager?.let {
            this.bluetoothAdapter = it.adapter
        }
    }

    fun startScan() {
        runBlocking {
            // The false value is emitted before the receiver is registered, so collectors see the
            // scan as running before any finish can arrive.
            finishDiscoveryFlow.emit(false)
        }

        val intent = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        }

        context?.let {
            registeredState = true
            it.registerReceiver(scanReceiver, intent)

            if (ContextCompat.checkSelfPermission(it, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
                // A discovery already in progress is not restarted; the registered receiver still
                // gets its finish broadcast.
                if (bluetoothAdapter?.isDiscovering != true) {
                    bluetoothAdapter?.startDiscovery()
                }

                // Bonded devices pass the same address and class checks, and they are published at
                // once, before any discovery result.
                bluetoothAdapter?.bondedDevices?.let { bonded ->
                    if (bonded.isNotEmpty()) {
                        bonded.forEach { device ->
                            val addresses = bluetoothList.map { it.bluetoothDevice.address ?: "NONE" }
                            if (!addresses.contains(device.address) && isAPrinter(device)) {
                                val address = device.address
                                if (address != null) {
                                    bluetoothList.add(BluetoothDeviceModel(device, device.bondState))
                                }
                            }
                        }
                        updateFlowableList()
                    }
                }
            }
        }
    }

    fun unregisterBluetoothFinder() {
        // Only receivers marked live are unregistered. The list is cleared without emitting, so
        // the flow keeps replaying its last snapshot.
        if (registeredState) context?.unregisterReceiver(scanReceiver)
        registeredState = false
        if (pairingState) context?.unregisterReceiver(pairReceiver)
        pairingState = false
        bluetoothList.clear()
        context = null
        bluetoothManager = null
        bluetoothAdapter = null
    }
}

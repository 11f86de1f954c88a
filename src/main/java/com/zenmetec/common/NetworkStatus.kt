/*
 * Re-exports a connection constant and a connection check from ZenmeTecNetworkManager, so callers
 * can compare checkConnection's result with NetworkStatus values.
 */
package com.zenmetec.common

import android.content.Context
import com.zenmetec.core.util.network.ZenmeTecNetworkManager

/**
 * Connection states that checkConnection reports; the values are ZenmeTecNetworkManager's.
 */
object NetworkStatus {
    const val NETWORK_NOT_CONNECTED_NO_ACTIVE_NETWORK = ZenmeTecNetworkManager.NETWORK_NOT_CONNECTED_NO_ACTIVE_NETWORK
}

/**
 * The current connection state of the device, as ZenmeTecNetworkManager reads it.
 */
fun checkConnection(context: Context): Int = ZenmeTecNetworkManager(context).checkConnection()

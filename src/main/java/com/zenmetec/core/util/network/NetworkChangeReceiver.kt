/*
 * Listens for connectivity-change broadcasts and posts a NetworkEvent on the default EventBus
 * saying whether a network is available.
 */
package com.zenmetec.core.util.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenmetec.common.NetworkStatus
import com.zenmetec.common.checkConnection
import com.zenmetec.core.bus.event.NetworkEvent
import org.greenrobot.eventbus.EventBus

class NetworkChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val connectionStatus = checkConnection(context)
        // Broadcasts with other actions post nothing. Any status other than
        // NETWORK_NOT_CONNECTED_NO_ACTIVE_NETWORK is reported as connected.
        if ("android.net.conn.CONNECTIVITY_CHANGE" == intent.action) {
            if (connectionStatus == NetworkStatus.NETWORK_NOT_CONNECTED_NO_ACTIVE_NETWORK) {
                EventBus.getDefault().post(
                    NetworkEvent(
                        isConnected = false
                    )
                )
            } else {
                EventBus.getDefault().post(
                    NetworkEvent(
                        isConnected = true
                    )
                )
            }
        }
    }
}

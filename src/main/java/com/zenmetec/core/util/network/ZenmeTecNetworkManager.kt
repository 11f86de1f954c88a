/*
 * Classifies the device's active network into one of the integer codes in the companion object.
 * Below Android M it reads the legacy NetworkInfo type. From M onward it inspects the transport
 * capabilities of the active network, so the two paths can return different codes for the same
 * connection.
 */
package com.zenmetec.core.util.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class ZenmeTecNetworkManager(private val context: Context) {

    companion object {
        const val NETWORK_NOT_CONNECTED_NO_ACTIVE_NETWORK = -1
        const val NETWORK_INTERNET_CONNECTED = 1
        const val NETWORK_INTERNET_FROM_UNKNOWN_NETWORK = 2
        const val NETWORK_INTERNET_FROM_WIFI = 3
        const val NETWORK_INTERNET_FROM_ETHERNET = 4
        const val NETWORK_INTERNET_FROM_MOBILE = 5
    }

    fun checkConnection() : Int {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // NETWORK_INTERNET_CONNECTED and NETWORK_INTERNET_FROM_UNKNOWN_NETWORK are returned only
        // from this legacy branch.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val activeNetwork = cm.activeNetworkInfo

            if (activeNetwork != null) { // connected to the internet
                if (activeNetwork.isConnected) {
                    when (activeNetwork.type) {
                        ConnectivityManager.TYPE_WIFI -> {
                            NETWORK_INTERNET_FROM_WIFI
                        }
                        ConnectivityManager.TYPE_MOBILE -> {
                            NETWORK_INTERNET_FROM_MOBILE
                        }
                        ConnectivityManager.TYPE_ETHERNET -> {
                            NETWORK_INTERNET_FROM_ETHERNET
                        }
                        else -> {
                            // Any connected type other than Wi-Fi, mobile or Ethernet falls here.
                            NETWORK_INTERNET_FROM_UNKNOWN_NETWORK
                        }
                    }
                } else {
                    NETWORK_INTERNET_CONNECTED
                }
            } else {
                NETWORK_NOT_CONNECTED_NO_ACTIVE_NETWORK
            }
        } else {
            val network = cm.activeNetwork

            if (network != null) {
                val networkCapability = cm.getNetworkCapabilities(network)

                if (networkCapability != null) {
                    // Transports are checked in the order cellular, Wi-Fi, Ethernet, so a network
                    // reporting both cellular and Wi-Fi counts as mobile. A network with none of
                    // these three transports is reported as -1, the same as having no network.
                    if (networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        NETWORK_INTERNET_FROM_MOBILE
                    } else if (networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        NETWORK_INTERNET_FROM_WIFI
                    } else if (networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        NETWORK_INTERNET_FROM_ETHERNET
                    } else {
                        NETWORK_NOT_CONNECTED_NO_ACTIVE_NETWORK
                    }
                } else {
                    // Null capabilities for a non-null active network are also reported as no
                    // network.
                    NETWORK_NOT_CONNECTED_NO_ACTIVE_NETWORK
                }
            } else {
                NETWORK_NOT_CONNECTED_NO_ACTIVE_NETWORK
            }
        }
    }
}

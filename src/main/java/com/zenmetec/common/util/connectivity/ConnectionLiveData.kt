/*
 * Publishes network connectivity as a Boolean LiveData while it has active observers. onActive
 * picks a mechanism by API level: a default-network callback on N and above, a callback on
 * requested cellular, Wi-Fi or Ethernet networks on M, or a connectivity broadcast receiver below
 * M, and onInactive removes the same one. The callback posts true only when capabilities report
 * both internet and validation and posts false when a network is lost, while the receiver posts
 * the inverse of the no-connectivity extra.
 */
package com.zenmetec.common.util.connectivity

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData

class ConnectionLiveData(private val context: Context) : LiveData<Boolean>() {

    private var connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Replaced each time getConnectivityMarshmallowManagerCallback runs, so onInactive unregisters
     * the callback created by the latest onActive.
     */
    private var connectivityManagerCallback: NetworkCallback? = null
    private val networkRequestBuilder: NetworkRequest.Builder = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)


    @TargetApi(Build.VERSION_CODES.N)
    private fun getConnectivityMarshmallowManagerCallback(): NetworkCallback? {
        // onActive only calls this on M and above, so this throw is not reached from there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            throw IllegalAccessError("Accessing wrong API version")
        val callback: NetworkCallback = object : NetworkCallback() {
            override fun onLost(network: Network) {
                postValue(false)
            }

            // Capabilities lacking internet or validation post nothing here, so the value only
            // drops to false through onLost.
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                networkCapabilities.let {capabilities ->
                    if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)){
                        postValue(true)
                    }
                }
            }
        }
        connectivityManagerCallback = callback
        return connectivityManagerCallback
    }


    private val networkReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val extras = intent!!.extras
            // A missing extras bundle counts as no connectivity, so the receiver then posts false.
            val noConnectivity =
                extras?.getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY) ?: true
            postValue(!noConnectivity)
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun marshmallowNetworkAvailableRequest() {
        // Listens to any network matching the three transport types in networkRequestBuilder, not
        // only the default network.
        connectivityManager.registerNetworkCallback(
            networkRequestBuilder.build(),
            getConnectivityMarshmallowManagerCallback()!!
        )
    }

    override fun onActive() {
        super.onActive()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(getConnectivityMarshmallowManagerCallback()!!)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            marshmallowNetworkAvailableRequest()
        } else {
            context.registerReceiver(
                networkReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
    }

    override fun onInactive() {
        super.onInactive()
        // Undo whichever registration onActive made for this API level
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManagerCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        } else {
            context.unregisterReceiver(networkReceiver)
        }
    }
}

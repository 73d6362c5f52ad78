/*
 * Reports online status only while the LiveData has observers. Going active seeds a value and
 * registers for internet-capable networks; going inactive unregisters. The callback runs off the
 * main thread, so it posts values and guards the shared network set.
 */
package de.welderex.app.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * Whether a network with internet access is available, while observed.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Tracks every available network, so losing wifi while mobile data remains still reports true.
     */
    private val networks = mutableSetOf<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            synchronized(networks) { networks.add(network) }
            postValue(true)
        }

        override fun onLost(network: Network) {
            postValue(synchronized(networks) { networks.remove(network); networks.isNotEmpty() })
        }
    }

    override fun onActive() {
        postValue(connectivityManager.activeNetworkInfo?.isConnected == true)
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        // Cleared so that networks from an earlier registration are not counted; a new
        // registration reports the current networks through onAvailable again.
        synchronized(networks) { networks.clear() }
    }
}

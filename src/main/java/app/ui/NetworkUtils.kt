/*
 * Reports whether the active network exists and offers Wi-Fi, cellular, Ethernet or VPN transport.
 */
package app.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

@MarkerAnnotation
object NetworkUtils {
    fun isNetworkAvailable(connMgr: ConnectivityManager): Boolean {
        // No active network returns false before capabilities are read.
        val activeNetwork = connMgr.activeNetwork ?: return false
        // Null capabilities yield null, which the == true check turns into false.
        return connMgr.getNetworkCapabilities(activeNetwork)?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                } == true
    }
}

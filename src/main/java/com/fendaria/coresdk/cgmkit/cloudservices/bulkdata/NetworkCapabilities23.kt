/*
 * Fetches a network's capabilities from the connectivity manager through the keyed dispatch,
 * returning null if the selector test fails.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.fendaria.sdkutils.reflect.ConstantKeyC

object NetworkCapabilities23 {
  @JvmStatic
  fun getNetworkCapabilities2(
    connectivityManager: ConnectivityManager?,
    network: Network?,
  ): NetworkCapabilities? =
    dispatch(222503, connectivityManager, network) as NetworkCapabilities?

  // Runs the call only when the selector matches the key.
  @JvmStatic
  fun dispatch(selector: Int, vararg args: Any?): Any? {
    if (selector % (ConstantKeyC.key() xor 0xdaf37513.toInt()) != 1) {
      return null
    }
    // The network may be null and is passed on as is, whereas a null manager throws at the cast.
    return (args[0] as ConnectivityManager).getNetworkCapabilities(args[1] as Network?)
  }
}

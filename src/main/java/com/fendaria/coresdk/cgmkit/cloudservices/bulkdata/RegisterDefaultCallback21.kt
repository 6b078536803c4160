/*
 * Registers a callback for the default network on the manager through the keyed dispatch; if the
 * selector test fails, nothing is registered and the caller is not told.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import android.net.ConnectivityManager
import com.fendaria.sdkutils.reflect.ConstantKeyC

object RegisterDefaultCallback21 {
  @JvmStatic
  fun registerDefaultCallback(
    manager: ConnectivityManager?,
    callback: ConnectivityManager.NetworkCallback?,
  ) {
    dispatch(241851, manager, callback)
  }

  // Runs the call only when the selector matches the key.
  @JvmStatic
  fun dispatch(selector: Int, vararg args: Any?): Any? {
    if (selector % (ConstantKeyC.key() xor 0xdaf37513.toInt()) != 1) {
      return null
    }
    (args[0] as ConnectivityManager).registerDefaultNetworkCallback(args[1] as ConnectivityManager.NetworkCallback)
    // Registration has no result, so this is always null.
    return null
  }
}

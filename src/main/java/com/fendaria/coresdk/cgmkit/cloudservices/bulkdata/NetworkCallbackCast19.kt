/*
 * Casts a value to a network callback through the keyed dispatch. The result is null if the value
 * is null or the selector test fails, and other types throw ClassCastException.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import android.net.ConnectivityManager
import com.fendaria.sdkutils.reflect.ConstantKeyC

object NetworkCallbackCast19 {
  @JvmStatic
  fun asNetworkCallback(value: Any?): ConnectivityManager.NetworkCallback? =
    dispatch(159622, value) as ConnectivityManager.NetworkCallback?

  // Runs the call only when the selector matches the key.
  @JvmStatic
  fun dispatch(selector: Int, vararg args: Any?): Any? {
    if (selector % (ConstantKeyC.key() xor 0xdaf37513.toInt()) != 1) {
      return null
    }
    return args[0] as ConnectivityManager.NetworkCallback?
  }
}

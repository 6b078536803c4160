/*
 * Reads ConnectivityManager.activeNetwork through the keyed dispatch below; getActiveNetwork2
 * yields null whenever the selector test fails.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import android.net.ConnectivityManager
import android.net.Network
import com.fendaria.sdkutils.reflect.ConstantKeyC

object ActiveNetwork22 {
  @JvmStatic
  fun getActiveNetwork2(connectivityManager: ConnectivityManager?): Network? =
    dispatch(324080, connectivityManager) as Network?

  // Runs the call only when the selector matches the key.
  @JvmStatic
  fun dispatch(selector: Int, vararg args: Any?): Any? {
    if (selector % (ConstantKeyC.key() xor 0xdaf37513.toInt()) != 1) {
      return null
    }
    // A null manager throws at this non-null cast instead of yielding null.
    return (args[0] as ConnectivityManager).activeNetwork
  }
}

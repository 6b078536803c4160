/*
 * Asks whether a network's capabilities include a given capability constant, routed through the
 * keyed dispatch.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import android.net.NetworkCapabilities
import com.fendaria.sdkutils.reflect.ConstantKeyC

object CapabilityCheck24 {
  /**
   * When dispatch returns null, the non-null Boolean cast here throws instead of giving false.
   */
  @JvmStatic
  fun hasCapability2(networkCapabilities: NetworkCapabilities?, capability: Int): Boolean =
    dispatch(469190, networkCapabilities, capability) as Boolean

  // Runs the call only when the selector matches the key.
  @JvmStatic
  fun dispatch(selector: Int, vararg args: Any?): Any? {
    if (selector % (ConstantKeyC.key() xor 0xdaf37513.toInt()) != 1) {
      return null
    }
    return (args[0] as NetworkCapabilities).hasCapability(args[1] as Int)
  }
}

/*
 * Turns a Boolean into 1231 when true and 1237 when false, routed through an id-keyed dispatcher.
 */
package com.fendaria.coresdk.transmitter.persistence

import com.fendaria.sdkutils.reflect.ValueCache

object `G6TxControllerCache$$ExternalSyntheticBackport2` {
	@JvmStatic
	fun boolToInt(z: Boolean): Int {
		return dispatch(270873, z) as Int
	}

	// Runs the member selected by the call id
	@JvmStatic
	fun dispatch(id: Int, vararg args: Any): Any? {
		val modulus: Int = ValueCache.getValue() xor 0xdaf37513.toInt()
		// A remainder other than 1 yields null, which makes the Int cast fail.
		if (id % modulus != 1) {
			return null
		} else {
			return if ((args[0] as Boolean)) 1231 else 1237
		}
	}
}

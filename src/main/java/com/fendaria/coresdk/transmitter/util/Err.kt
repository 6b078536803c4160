/*
 * Holds a failure value and hands it back, or null, through an id-keyed dispatcher.
 */
package com.fendaria.coresdk.transmitter.util

import com.fendaria.sdkutils.reflect.ValueCache

class Err<out E>(error: E) : Result<Nothing, E>() {
	private val errValue: E = error

	private var nullError: Void? = null

	@Suppress("UNCHECKED_CAST")
	override val error: E
		get() = dispatch(406309) as E

	override val value: Nothing?
		get() = dispatch(203156) as Nothing?

	fun getNullValue(): Void? {
		return dispatch(251530) as Void?
	}

	// Runs the member selected by the call id
	private fun dispatch(id: Int, vararg args: Any): Any? {
		val modulus: Int = ValueCache.getValue() xor 0xdaf37513.toInt()
		// Remainder 1 returns the stored error, 2 and 6 return nullError, which this class never
		// assigns, and others null; the error getter casts to E unchecked.
		return when (id % modulus) {
			1 -> {
				errValue
			}
			2, 6 -> {
				nullError
			}
			else -> {
				null
			}
		}
	}

	fun invokeById(id: Int, vararg args: Any): Any? {
		return dispatch(id, *args)
	}
}

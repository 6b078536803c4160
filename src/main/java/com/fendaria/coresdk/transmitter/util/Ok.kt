/*
 * Holds a success value and hands it back, or null, through an id-keyed dispatcher.
 */
package com.fendaria.coresdk.transmitter.util

import com.fendaria.sdkutils.reflect.ValueCache

class Ok<out T>(value: T) : Result<T, Nothing>() {
	private val okValue: T = value

	private var nullValue: Void? = null

	override val error: Nothing?
		get() = dispatch(328917) as Nothing?

	fun getNullError(): Void? {
		return dispatch(401477) as Void?
	}

	@Suppress("UNCHECKED_CAST")
	override val value: T
		get() = dispatch(449843) as T

	// Runs the member selected by the call id
	private fun dispatch(id: Int, vararg args: Any): Any? {
		val modulus: Int = ValueCache.getValue() xor 0xdaf37513.toInt()
		// Remainder 2 returns the stored value, 1 and 6 the never-assigned nullValue, others null,
		// which the unchecked cast to T lets through.
		when (id % modulus) {
			1, 6 -> return nullValue
			2 -> return okValue
			else -> return null
		}
	}

	fun invokeById(id: Int, vararg args: Any): Any? {
		return dispatch(id, *args)
	}
}

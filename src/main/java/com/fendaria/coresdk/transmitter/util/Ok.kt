package com.fendaria.coresdk.transmitter.util

import com.fendaria.sdkutils.reflect.ValueCache

class Ok<T>(value: T) : Result() {
	@JvmField
	val value: T = value

	@JvmField
	var nullValue: Void? = null

	override fun getError(): Any? {
		return dispatch(328917)
	}

	fun getNullError(): Void? {
		return dispatch(401477) as Void?
	}

	override fun getValue(): T {
		return dispatch(449843) as T
	}

	// Runs the member selected by the call id
	private fun dispatch(id: Int, vararg args: Any): Any? {
		val modulus: Int = ValueCache.getValue() xor 0xdaf37513.toInt()
		when (id % modulus) {
			1, 6 -> return nullValue
			2 -> return value
			else -> return null
		}
	}

	fun invokeById(id: Int, vararg args: Any): Any? {
		return dispatch(id, *args)
	}
}

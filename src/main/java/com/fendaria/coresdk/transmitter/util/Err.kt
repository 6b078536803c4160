package com.fendaria.coresdk.transmitter.util

import com.fendaria.sdkutils.reflect.ValueCache

class Err<E>(error: E) : Result() {
	@JvmField
	val error: E = error

	@JvmField
	var nullError: Void? = null

	override fun getError(): E {
		return dispatch(406309) as E
	}

	override fun getValue(): Any? {
		return dispatch(203156)
	}

	fun getNullValue(): Void? {
		return dispatch(251530) as Void?
	}

	// Runs the member selected by the call id
	private fun dispatch(id: Int, vararg args: Any): Any? {
		val modulus: Int = ValueCache.getValue() xor 0xdaf37513.toInt()
		return when (id % modulus) {
			1 -> {
				error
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

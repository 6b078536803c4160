/*
 * Top-level readers for signed and unsigned 8, 16 and 32-bit ByteBuffer values plus Int-to-UByte
 * and Date-to-seconds conversions, all picked by call id through a shared dispatcher. Buffer reads
 * advance position and follow the buffer's byte order.
 */
package com.fendaria.coresdk.transmitter.util

import com.fendaria.sdkutils.reflect.ValueCache

import java.nio.ByteBuffer
import java.util.Date
import java.util.concurrent.TimeUnit

@ExperimentalUnsignedTypes
fun ByteBuffer.getInt16(): Short {
	return dispatch(24186, this) as Short
}

@ExperimentalUnsignedTypes
fun ByteBuffer.getInt32(): Int {
	return dispatch(309570, this) as Int
}

@ExperimentalUnsignedTypes
fun ByteBuffer.getInt8(): Byte {
	return dispatch(193483, this) as Byte
}

@ExperimentalUnsignedTypes
fun ByteBuffer.getUInt16(): UShort {
	return dispatch(91907, this) as UShort
}

@ExperimentalUnsignedTypes
fun ByteBuffer.getUInt32(): UInt {
	return dispatch(382128, this) as UInt
}

@ExperimentalUnsignedTypes
fun ByteBuffer.getUInt8(): UByte {
	return dispatch(38702, this) as UByte
}

@ExperimentalUnsignedTypes
fun Int.getUnSignedByte(): UByte {
	return dispatch(401478, this) as UByte
}

fun Date.toSeconds(): Long {
	return dispatch(266043, this) as Long
}

// Runs the member selected by the call id
fun dispatch(id: Int, vararg args: Any): Any? {
	val modulus: Int = ValueCache.getValue() xor 0xdaf37513.toInt()
	// Remainders 1 to 8 pick a conversion; others return null, which the callers' casts reject.
	return when (id % modulus) {
		1 -> {
			val buffer = args[0] as ByteBuffer
			buffer.getShort()
		}
		2 -> {
			val buffer = args[0] as ByteBuffer
			buffer.getInt()
		}
		3 -> {
			val buffer = args[0] as ByteBuffer
			buffer.get()
		}
		4 -> {
			val buffer = args[0] as ByteBuffer
			buffer.getShort().toUShort()
		}
		5 -> {
			val buffer = args[0] as ByteBuffer
			buffer.getInt().toUInt()
		}
		6 -> {
			val buffer = args[0] as ByteBuffer
			buffer.get().toUByte()
		}
		7 -> {
			val value: Byte = (args[0] as Int).toByte()
			// Only the Int's low eight bits count; for zero or negative bytes the expression gives
			// value + 256 (or 0), which toByte truncates back to the same bits, e.g. 200 becomes
			// byte -56, then 200, then UByte 200.
			val unsigned: Byte = if (value > 0) {
				value
			} else {
				(((value.toInt().inv() or 0x7f) and (value.toInt() or -0x80)) + 128).toByte()
			}
			unsigned.toUByte()
		}
		8 -> {
			val date: Date = args[0] as Date
			// Sub-second milliseconds are truncated, e.g. 1500 ms gives 1.
			TimeUnit.MILLISECONDS.toSeconds(date.time)
		}
		else -> {
			null
		}
	}
}

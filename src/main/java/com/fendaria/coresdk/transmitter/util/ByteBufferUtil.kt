/*
 * Reads little-endian unsigned integers from byte arrays and builds ByteBuffers, all through one
 * dispatcher choosing a branch from the call id modulo a ValueCache-derived value. Unsigned reads
 * copy bytes into a zero-filled wider array so the wider signed getter never goes negative.
 */
package com.fendaria.coresdk.transmitter.util

import com.fendaria.sdkutils.reflect.ValueCache

import java.nio.ByteBuffer
import java.nio.ByteOrder

object ByteBufferUtil {
	fun allocate(size: Int): ByteBuffer {
		return dispatch(48371, size) as ByteBuffer
	}

	fun ByteArray.getUInt16(startPosition: Int): Int {
		return dispatch(338592, this, startPosition) as Int
	}

	fun ByteArray.getUInt32(startPosition: Int): Long {
		return dispatch(14514, this, startPosition) as Long
	}

	fun ByteArray.getUInt8(startPosition: Int): Short {
		return dispatch(314409, this, startPosition) as Short
	}

	fun wrapBuffer(response: ByteArray): ByteBuffer {
		return dispatch(338595, response) as ByteBuffer
	}

	fun wrapBuffer(response: ByteArray, order: ByteOrder): ByteBuffer {
		return dispatch(241856, response, order) as ByteBuffer
	}

	// Runs the member selected by the call id
	private fun dispatch(id: Int, vararg args: Any?): Any? {
		val modulus: Int = ValueCache.getValue() xor 0xdaf37513.toInt()
		// Remainders 1 to 6 select a branch; any other remainder yields null, which makes the
		// public casts fail.
		when (id % modulus) {
			1 -> {
				return ByteBuffer.allocate(args[0] as Int).order(ByteOrder.LITTLE_ENDIAN)
			}
			2 -> {
				val bytes: ByteArray = args[0] as ByteArray
				var position: Int = args[1] as Int
				// Two source bytes fill the low half of a four-byte little-endian array, so 0x34,
				// 0x12 reads as 0x1234 = 4660; position must leave room for two bytes or indexing
				// throws.
				val padded = ByteArray(4)
				padded[0] = bytes[position]
				position++
				padded[1] = bytes[position]
				return ByteBuffer.wrap(padded).order(ByteOrder.LITTLE_ENDIAN).getInt()
			}
			3 -> {
				val bytes: ByteArray = args[0] as ByteArray
				val position: Int = args[1] as Int
				// Four bytes widen into a Long the same way, so 0xFF 0xFF 0xFF 0xFF gives
				// 4294967295 instead of -1.
				val padded = ByteArray(8)
				padded[0] = bytes[position]
				padded[1] = bytes[position + 1]
				padded[2] = bytes[position + 2]
				padded[3] = bytes[position + 3]
				return ByteBuffer.wrap(padded).order(ByteOrder.LITTLE_ENDIAN).getLong()
			}
			4 -> {
				val bytes: ByteArray = args[0] as ByteArray
				val position: Int = args[1] as Int
				// One byte widened into a Short gives 0 to 255, e.g. 0xFF reads 255.
				val padded = ByteArray(2)
				padded[0] = bytes[position]
				return ByteBuffer.wrap(padded).order(ByteOrder.LITTLE_ENDIAN).getShort()
			}
			5 -> {
				val bytes: ByteArray = args[0] as ByteArray
				return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
			}
			6 -> {
				val bytes: ByteArray = args[0] as ByteArray
				val byteOrder: ByteOrder = args[1] as ByteOrder
				return ByteBuffer.wrap(bytes).order(byteOrder)
			}
			else -> {
				return null
			}
		}
	}

	fun invokeById(id: Int, vararg args: Any?): Any? {
		return dispatch(id, *args)
	}
}

package com.fendaria.coresdk.blecommunication

import android.annotation.SuppressLint
import com.fendaria.coresdk.blecommunication.error.BleException
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.LabelCodec
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.MessageCodec
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.StateRandom
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCodec
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.SuffixCodec
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.ValueSource
import java.io.IOException
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeout

internal class GattConnection {

    private suspend fun waitForBleStreamingResponse(
        channel: Channel<ByteArray>,
        packetCount: UInt?,
        characteristicId: UUID
    ): BleResponse {
        for (dataBlock in channel) {
            try {
                streamBuffer.write(dataBlock)
            } catch (e: IOException) {
                currentStreamingState = StreamingState.StopStreaming
                channel.close()
                throw BleException("" + e.message + "")
            }

            // Stop streaming once the expected amount of data has been buffered
            if (packetCount != null && streamBuffer.size() >= packetCount.toInt()) {
                channel.close()
                currentStreamingState = StreamingState.StopStreaming
                break
            }
        }
        return BleResponse(characteristicId, streamBuffer.toByteArray(), 0)
    }

    internal suspend fun waitForBondResult(timeout: Long): Boolean = withTimeout(timeout) { bondChannel.receive() }

    internal suspend fun waitForDescriptorWriteResult(timeout: Long): Boolean =
        withTimeout(timeout) { writeDescriptorChannel.receive() }
}

fun gattStatusToString(status: Int): String = dispatch(38697, status) as String

fun stateToString(state: Int): String = dispatch(62883, state) as String

@SuppressLint("DefaultLocale")
fun hexName(value: Int): String = dispatch(377289, value) as String

/**
 * Picks the formatter by the remainder of [selector] and applies it to the first of [args].
 */
fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (ValueCache.getValue() xor 0xdaf37513.toInt())) {
	1 -> {
		val status = args[0] as Int
		val separatorKey = (StateRandom.nextInt() xor 0x4567).inv().toShort()
		val separatorMask = (StateRandom.nextInt() xor 0x291c).inv().toShort()
		val separatorCursor = StringCursor("")
		val separatorCodes = IntArray(2)
		var separatorLength = 0
		while (separatorCursor.hasNext()) {
			val c = separatorCursor.nextChar()
			val set = CharacterSet.forValue(c)
			separatorCodes[separatorLength] = set.mapToCode(set.offsetOf(c) - (separatorKey + separatorLength) + separatorMask)
			separatorLength++
		}
		val separator = String(separatorCodes, 0, separatorLength)
		val name = hexName(status)
		val suffix = when (status) {
			0 -> {
				val seed = StateRegisters.computeSeed()
				SuffixCodec.decodeKeyed("", (seed xor 0x2fe3).toShort(), (StateRegisters.computeSeed() xor 0x76dc).toShort())
			}
			5 -> {
				val key = (StateRandom.nextInt() xor 0x2f2a).inv().toShort()
				val v = StringCursor("")
				val codes = IntArray(34)
				var i = 0
				while (v.hasNext()) {
					val c = v.nextChar()
					val set = CharacterSet.forValue(c)
					codes[i] = set.mapToCode(key + key + key + i + set.offsetOf(c))
					i++
				}
				String(codes, 0, i)
			}
			7 -> {
				val key = (StateRandom.nextInt() xor 0x6462).inv().toShort()
				val step = (StateRandom.nextInt() xor 0x2aa5).inv().toShort()
				val v = StringCursor("")
				val codes = IntArray(21)
				var i = 0
				while (v.hasNext()) {
					val c = v.nextChar()
					val set = CharacterSet.forValue(c)
					val keys = KeyTable.keys
					val tableKey = keys[i % keys.size]
					codes[i] = set.mapToCode(set.offsetOf(c) - (tableKey.toInt() xor (i * step + key)))
					i++
				}
				String(codes, 0, i)
			}
			13 -> {
				val key = (StateRegisters.computeSeed() xor 0x742e).toShort()
				val v = StringCursor("")
				val codes = IntArray(31)
				var i = 0
				while (v.hasNext()) {
					val c = v.nextChar()
					val set = CharacterSet.forValue(c)
					val keys = KeyTable.keys
					val tableKey = keys[i % keys.size]
					codes[i] = set.mapToCode((tableKey.toInt() xor (key + key + i)) + set.offsetOf(c))
					i++
				}
				String(codes, 0, i)
			}
			15 -> LabelCodec.decode("", (StateRandom.nextInt() xor 0xfffffabf.toInt()).toShort())
			143 -> {
				val key = (EntropySource.nextInt() xor 0x500c).toShort()
				val seed = EntropySource.nextInt()
				MessageCodec.decodeKeyed("", key, (seed xor 0x7a1).toShort())
			}
			257 -> {
				val key = (ValueSource.valueOf() xor 0x366c).toShort()
				val step = (ValueSource.valueOf() xor 0x3e55).toShort()
				val v = StringCursor("")
				val codes = IntArray(14)
				var i = 0
				while (v.hasNext()) {
					val c = v.nextChar()
					val set = CharacterSet.forValue(c)
					codes[i] = set.mapToCode(set.offsetOf(c) + ((i * step) xor key.toInt()))
					i++
				}
				String(codes, 0, i)
			}
			2 -> {
				val key = (SeedSource.nextSeed() xor 0x447f).toShort()
				val v = StringCursor("")
				val codes = IntArray(25)
				var i = 0
				while (v.hasNext()) {
					val c = v.nextChar()
					val set = CharacterSet.forValue(c)
					codes[i] = set.mapToCode(set.offsetOf(c) - (key + i))
					i++
				}
				String(codes, 0, i)
			}
			3 -> {
				val key = (ValueSource.valueOf() xor 0x3690).toShort()
				val contour = (ValueSource.valueOf() xor 0x51c3).toShort()
				val v = StringCursor("")
				val codes = IntArray(26)
				var i = 0
				while (v.hasNext()) {
					val c = v.nextChar()
					val set = CharacterSet.forValue(c)
					codes[i] = set.mapToCode(set.offsetOf(c) - (key + i) - contour)
					i++
				}
				String(codes, 0, i)
			}
			else -> {
				val key = (MersenneTwister.getInstance() xor 0xffffce0c.toInt()).toShort()
				val v = StringCursor("")
				val codes = IntArray(5)
				var i = 0
				while (v.hasNext()) {
					val c = v.nextChar()
					val set = CharacterSet.forValue(c)
					codes[i] = set.mapToCode((key.toInt() xor i) + set.offsetOf(c))
					i++
				}
				String(codes, 0, i)
			}
		}
		StringBuilder().append(status).append(separator).append(name).append(suffix).toString()
	}
	2 -> {
		val state = args[0] as Int
		val label = when (state) {
			0 -> KeyTable.decode("", (ValueSource.valueOf() xor 0x3b40).toShort())
			1 -> {
				val key = (RandomSource.nextInt() xor 0x404b).toShort()
				val v = StringCursor("")
				val codes = IntArray(19)
				var i = 0
				while (v.hasNext()) {
					val c = v.nextChar()
					val set = CharacterSet.forValue(c)
					codes[i] = set.mapToCode(set.offsetOf(c) - (key + key + key + i))
					i++
				}
				String(codes, 0, i)
			}
			2 -> {
				val key = (MersenneTwister.getInstance() xor 0x3518).inv().toShort()
				val contour = (MersenneTwister.getInstance() xor 0x16d3).inv().toShort()
				val v = StringCursor("")
				val codes = IntArray(18)
				var i = 0
				while (v.hasNext()) {
					val c = v.nextChar()
					val set = CharacterSet.forValue(c)
					codes[i] = set.mapToCode(key + i + set.offsetOf(c) - contour)
					i++
				}
				String(codes, 0, i)
			}
			3 -> SuffixCodec.decode("", (SeedSource.nextSeed() xor 0x1c98).toShort())
			else -> CipherUtils.decode("", (ValueCache.getValue() xor 0x149c).toShort())
		}
		StringBuilder().append(state).append(label).toString()
	}
	3 -> {
		val hex = Integer.toHexString(args[0] as Int).uppercase(Locale.ROOT)
		val prefixKey = (MersenneTwister.getInstance() xor 0x5f1f).inv().toShort()
		val prefixMask = (MersenneTwister.getInstance() xor 0x6bb4).inv().toShort()
		StringBuilder().append(StringCodec.decodeKeyed("", prefixKey, prefixMask)).append(hex).toString()
	}
	else -> null
}

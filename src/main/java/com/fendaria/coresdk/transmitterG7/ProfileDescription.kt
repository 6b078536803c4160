/*
 * Supplies the Bluetooth service and characteristic identifiers for the G7 profile, each rebuilt
 * from a string literal and numeric keys when its companion object is first initialized. Each key
 * comes from one of the imported sources, is xored with a constant and is truncated to Short. The
 * key then goes either to a decoder or to an inline loop that shifts each code point through its
 * CodePointCodec. Characteristic UUIDs in PrimaryService pass through uuidConverter, which places
 * a short part between a shared prefix and a computed suffix before parsing.
 */
package com.fendaria.coresdk.transmitterG7

import com.fendaria.sdkutils.reflect.CodePointCodec
import com.fendaria.sdkutils.reflect.CodePointCursor
import com.fendaria.sdkutils.reflect.KeyBaseSource
import com.fendaria.sdkutils.reflect.KeyMaskSource
import com.fendaria.sdkutils.reflect.KeyPairDecoder
import com.fendaria.sdkutils.reflect.KeySaltSource
import com.fendaria.sdkutils.reflect.KeyShiftSource
import com.fendaria.sdkutils.reflect.KeyedStringDecoder
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.SplitKeyDecoder
import com.fendaria.sdkutils.reflect.TwoKeyDecoder
import java.util.UUID

internal class ProfileDescription {

    sealed class AdvertisingService {
        companion object {
            @JvmField
            val serviceUuidString: String =
                    KeyedStringDecoder.decode("", (KeyShiftSource.value() xor 0x33e2).toShort())
        }
    }

    sealed class PrimaryService {
        companion object {
            val serviceUuid: UUID = UUID.fromString(SplitKeyDecoder.decode("",
                    (KeyBaseSource.value() xor 0x5c2c).toShort(),
                    (KeyBaseSource.value() xor 0x1199).toShort()))

            /**
             * Each code point is lowered by base plus its index and then by shift; with base 5 and
             * shift 1, index 2 turns a decoded 20 into 12.
             */
            val controlPoint: UUID = uuidConverter(run {
                val base = (KeySaltSource.value() xor 0xf2e8).toShort()
                val shift = (KeySaltSource.value() xor 0x840b).toShort()
                // Four slots, so the source must yield at most four code points or the write
                // overruns the array.
                val encoded = IntArray(4)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CodePointCodec.forCodePoint(codePoint)
                    encoded[index] = codec.encode(codec.decode(codePoint) - (base + index) - shift)
                    index++
                }
                String(encoded, 0, index)
            })

            val authentication: UUID = uuidConverter(
                    KeyedStringDecoder.decode("", (KeyMaskSource.value() xor 0xe37).toShort()))

            val exchangeVariable: UUID = uuidConverter(KeyPairDecoder.decode("",
                    (KeySaltSource.value() xor 0xf464).toShort(),
                    (KeySaltSource.value() xor 0x5280).inv().toShort()))

            val authenticationData: UUID = uuidConverter(run {
                val mask = (KeyMaskSource.value() xor 0x1615).toShort()
                val encoded = IntArray(4)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CodePointCodec.forCodePoint(codePoint)
                    // Subtracting index xor mask makes the adjustment differ at each position even
                    // though the mask is shared.
                    encoded[index] = codec.encode(codec.decode(codePoint) - (index xor mask.toInt()))
                    index++
                }
                String(encoded, 0, index)
            })
        }
    }

    companion object {
        // Expands a short UUID part into a full UUID by adding the fixed prefix and suffix
        private fun uuidConverter(uuidPart: String): UUID {
            // The prefix comes first, then the given part, and the loop's suffix is appended last,
            // which fixes the layout of the final UUID text.
            val buffer = StringBuilder()
                    .append(TwoKeyDecoder.decode("",
                            (SeedSource.value() xor 0x293c).toShort(),
                            (SeedSource.value() xor 0x7ea9).toShort()))
                    .append(uuidPart)
            val mask = (KeyMaskSource.value() xor 0x7cce).toShort()
            val step = (KeyMaskSource.value() xor 0x64ca).toShort()
            // Holds up to 28 suffix code points.
            val array2 = IntArray(28)
            val inString = CodePointCursor("")
            var index = 0
            while (inString.hasNext()) {
                val inChar = inString.next()
                val set = CodePointCodec.forCodePoint(inChar)
                val offset = set.decode(inChar)
                val keys = KeyedStringDecoder.keyTable
                // Key table entries are reused cyclically through index modulo the table size.
                val key = keys[index % keys.size]
                // The key is xored with twice the mask plus index times step, and the result is
                // added to the code point's decoded offset.
                val decode = key.toInt() xor (mask + mask + index * step)
                array2[index] = set.encode(decode + offset)
                index++
            }
            // UUID.fromString throws IllegalArgumentException if the joined text is not in UUID
            // form, which would fail initialization of PrimaryService.
            return UUID.fromString(buffer.append(String(array2, 0, index)).toString())
        }
    }
}

@file:MarkerAnnotation
@file:JvmName("DebugProbesImplKt")

package kotlinx.coroutines.debug.internal

import app.ui.ActivityDetailHandler
import app.ui.EventScreens2
import app.ui.FieldCodec
import app.ui.HashConstants
import app.ui.MarkerAnnotation
import app.ui.MersenneTwister
import app.ui.OverviewScreenKt
import app.ui.ParcelUtils
import app.ui.PcgRandom
import app.ui.RandomSource
import app.ui.ScreensKt
import app.ui.SeedHolder
import app.ui.SeedProviderB
import app.ui.SeededRandom2
import app.ui.StringCursor
import app.ui.StringDecoder2
import app.ui.StringDecoderC

fun String.repr(): String = dispatch(673532, this) as String

// Routes a call by its selector; unknown selectors yield null.
fun dispatch(selector: Int, vararg args: Any?): Any? {
    return when (selector % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
        1 -> {
            val text = args[0] as String
            buildString {
                append('"')
                for (c in text) {
                    when (c) {
                        '"' -> {
                            val seed = SeedProviderB.nextSeed()
                            val key = ((25462.inv() and seed) or (seed.inv() and 0x6376)).toShort()
                            val chars = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.nextCodePoint()
                                val codec = FieldCodec.forCodePoint(codePoint)
                                chars[index] = codec.decodeChar(codec.shiftOf(codePoint) - (key.toInt() xor index))
                                index++
                            }
                            append(String(chars, 0, index))
                        }
                        '\\' -> {
                            val first = SeedHolder.getSeed()
                            val second = SeedHolder.getSeed()
                            append(ActivityDetailHandler.decodeRange("", ((first or 0x1688) and (first.inv() or 5768.inv())).toShort(), ((second or 0x6821) and (second.inv() or 26657.inv())).toShort()))
                        }
                        '\b' -> {
                            val seed = SeededRandom2.nextSecureInt()
                            val key = ((23697.inv() and seed) or (seed.inv() and 0x5c91)).toShort()
                            val chars = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.nextCodePoint()
                                val codec = FieldCodec.forCodePoint(codePoint)
                                var shift = codec.shiftOf(codePoint)
                                var sum = key + key
                                var addend = index
                                // Adds with carry propagation.
                                while (addend != 0) {
                                    val next = sum xor addend
                                    addend = (sum and addend) shl 1
                                    sum = next
                                }
                                while (shift != 0) {
                                    val next = sum xor shift
                                    shift = (sum and shift) shl 1
                                    sum = next
                                }
                                chars[index] = codec.decodeChar(sum)
                                index++
                            }
                            append(String(chars, 0, index))
                        }
                        '\n' -> {
                            val seed = PcgRandom.getSeedInt()
                            append(EventScreens2.decodeSpan("", ((seed or 0x6e5c) and (seed.inv() or 28252.inv())).toShort(), (PcgRandom.getSeedInt() xor 0x5f13).toShort()))
                        }
                        '\r' -> {
                            val seed = HashConstants.getHash()
                            append(StringDecoder2.decode("", ((seed or 0x1e98) and (seed.inv() or 7832.inv())).toShort()))
                        }
                        '\t' -> {
                            val seed = RandomSource.nextInt3()
                            append(OverviewScreenKt.decodeString("", ((seed or 0x4dfd) and (seed.inv() or 19965.inv())).toShort()))
                        }
                        else -> append(c)
                    }
                }
                append('"')
            }
        }
        2 -> {
            val text = args[0] as String
            buildString {
                append('"')
                for (c in text) {
                    when (c) {
                        '"' -> {
                            val keySeed = SeedHolder.getSeed()
                            val key = ((keySeed or 0x79a3) and (keySeed.inv() or 31139.inv())).toShort()
                            val stepSeed = SeedHolder.getSeed()
                            val step = ((stepSeed or 0x5dfb) and (stepSeed.inv() or 24059.inv())).toShort()
                            val chars = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.nextCodePoint()
                                val codec = FieldCodec.forCodePoint(codePoint)
                                var shift = codec.shiftOf(codePoint)
                                val product = index * step
                                var sum = (product or key.toInt()) and (product.inv() or key.toInt().inv())
                                while (shift != 0) {
                                    val next = sum xor shift
                                    shift = (sum and shift) shl 1
                                    sum = next
                                }
                                chars[index] = codec.decodeChar(sum)
                                var carry = 1
                                while (carry != 0) {
                                    val next = index xor carry
                                    carry = (index and carry) shl 1
                                    index = next
                                }
                            }
                            append(String(chars, 0, index))
                        }
                        '\\' -> {
                            val seed = PcgRandom.getSeedInt()
                            val key = ((seed or 0x21a7) and (seed.inv() or 8615.inv())).toShort()
                            val chars = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.nextCodePoint()
                                val codec = FieldCodec.forCodePoint(codePoint)
                                chars[index] = codec.decodeChar(codec.shiftOf(codePoint) - ((key.toInt() and index) + (key.toInt() or index)))
                                index++
                            }
                            append(String(chars, 0, index))
                        }
                        '\b' -> {
                            val base = (MersenneTwister.nextInt() xor 0x79e9).toShort()
                            val seed = MersenneTwister.nextInt()
                            val step = ((27165.inv() and seed) or (seed.inv() and 0x6a1d)).toShort()
                            val chars = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.nextCodePoint()
                                val codec = FieldCodec.forCodePoint(codePoint)
                                val shift = codec.shiftOf(codePoint)
                                val tableKey = ParcelUtils.KEYS[index % ParcelUtils.KEYS.size]
                                var sum = index * step
                                var addend = base.toInt()
                                while (addend != 0) {
                                    val next = sum xor addend
                                    addend = (sum and addend) shl 1
                                    sum = next
                                }
                                chars[index] = codec.decodeChar(shift - (tableKey.toInt() xor sum))
                                index++
                            }
                            append(String(chars, 0, index))
                        }
                        '\n' -> {
                            val first = SeedProviderB.nextSeed()
                            val second = SeedProviderB.nextSeed()
                            append(ScreensKt.decodeText("", ((first or 0x7361) and (first.inv() or 29537.inv())).toShort(), ((second or 0x4593) and (second.inv() or 17811.inv())).toShort()))
                        }
                        '\r' -> {
                            val seed = PcgRandom.getSeedInt()
                            append(StringDecoderC.decode("", ((14896.inv() and seed) or (seed.inv() and 0x3a30)).toShort(), (PcgRandom.getSeedInt() xor 0x708d).toShort()))
                        }
                        '\t' -> {
                            val seed = SeededRandom2.nextSecureInt()
                            val key = ((4682.inv() and seed) or (seed.inv() and 0x124a)).toShort()
                            val chars = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.nextCodePoint()
                                val codec = FieldCodec.forCodePoint(codePoint)
                                val shift = codec.shiftOf(codePoint)
                                var sum = key.toInt()
                                var addend = key.toInt()
                                while (addend != 0) {
                                    val next = sum xor addend
                                    addend = (sum and addend) shl 1
                                    sum = next
                                }
                                chars[index] = codec.decodeChar(shift - (sum + index))
                                var carry = 1
                                while (carry != 0) {
                                    val next = index xor carry
                                    carry = (index and carry) shl 1
                                    index = next
                                }
                            }
                            append(String(chars, 0, index))
                        }
                        else -> append(c)
                    }
                }
                append('"')
            }
        }
        else -> null
    }
}

/*
 * Moves one Int delay between this object and a Bundle or SavedStateHandle. No method holds its
 * key as a literal: three pass seed- or hash-masked values to a helper, and fromBundle rebuilds
 * its key code point by code point. Both readers return ResourceIds97.DEFAULT_DELAY when the key
 * is absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DelayHoursMinutesArgs(
    val delay: Int = ResourceIds97.DEFAULT_DELAY,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        val seed = SeedRandom.nextInt()
        // Keeps bits where seed and 0x76AD agree, so _k equals (seed xor 0x76AD).inv(); toShort()
        // then keeps only the low 16 bits.
        val _k = (seed and 0x000076AD) or (seed.inv() and 0x000076AD.inv())
        result.putInt(ComposeHelpers.decryptString("", _k.toShort()), this.delay)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val _v = this.delay
        val _k = HashConstants.getHash() xor 0x00002201
        val _k2 = HashConstants.getHash() xor 0x00007B21
        result["${StatusBannerUi.decodeKey("", _k.toShort(), _k2.toShort())}"] = _v
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): app.ui.DelayHoursMinutesArgs {
            bundle.classLoader = app.ui.DelayHoursMinutesArgs::class.java.classLoader
            val __k = (RandomSource.nextInt3() xor 0x00002B21).toShort()
            // Rebuilds the argument key one code point at a time
            val keyCodes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.forCode(c)
                val value = codec.toValue(c)
                // Each position's mask pairs a cycling KEYS entry with 2*__k plus the index, e.g.
                // index 3 uses KEYS[3 % KEYS.size] xor (2*__k + 3).
                val mask = ParcelUtils.KEYS[index % ParcelUtils.KEYS.size].toInt() xor (__k + __k + index)
                keyCodes[index] = codec.fromValue(mask + value)
                index++
            }
            // index counts code points read, which can be fewer than the char-based array size, so
            // only that prefix forms the key.
            val _k = String(keyCodes, 0, index)
            val delay = if (bundle.containsKey(_k)) {
                bundle.getInt(_k)
            } else {
                ResourceIds97.DEFAULT_DELAY
            }
            return app.ui.DelayHoursMinutesArgs(delay)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): app.ui.DelayHoursMinutesArgs {
            val __k = (PcgRandom.getSeedInt() xor 0x00001CEC).toShort()
            val __k2 = PcgRandom.getSeedInt() xor 0x00001A2F
            val key = RestartHelper.decodeKey("", __k, __k2.toShort())
            val delay: Int = if (savedStateHandle.contains(key)) {
                // A key present with a null value lands here and throws IllegalArgumentException
                // instead of using the default.
                savedStateHandle.get<Int>(key) ?: run {
                    val s2 = (SeedRandom.nextInt() xor -0x1065).toShort()
                    val s3 = (SeedRandom.nextInt() xor -0x6955).toShort()
                    // Rebuilds the error message one code point at a time
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val codec = CharCodec.forCode(c)
                        val value = codec.toValue(c)
                        // Kotlin ranks * above infix xor, so each code point shifts by (index*s3)
                        // xor s2; at index 0 that is s2 alone.
                        codes[index] = codec.fromValue((index * s3 xor s2.toInt()) + value)
                        index++
                    }
                    throw IllegalArgumentException(String(codes, 0, index))
                }
            } else {
                ResourceIds97.DEFAULT_DELAY
            }
            return app.ui.DelayHoursMinutesArgs(delay)
        }
    }
}

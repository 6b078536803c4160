package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

// Argument keys and message texts are stored encoded and decoded at runtime.
data class ScreenArgs3(val flag: Boolean = false, val count: Int = ResourceIds97.DEFAULT_COUNT) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean(KeyDecoder.decode("", (HashConstants.getHash() xor 0x7b80).toShort()), this.flag)
        // The count key is built inline. Each code point is lowered by KEYS[index % KEYS.size] xor
        // (seed + index), so the key table repeats once the text runs past its length. For
        // example, with 4 keys, seed 10 and index 5, the offset is KEYS[1] xor 15.
        bundle.putInt(run {
            // toShort().toInt() keeps only the low 16 bits and sign-extends them, so a result of
            // 0x18000 becomes -32768 before it is used as the seed.
            val seed = (SeedProviderB.nextSeed() xor 0x3ce3).toShort().toInt()
            // The array is sized by char count, which is at least the code point count because a
            // surrogate pair is two chars but one code point. That is why String(codes, 0, index)
            // keeps only the filled slots.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val key = ParcelUtils.KEYS[index % ParcelUtils.KEYS.size].toInt()
                codes[index] = codec.charOf(codec.codeOf(codePoint) - (key xor (seed + index)))
                index++
            }
            String(codes, 0, index)
        }, this.count)
        return bundle
    }

    /**
     * Writes the same two properties as toBundle, but into a SavedStateHandle through its indexing
     * setter. Each key here is derived with its own seeds and formula.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle[run {
            val seed = (SeedProviderB.nextSeed() xor 0x6e4f).toShort().toInt()
            val step = (SeedProviderB.nextSeed() xor 0x5cae).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val key = ParcelUtils.KEYS[index % ParcelUtils.KEYS.size].toInt()
                // The offset doubles the seed and scales the index by step before the xor. For
                // example, seed 2, step 3 and index 1 give 2 + 2 + 3 = 7, xored with KEYS[1].
                val offset = key xor (seed + seed + index * step)
                codes[index] = codec.charOf(offset + codec.codeOf(codePoint))
                index++
            }
            String(codes, 0, index)
        }] = this.flag
        savedStateHandle[run {
            val seed = (CipherSeed.nextInt() xor 0x4133).toShort().toInt()
            val step = (CipherSeed.nextInt() xor 0x761d).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // This key uses no KEYS table. The offset is only seed xor (index * step), and it
                // is added rather than subtracted.
                val offset = seed xor (index * step)
                codes[index] = codec.charOf(offset + codec.codeOf(codePoint))
                index++
            }
            String(codes, 0, index)
        }] = this.count
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ScreenArgs3 {
            // The class loader is set before any read so that the Bundle is unparcelled with this
            // class's loader.
            bundle.classLoader = ScreenArgs3::class.java.classLoader
            val str = PhotoPickerScreen.decodeString("", (HashConstants.getHash() xor 0xce3).toShort())
            // An absent flag key yields false, which matches the constructor default.
            val z2 = if (bundle.containsKey(str)) {
                bundle.getBoolean(str)
            } else {
                false
            }
            val str2 = run {
                val seed = (SeedRandom.nextInt() xor 0xffffffec.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // The offset is seed * 3 + index and is added to each code. For example, seed
                    // 4 at index 2 adds 14.
                    codes[index] = codec.charOf(seed * 3 + index + codec.codeOf(codePoint))
                    index++
                }
                String(codes, 0, index)
            }
            // An absent count key falls back to ResourceIds97.DEFAULT_COUNT, the same value the
            // constructor uses.
            val i4 = if (bundle.containsKey(str2)) {
                bundle.getInt(str2)
            } else {
                ResourceIds97.DEFAULT_COUNT
            }
            return ScreenArgs3(z2, i4)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs3 {
            val flagKey = run {
                val seed = (SeedRandom.nextInt() xor 0xffffb479.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // This decoding subtracts index xor seed rather than seed + index, so the
                    // order of the operations matters for the result.
                    codes[index] = codec.charOf(codec.codeOf(codePoint) - (index xor seed))
                    index++
                }
                String(codes, 0, index)
            }
            // A key that is absent falls back to false. A key that is present but holds null
            // throws IllegalArgumentException with a decoded message, so a stored null is never
            // read as false.
            val z2: Boolean = if (savedStateHandle.contains(flagKey)) {
                savedStateHandle.get<Boolean>(flagKey) ?: throw IllegalArgumentException(run {
                    val seed = (HashConstants.getHash() xor 0xfd3).toShort().toInt()
                    val shift = (HashConstants.getHash() xor 0x1686).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Both the running term (seed + index) and shift are subtracted from each
                        // code.
                        codes[index] = codec.charOf(codec.codeOf(codePoint) - (seed + index) - shift)
                        index++
                    }
                    String(codes, 0, index)
                })
            } else {
                false
            }
            val countKey = StringDecoder2.decode("", (SaltSource.value() xor 0x7d11).toShort())
            // The count follows the same rule as the flag. An absent key falls back to
            // DEFAULT_COUNT, and a present null throws.
            val i4: Int = if (savedStateHandle.contains(countKey)) {
                savedStateHandle.get<Int>(countKey) ?: throw IllegalArgumentException(
                    EventScreens2.decodeWithKey(
                        "",
                        (PcgRandom.getSeedInt() xor 0x5eae).toShort(),
                        (PcgRandom.getSeedInt() xor 0x3ce0).toShort()
                    )
                )
            } else {
                ResourceIds97.DEFAULT_COUNT
            }
            return ScreenArgs3(z2, i4)
        }
    }

    /**
     * Returns false at the first differing property, checking flag before count. It compares the
     * same two fields that hashCode combines, so equal objects hash equally.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is ScreenArgs3) {
            false
        } else if (this.flag != other.flag) {
            false
        } else {
            this.count == other.count
        }
    }

    override fun hashCode(): Int {
        // This uses Boolean.hashCode, which is 1231 for true and 1237 for false. For example, flag
        // true and count 5 give 1231 * 31 + 5 = 38166.
        return this.flag.hashCode() * 31 + this.count.hashCode()
    }

    /**
     * Builds the text as a decoded label, the flag, a second label, the count and a closing label.
     * Each label is re-derived on every call, from whatever the seed sources return at that
     * moment.
     */
    override fun toString(): String {
        val z = this.flag
        val i2 = this.count
        return StringBuilder().append(run {
            val seed = (PcgRandom.getSeedInt() xor 0x2fb9).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code is lowered by seed + index, with no key table.
                codes[index] = codec.charOf(codec.codeOf(codePoint) - (seed + index))
                index++
            }
            String(codes, 0, index)
        }).append(z).append(run {
            val seed = (SeedProviderB.nextSeed() xor 0x56f2).toShort().toInt()
            val step = (SeedProviderB.nextSeed() xor 0x38c1).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val key = ParcelUtils.KEYS[index % ParcelUtils.KEYS.size].toInt()
                // The offset here is KEYS[index % KEYS.size] xor (index * step + seed).
                codes[index] = codec.charOf(codec.codeOf(codePoint) - (key xor (index * step + seed)))
                index++
            }
            String(codes, 0, index)
        }).append(i2).append(run {
            val seed = (HashConstants.getHash() xor 0x43d4).toShort().toInt()
            val shift = (HashConstants.getHash() xor 0x21e6).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Unlike the message at 122, shift is added here while seed + index is subtracted.
                codes[index] = codec.charOf(codec.codeOf(codePoint) - (seed + index) + shift)
                index++
            }
            String(codes, 0, index)
        }).toString()
    }
}

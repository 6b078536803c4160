/*
 * Holds a single integer screen argument, id, which defaults to ResourceIds97.DEFAULT_PAGE_ID, and
 * moves it between this class, a Bundle and a SavedStateHandle. The companion's fromBundle and
 * fromSavedStateHandle read the id back, and toBundle and toSavedStateHandle write it out. Keys
 * and display text are computed on each call, not stored as constants. The read and write sides
 * compute their keys in different routines, so those routines must produce the same string for a
 * round trip to return the stored id rather than the default.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScreenArgs66(val id: Int = ResourceIds97.DEFAULT_PAGE_ID) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs66 {
            // Sets the bundle's class loader to this class's loader before any lookup, so any
            // unparceling during the lookup uses it.
            bundle.classLoader = ScreenArgs66::class.java.classLoader
            // LabelSeed.value() is called twice; each result is XORed with its own constant and
            // narrowed to Short before decodeKey builds the key, so the call order decides which
            // result meets which constant.
            val first = LabelSeed.value()
            val second = LabelSeed.value()
            val key: String = CountryOfResidenceScreen.decodeKey("", (first xor 0x7958).toShort(), (second xor 0x18fd).toShort())
            // A missing key yields the default id instead of failing.
            val value: Int = if (bundle.containsKey(key))
                bundle.getInt(key)
            else
                ResourceIds97.DEFAULT_PAGE_ID
            return ScreenArgs66(value)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs66 {
            val key: String = handleKey()
            // Unlike fromBundle, a key that is present but holds null throws
            // IllegalArgumentException with the text from missingValueMessage; an absent key still
            // gives the default.
            val value: Int = if (savedStateHandle.contains(key))
                savedStateHandle.get<Int>(key) ?: throw IllegalArgumentException(missingValueMessage())
            else
                ResourceIds97.DEFAULT_PAGE_ID
            return ScreenArgs66(value)
        }

        // Decodes the key under which the id is read from a SavedStateHandle.
        private fun handleKey(): String {
            // HandleKeySeed.value() is read twice: the first result becomes the seed and the
            // second the per-position step.
            val seed = (HandleKeySeed.value() xor 0x6c5b).toShort()
            val step = (HandleKeySeed.value() xor 0x2deb).toShort()
            // The array is sized by the source length in chars, and each code point takes at least
            // one char, so the number of code points read never exceeds it.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                // Masks cycle through CipherTable.keys by position, so position k uses keys[k %
                // size]; an empty table makes the modulo throw ArithmeticException.
                val mask = CipherTable.keys[index % CipherTable.keys.size]
                // With index 2, step 3 and seed 1, the amount subtracted is mask XOR 7.
                codes[index] = codec.encode(codec.decode(ch) - (mask.toInt() xor (index * step + seed)))
                index++
            }
            // Only the first index slots are used, one per code point read.
            return String(codes, 0, index)
        }

        // Decodes the message thrown when the stored id is null.
        private fun missingValueMessage(): String {
            val base = (DispatchSeed.value() xor 0x1094).toShort()
            val offset = (DispatchSeed.value() xor 0x7fe0).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                // Position k subtracts base + k and adds offset; with base 5 and offset 2,
                // position 0 shifts by -3 and position 1 by -4.
                codes[index] = codec.encode(codec.decode(ch) - (base + index) + offset)
                index++
            }
            return String(codes, 0, index)
        }

        // Decodes the key under which the id is written to a Bundle.
        private fun bundleKey(): String {
            val base = (ArgKeySeed.value() xor 0x755f).toShort()
            val offset = (ArgKeySeed.value() xor 0x416a).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                // The shift is added here (base + k - offset), with the opposite sign to the shift
                // in missingValueMessage.
                codes[index] = codec.encode(base + index + codec.decode(ch) - offset)
                index++
            }
            return String(codes, 0, index)
        }

        // Decodes the key under which the id is written to a SavedStateHandle.
        private fun stateKey(): String {
            val base = (StateKeySeed.value() xor 0x5772).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                // Short operands are promoted to Int, so base + base does not wrap at the Short
                // range; with base 4, position 3 subtracts 11.
                codes[index] = codec.encode(codec.decode(ch) - (base + base + index))
                index++
            }
            return String(codes, 0, index)
        }

        // Decodes the text placed before the id in toString().
        private fun labelPrefix(): String {
            val base = (LabelSeed.value() xor 0x7c09).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                // With base 2, position 1 subtracts 2 + 2 + 2 + 1 = 7.
                codes[index] = codec.encode(codec.decode(ch) - (base + base + base + index))
                index++
            }
            return String(codes, 0, index)
        }

        // Decodes the text placed after the id in toString().
        private fun labelSuffix(): String {
            val mask = (StateKeySeed.value() xor 0x1825).toShort()
            val step = (StateKeySeed.value() xor 0x555e).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                // The shift has no seed term, so position 0 always subtracts mask itself.
                codes[index] = codec.encode(codec.decode(ch) - (mask.toInt() xor (index * step)))
                index++
            }
            return String(codes, 0, index)
        }
    }

    // ✅ On convertit l'Int en Bundle manuellement
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // This key comes from bundleKey, while fromBundle reads through decodeKey.
        val key: String = bundleKey()
        bundle.putInt(key, id)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val handle = SavedStateHandle()
        // Writes under the key from stateKey, while fromSavedStateHandle reads under handleKey;
        // the stored Int matches the get<Int> read there.
        val key: String = stateKey()
        handle[key] = id // ✅ id est ici un Int → compatible
        return handle
    }

    /**
     * Equality and the hash code below depend only on id, so two instances with the same id are
     * interchangeable in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenArgs66) return false
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String {
        val value: Int = id
        // The prefix and suffix are computed again on every call, and the id is appended as a
        // plain decimal number.
        return StringBuilder().append(labelPrefix()).append(value).append(labelSuffix()).toString()
    }
}

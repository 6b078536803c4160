/*
 * Holds one Int navigation argument and moves it between a Bundle or SavedStateHandle and this
 * class. Each writer and reader first rebuilds the argument key at runtime from encoded text and a
 * key value from a seed source, then stores or looks up the Int under that key. The readers fall
 * back to DefaultValues.DEFAULT_INT when the key is absent, so a missing argument never fails.
 * Equality, hashing and copy depend only on the value.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@GeneratedMarker
class IntNavArgs3(
    val `value`: Int = DefaultValues.DEFAULT_INT,
) : NavArgs {
    /**
     * Lets callers destructure the arguments, as in val (v) = args.
     */
    operator fun component1(): Int = `value`

    fun copy(`value`: Int = this.`value`): IntNavArgs3 = IntNavArgs3(`value`)

    /**
     * Builds a new Bundle that holds only the value under the rebuilt key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The argument key is stored encoded and decoded at runtime
        val offset = (OffsetSource.seedKey() xor 0x1b6b).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        // Each code point is looked up in its GlyphTable and replaced by the character at its
        // ordinal plus offset plus its position.
        while (reader.hasNext()) {
            val code = reader.nextInt()
            val table = GlyphTable.of(code)
            val ordinal = table.ordinalOf(code)
            codes[index] = table.charFor(offset + index + ordinal)
            index++
        }
        // Only the first index entries are used, so unfilled slots of the array never reach the
        // key.
        `result`.putInt(String(codes, 0, index), this.`value`)
        return result
    }

    /**
     * Same result as toBundle but in a SavedStateHandle, with the key rebuilt by subtracting tweak
     * xor position from each ordinal.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val `value` = this.`value`
        // The argument key is stored encoded and decoded at runtime
        val tweak = (TweakSource.seedKey() xor 0x5a90).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.nextInt()
            val table = GlyphTable.of(code)
            codes[index] = table.charFor(table.ordinalOf(code) - (tweak xor index))
            index++
        }
        `result`[String(codes, 0, index)] = `value`
        return result
    }

    /**
     * Two instances are equal when their values match, regardless of how they were built.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is IntNavArgs3) return false
        if (this.`value` != other.`value`) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // With a start of 0 the hash is just the value, so value 7 hashes to 7.
        `result` = 31 * `result` + this.`value`
        return `result`
    }

    override fun toString(): String {
        val firstKey = OffsetSource.seedKey()
        val secondKey = OffsetSource.seedKey()
        // The label around the value is decoded from two seed keys, and a suffix decoded from a
        // third is appended.
        var result = StringDecoder9.decode("", (firstKey xor 0x3532).toShort(), (secondKey xor 0x4e9e).toShort())
        `result` += this.`value`
        val second8: String = StringDecoder2.decode("", (PadSource.seedKey() xor 0x1f56).toShort())
        return `result` + second8
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IntNavArgs3 {
            // The class loader is set on the bundle before any read.
            bundle.classLoader = IntNavArgs3::class.java.classLoader
            // The argument key is stored encoded and decoded at runtime
            val mask = (MaskSource.seedKey() xor 0x2d7f).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.nextInt()
                val table = GlyphTable.of(code)
                val ordinal = table.ordinalOf(code)
                // Here each ordinal is lowered by three times the mask plus the position to
                // rebuild the lookup key.
                codes[index] = table.charFor(ordinal - (3 * mask + index))
                index++
            }
            val key = String(codes, 0, index)
            val `result`: Int
            // A missing key yields DefaultValues.DEFAULT_INT rather than an error.
            if (bundle.containsKey(key)) {
                `result` = bundle.getInt(key)
            } else {
                `result` = DefaultValues.DEFAULT_INT
            }
            return IntNavArgs3(`result`)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IntNavArgs3 {
            // The argument key is stored encoded and decoded at runtime
            val shift = (ShiftSource.seedKey() xor 0x7c72).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.nextInt()
                val table = GlyphTable.of(code)
                // The key is rebuilt by adding position xor shift to each ordinal.
                codes[index] = table.charFor((index xor shift) + table.ordinalOf(code))
                index++
            }
            val key = String(codes, 0, index)
            val `result`: Int
            if (savedStateHandle.contains(key)) {
                // A key that is present but holds null is treated as invalid and raises
                // IllegalArgumentException with a runtime-decoded message.
                `result` = savedStateHandle.get<Int?>(key) ?: run {
                    val salt = (SaltSource.stateA() xor 0xffffeb19.toInt()).toShort().toInt()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageIndex = 0
                    while (messageReader.hasNext()) {
                        val code = messageReader.nextInt()
                        val table = GlyphTable.of(code)
                        val ordinal = table.ordinalOf(code)
                        messageCodes[messageIndex] = table.charFor(3 * salt + messageIndex + ordinal)
                        messageIndex++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageIndex))
                }
            } else {
                // As with the bundle path, an absent key gives the default value.
                `result` = DefaultValues.DEFAULT_INT
            }
            return IntNavArgs3(`result`)
        }
    }
}

/*
 * Holds three navigation arguments and converts them to and from a Bundle or a SavedStateHandle,
 * with every key and message text built at call time by decoding routines. fromBundle copies the
 * bundle into a fresh handle and hands it to fromSavedStateHandle, so both read paths share one
 * set of checks. name and label must be present and non-null, while priority falls back to a
 * default when its key is absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LaunchArgs(
    val name: String,
    val label: String,
    val priority: Int = DefaultValues.DEFAULT_PRIORITY
) : NavArgs {
    /**
     * Each key is computed on every call, so a round trip works only if the keys built here match
     * those that fromSavedStateHandle looks up.
     */
    fun toBundle(): Bundle = Bundle().apply {
        val nameSeed = (SaltSource.value() xor 0x682e).toShort()
        putString(decodeString("") { index, value -> (nameSeed.toInt() xor index) + value }, name)
        val labelSeed = (SeedSource.value() xor 0x43e6).toShort()
        putString(decodeString("") { index, value -> 3 * labelSeed + index + value }, label)
        putInt(Descrambler.decode("", (ShiftSource.value() xor 0x6de7).toShort()), priority)
    }

    /**
     * Stores the same three values under keys built on each call, mirroring toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        val nameSeed = (ShiftSource.value() xor 0x2025).toShort()
        set(decodeString("") { index, value -> value - (nameSeed.toInt() xor index) }, name)
        set(
            Demangler.decode("", (ShiftSource.value() xor 0x5991).toShort(), (ShiftSource.value() xor 0x2d64).toShort()),
            label
        )
        val prioritySeed = (MaskSource.value() xor 0x2b65).toShort()
        set(decodeString("") { index, value -> 2 * prioritySeed + index + value }, priority)
    }

    /**
     * Replaces the data-class toString and interleaves decoded separator text with name, label and
     * priority, in that order.
     */
    override fun toString(): String = buildString {
        append(Unscrambler.decode("", (KeySource.value() xor 0x340).toShort(), (KeySource.value() xor 0x44e3).toShort()))
        append(name)
        val labelSeed = (BiasSource.value() xor 0xbbce).toShort()
        append(decodeString("") { index, value ->
            (CipherKeys.table[index % CipherKeys.table.size].toInt() xor (2 * labelSeed + index)) + value
        })
        append(label)
        val prioritySeed = (MaskSource.value() xor 0xaa1).toShort()
        append(decodeString("") { index, value ->
            value - (CipherKeys.table[index % CipherKeys.table.size].toInt() xor (prioritySeed + index))
        })
        append(priority)
        append(Unmasker.decode(" ", (MaskSource.value() xor 0xc0a).toShort(), (MaskSource.value() xor 0x48c).toShort()))
    }

    companion object {
        // Reads the arguments through the same checks as a SavedStateHandle.
        @JvmStatic
        fun fromBundle(bundle: Bundle): LaunchArgs {
            val handle = SavedStateHandle()
            // Every entry is copied, and entries under keys that fromSavedStateHandle never looks
            // up are carried along but not read.
            for (key in bundle.keySet()) {
                handle[key] = bundle.get(key)
            }
            return fromSavedStateHandle(handle)
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): LaunchArgs {
            val nameKey = Unshuffler.decode("", (ShiftSource.value() xor 0x6913).toShort(), (ShiftSource.value() xor 0x24a3).toShort())
            // The message lambda of require runs only when the check fails, so on success the
            // message text is never decoded.
            require(nameKey in handle) {
                Unwrapper.decode("", (ShiftSource.value() xor 0x330a).toShort(), (ShiftSource.value() xor 0x6e65).toShort())
            }
            // A key that is present but holds null fails here, as a separate case from an absent
            // key.
            val name = run {
                val r = handle.get<String>(nameKey)
                require(r != null) {
                    val nullSeed = (PadSource.value() xor 0x75d2).toShort()
                    decodeString("") { index, value -> value - (3 * nullSeed + index) }
                }
                r
            }
            val labelKey = Unpacker.decode("", (TweakSource.value() xor 0x6fee).toShort())
            require(labelKey in handle) {
                Unveiler.decode("", (MaskSource.value() xor 0x792f).toShort())
            }
            // Uses the same two-stage check as name, with the elvis operator throwing on a null
            // value.
            val label = handle.get<String>(labelKey) ?: throw IllegalArgumentException(
                Revealer.decode("", (ShiftSource.value() xor 0x5787).toShort(), (ShiftSource.value() xor 0x2f16).toShort())
            )
            val priorityKey = Restorer.decode("", (KeySource.value() xor 0x5558).toShort(), (KeySource.value() xor 0x4f26).toShort())
            // An absent key yields DEFAULT_PRIORITY, while a key that is present but holds null
            // throws. For example, a handle holding only name and label produces the default
            // priority.
            val priority = if (priorityKey in handle) {
                handle.get<Int>(priorityKey) ?: throw IllegalArgumentException(
                    Unraveler.decode("", (TweakSource.value() xor 0x7e77).toShort(), (TweakSource.value() xor 0x78a2).toShort())
                )
            } else DefaultValues.DEFAULT_PRIORITY
            return LaunchArgs(name, label, priority)
        }
    }
}

// Decodes an obfuscated string code point by code point; [shift] maps each decoded value by its index.
private inline fun decodeString(encoded: String, shift: (index: Int, value: Int) -> Int): String {
    val cursor = StringCursor(encoded)
    // The UTF-16 length is an upper bound on the count of code points, because each code point
    // takes one or two chars.
    val codes = IntArray(encoded.length)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.nextCodePoint()
        val codec = FieldCodec.forCodePoint(codePoint)
        // Each code point picks its own codec. The shift lambda transforms the decoded offset
        // according to its position, and encode maps the result back to a code point.
        codes[index] = codec.encode(shift(index, codec.decodeOffset(codePoint)))
        index++
    }
    // Only the filled slots are used. For example, three chars that include one surrogate pair
    // leave index at 2.
    return String(codes, 0, index)
}

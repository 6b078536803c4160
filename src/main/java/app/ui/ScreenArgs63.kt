/*
 * Navigation arguments carrying one Int, whose default is ResourceIds97.defaultValue, converted to
 * and from a Bundle and a SavedStateHandle. Each conversion computes its own key, either inline or
 * through a decoder helper, before reading or writing the value. Both readers treat a missing key
 * as the default, and both writers always store the current value. toString places the value
 * between a computed prefix and a computed suffix.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScreenArgs63(
    val value: Int = ResourceIds97.defaultValue
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): ScreenArgs63 {
            // The class loader is set before any lookup, so unparcelling the bundle's contents
            // uses the loader that defined this class.
            bundle.setClassLoader(ScreenArgs63::class.java.classLoader)
            val key = ArgKeyDecoder.decode(
                "",
                (OffsetSeed.get() xor 0x1c38).toShort(),
                (OffsetSeed.get() xor 0xd13).toShort()
            )
            // A missing key falls back to the default instead of failing, so an empty Bundle
            // yields ScreenArgs63(ResourceIds97.defaultValue).
            val result =
                if (!bundle.containsKey(key)) ResourceIds97.defaultValue
                else bundle.getInt(key)

            return ScreenArgs63(result)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs63 {
            // Decodes the argument key code point by code point.
            val mask = (CipherSeed.get() xor 0x79fc).toShort().toInt()
            val reader = CodePointReader("")
            val codes = IntArray("".length)
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // The table entry cycles with position: with a four-entry table, index 5 uses
                // entry 1.
                val shift = KeyTable.values[count % KeyTable.values.size].toInt()
                codes[count] = codec.encode(codec.decode(codePoint) - (shift xor (mask + count)))
                count++
            }
            val key = String(codes, 0, count)

            val result = if (savedStateHandle.contains(key)) {
                val occurrencesArgSwitchValue = savedStateHandle.get<Int>(key)
                // A key that is present with a null value is rejected, while an absent key falls
                // back to the default below.
                if (occurrencesArgSwitchValue == null) {
                    throw IllegalArgumentException(
                        MessageDecoder.decode(
                            "",
                            (CipherSeed.get() xor 0x18cb).toShort(),
                            (CipherSeed.get() xor 0x7f81).toShort()
                        )
                    )
                }

                occurrencesArgSwitchValue
            } else ResourceIds97.defaultValue

            return ScreenArgs63(result)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Decodes the argument key code point by code point.
        val base = (KeyMask.get() xor -13238).toShort().toInt()
        val step = (KeyMask.get() xor -1834).toShort().toInt()
        val reader = CodePointReader("")
        val codes = IntArray("".length)
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // This writer adds the positional offset to the decoded code point, where the readers
            // subtract theirs.
            codes[count] = codec.encode((count * step xor base) + codec.decode(codePoint))
            count++
        }
        // The value is written unconditionally; fromBundle gets it back only if it computes the
        // same key.
        result.putInt(String(codes, 0, count), this.value)

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The key comes from KeyDecoder, a different helper from the inline loop that
        // fromSavedStateHandle uses.
        result.set(KeyDecoder.decode("", (ShiftSeed.get() xor 25102).toShort()), this.value)

        return result
    }

    override fun toString(): String {
        // Decodes the text placed before the value.
        val base = (CipherSeed.get() xor 0x4170).toShort().toInt()
        val step = (CipherSeed.get() xor 0x1f8b).toShort().toInt()
        val reader = CodePointReader("")
        val codes = IntArray("".length)
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val shift = KeyTable.values[count % KeyTable.values.size].toInt()
            // The offset is (count * step + base) xor the cycling table entry, so both position
            // and table entry affect every code point.
            codes[count] = codec.encode(codec.decode(codePoint) - ((count * step + base) xor shift))
            count++
        }
        return StringBuilder()
            .append(String(codes, 0, count))
            .append(value)
            .append(
                SuffixDecoder.decode(
                    "",
                    (KeyMask.get() xor 0xfffff646.toInt()).toShort(),
                    (KeyMask.get() xor -5386).toShort()
                )
            )
            .toString()
    }
}

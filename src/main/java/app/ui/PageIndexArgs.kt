/*
 * Carries a single page index as navigation arguments, writing it into a Bundle or
 * SavedStateHandle and reading it back under a key each method computes at call time from
 * seed-derived values. Both readers fall back to ResourceIds97.DEFAULT_INDEX when the key is
 * absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PageIndexArgs(
    val index: Int = ResourceIds97.DEFAULT_INDEX
) : NavArgs {

    /**
     * Writes the index as an Int; fromBundle only finds it if the key it decodes matches this one.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putInt(
            ComposeHelpers.decryptString(
                cipher = "",
                key = (SeedHolder.seedKey() xor 0xFFFFFF23.toInt()).toShort()
            ),
            index
        )
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        // The argument key is decoded inline, one code point at a time
        val offset = (SeedRandom.nextInt() xor 0x50CF).toShort()
        val step = (SeedRandom.nextInt() xor 0x4E02).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var position = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // Table keys cycle by position modulo table size: with four keys, position 5 uses
            // keys[1].
            val tableKey = KeyTable.keys[position % KeyTable.keys.size]
            // The mask grows linearly with position, so each code point gets a different shift.
            val mask = position * step + offset
            codePoints[position] = mapper.fromIndex(mapper.toIndex(codePoint) - (tableKey.toInt() xor mask))
            position++
        }
        set(String(codePoints, 0, position), index)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageIndexArgs {
            // Lets the bundle unparcel its contents with this class's loader before any lookup.
            bundle.classLoader = PageIndexArgs::class.java.classLoader
            val key = StringDecoder2.decodeString(
                encoded = "",
                key = (SeedProvider5.nextInt() xor 0x000014C9.toInt()).toShort()
            )
            // containsKey is checked because getInt returns 0, not the default index, for a
            // missing key.
            val value = if (bundle.containsKey(key)) {
                bundle.getInt(key)
            } else {
                ResourceIds97.DEFAULT_INDEX
            }
            return PageIndexArgs(value)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageIndexArgs {
            val key = StringDecoder15.decodeString(
                encoded = "",
                k1 = (PcgRandom.getSeedInt() xor 0x0000735A).toShort(),
                k2 = (PcgRandom.getSeedInt() xor 0x00002E4C.toInt()).toShort()
            )
            val value: Int = if (savedStateHandle.contains(key)) {
                // A key that is present but mapped to null throws instead of falling back to the
                // default.
                savedStateHandle.get<Int>(key) ?: throw IllegalArgumentException(
                    StringDecoderB.decodeString(
                        cipher = "",
                        keyA = (SeedProvider5.nextInt() xor 0x00001283.toInt()).toShort(),
                        keyB = (SeedProvider5.nextInt() xor 0x000016E9.toInt()).toShort()
                    )
                )
            } else {
                ResourceIds97.DEFAULT_INDEX
            }
            return PageIndexArgs(value)
        }
    }
}

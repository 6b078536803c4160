/*
 * Carries two navigation arguments for a page, an Int position and a Boolean flag, and moves them
 * into and out of a Bundle or a SavedStateHandle. Each key and each piece of toString text is
 * rebuilt at runtime: code points from a source string are shifted by masks drawn from seed
 * sources and, in some places, CipherTable. The write and read paths derive their keys in
 * different ways. A value only round-trips when both paths produce the same key string. A missing
 * key falls back to the constructor defaults.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here match the fallbacks used by fromBundle and fromSavedStateHandle when a key is
 * absent.
 */
data class PageArgs15(
    val position: Int = ResourceIds97.defaultPosition,
    val flag: Boolean = true
) : NavArgs {
    
    fun toBundle(): Bundle {
        return Bundle().apply {
            // Argument key is decoded code point by code point with a rolling table key
            val seed = (SeedRandom.nextInt() xor 0x48d.inv()).toShort()
            val step = (SeedRandom.nextInt() xor 0xa330).toShort()
            // Each source code point fills at most one slot, so the source length bounds the array
            // and positionKeyLength counts the slots filled.
            val positionKeyCodes = IntArray("".length)
            val positionKeyChars = CodePointIterator("")
            var positionKeyLength = 0
            while (positionKeyChars.hasNext()) {
                val code = positionKeyChars.next()
                val codec = CharCodec.forChar(code)
                // The table index wraps with the length. For index 5 and a table of 4 entries,
                // entry 1 is used.
                val tableKey = CipherTable.table[positionKeyLength % CipherTable.table.size]
                // The mask grows with the index: seed is added twice, plus index times step, then
                // the sum is xored with the table entry.
                val mask = tableKey.toInt() xor (seed + seed + positionKeyLength * step)
                positionKeyCodes[positionKeyLength] = codec.encode(mask + codec.decode(code))
                positionKeyLength++
            }
            // Only the first positionKeyLength slots form the key.
            putInt(String(positionKeyCodes, 0, positionKeyLength), position)
            putBoolean(
                KeyDecoder.decode(
                    "",
                    (SeedRandom.nextInt() xor 0xbafd).toShort(),
                    (SeedRandom.nextInt() xor 0x6d19.inv()).toShort()
                ),
                flag
            )
        }
    }
    
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set(ComposeHelpers.decryptString("", (SeedRandom.nextInt() xor 0xc982).toShort()), position)
            // Argument key is decoded code point by code point with a rolling table key
            val seed = (SeedRandom.nextInt() xor 0x9469).toShort()
            val step = (SeedRandom.nextInt() xor 0xd48f).toShort()
            val flagKeyCodes = IntArray("".length)
            val flagKeyChars = CodePointIterator("")
            var flagKeyLength = 0
            while (flagKeyChars.hasNext()) {
                val code = flagKeyChars.next()
                val codec = CharCodec.forChar(code)
                val tableKey = CipherTable.table[flagKeyLength % CipherTable.table.size]
                // Unlike toBundle, seed is added once here and the mask is subtracted rather than
                // added.
                val mask = tableKey.toInt() xor (flagKeyLength * step + seed)
                flagKeyCodes[flagKeyLength] = codec.encode(codec.decode(code) - mask)
                flagKeyLength++
            }
            set(String(flagKeyCodes, 0, flagKeyLength), flag)
        }
    }

    override fun toString(): String {
        // Text parts are decoded code point by code point
        val prefixSeed = (PcgRandom.state() xor 0x1cbc).toShort()
        val prefixShift = (PcgRandom.state() xor 0x5a8f).toShort()
        val prefixCodes = IntArray("".length)
        val prefixChars = CodePointIterator("")
        var prefixLength = 0
        while (prefixChars.hasNext()) {
            val code = prefixChars.next()
            val codec = CharCodec.forChar(code)
            // Each code point moves by prefixShift minus (prefixSeed plus its index). At index 3
            // the net shift is prefixShift − prefixSeed − 3.
            prefixCodes[prefixLength] = codec.encode(codec.decode(code) - (prefixSeed + prefixLength) + prefixShift)
            prefixLength++
        }
        // The result reads as prefix, position, separator, flag, then trailing text.
        val builder = StringBuilder().append(String(prefixCodes, 0, prefixLength)).append(position)
        val separatorSeed = (SaltSource.state() xor 0x6dab).toShort()
        val separatorShift = (SaltSource.state() xor 0x2e3f).toShort()
        val separatorCodes = IntArray("".length)
        val separatorChars = CodePointIterator("")
        var separatorLength = 0
        while (separatorChars.hasNext()) {
            val code = separatorChars.next()
            val codec = CharCodec.forChar(code)
            // The separator shift rises with the index: separatorSeed plus the index, minus
            // separatorShift.
            separatorCodes[separatorLength] = codec.encode(separatorSeed + separatorLength + codec.decode(code) - separatorShift)
            separatorLength++
        }
        return builder.append(String(separatorCodes, 0, separatorLength)).append(flag)
            .append(TextDecoder.decode("", (MixSource.state() xor 0x3106).toShort())).toString()
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageArgs15 {
            // The class loader is set before any read so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = PageArgs15::class.java.classLoader
            val positionKey = StringDecoder3.decodeKey("", (PcgRandom.state() xor 0x1cb6).toShort())
            // containsKey, not the getInt default, decides the fallback, so a stored 0 is kept.
            val position = if (bundle.containsKey(positionKey)) {
                bundle.getInt(positionKey)
            } else {
                ResourceIds97.defaultPosition
            }
            // Flag key is decoded code point by code point
            val flagMask = (SaltSource.state() xor 0x2aec).toShort()
            val flagKeyCodes = IntArray("".length)
            val flagKeyChars = CodePointIterator("")
            var flagKeyLength = 0
            while (flagKeyChars.hasNext()) {
                val code = flagKeyChars.next()
                val codec = CharCodec.forChar(code)
                // The mask is flagMask xored with the index, so it changes at every position
                // instead of growing steadily.
                flagKeyCodes[flagKeyLength] = codec.encode(codec.decode(code) - (flagMask.toInt() xor flagKeyLength))
                flagKeyLength++
            }
            val flagKey = String(flagKeyCodes, 0, flagKeyLength)
            val flag = if (bundle.containsKey(flagKey)) {
                bundle.getBoolean(flagKey)
            } else {
                true
            }
            return PageArgs15(position, flag)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageArgs15 {
            val positionKey = NoticeComposables.decodeKey("", (RandomSource.state() xor 0x213b).toShort())
            val position = if (savedStateHandle.contains(positionKey)) {
                // A key that is present but holds null, or a value that is not an Int, throws
                // instead of falling back to the default.
                savedStateHandle.get<Int>(positionKey)
                    ?: throw IllegalArgumentException(
                        EventScreens2.decryptMessage(
                            "",
                            (PcgRandom.state() xor 0x699f).toShort(),
                            (PcgRandom.state() xor 0x1fe6).toShort()
                        )
                    )
            } else {
                ResourceIds97.defaultPosition
            }
            val flagKey = StringDecoder2.decodeKey("", (SeedProviderB.state() xor 0x2c55).toShort())
            val flag = if (savedStateHandle.contains(flagKey)) {
                // As with position, a present key must hold a non-null Boolean. Only an absent key
                // yields true.
                savedStateHandle.get<Boolean>(flagKey)
                    ?: throw IllegalArgumentException(StringDecoder13.decodeString("", (PcgRandom.state() xor 0x08f9).toShort()))
            } else {
                true
            }
            return PageArgs15(position, flag)
        }
    }
}

/*
 * Holds two navigation arguments, a Boolean flag and an Int count, and converts them to and from a
 * Bundle and a SavedStateHandle. Every entry key, and every label in toString, is built at
 * runtime. Some come from a decoder call that takes two seed-derived shorts. Others come from an
 * inline loop that walks code points, maps each through the GlyphCodec chosen for it, offsets it
 * by a seed-derived key plus its index, and re-encodes it. The readers fall back to the
 * constructor defaults when a key is absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The readers below use these same defaults, true and ResourceIds97.DEFAULT_COUNT, when an entry
 * is missing, so an empty container yields FlagCountArgs().
 */
data class FlagCountArgs(
    val flag: Boolean = true,
    val count: Int = ResourceIds97.DEFAULT_COUNT
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The seed is XORed with a constant and truncated to Short, so only the low 16 bits of the
        // result become the base key for this loop.
        val flagKey = (KeySeed.getSeed() xor 0x7f3f).toShort()
        val flagChars = IntArray("".length)
        val flagIterator = CodePointIterator("")
        var flagLength = 0
        while (flagIterator.hasNext()) {
            val codePoint = flagIterator.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // The index is taken modulo the table size, so positions wrap around the table; with a
            // four-entry table, position 5 reuses entry 1.
            val tableValue = KeyTable.values[flagLength % KeyTable.values.size]
            // Each code point is decoded, reduced by the table entry XORed with (key + position),
            // and then re-encoded by the same codec.
            flagChars[flagLength] = codec.encode(decoded - (tableValue.toInt() xor (flagKey + flagLength)))
            flagLength++
        }
        // Only the first flagLength slots of the array are turned into the key string.
        bundle.putBoolean(String(flagChars, 0, flagLength), flag)
        val countSeed = MersenneTwister.nextInt()
        bundle.putInt(
            BundleKeyDecoder.decode("", (countSeed xor 0x738f).toShort(), (MersenneTwister.nextInt() xor 0x51c).toShort()),
            count
        )
        return bundle
    }

    /**
     * Mirrors toBundle. The flag key comes from a decoder call, and the count key comes from a
     * loop that subtracts (key + position) without using the table.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle.set(
            CountryOfResidenceScreen.decode("", (PcgRandom.getSeedInt() xor 0x386c).toShort(), (PcgRandom.getSeedInt() xor 0x6e86).toShort()),
            this.flag
        )
        val countKey = (PcgRandom.getSeedInt() xor 0x557b).toShort()
        val countChars = IntArray("".length)
        val countIterator = CodePointIterator("")
        var countLength = 0
        while (countIterator.hasNext()) {
            val codePoint = countIterator.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            countChars[countLength] = codec.encode(codec.decode(codePoint) - (countKey + countLength))
            countLength++
        }
        savedStateHandle.set(String(countChars, 0, countLength), this.count)
        return savedStateHandle
    }

    /**
     * Overrides the data class's generated toString. The result is a label, then flag, then a
     * label, then count, then a suffix built by the loop below.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(
            LabelDecoder.decode("", (SeedSource.getSeed() xor 0x16be).toShort(), (SeedSource.getSeed() xor 0xdc).toShort())
        ).append(flag)
        builder.append(
            FieldLabelDecoder.decode("", (SeedSource.getSeed() xor 0x76a0).toShort(), (SeedSource.getSeed() xor 0x3ee2).toShort())
        ).append(count)
        val offsetKey = (LabelSeed.getSeed() xor 0x7fdc).toShort()
        val shiftKey = (LabelSeed.getSeed() xor 0x5b28).toShort()
        val suffixChars = IntArray("".length)
        val suffixIterator = CodePointIterator("")
        var suffixLength = 0
        while (suffixIterator.hasNext()) {
            val codePoint = suffixIterator.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each character is shifted by offsetKey plus its position, then by minus shiftKey,
            // before re-encoding.
            suffixChars[suffixLength] = codec.encode(offsetKey + suffixLength + codec.decode(codePoint) - shiftKey)
            suffixLength++
        }
        return builder.append(String(suffixChars, 0, suffixLength)).toString()
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): FlagCountArgs {
            // Sets the class loader before any reads, which Bundle needs for values it must
            // unparcel with app classes.
            bundle.setClassLoader(FlagCountArgs::class.java.classLoader)
            val flagKey = (SeedSource.getSeed() xor 0x5573).toShort()
            val flagChars = IntArray("".length)
            val flagIterator = CodePointIterator("")
            var flagLength = 0
            while (flagIterator.hasNext()) {
                val codePoint = flagIterator.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                flagChars[flagLength] = codec.encode(flagKey + flagKey + flagKey + flagLength + codec.decode(codePoint))
                flagLength++
            }
            val flagName = String(flagChars, 0, flagLength)
            // The containsKey check matters because Bundle.getBoolean returns false for a missing
            // key, which would override the default of true.
            val flag = if (bundle.containsKey(flagName)) {
                bundle.getBoolean(flagName)
            } else true
            val countKey = (MersenneTwister.nextInt() xor 0x3065).toShort()
            val countChars = IntArray("".length)
            val countIterator = CodePointIterator("")
            var countLength = 0
            while (countIterator.hasNext()) {
                val codePoint = countIterator.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                countChars[countLength] = codec.encode(countKey + countLength + codec.decode(codePoint))
                countLength++
            }
            val countName = String(countChars, 0, countLength)
            // Likewise, getInt returns 0 for a missing key, so the check keeps DEFAULT_COUNT as
            // the fallback.
            val count = if (bundle.containsKey(countName)) {
                bundle.getInt(countName)
            } else ResourceIds97.DEFAULT_COUNT
            return FlagCountArgs(flag, count)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FlagCountArgs {
            val flagOffsetKey = (MersenneTwister.nextInt() xor 0x46ea).toShort()
            val flagShiftKey = (MersenneTwister.nextInt() xor 0x27a7).toShort()
            val flagChars = IntArray("".length)
            val flagIterator = CodePointIterator("")
            var flagLength = 0
            while (flagIterator.hasNext()) {
                val codePoint = flagIterator.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                flagChars[flagLength] = codec.encode(codec.decode(codePoint) - (flagOffsetKey + flagLength) - flagShiftKey)
                flagLength++
            }
            val flagName = String(flagChars, 0, flagLength)
            // A key that is present but maps to null counts as invalid and throws, while an absent
            // key quietly gives true.
            val flag = if (savedStateHandle.contains(flagName)) {
                savedStateHandle.get<Boolean>(flagName) ?: throw IllegalArgumentException(NoticeComposables.decode("", (SeedHolder.seedKey() xor 0x5de0).toShort()))
            } else true
            val countName = EventScreens2.decode("", (HashConstants.getHash() xor 0x1223).toShort(), (HashConstants.getHash() xor 0x6751).toShort())
            val count = if (savedStateHandle.contains(countName)) {
                // This block only builds an error message and throws, so a null count never
                // reaches the constructor.
                savedStateHandle.get<Int>(countName) ?: run {
                    val messageKey = (SeedRandom.nextInt() xor 0xffff87b9.toInt()).toShort()
                    val messageChars = IntArray("".length)
                    val messageIterator = CodePointIterator("")
                    var messageLength = 0
                    while (messageIterator.hasNext()) {
                        val codePoint = messageIterator.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        val tableValue = KeyTable.values[messageLength % KeyTable.values.size]
                        // The mask is twice the key plus the position; for example, key 3 at
                        // position 2 gives 8.
                        val mask = messageKey + messageKey + messageLength
                        // The table entry XORed with the mask is added to the decoded code point,
                        // which differs from the subtraction used in toBundle.
                        messageChars[messageLength] = codec.encode((tableValue.toInt() xor mask) + codec.decode(codePoint))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageChars, 0, messageLength))
                }
            } else ResourceIds97.DEFAULT_COUNT
            // Both values have been read or defaulted at this point, so construction always gets
            // non-null arguments.
            return FlagCountArgs(flag, count)
        }
    }
}

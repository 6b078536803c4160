/*
 * Carries a boolean flag and an integer count between screens by writing them into a Bundle or a
 * SavedStateHandle and reading them back through the companion builders. Every key name is
 * produced at call time, either by a decoder helper or by a loop that walks a source string code
 * point by code point and shifts each value through GlyphCodec using a Short seed, the position
 * and, in fromBundle, KeyTable entries. When a key is missing, the readers fall back to true and
 * ResourceIds97.DEFAULT_COUNT, the same values the constructor defaults use.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments holding a boolean flag and a count, with builders from a
 * [Bundle] or a [SavedStateHandle] and the matching writers. Argument keys are
 * stored encoded and decoded at runtime.
 */
@MarkerAnnotation
data class ScreenArgs46(
    val flag: Boolean = true,
    val count: Int = ResourceIds97.DEFAULT_COUNT
) : NavArgs {

    /**
     * The flag key comes from ComposeHelpers.decryptString with two Short seeds, and the count key
     * comes from the loop below.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean(
            ComposeHelpers.decryptString(
                "",
                ((MersenneTwister.nextInt() xor 0x211b)).toShort(),
                ((MersenneTwister.nextInt() xor 0x194)).toShort()
            ),
            flag
        )
        // The seed is cut to a Short, and each code point is lowered by twice the seed plus its
        // index, so seed 3 at index 2 subtracts 8.
        val countSeed = ((RandomSource.nextInt3() xor 0x1c98)).toShort()
        // The array is sized by the source's char count, which is never smaller than its code
        // point count, so it always has room, and String(countChars, 0, countLength) keeps only
        // the filled slots.
        val countChars = IntArray("".length)
        val countReader = CodePointReader("")
        var countLength = 0
        while (countReader.hasNext()) {
            val codePoint = countReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            countChars[countLength] =
                codec.fromValue(codec.toValue(codePoint) - (countSeed + countSeed + countLength))
            countLength++
        }
        putInt(String(countChars, 0, countLength), count)
    }

    /**
     * Works like toBundle but swaps the two methods: the flag key here is built by the loop and
     * the count key by KeyDecoder.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        val flagSeed = ((MersenneTwister.nextInt() xor 0x6fea)).toShort()
        val flagChars = IntArray("".length)
        val flagReader = CodePointReader("")
        var flagLength = 0
        while (flagReader.hasNext()) {
            val codePoint = flagReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is lowered by three times the seed plus its index, so seed 2 at
            // index 1 subtracts 7.
            flagChars[flagLength] =
                codec.fromValue(codec.toValue(codePoint) - (flagSeed + flagSeed + flagSeed + flagLength))
            flagLength++
        }
        set(String(flagChars, 0, flagLength), flag)
        set(
            KeyDecoder.decode(
                "",
                ((SeedProviderB.nextInt() xor 0x240c)).toShort(),
                ((SeedProviderB.nextInt() xor 0x7868)).toShort()
            ),
            count
        )
    }

    /**
     * Alternates decoded labels with the two values, then appends a trailing piece built by the
     * loop below.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(LabelDecoder.decode("", ((SaltSource.nextInt() xor 0xffffcca4.toInt())).toShort()))
            .append(flag)
            .append(TextDecoder.decode("", ((SeedProviderB.nextInt() xor 0x5821)).toShort()))
            .append(count)
        val tailSeed = ((SeedProviderB.nextInt() xor 0xb88)).toShort()
        val tailChars = IntArray("".length)
        val tailReader = CodePointReader("")
        var tailLength = 0
        while (tailReader.hasNext()) {
            val codePoint = tailReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Unlike the writers, this loop adds instead of subtracting, so seed 5 at index 3
            // raises the code point by 8.
            tailChars[tailLength] = codec.fromValue(tailSeed + tailLength + codec.toValue(codePoint))
            tailLength++
        }
        return builder.append(String(tailChars, 0, tailLength)).toString()
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs46 {
            // Bundle reads unparcel values with this class loader, so it is set before any lookup.
            bundle.setClassLoader(ScreenArgs46::class.java.classLoader)
            val flagSeed = ((RandomSource.nextInt3() xor 0x5473)).toShort()
            val flagChars = IntArray("".length)
            val flagReader = CodePointReader("")
            var flagLength = 0
            while (flagReader.hasNext()) {
                val codePoint = flagReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // The index modulo the table size cycles through KEYS, so with four entries index
                // 5 reuses entry 1.
                val tableKey = KeyTable.KEYS[flagLength % KeyTable.KEYS.size].toInt()
                flagChars[flagLength] =
                    codec.fromValue((tableKey xor (flagSeed + flagSeed + flagLength)) + codec.toValue(codePoint))
                flagLength++
            }
            val keyFlagName = String(flagChars, 0, flagLength)
            // Bundle.getBoolean returns false for a missing key, so the containsKey check is what
            // keeps the default at true.
            val computedFlag = if (bundle.containsKey(keyFlagName)) {
                bundle.getBoolean(keyFlagName)
            } else {
                true
            }
            val countSeed = ((SaltSource.nextInt() xor 0xffff998f.toInt())).toShort()
            val countChars = IntArray("".length)
            val countReader = CodePointReader("")
            var countLength = 0
            while (countReader.hasNext()) {
                val codePoint = countReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val tableKey = KeyTable.KEYS[countLength % KeyTable.KEYS.size].toInt()
                countChars[countLength] =
                    codec.fromValue(codec.toValue(codePoint) - ((countSeed + countLength) xor tableKey))
                countLength++
            }
            val keyCountName = String(countChars, 0, countLength)
            // Bundle.getInt gives 0 for a missing key, so without this check DEFAULT_COUNT would
            // be lost.
            val computedCount = if (bundle.containsKey(keyCountName)) {
                bundle.getInt(keyCountName)
            } else {
                ResourceIds97.DEFAULT_COUNT
            }
            return ScreenArgs46(computedFlag, computedCount)
        }

        /**
         * A missing key falls back to the default, but a key that is present and holds null throws
         * IllegalArgumentException rather than defaulting.
         */
        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): ScreenArgs46 {
            val flagMask = ((SeedProviderB.nextInt() xor 0x2b2a)).toShort()
            val flagStep = ((SeedProviderB.nextInt() xor 0x5037)).toShort()
            val flagChars = IntArray("".length)
            val flagReader = CodePointReader("")
            var flagLength = 0
            while (flagReader.hasNext()) {
                val codePoint = flagReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                flagChars[flagLength] =
                    codec.fromValue(((flagLength * flagStep) xor flagMask.toInt()) + codec.toValue(codePoint))
                flagLength++
            }
            val keyFlag = String(flagChars, 0, flagLength)
            val computedFlag = if (handle.contains(keyFlag)) {
                (handle.get<Boolean>(keyFlag)
                    ?: throw IllegalArgumentException(
                        MessageDecoder.decode(
                            "",
                            ((MersenneTwister.nextInt() xor 0x8d8)).toShort()
                        )
                    ))
            } else {
                true
            }
            // The count key uses NameDecoder with two seeds from HashConstants instead of a local
            // loop.
            val keyCount = NameDecoder.decode(
                "",
                ((HashConstants.getHash() xor 0x4e84)).toShort(),
                ((HashConstants.getHash() xor 0x156a)).toShort()
            )
            val computedCount = if (handle.contains(keyCount)) {
                (handle.get<Int>(keyCount)
                    ?: run {
                        // This message is only built when a count entry exists but is null, so
                        // normal reads skip the work.
                        val messageOffset = ((HashConstants.getHash() xor 0x7769)).toShort()
                        val messageShift = ((HashConstants.getHash() xor 0x1dfa)).toShort()
                        val messageChars = IntArray("".length)
                        val messageReader = CodePointReader("")
                        var messageLength = 0
                        while (messageReader.hasNext()) {
                            val codePoint = messageReader.next()
                            val codec = GlyphCodec.forCodePoint(codePoint)
                            messageChars[messageLength] = codec.fromValue(
                                codec.toValue(codePoint) - (messageOffset + messageLength) + messageShift
                            )
                            messageLength++
                        }
                        throw IllegalArgumentException(String(messageChars, 0, messageLength))
                    })
            } else {
                ResourceIds97.DEFAULT_COUNT
            }
            return ScreenArgs46(computedFlag, computedCount)
        }
    }
}

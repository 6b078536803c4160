/*
 * Holds three navigation arguments with defaults and moves them into and out of a Bundle or a
 * SavedStateHandle. Each key is rebuilt at every call, either by a per-code-point loop that shifts
 * each value by seed-derived offsets through GlyphCodec, or by a decode helper object given two
 * seed-derived shorts. The readers use a stored value only when its key is present and otherwise
 * keep the constructor default. A value survives a round trip only if the writer and reader for
 * that field build the same key; otherwise the reader silently returns the default.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defaults are enabled = true, debug = true and count = ResourceIds97.DEFAULT_COUNT; the
 * from-methods return these same defaults for any absent key.
 */
data class FeatureArgs(
    val enabled: Boolean = true,
    val count: Int = ResourceIds97.DEFAULT_COUNT,
    val debug: Boolean = true
) : NavArgs {

    /**
     * Writes all three fields under freshly built keys into a new Bundle, so callers get a
     * separate Bundle on each call.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            // Argument keys are stored encoded and decoded on each use.
            val enabledSeed = (BundleKeySeed.get() xor 0x793d).toShort().toInt()
            // The array is sized by the source's UTF-16 length, which a code-point count never
            // exceeds, so the index in the loop stays in bounds.
            val enabledCodes = IntArray("".length)
            val enabledReader = CodePointReader("")
            var enabledLength = 0
            while (enabledReader.hasNext()) {
                val codePoint = enabledReader.nextCodePoint()
                val codec = GlyphCodec.forChar(codePoint)
                val decoded = codec.decode(codePoint)
                // The shift index wraps with the modulo, so position 5 with a 4-entry table uses
                // entry 1.
                val shift = ShiftTable.SHIFTS[enabledLength % ShiftTable.SHIFTS.size].toInt()
                enabledCodes[enabledLength] = codec.encode(decoded - (shift xor (enabledSeed + enabledLength)))
                enabledLength++
            }
            // String(int[], offset, count) throws IllegalArgumentException if any encoded value is
            // not a valid code point.
            putBoolean(String(enabledCodes, 0, enabledLength), enabled)

            val countBase = (PcgRandom.getSeedInt() xor 0xffffc600.toInt()).toShort().toInt()
            val countStep = (PcgRandom.getSeedInt() xor 0xffff9fd8.toInt()).toShort().toInt()
            val countCodes = IntArray("".length)
            val countReader = CodePointReader("")
            var countLength = 0
            while (countReader.hasNext()) {
                val codePoint = countReader.nextCodePoint()
                val codec = GlyphCodec.forChar(codePoint)
                val decoded = codec.decode(codePoint)
                val shift = ShiftTable.SHIFTS[countLength % ShiftTable.SHIFTS.size].toInt()
                // The offset grows linearly with position: with countBase 3 and countStep 2,
                // position 1 gets 3 + 3 + 2 = 8.
                val offset = countBase + countBase + countLength * countStep
                countCodes[countLength] = codec.encode((shift xor offset) + decoded)
                countLength++
            }
            putInt(String(countCodes, 0, countLength), count)

            // DispatchSeed.get() is called twice, once for each short passed to the decoder.
            val debugFirst = (DispatchSeed.get() xor 0x4f66).toShort()
            val debugSeed = DispatchSeed.get()
            putBoolean(BundleDebugKey.decode("", debugFirst, (debugSeed xor 0x4999).toShort()), debug)
        }
    }

    /**
     * Stores the same three fields in a new SavedStateHandle, building each key from its own seed
     * source.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            val enabledSeed = (HashConstants.getHash() xor 0x77cb).toShort().toInt()
            val enabledCodes = IntArray("".length)
            val enabledReader = CodePointReader("")
            var enabledLength = 0
            while (enabledReader.hasNext()) {
                val codePoint = enabledReader.nextCodePoint()
                val codec = GlyphCodec.forChar(codePoint)
                // Each code point is lowered by the seed plus its position, so position 2 with
                // seed 10 is lowered by 12.
                enabledCodes[enabledLength] = codec.encode(codec.decode(codePoint) - (enabledSeed + enabledLength))
                enabledLength++
            }
            set(String(enabledCodes, 0, enabledLength), enabled)

            val countFirst = DispatchSeed.get()
            val countSecond = DispatchSeed.get()
            set(
                StateCountKey.decode("", (countFirst xor 0x1081).toShort(), (countSecond xor 0x520b).toShort()),
                count
            )

            val debugSeed = StateKeySeed.get()
            set(
                StateDebugKey.decode("", (debugSeed xor 0x3a57).toShort(), (StateKeySeed.get() xor 0x4788).toShort()),
                debug
            )
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeatureArgs {
            // Pointing the Bundle at this class's loader lets any Parcelable content unmarshal
            // when the Bundle is first read.
            bundle.classLoader = FeatureArgs::class.java.classLoader

            val enabledSeed = (SeedHolder.seedKey() xor 0xfc9).toShort().toInt()
            val enabledCodes = IntArray("".length)
            val enabledReader = CodePointReader("")
            var enabledLength = 0
            while (enabledReader.hasNext()) {
                val codePoint = enabledReader.nextCodePoint()
                val codec = GlyphCodec.forChar(codePoint)
                val decoded = codec.decode(codePoint)
                // The seed is counted three times, so seed 4 at position 1 gives an offset of 13.
                val offset = enabledSeed + enabledSeed + enabledSeed + enabledLength
                enabledCodes[enabledLength] = codec.encode(decoded - offset)
                enabledLength++
            }
            val enabledKey = String(enabledCodes, 0, enabledLength)
            // The containsKey check is needed because getBoolean on a missing key yields false,
            // while this field's default is true.
            val enabled = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true

            val countFirst = (StateKeySeed.get() xor 0xd75).toShort()
            val countSeed = StateKeySeed.get()
            val countKey = ArgsStringDecoder.decode("", countFirst, (countSeed xor 0x168f).toShort())
            // A missing count key yields DEFAULT_COUNT rather than the zero getInt would return.
            val count = if (bundle.containsKey(countKey)) bundle.getInt(countKey) else ResourceIds97.DEFAULT_COUNT

            val debugSeed = (PcgRandom.getSeedInt() xor -9208).toShort().toInt()
            val debugCodes = IntArray("".length)
            val debugReader = CodePointReader("")
            var debugLength = 0
            while (debugReader.hasNext()) {
                val codePoint = debugReader.nextCodePoint()
                val codec = GlyphCodec.forChar(codePoint)
                val decoded = codec.decode(codePoint)
                // Here the position is XORed with the seed before being added, unlike the
                // subtracting loops used for the enabled keys.
                debugCodes[debugLength] = codec.encode((debugLength xor debugSeed) + decoded)
                debugLength++
            }
            val debugKey = String(debugCodes, 0, debugLength)
            val debug = if (bundle.containsKey(debugKey)) bundle.getBoolean(debugKey) else true

            return FeatureArgs(enabled, count, debug)
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): FeatureArgs {
            val enabledSeed = (HashConstants.getHash() xor 0x2ae0).toShort().toInt()
            val enabledCodes = IntArray("".length)
            val enabledReader = CodePointReader("")
            var enabledLength = 0
            while (enabledReader.hasNext()) {
                val codePoint = enabledReader.nextCodePoint()
                val codec = GlyphCodec.forChar(codePoint)
                enabledCodes[enabledLength] = codec.encode(enabledSeed + enabledLength + codec.decode(codePoint))
                enabledLength++
            }
            val enabledKey = String(enabledCodes, 0, enabledLength)
            // contains() separates a missing key, which gives the default, from a stored null,
            // which throws.
            val enabled = if (handle.contains(enabledKey)) {
                handle.get<Boolean>(enabledKey)
                    ?: throw IllegalArgumentException(
                        NullEnabledMessage.decode("", (DispatchSeed.get() xor 0x4ca1).toShort())
                    )
            } else true

            val countFirst = (DispatchSeed.get() xor 0x99).toShort()
            val countSeed = DispatchSeed.get()
            val countKey = StateCountLookupKey.decode("", countFirst, (countSeed xor 0x36fa).toShort())
            // A null stored under the count key throws, even though the field's default would be
            // available.
            val count = if (handle.contains(countKey)) {
                handle.get<Int>(countKey)
                    ?: throw IllegalArgumentException(
                        NullCountMessage.decode("", (PcgRandom.getSeedInt() xor -2705).toShort())
                    )
            } else ResourceIds97.DEFAULT_COUNT

            val debugFirst = (StateKeySeed.get() xor 0x7d46).toShort()
            val debugSeed = StateKeySeed.get()
            val debugKey = StateDebugLookupKey.decode("", debugFirst, (debugSeed xor 0x3d2d).toShort())
            val debug = if (handle.contains(debugKey)) {
                handle.get<Boolean>(debugKey) ?: run {
                    // The failure message is built only on this null path, with the same kind of
                    // shifted loop used for keys.
                    val messageSeed = (MessageSeed.get() xor 0x3f15).toShort().toInt()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val codePoint = messageReader.nextCodePoint()
                        val codec = GlyphCodec.forChar(codePoint)
                        val decoded = codec.decode(codePoint)
                        val shift = ShiftTable.SHIFTS[messageLength % ShiftTable.SHIFTS.size].toInt()
                        // With messageSeed 5, position 2 gives an offset of 12, which is XORed
                        // with the table shift before being added.
                        val offset = messageSeed + messageSeed + messageLength
                        messageCodes[messageLength] = codec.encode((shift xor offset) + decoded)
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
            } else true

            // The constructor arguments are positional, so their order must stay enabled, count,
            // debug to match the declaration.
            return FeatureArgs(enabled, count, debug)
        }
    }
}

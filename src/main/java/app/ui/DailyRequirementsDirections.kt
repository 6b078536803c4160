/*
 * Defines the navigation action to the daily requirements destination, carrying a label, two flags
 * and a position under a fixed action id. Reading arguments builds a new Bundle on every access,
 * storing each field under a key computed at runtime from seed values. Some keys come from decoder
 * helpers called with seed-derived shorts; others come from inline loops that push each character
 * code through a CharCodec with an index-dependent offset. toString uses the same approach for the
 * separators it places between the field values.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

/**
 * The default label is computed from SeedProvider1 each time an instance is created without an
 * explicit label; converting to Short keeps only the low 16 bits of the xor result.
 */
data class DailyRequirementsDirections(
    val label: String = StringDecoder3.decodeKey(
        "",
        (SeedProvider1.getSeedInt() xor 0x320C).toShort(),
        (SeedProvider1.getSeedInt() xor 0x264B).toShort(),
    ),
    val flagA: Boolean = true,
    val flagB: Boolean = true,
    val position: Int = DirectionDefaults.DEFAULT_POSITION,
) : NavDirections {

    /**
     * Every instance reports the same action id, whatever its field values.
     */
    override val actionId: Int = ActionIds.ACTION_ID

    // Argument keys are decoded at runtime.
    override val arguments: Bundle
        get() = Bundle().apply {
            putString(ScaffoldHelpers.decodeKey("", (SeedProvider4.getSeedInt() xor 0x4678).toShort()), label)
            // The offset is truncated to 16 bits and widened back to Int with its sign when added
            // below.
            val flagAKeyOffset = (SeedProvider2.getSeedInt() xor 0x2021).toShort()
            // The array is sized to the source length, and String(codes, 0, index) below reads
            // only the slots the loop filled.
            val flagAKeyCodes = IntArray("".length)
            val flagAKeyCursor = StringCursor("")
            var flagAKeyIndex = 0
            while (flagAKeyCursor.hasMore()) {
                val code = flagAKeyCursor.nextCode()
                val codec = CharCodec.forCode(code)
                // Each code is decoded, shifted by the offset plus its position, then re-encoded;
                // for example, a code decoding to 10 at index 2 with offset 5 is encoded from 17.
                flagAKeyCodes[flagAKeyIndex] = codec.encode(flagAKeyOffset + flagAKeyIndex + codec.decode(code))
                flagAKeyIndex++
            }
            putBoolean(String(flagAKeyCodes, 0, flagAKeyIndex), flagA)
            putBoolean(ExceptionMessages.decodeKey("", (SeedProvider3.getSeedInt() xor 0xFFFFDFFC.toInt()).toShort()), flagB)
            putInt(
                StringDecoder8.decodeKey(
                    "",
                    (SeedProvider5.getSeedInt() xor 0x135F).toShort(),
                    (SeedProvider5.getSeedInt() xor 0x19BD).toShort(),
                ),
                position,
            )
        }

    /**
     * This replaces the data class default and appends, in order, a prefix, the label, the flagA,
     * flagB and position values each after its own separator, and finally a suffix.
     */
    override fun toString(): String =
        buildString {
            append(StringDecoder2.decodeKey("", (SeedProvider5.getSeedInt() xor 0x401F).toShort()))
            append(label)

            // Both the offset and the shift are added to every character, so only their sum
            // affects the output.
            val flagAOffset = (SeedProvider3.getSeedInt() xor -27538).toShort()
            val flagAShift = (SeedProvider3.getSeedInt() xor -24113).toShort()
            val flagACodes = IntArray("".length)
            val flagACursor = StringCursor("")
            var flagAIndex = 0
            while (flagACursor.hasMore()) {
                val code = flagACursor.nextCode()
                val codec = CharCodec.forCode(code)
                flagACodes[flagAIndex] = codec.encode(flagAOffset + flagAIndex + codec.decode(code) + flagAShift)
                flagAIndex++
            }
            append(String(flagACodes, 0, flagAIndex))
            append(flagA)

            val flagBBase = (SeedProvider6.getSeedInt() xor 0x1080).toShort()
            val flagBCodes = IntArray("".length)
            val flagBCursor = StringCursor("")
            var flagBIndex = 0
            while (flagBCursor.hasMore()) {
                val code = flagBCursor.nextCode()
                val codec = CharCodec.forCode(code)
                val decoded = codec.decode(code)
                // The mask cycles through KeyTable.VALUES by index, so inputs longer than the
                // table reuse masks; an empty table would make the modulo throw.
                val mask = KeyTable.VALUES[flagBIndex % KeyTable.VALUES.size].toInt()
                // For example, with base 3, index 1, mask 4 and decoded 10: (3 + 3 + 1) xor 4 = 3,
                // plus 10 gives encode(13).
                flagBCodes[flagBIndex] = codec.encode(((flagBBase + flagBBase + flagBIndex) xor mask) + decoded)
                flagBIndex++
            }
            append(String(flagBCodes, 0, flagBIndex))
            append(flagB)

            append(StringDecoder13.decodeKey("", (SeedProvider7.getSeedInt() xor 0x331C).toShort()))
            append(position)

            val suffixBase = (SeedProvider3.getSeedInt() xor -14265).toShort()
            val suffixStep = (SeedProvider3.getSeedInt() xor -3324).toShort()
            val suffixCodes = IntArray("".length)
            val suffixCursor = StringCursor("")
            var suffixIndex = 0
            while (suffixCursor.hasMore()) {
                val code = suffixCursor.nextCode()
                val codec = CharCodec.forCode(code)
                val decoded = codec.decode(code)
                val mask = KeyTable.VALUES[suffixIndex % KeyTable.VALUES.size].toInt()
                suffixCodes[suffixIndex] =
                    codec.encode(((suffixBase + suffixBase + suffixIndex * suffixStep) xor mask) + decoded)
                suffixIndex++
            }
            append(String(suffixCodes, 0, suffixIndex))
        }
}

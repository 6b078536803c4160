/*
 * Carries two boolean flags and a dose count as navigation directions for one fixed action id, and
 * packs them into a Bundle when arguments are read. Every Bundle key and toString label is
 * computed at runtime from seed values. Equality and hashing cover exactly the three constructor
 * fields.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class SyncDosesDirections(
    val firstOption: Boolean = true,
    val doseCount: Int = DefaultValues.defaultDoseCount,
    val secondOption: Boolean = true,
) : NavDirections {
    override val actionId = ResourceIds35.syncDosesAction
    /**
     * Builds a new Bundle on each read, so edits to one returned Bundle never reach the next.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each key is recomputed on every read by a helper that gets seed values xored with
            // fixed masks and truncated to Short.
            result.putBoolean(CountryOfResidenceScreen.decodeKey(
                "",
                (SeedHolder.seedKey() xor 0x542F).toShort(),
                (SeedHolder.seedKey() xor 0xCA9).toShort(),
            ), firstOption)
            result.putInt(ComposeHelpers.decryptString("", (SeedProviderB.seedValue() xor 0xD33).toShort()), doseCount)
            result.putBoolean(StatusBannerUi.decodeFlagKey(
                "",
                (PcgRandom.getSeedInt() xor 0x6AAE).toShort(),
                (PcgRandom.getSeedInt() xor 0x3DE3).toShort(),
            ), secondOption)
            return result
        }

    /**
     * Compares the fields in declaration order and returns false at the first one that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyncDosesDirections) return false
        if (firstOption != other.firstOption) return false
        if (doseCount != other.doseCount) return false
        if (secondOption != other.secondOption) return false
        return true
    }

    override fun hashCode(): Int {
        var result = firstOption.hashCode()
        // This follows the generated data class scheme, where each field does result times 31 plus
        // that field's hash, in declaration order.
        var multiplier = 31
        result = result * multiplier
        var temp1 = doseCount
        // adds temp1 to result bit by bit
        while (temp1 != 0) {
            // XOR gives the sum without carries and the shifted AND gives the carries. For
            // firstOption true (1231) and doseCount 3, 38161 becomes 38162 with carry 2, then
            // 38160 with carry 4, then 38164 with carry 0.
            val temp2 = result xor temp1;
            temp1 = (result and temp1) shl 1;
            result = temp2
        }
        result = result * multiplier
        result = result + secondOption.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ValueConversionUtil.decodeToString(
            "",
            (Randomizer.nextInt() xor 0xFFFFF774.toInt()).toShort(),
            (Randomizer.nextInt() xor 0xFFFFCF34.toInt()).toShort(),
        )).append(firstOption)

        // the remaining labels are decoded inline, one code point at a time
        val offset1 = (SeedRandom.nextInt() xor 0x32AA).toShort()
        val shift1 = (SeedRandom.nextInt() xor 0xE8).toShort()
        // Sized to the source length, because each source code point fills exactly one slot.
        val codes1 = IntArray("".length)
        val cursor1 = StringCursor("")
        var length1 = 0
        while (cursor1.hasMore()) {
            val codePoint = cursor1.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // Shifts each code point by its index plus offset1 minus shift1. Short operands widen
            // to Int here.
            codes1[length1] = codec.encode(offset1 + length1 + decoded - shift1)
            length1++
        }
        builder.append(String(codes1, 0, length1)).append(doseCount)

        val offset2 = (KeyMask.value() xor 0x6F51).toShort()
        val codes2 = IntArray("".length)
        val cursor2 = StringCursor("")
        var length2 = 0
        while (cursor2.hasMore()) {
            val codePoint = cursor2.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // Subtracts twice offset2 plus the index from each code point.
            codes2[length2] = codec.encode(decoded - (2 * offset2 + length2))
            length2++
        }
        builder.append(String(codes2, 0, length2)).append(secondOption)

        val offset3 = (OffsetMask.value() xor 0x2DD8).toShort()
        val codes3 = IntArray("".length)
        val cursor3 = StringCursor("")
        var length3 = 0
        while (cursor3.hasMore()) {
            val codePoint = cursor3.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // Subtracts three times offset3 plus the index from each code point.
            codes3[length3] = codec.encode(decoded - (3 * offset3 + length3))
            length3++
        }
        // Only the trailing label follows secondOption, so the output ends with no field value
        // after it.
        return builder.append(String(codes3, 0, length3)).toString()
    }
}

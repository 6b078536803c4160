/*
 * Navigation action that carries an integer and a boolean. Its arguments bundle stores both under
 * keys decoded from runtime seeds, and toString puts the two values between decoded text pieces.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionDirections3(val value: Int = DefaultValues.defaultValue, val flag: Boolean = true) : NavDirections {
    override val actionId: Int = ActionIds.actionId

    /**
     * Each read builds a new Bundle and fetches fresh seeds, so two reads return distinct Bundle
     * objects.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            val v1 = SeedProvider.getSeedInt()
            result.putInt(PairKeyDecoder.decode("", ((v1 xor 0x7E55).toShort()), ((SeedProvider.getSeedInt()) xor 0x748).toShort()), value)
            val v2 = ConstantsB.getHash()
            // The expression (0x5EFE or v2) and (24318.inv() or v2.inv()) equals v2 xor 0x5EFE,
            // since 24318 is 0x5EFE.
            result.putBoolean(StringDecoder13Helper.decode("", ((0x5EFE or v2) and (24318.inv() or v2.inv())).toShort()), flag)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionDirections3) return false
        val otherCast = other as ActionDirections3
        if (value != otherCast.value) return false
        if (flag != otherCast.flag) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields that equals compares; for example, value 2 with flag true gives
        // 2*31+1231=1293.
        var result = value.hashCode()
        result = result * 31 + flag.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val k1 = MaskSeed.getSeedInt()
        val k2 = MaskSeed.getSeedInt()
        builder.append(ShiftingDecoder.decode("", (k1 xor 0xCF).toShort(), (k2 xor 0x50F0).toShort())).append(value)

        // Text between the two values is decoded in place
        val seed = (ConstantsB.getHash() xor 0x1A4).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.nextCodePoint()
            val mapper = CharMapper.forCodePoint(ch)
            // The table index wraps around modulo the table size.
            val key = KeyTable.values[index % KeyTable.values.size]
            // Each code point is shifted by twice the seed plus its position, then xored with that
            // position's table entry.
            codes[index] = mapper.fromCode(((seed + seed + index) xor key.toInt()) + mapper.toCode(ch))
            index++
        }
        builder.append(String(codes, 0, index)).append(flag)

        val k3 = SuffixSeed.getSeedInt()
        builder.append(SingleKeyDecoder.decode("", (k3 xor 0x4208).toShort()))
        return builder.toString()
    }
}

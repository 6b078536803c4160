/*
 * Describes one navigation to the edit-invitation destination, with two flags and an integer that
 * default to true, InvitationIds.INVITATION_VALUE and true. The navigation framework reads
 * actionId and arguments. Each read of arguments builds a new Bundle and recomputes its keys from
 * the seed generators. equals, hashCode and toString are written out by hand over the same three
 * fields in the same order, so instances with equal fields compare and hash alike.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

public data class EditInvitationDirections(
    val value_0: Boolean = true,
    val value_1: Int = InvitationIds.INVITATION_VALUE,
    val value_2: Boolean = true,
) : NavDirections {
    /**
     * The action is fixed for every instance; the three fields change only the arguments.
     */
    public override val actionId: Int = ActionIds.EDIT_INVITATION

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each key is computed at call time: a seed generator's next value is XORed with a
            // constant and cut to a Short before it goes to the decode helper.
            result.putBoolean(PairSensorScreens.decode("", (CharSeed.nextInt() xor 0x72eb).toShort()), this.value_0)
            result.putInt(ActivityDetailHandler.decode("", (SeedRandom.nextInt() xor 0xffffbd18.toInt()).toShort(),
                    (SeedRandom.nextInt() xor -10257).toShort()), this.value_1)
            // Decode the obfuscated key of the last argument.
            val shift = (ShiftSeed.nextInt() xor 0x7f18).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.of(code)
                // Each code point is shifted by twice the shift plus its index; with shift 3, the
                // code point at index 1 becomes its decoded value plus 7.
                codes[count] = codec.encode(shift + shift + count + codec.decode(code))
                count++
            }
            // Only the first count slots are filled, so the string is built from that prefix.
            result.putBoolean(String(codes, 0, count), this.value_2)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EditInvitationDirections) {
            return false
        }
        if (this.value_0 != other.value_0) {
            return false
        }
        if (this.value_1 != other.value_1) {
            return false
        }
        if (this.value_2 != other.value_2) {
            return false
        }
        return true
    }

    /**
     * Combines the fields with the usual multiplier of 31 in declaration order, which matches
     * equals, so equal instances get equal hashes.
     */
    public override fun hashCode(): Int {
        var result = this.value_0.hashCode()
        result = 31 * result + this.value_1.hashCode()
        result = 31 * result + this.value_2.hashCode()
        return result
    }

    public override fun toString(): String {
        val builder = StringBuilder()
        // Each label below is decoded from an obfuscated literal.
        val start = (OffsetSeed.nextInt() xor 0x24f4).toShort()
        val offset = (OffsetSeed.nextInt() xor 0x6bf).toShort()
        val firstCodes = IntArray("".length)
        val firstReader = CodePointReader("")
        var firstCount = 0
        while (firstReader.hasNext()) {
            val code = firstReader.next()
            val codec = CharCodec.of(code)
            // Adds start, offset and the index to each code point; if start plus offset is 5, the
            // code point at index 2 gains 7.
            firstCodes[firstCount] = codec.encode(start + firstCount + codec.decode(code) + offset)
            firstCount++
        }
        builder.append(String(firstCodes, 0, firstCount)).append(this.value_0)
        val mask = (ShiftSeed.nextInt() xor 0xf15).toShort()
        val secondCodes = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondCount = 0
        while (secondReader.hasNext()) {
            val code = secondReader.next()
            val codec = CharCodec.of(code)
            val decoded = codec.decode(code)
            val key = CipherTable.KEYS[secondCount % CipherTable.KEYS.size]
            // Twice the mask plus the index is XORed with a key that cycles through
            // CipherTable.KEYS, so index KEYS.size uses the first key again.
            secondCodes[secondCount] = codec.encode(((mask + mask + secondCount) xor key.toInt()) + decoded)
            secondCount++
        }
        builder.append(String(secondCodes, 0, secondCount)).append(this.value_1)
        val base = (CharSeed.nextInt() xor 0x5111).toShort()
        val thirdCodes = IntArray("".length)
        val thirdReader = CodePointReader("")
        var thirdCount = 0
        while (thirdReader.hasNext()) {
            val code = thirdReader.next()
            val codec = CharCodec.of(code)
            // Unlike the first two labels, this one subtracts its term: the cycling key XORed with
            // base plus the index.
            thirdCodes[thirdCount] = codec.encode(codec.decode(code) -
                    (CipherTable.KEYS[thirdCount % CipherTable.KEYS.size].toInt() xor (base + thirdCount)))
            thirdCount++
        }
        builder.append(String(thirdCodes, 0, thirdCount)).append(this.value_2)
        // The closing label comes from the decode helper, which is given two shorts derived from
        // the seed generator.
        return builder.append(RestartHelper.decode("", (SeedRandom.nextInt() xor -31497).toShort(),
                (SeedRandom.nextInt() xor -11800).toShort())).toString()
    }
}

/*
 * Turns three navigation arguments (two booleans that default to true and a page index) into the
 * Bundle that Navigation reads for this action. Each read of arguments builds a new Bundle and
 * derives every key at that moment from a seed and a constant, so no key is kept in a field.
 * equals and hashCode look only at the three arguments, and toString places a derived label before
 * each value in declaration order.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class BloodGlucoseConfirmationDirections(
    val flag: Boolean = true,
    val pageIndex: Int = ResourceIds97.pageIndexDefault,
    val otherFlag: Boolean = true,
) : NavDirections {
    
    /**
     * Read once when the instance is constructed, so actionId returns this copy rather than
     * reading ResourceIds35 again.
     */
    private val actionIdValue: Int = ResourceIds35.actionId
    
    override val actionId: Int get() = actionIdValue
    
    override val arguments: Bundle get() = Bundle().apply {
        // The first key is decoded code point by code point: each value is shifted by two seeds and its index
        val flagKeyBase = (ArgumentKeySeed.value() xor 0x79D4).toShort()
        val flagKeyOffset = (ArgumentKeySeed.value() xor 0x6933).toShort()
        // Sized by the source's char count. A code point spans one or two chars, so the loop never
        // writes past the end, and count marks how many slots are filled.
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // Adding count means the same source code point maps to different outputs at different
            // positions.
            codePoints[count] = codec.fromValue(codec.toValue(codePoint) + flagKeyBase + count + flagKeyOffset)
            count++
        }
        putBoolean(String(codePoints, 0, count), flag)
        putInt(ShortKeyDecoder.decode("", (SharedKeySeed.value() xor 0x184D).toShort()), pageIndex)
        putBoolean(MaskedKeyDecoder.decode("", (FlagKeySeed.value() xor 0x165C).toShort()), otherFlag)
    }
    
    override fun hashCode(): Int {
        // Uses the 31-multiplier scheme over the same three fields that equals compares, so equal
        // directions hash alike.
        return (flag.hashCode() * 31 + pageIndex.hashCode()) * 31 + otherFlag.hashCode()
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BloodGlucoseConfirmationDirections) return false
        
        if (flag != other.flag) return false
        if (pageIndex != other.pageIndex) return false
        if (otherFlag != other.otherFlag) return false
        
        return true
    }
    
    override fun toString(): String {
        val beforeFlagSeed = SharedKeySeed.value()
        val beforeFlagOffsetSeed = SharedKeySeed.value()
        val beforeFlag = DualKeyDecoder.decode("", (beforeFlagSeed xor 0x7AD).toShort(), (beforeFlagOffsetSeed xor 0x177F).toShort())
        val beforePageIndexSeed = TextKeySeed.value()
        val beforePageIndexOffsetSeed = TextKeySeed.value()
        val beforePageIndex = PairedKeyDecoder.decode("", (beforePageIndexSeed xor 0x283C).toShort(), (beforePageIndexOffsetSeed xor 0xB9E).toShort())
        val beforeOtherFlagSeed = TextKeySeed.value()
        val beforeOtherFlag = SingleKeyDecoder.decode("", (beforeOtherFlagSeed xor 0x3D14).toShort())
        val afterOtherFlagSeed = SignedKeySeed.value()
        val afterOtherFlagOffsetSeed = SignedKeySeed.value()
        return beforeFlag + flag + 
               beforePageIndex + pageIndex + 
               beforeOtherFlag + otherFlag + 
               TwinKeyDecoder.decode("", (afterOtherFlagSeed xor -11679).toShort(), (afterOtherFlagOffsetSeed xor -26893).toShort())
    }
}

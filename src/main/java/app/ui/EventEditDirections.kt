/*
 * Carries two flags and an index as arguments of the event edit navigation action. Every override
 * calls one private dispatcher with its own numeric code, and the dispatcher branches to compare,
 * bundle, hash or print the three fields. Bundle keys and text labels are rebuilt at call time by
 * shifting code points, either with this file's helper or with the keyed string decoders.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class EventEditDirections(
        val flagA: Boolean = true,
        val index: Int = DefaultValues.defaultIndex,
        val flagB: Boolean = true
) : NavDirections {

    override val actionId: Int = ResourceIds35.actionId


    override val arguments: Bundle
        get() = this.dispatchDirectionsOp(1031055) as Bundle
    override fun hashCode() = this.dispatchDirectionsOp(434211) as Int


    override fun toString() = this.dispatchDirectionsOp(830066) as String


    override fun equals(other: Any?) = this.dispatchDirectionsOp(589738, other) as Boolean


    private fun dispatchDirectionsOp(type: Int, vararg args3: Any?): Any? {
        // The branch comes from the remainder of the caller's code modulo a value derived from
        // RandomSource at call time, so the code-to-branch mapping is set only at runtime; any
        // other remainder returns null.
        return when (type % (RandomSource.nextInt3() xor 0xbe4e639f.toInt())) {
            // Equality checks identity first, then type, then each field in declaration order.
            1930 -> {
                val other = args3[0]
                when {
                    this === other -> true
                    other !is EventEditDirections -> false
                    this.flagA != other.flagA -> false
                    this.index != other.index -> false
                    this.flagB != other.flagB -> false
                    else -> true
                }
            }
            2391 -> {
                val flagASeed = KeySeed.value()
                // Keeps the bits where seed and 0x71ba agree, which is the inverse of their xor;
                // toShort then toInt keeps the low 16 bits sign-extended.
                val flagAShift = ((flagASeed and 0x71ba) or (flagASeed.inv() and 0x71ba.inv())).toShort().toInt()
                val flagAString = decodeWithShift("") { -(flagAShift + flagAShift + it) }
                val flagAValue = this.flagA
                val indexShift = (MaskSeed.value() xor 0xbdd).toShort().toInt()
                val indexString = decodeWithShift("") { -(indexShift + indexShift + indexShift + it) }
                val indexValue = this.index
                val flagBSeed = RandomSource.nextInt3()
                val flagBString = DualKeyStrings.decode("",
                        (flagBSeed xor 0x1eb2).toShort(),
                        (RandomSource.nextInt3() xor 0x747).toShort())
                val flagBValue = this.flagB
                // Each decoded key is paired with the field it was decoded for, so a reader must
                // decode the same keys to find the values.
                Bundle().apply {
                    putBoolean(flagAString, flagAValue)
                    putInt(indexString, indexValue)
                    putBoolean(flagBString, flagBValue)
                }
            }
            // This is a 31-multiplier hash: for flagA true, index 2 and flagB false it gives
            // (1231*31+2)*31+1237 = 1184290.
            5601 -> {
                var result = flagA.hashCode()
                result = 31 * result + index.hashCode()
                result = 31 * result + flagB.hashCode()
                result
            }
            // The text alternates decoded labels with the three field values in declaration order.
            9584 -> {
                val flagAValue = this.flagA
                val indexValue = this.index
                val flagBValue = this.flagB
                buildString {
                    val prefixShift = (KeySeed.value() xor -6390).toShort().toInt()
                    append(decodeWithShift("") { prefixShift xor it })
                    append(flagAValue)
                    val indexLabelShift = (ShiftSeed.value() xor 0x3a25).toShort().toInt()
                    append(decodeWithShift("") { indexLabelShift + indexLabelShift + indexLabelShift + it })
                    append(indexValue)
                    append(KeyedStrings.decode("", (OffsetSeed.value() xor 0x5698).toShort()))
                    append(flagBValue)
                    val suffixShift = (XorSeed.value() xor 0x4bc).toShort().toInt()
                    append(decodeWithShift("") { -(it xor suffixShift) })
                }
            }
            else -> null
        }
    }
}

// Decodes an obfuscated string, moving each code point by an offset that depends on its position.
private fun decodeWithShift(encoded: String, shift: (Int) -> Int): String {
    // The array is sized by the char count, and only the first length slots are filled and
    // returned.
    val chars = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var length = 0
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.forChar(codePoint)
        // Each code point is mapped to an int, moved by the shift for its position (0, 1, 2 and so
        // on) and mapped back.
        chars[length] = codec.intToChar(codec.charToInt(codePoint) + shift(length))
        length++
    }
    return String(chars, 0, length)
}

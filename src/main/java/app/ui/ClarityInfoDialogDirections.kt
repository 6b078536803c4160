/*
 * Navigation action that passes three arguments, two booleans and one int, to the destination
 * given by ActionIds.actionId. The arguments getter builds a new Bundle on every read and works
 * out each key at runtime from mask-source values and an encoded input before storing the matching
 * property under it. equals compares the three properties in declaration order, and the generated
 * hashCode covers the same three. toString builds each label piece at runtime in the same way and
 * places the property values between them.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Both booleans default to true, and the int defaults to DefaultValues.themeId.
 */
data class ClarityInfoDialogDirections(
    val IsStepComplete: Boolean = true,
    val ShowTopAndBottomButtons: Int = DefaultValues.themeId,
    val ShowView: Boolean = true
) : NavDirections {

    override val actionId: Int = ActionIds.actionId

    override val arguments: Bundle
        get() {
            val result = Bundle()

            // Argument keys are decoded at runtime from their encoded form.
            val firstSeed = KeyMaskSource.mask()
            // This expression equals firstSeed xor 0x5583, cut to 16 bits; a seed of 0x5584 gives
            // 0x0007.
            val keyShift = ((firstSeed or 0x5583) and (firstSeed.inv() or 21891.inv())).toShort()
            val secondSeed = KeyMaskSource.mask()
            // This is secondSeed xor 0x514d, cut to 16 bits, and it is added back to every code
            // below.
            val keyOffset = ((20813.inv() and secondSeed) or (secondSeed.inv() and 0x514d)).toShort()
            // The array is sized to the encoded input, and keyLength counts only the slots that
            // are filled, so String() reads just that prefix.
            val keyCodes = IntArray("".length)
            val keyReader = EncodedStringReader("")
            var keyLength = 0
            while (keyReader.hasMore()) {
                val encoded = keyReader.next()
                val mapper = CharMapper.of(encoded)
                val value = mapper.toValue(encoded)
                // The amount subtracted rises by one at each position: position 0 subtracts
                // keyShift, and position 2 subtracts keyShift + 2. The Short values become Int in
                // this arithmetic.
                keyCodes[keyLength] = mapper.fromValue(value - (keyShift + keyLength) + keyOffset)
                keyLength++
            }
            val key = String(keyCodes, 0, keyLength)
            result.putBoolean(key, IsStepComplete)

            // The second key comes from a decoder that takes two 16-bit values: this mask and
            // key2Seed xor 0x722f.
            val key2Mask = (StringMaskSource.mask() xor 0x640).toShort()
            val key2Seed = StringMaskSource.mask()
            val key2 = TwoKeyDecoder.decode(
                "",
                key2Mask,
                ((29231.inv() and key2Seed) or (key2Seed.inv() and 0x722f)).toShort()
            )
            result.putInt(key2, ShowTopAndBottomButtons)

            val key3Shift = (StringMaskSource.mask() xor 0x4f53).toShort()
            val key3Codes = IntArray("".length)
            val key3Reader = EncodedStringReader("")
            var key3Length = 0
            while (key3Reader.hasMore()) {
                val encoded = key3Reader.next()
                val mapper = CharMapper.of(encoded)
                val value = mapper.toValue(encoded)
                // Here the shift counts twice, plus the position index.
                key3Codes[key3Length] = mapper.fromValue(value - (key3Shift + key3Shift + key3Length))
                key3Length++
            }
            val key3 = String(key3Codes, 0, key3Length)
            result.putBoolean(key3, ShowView)

            return result
        }

    /**
     * A reference match returns true at once, and the first field that differs returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is ClarityInfoDialogDirections) {
                return false
            } else {

                val ownStepComplete = IsStepComplete
                val otherStepComplete = other.IsStepComplete

                if (ownStepComplete != otherStepComplete) {
                    return false
                } else {

                    val ownShowButtons = ShowTopAndBottomButtons
                    val otherShowButtons = other.ShowTopAndBottomButtons

                    if (ownShowButtons != otherShowButtons) {
                        return false
                    } else {

                        val ownShowView = ShowView
                        val otherShowView = other.ShowView

                        if (ownShowView != otherShowView) {
                            return false
                        } else {
                            return true
                        }
                    }
                }
            }
        } else {
            return true
        }
    }

    override fun toString(): String {
        val isStepComplete = IsStepComplete
        val showTopAndBottomButtons = ShowTopAndBottomButtons
        val showView = ShowView
        val builder = StringBuilder()

        val prefixShift = (TextMaskSource.mask() xor 0x4a05).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = EncodedStringReader("")
        var prefixLength = 0
        while (prefixReader.hasMore()) {
            val encoded = prefixReader.next()
            val mapper = CharMapper.of(encoded)
            val value = mapper.toValue(encoded)
            // The prefix shift is applied three times, plus the position index.
            prefixCodes[prefixLength] = mapper.fromValue(value - (prefixShift + prefixShift + prefixShift + prefixLength))
            prefixLength++
        }
        builder.append(String(prefixCodes, 0, prefixLength)).append(isStepComplete)

        val separatorSeed = LabelMaskSource.mask()
        // This equals separatorSeed xor 0x4b1.
        val separatorMask = ((separatorSeed or 0x4b1) and (separatorSeed.inv() or 1201.inv())).toShort()
        val separatorFactor = (LabelMaskSource.mask() xor 0x7164).toShort()
        val separatorCodes = IntArray("".length)
        val separatorReader = EncodedStringReader("")
        var separatorLength = 0
        while (separatorReader.hasMore()) {
            val encoded = separatorReader.next()
            val mapper = CharMapper.of(encoded)
            val value = mapper.toValue(encoded)
            // At index 0 the product is 0, so the first code has only separatorMask subtracted.
            val product = separatorLength * separatorFactor
            separatorCodes[separatorLength] = mapper.fromValue(
                value - ((separatorMask.toInt().inv() and product) or (product.inv() and separatorMask.toInt()))
            )
            separatorLength++
        }
        builder.append(String(separatorCodes, 0, separatorLength)).append(showTopAndBottomButtons)

        val thirdSeed = TextMaskSource.mask()
        builder.append(
            SingleKeyDecoder.decode("", ((13216.inv() and thirdSeed) or (thirdSeed.inv() and 0x33a0)).toShort())
        ).append(showView)

        val suffixSeed = TextMaskSource.mask()
        return builder.append(
            TextDecoder.decode(" ", ((5581.inv() and suffixSeed) or (suffixSeed.inv() and 0x15cd)).toShort())
        ).toString()
    }
}

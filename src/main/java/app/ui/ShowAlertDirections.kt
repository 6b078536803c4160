/*
 * Navigation directions for the action from the glucose screen to the alarm dialog, carrying a
 * visibility flag and an alert level. The arguments getter builds a new Bundle on each access: it
 * decodes both argument keys at runtime and stores visible as a Boolean and alertLevel as an Int.
 * equals and hashCode use only those two fields, and toString builds a label from decoded text
 * pieces placed between the field values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ShowAlertDirections(
    val visible: Boolean = true,
    val alertLevel: Int = NavDefaults.ALERT_LEVEL
) : NavDirections {
    /**
     * The action id is fixed, so every instance uses the same action whatever its field values.
     */
    override val actionId: Int = R.id.action_glucoseScreen_to_alarmDialog
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Argument keys are stored encoded and decoded one code point at a time.
            val first = (CipherMask.value() xor 0x71e).toShort().toInt()
            val firstCodePoints = IntArray("".length)
            val firstIterator = CodePointIterator("")
            var firstCount = 0
            while (firstIterator.hasNext()) {
                val codePoint = firstIterator.nextCodePoint()
                val codec = CodePointCodec.forCodePoint(codePoint)
                firstCodePoints[firstCount] =
                    codec.toCodePoint(first + first + first + firstCount + codec.toValue(codePoint))
                firstCount++
            }
            result.putBoolean(String(firstCodePoints, 0, firstCount), visible)
            val second = (CipherTweak.value() xor 0x1d7c).toShort().toInt()
            val secondCodePoints = IntArray("".length)
            val secondIterator = CodePointIterator("")
            var secondCount = 0
            while (secondIterator.hasNext()) {
                val codePoint = secondIterator.nextCodePoint()
                val codec = CodePointCodec.forCodePoint(codePoint)
                secondCodePoints[secondCount] =
                    codec.toCodePoint(second + secondCount + codec.toValue(codePoint))
                secondCount++
            }
            result.putInt(String(secondCodePoints, 0, secondCount), alertLevel)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShowAlertDirections

        if (visible != other.visible) return false
        if (alertLevel != other.alertLevel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = visible.hashCode()
        // The 31-multiplier combination matches equals, since both depend only on visible and
        // alertLevel.
        result = 31 * result + alertLevel
        return result
    }

    override fun toString(): String {
        val first = (CipherNonce.value() xor 0x6c63).toShort().toInt()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // The leading label piece lowers each code point by its position XORed with the key.
            codePoints[count] = codec.toCodePoint(codec.toValue(codePoint) - (count xor first))
            count++
        }
        val builder = StringBuilder().append(String(codePoints, 0, count)).append(visible)
        val mask = CipherMask.value()
        // The remaining label pieces come from the pair and single key decoders, placed on either
        // side of alertLevel.
        return builder
            .append(
                PairKeyDecoder.decode(
                    "",
                    (mask xor 0x7487).toShort(),
                    (CipherMask.value() xor 0x36fc).toShort()
                )
            )
            .append(alertLevel)
            .append(SingleKeyDecoder.decode("", (CipherShift.value() xor 0xd0).toShort()))
            .toString()
    }
}

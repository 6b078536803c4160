/*
 * Defines a navigation action with three defaulted arguments (expanded, pageIndex, highlighted)
 * and exposes them as a Bundle whose keys are computed at call time. Each private helper walks a
 * source string by code point, shifts each value by an offset that depends on its position, and
 * rebuilds a String.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class SensorDetailsAction (
    val expanded: Boolean = true,
    val pageIndex: Int = ResourceIds97.pageIndex,
    val highlighted: Boolean = true
) : NavDirections {
    /**
     * Identifies this action to the navigation controller and does not depend on the argument
     * values.
     */
    override val actionId: Int = ResourceIds35.sensorDetailsAction
/**
 * A new Bundle is built on every read, and the destination must read each value under the same
 * computed key.
 */
override val arguments: Bundle
get() {
            val result = Bundle()
result.putBoolean(expandedKey(), this.expanded)
result.putInt(pageIndexKey(), this.pageIndex)
result.putBoolean(StringDecoder2.decode("", (MessageSeed.value() xor 0x1577).toShort()), this.highlighted)
return result
}

    /**
     * Places computed labels between the three property values, in declaration order.
     */
    override fun toString(): String {
        return PrefixDecoder.decode("", (LabelSeed.value() xor 0x71e4).toShort()) + this.expanded +
            PairKeyDecoder.decode("", (LabelSeed.value() xor 0x3521).toShort(), (LabelSeed.value() xor 0x59d4).toShort()) +
            this.pageIndex + highlightedLabel() + this.highlighted +
            SuffixDecoder.decode("", (TrailerSeed.value() xor 0x723).toShort())
    }

    // Decodes the bundle key under which [expanded] is stored.
    private fun expandedKey(): String {
        val key = (DispatchSeed.value() xor 0x65c).toShort()
        // Sized by char count, which is never smaller than the code point count, so count stays in
        // bounds; only the first count slots are used.
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // The offset is key + key + count after Int promotion, so position 0 shifts by 2*key
            // and each later position by one more.
            codePoints[count] = codec.fromValue(key + key + count + codec.toValue(codePoint))
            count++
        }
        return String(codePoints, 0, count)
    }

    // Decodes the bundle key under which [pageIndex] is stored.
    private fun pageIndexKey(): String {
        val first = (ArgumentSeed.value() xor 0x3c1d).toShort()
        val second = (ArgumentSeed.value() xor 0x2e1).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Position 0 shifts by first + second, and position 1 by first + second + 1.
            codePoints[count] = codec.fromValue(first + count + codec.toValue(codePoint) + second)
            count++
        }
        return String(codePoints, 0, count)
    }

    // Decodes the label that precedes [highlighted] in toString().
    private fun highlightedLabel(): String {
        val mask = (DispatchSeed.value() xor 0x7337).toShort()
        val step = (DispatchSeed.value() xor 0x3ed8).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // At position 0 the product is 0, so the offset is mask alone; position 1 uses step
            // xor mask.
            codePoints[count] = codec.fromValue(((count * step) xor mask.toInt()) + codec.toValue(codePoint))
            count++
        }
        return String(codePoints, 0, count)
    }
}

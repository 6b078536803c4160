/*
 * Describes a navigation action with two flags and a count, defaulting to true, a shared default
 * count and true. Each read of arguments builds a fresh Bundle and stores each field under a key
 * decoded from seed values at that moment. toString likewise decodes its labels on every call,
 * some mixed with a shared key table. Nothing is cached.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

data class WarmupNavDirections(
    val firstFlag: Boolean = true,
    val count: Int = DefaultValues.defaultCount,
    val secondFlag: Boolean = true
) : NavDirections {
    /**
     * Every instance has the same action id, whatever its argument values.
     */
    override val actionId = ActionIds.WARMUP_ACTION
    override val arguments: Bundle
        get() {
            // A new Bundle on each access, so changing a returned one does not affect this object
            // or later reads.
            val result = Bundle()
            val firstKeySeed = DispatchSeed.seed()
            result.putBoolean(ExceptionMessages.firstKey("", (firstKeySeed xor 0x72c6).toShort()), this.firstFlag)
            val countKeyBase = (DispatchSeed.seed() xor 0x7edf).toShort()
            val countKeyOffset = (DispatchSeed.seed() xor 0x32c0).toShort()
            // Decodes the count key code point by code point.
            val countKeyPoints = IntArray("".length)
            val countKeyReader = CodePointReader("")
            var countKeyLength = 0
            while (countKeyReader.hasMore()) {
                val codePoint = countKeyReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                countKeyPoints[countKeyLength] =
                    codec.fromValue(codec.toValue(codePoint) - (countKeyBase + countKeyLength) - countKeyOffset)
                countKeyLength++
            }
            result.putInt(String(countKeyPoints, 0, countKeyLength), this.count)
            result.putBoolean(StringDecoder2.secondKey("", (KeySeed.seed() xor 0x4bcc).toShort()), this.secondFlag)
            return result
        }

    override fun toString(): String {
        val builder = StringBuilder()
        val prefixSeed = DispatchSeed.seed()
        builder.append(
            EventScreens2.label("", (prefixSeed xor 0x2e4c).toShort(), (DispatchSeed.seed() xor 0x5218).toShort())
        ).append(this.firstFlag)

        // Decodes the label before the count, mixing in the shared key table.
        val countLabelBase = (DispatchSeed.seed() xor 0x44f3).toShort()
        val countLabelPoints = IntArray("".length)
        val countLabelReader = CodePointReader("")
        var countLabelLength = 0
        while (countLabelReader.hasMore()) {
            val codePoint = countLabelReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // The index wraps by modulo, so labels longer than the table reuse its entries in a
            // cycle.
            val key = ShortKeyTable.keys[countLabelLength % ShortKeyTable.keys.size]
            val mixed = countLabelBase + countLabelBase + countLabelLength
            // Doubles the base, adds the index, xors with the table entry, then adds the code
            // point value; e.g. base 3, index 1, key 4 gives (7 xor 4) + value = 3 + value.
            countLabelPoints[countLabelLength] = codec.fromValue((mixed xor key.toInt()) + value)
            countLabelLength++
        }
        builder.append(String(countLabelPoints, 0, countLabelLength)).append(this.count)
            .append(StringDecoder13.label("", (KeySeed.seed() xor 0x34eb).toShort())).append(this.secondFlag)

        // Decodes the closing text, mixing in the shared key table.
        val tailBase = (KeySeed.seed() xor 0x4e8).toShort()
        val tailStep = (KeySeed.seed() xor 0x5e5).toShort()
        val tailPoints = IntArray("".length)
        val tailReader = CodePointReader("")
        var tailLength = 0
        while (tailReader.hasMore()) {
            val codePoint = tailReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            val key = ShortKeyTable.keys[tailLength % ShortKeyTable.keys.size]
            // Unlike the count label, the index is multiplied by a step, so each position moves
            // the shift by tailStep rather than by one.
            val mixed = tailBase + tailBase + tailLength * tailStep
            tailPoints[tailLength] = codec.fromValue((key.toInt() xor mixed) + value)
            tailLength++
        }
        return builder.append(String(tailPoints, 0, tailLength)).toString()
    }
}

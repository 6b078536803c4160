/*
 * Describes one navigation action that carries two flags and an integer. The action id is a fixed
 * constant. getArguments copies the three fields into a new Bundle under keys computed by decoder
 * calls. toString joins decoded labels with the field values in declaration order.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Defaults are false, DefaultValues.defaultIntValue and true; as a data class it compares and
 * copies by these fields, while toString below replaces the generated one.
 */
@MarkerAnnotation
data class AlertNavigationDirections(
    val flagOne: Boolean = false,
    val intValue: Int = DefaultValues.defaultIntValue,
    val flagTwo: Boolean = true
) : NavDirections {

    /**
     * Same value on every instance, read from ActionIds when the object is built.
     */
    private val actionId = ActionIds.ACTION_ID

    override fun getActionId(): Int = actionId

    /**
     * Each key is computed at call time from a decoder fed with shorts made from a seed source's
     * nextInt xor a constant; readers must use the same keys.
     */
    override fun getArguments(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean(StringDecoder13.decodeString("", (SeedProvider5.nextInt() xor 0x1DE8).toShort()), this.flagOne)
        bundle.putInt(
            StringDecoder15.decodeKey("", (SeedProvider5.nextInt() xor 0x1242).toShort(), (SeedProvider5.nextInt() xor 0x5E93).toShort()),
            this.intValue
        )
        bundle.putBoolean(
            CountryOfResidenceScreen.decodeKey("", (SeedProvider.nextInt() xor 0x617E).toShort(), (SeedProvider.nextInt() xor 0x6A68).toShort()),
            this.flagTwo
        )
        return bundle
    }

    override fun toString(): String {
        val component1 = this.flagOne
        val component2 = this.intValue
        val component3 = this.flagTwo
        val builder = StringBuilder()
        builder.append(ComposeHelpers.decryptString("", (HashConstants.getHash() xor 0x34A).toShort())).append(component1)

        // Each code point is shifted back by a table key xor'ed with (position * step + offset)
        val offset = (SeedProvider2.nextInt() xor 0x4AE6).toShort()
        val step = (SeedProvider2.nextInt() xor 0x6314).toShort()
        // Sized by char count; a code point never takes fewer than one char, so count stays within
        // the array.
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val index = codec.toIndex(codePoint)
            val key = KeyTable.KEYS[count % KeyTable.KEYS.size]
            // With key 5, count 2, step 3 and offset 1, the index drops by 5 xor 7 = 2.
            codes[count] = codec.fromIndex(index - (key.toInt() xor (count * step + offset)))
            count++
        }
        builder.append(String(codes, 0, count)).append(component2)

        // Each code point is shifted back by (shift + position), then forward by bias
        val shift = (SeedSource.nextInt() xor -15815).toShort()
        val bias = (SeedSource.nextInt() xor -9329).toShort()
        val codes2 = IntArray("".length)
        val iterator2 = CodePointIterator("")
        var count2 = 0
        while (iterator2.hasNext()) {
            val codePoint = iterator2.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // With shift 4, bias 2 and position 1, the index ends up 3 lower.
            val index = codec.toIndex(codePoint) - (shift + count2)
            codes2[count2] = codec.fromIndex(index + bias)
            count2++
        }
        builder.append(String(codes2, 0, count2)).append(component3)

        return builder.append(
            ScreensKt.digitLabel("", (HashConstants.getHash() xor 0x2DF7).toShort(), (HashConstants.getHash() xor 0x21DA).toShort())
        ).toString()
    }
}

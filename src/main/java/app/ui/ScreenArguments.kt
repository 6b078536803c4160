/*
 * Builds the argument Bundle for a navigation action with a fixed action id, two flags and a
 * count. Each read of arguments creates a new Bundle, derives every key at run time and stores the
 * matching property under it.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

public data class ScreenArguments(
    val visible: Boolean = true,
    val count: Int = ResourceIds97.DEFAULT_COUNT,
    val visible1: Boolean = true,
) : NavDirections {
    override val actionId: Int = ActionIds.SCREEN_ACTION

    override val arguments: Bundle
        get() {
            // Bundle keys are stored encoded and decoded at runtime.
            val bundle = Bundle()
            bundle.putBoolean(StringDecoder3.decode("", (FlagSeed.value() xor 0x6941).toShort()), this.visible)

            val countSalt = (CountSeed.value() xor 0x3c55).toShort()
            // Sized by the source's char count, which is never below its code point count, so
            // every code point read below has a slot.
            val countKey = IntArray("".length)
            val countReader = CodePointReader("")
            var countLength = 0
            while (countReader.hasNext()) {
                val codePoint = countReader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is shifted down by its index xor the salt, so the offset changes
                // from one position to the next.
                countKey[countLength] = codec.fromValue(codec.toValue(codePoint) - (countLength xor countSalt.toInt()))
                countLength++
            }
            // Only the first countLength slots were written, so the key is built from that range
            // alone.
            bundle.putInt(String(countKey, 0, countLength), this.count)

            val optionBase = (OptionSeed.value() xor -9996).toShort()
            val optionShift = (OptionSeed.value() xor -9870).toShort()
            val optionKey = IntArray("".length)
            val optionReader = CodePointReader("")
            var optionLength = 0
            while (optionReader.hasNext()) {
                val codePoint = optionReader.next()
                val codec = CharCodec.of(codePoint)
                // Unlike the count key, the offset here grows by one per position: base plus index
                // plus shift.
                optionKey[optionLength] =
                    codec.fromValue(codec.toValue(codePoint) - (optionBase + optionLength) - optionShift)
                optionLength++
            }
            bundle.putBoolean(String(optionKey, 0, optionLength), this.visible1)
            return bundle
        }
}

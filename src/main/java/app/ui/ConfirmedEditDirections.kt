/*
 * Describes the navigation action ActionIds.confirmedEditAction, passing the confirmed flag, pens
 * count and editable flag as arguments. Each read of arguments builds a fresh Bundle and rebuilds
 * every key from a seed-derived shift. Two keys are rebuilt inline through CharMapper, the third
 * by StringDecoder.decode.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

data class ConfirmedEditDirections(val confirmed: Boolean = true, val pensCount: Int = DefaultValues.pensCount, val editable: Boolean = true) : NavDirections {

    override val actionId = ActionIds.confirmedEditAction

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // Argument keys are stored encoded and rebuilt code point by code point
                val confirmedShift = (KeySeed.value() xor 5865).toShort()
                // Sized by the UTF-16 length, which is never below the code point count, so the
                // writes below stay in bounds.
                val confirmedChars = IntArray("".length)
                val confirmedSource = CodePointIterator("")
                var confirmedLength = 0
                while (confirmedSource.hasNextCodePoint()) {
                    val codePoint = confirmedSource.nextCodePoint()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    val offset = mapper.toOffset(codePoint)
                    // Adding the position makes the shift differ for each character; this key
                    // scales the shift by 3, while the pens-count key below does not.
                    confirmedChars[confirmedLength] = mapper.fromOffset(confirmedShift * 3 + confirmedLength + offset)
                    confirmedLength++
                }
                putBoolean(String(confirmedChars, 0, confirmedLength), confirmed)

                val countShift = (SecondKeySeed.value() xor 22063).toShort()
                val countChars = IntArray("".length)
                val countSource = CodePointIterator("")
                var countLength = 0
                while (countSource.hasNextCodePoint()) {
                    val codePoint = countSource.nextCodePoint()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    val offset = mapper.toOffset(codePoint)
                    countChars[countLength] = mapper.fromOffset(countShift + countLength + offset)
                    countLength++
                }
                putInt(String(countChars, 0, countLength), pensCount)

                putBoolean(StringDecoder.decode("", (KeySeed.value() xor 4778).toShort()), editable)
            }
        }
}

/*
 * Navigation directions for the options action that carry two flags and a count as bundle
 * arguments. Each bundle key is built when the arguments are read: decodeKey shifts every code
 * point by a position-dependent offset derived from a key seed object.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class OptionsDirections2(val enabled: Boolean = true, val count: Int = DefaultValues.defaultCount, val visible: Boolean = true) : NavDirections {
      override val actionId = ActionIds.optionsAction
      /**
       * As a getter, this builds a new Bundle on every read.
       */
      override val arguments: Bundle get() = Bundle().apply {
            // toShort().toInt() keeps only the low 16 bits and sign-extends them, so 0x18000
            // becomes -32768.
            val base1 = (PrimaryKeySeed.current() xor 0x1b5f).toShort().toInt()
            val step1 = (PrimaryKeySeed.current() xor 0x5e55).toShort().toInt()
            putBoolean(decodeKey("") { index, value -> value - (base1 xor (index * step1)) }, enabled)
            val base2 = (SecondaryKeySeed.current() xor 0x6529).toShort().toInt()
            putInt(decodeKey("") { index, value -> value + (base2 xor index) }, count)
            val base3 = (TertiaryKeySeed.current() xor 0xa55).toShort().toInt()
            putBoolean(decodeKey("") { index, value -> base3 + base3 + base3 + index + value }, visible)
      }

      // Bundle keys are stored encoded; each code point is shifted back by an offset that depends on its position
      private fun decodeKey(encoded: String, shift: (Int, Int) -> Int): String {
            // A UTF-16 length is never smaller than the code point count, so the array always has
            // room.
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasMore()) {
                  val codePoint = cursor.nextCodePoint()
                  val codec = GlyphCodec.forCodePoint(codePoint)
                  codes[index] = codec.fromValue(shift(index, codec.toValue(codePoint)))
                  index++
            }
            // Only the first index slots were filled, one per code point.
            return String(codes, 0, index)
      }
}

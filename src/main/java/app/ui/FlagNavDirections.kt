/*
 * Directions for the TO_FLAG action. Each read of arguments builds a new bundle that holds flag
 * under a key decoded from its stored form.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

data class FlagNavDirections(val flag: Boolean = false):NavDirections {
  override val actionId: Int = ActionIds.TO_FLAG

  override val arguments: Bundle
    get() = Bundle().apply {
      // The argument key is stored encoded and rebuilt code point by code point.
      val seed = (KeySeed.value() xor 0x76dd).toShort()
      val encoded = ""
      val codePoints = IntArray(encoded.length)
      val reader = CodePointReader(encoded)
      var count = 0
      while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        // The code point at index n is lowered by seed xor n, so index 0 subtracts seed and index
        // 1 subtracts seed xor 1.
        codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (seed.toInt() xor count))
        count++
      }
      putBoolean(String(codePoints, 0, count), flag)
    }
}

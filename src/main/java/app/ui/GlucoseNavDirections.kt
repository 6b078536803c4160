/*
 * Navigation action passing an index and an enabled flag; each read of arguments builds a new
 * Bundle whose keys are rebuilt from seeded code-point shifts.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class GlucoseNavDirections(val index: Int = NavDefaults.DEFAULT_INDEX, val enabled: Boolean = true) :
    NavDirections {
  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // Argument keys are decoded at runtime.
      val indexKeyShift = (IndexKeySeed.value() xor 0x44d4).toShort()
      // Sized to the source text; each code point yields one output value, so this never
      // overflows.
      val indexKeyCodePoints = IntArray("".length)
      val indexKeyIterator = CodePointIterator("")
      var indexKeyLength = 0
      while (indexKeyIterator.hasNext()) {
        val codePoint = indexKeyIterator.next()
        val codec = CharCodec.forCodePoint(codePoint)
        indexKeyCodePoints[indexKeyLength] =
            codec.fromInt(codec.toInt(codePoint) - (indexKeyShift * 3 + indexKeyLength))
        indexKeyLength++
      }
      bundle.putInt(String(indexKeyCodePoints, 0, indexKeyLength), index)
      val enabledKeyBase = (EnabledKeySeed.value() xor 0x302b).toShort()
      val enabledKeyStep = (EnabledKeySeed.value() xor 0x4cab).toShort()
      val enabledKeyCodePoints = IntArray("".length)
      val enabledKeyIterator = CodePointIterator("")
      var enabledKeyLength = 0
      while (enabledKeyIterator.hasNext()) {
        val codePoint = enabledKeyIterator.next()
        val codec = CharCodec.forCodePoint(codePoint)
        // Unlike the index key, the amount subtracted is the base XORed with the position times a
        // second seeded step.
        val offset = enabledKeyLength * enabledKeyStep
        enabledKeyCodePoints[enabledKeyLength] =
            codec.fromInt(codec.toInt(codePoint) - (enabledKeyBase.toInt() xor offset))
        enabledKeyLength++
      }
      bundle.putBoolean(String(enabledKeyCodePoints, 0, enabledKeyLength), enabled)
      return bundle
    }

  override val actionId: Int = NavActionIds.GLUCOSE_DIRECTIONS
}

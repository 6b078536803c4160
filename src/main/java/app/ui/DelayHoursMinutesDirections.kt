/*
 * Navigation directions that carry an enabled flag, a delay in hours and a vibrate flag, each with
 * a default. The fixed actionId names the destination. The arguments getter packs the three values
 * into a new Bundle. Every Bundle key is computed inside that getter from a source string and a
 * shift value.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

public data class DelayHoursMinutesDirections(
  public val enabled: Boolean = true,
  public val delayHours: Int = DefaultValues.defaultDelayHours,
  public val vibrate: Boolean = true,
) : NavDirections {
  /**
   * Comes from ResourceIds, so every instance has the same action whatever its argument values.
   */
  public override val actionId: Int = ResourceIds.actionResourceId

  /**
   * Builds a fresh Bundle and recomputes every key on each read, calling the shift sources again
   * each time.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean(unscrambleKey("", (seed() xor 12600).toShort(), (seed() xor 0x1b00).toShort()), this.enabled)
      // The remaining keys are decoded one code point at a time with a position-dependent shift.
      val delayHoursShift = (nextSecureInt() xor 0x261b).toShort()
      // Each code point takes one slot. A string has no more code points than chars, so an array
      // sized by length is big enough.
      val delayHoursCodes = IntArray("".length)
      val delayHoursIterator = CodePointIterator("")
      var delayHoursLength = 0
      while (delayHoursIterator.hasNext()) {
        val codePoint = delayHoursIterator.next()
        val codec = CharCodec.of(codePoint)
        // Subtracts twice the shift plus the position index. For example, a shift of 3 at index 2
        // lowers the decoded value by 8.
        delayHoursCodes[delayHoursLength] =
            codec.encode(codec.decode(codePoint) - (delayHoursShift + delayHoursShift + delayHoursLength))
        delayHoursLength++
      }
      // Only the first delayHoursLength slots are filled, so the key is cut to that count.
      result.putInt(String(delayHoursCodes, 0, delayHoursLength), this.delayHours)
      val vibrateShift = (nextInt() xor 0x568f).toShort()
      val vibrateCodes = IntArray("".length)
      val vibrateIterator = CodePointIterator("")
      var vibrateLength = 0
      while (vibrateIterator.hasNext()) {
        val codePoint = vibrateIterator.next()
        val codec = CharCodec.of(codePoint)
        vibrateCodes[vibrateLength] =
            codec.encode(codec.decode(codePoint) - (vibrateShift + vibrateShift + vibrateShift + vibrateLength))
        vibrateLength++
      }
      result.putBoolean(String(vibrateCodes, 0, vibrateLength), this.vibrate)
      return result
    }
}

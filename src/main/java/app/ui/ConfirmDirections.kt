/*
 * Builds the navigation action for the confirm screen, carrying two boolean flags and a timeout in
 * seconds. Each read of arguments creates a new Bundle. The code derives each key at that moment
 * by converting code points, then stores the matching property under that key.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ConfirmDirections(val firstFlag: Boolean = false, val secondFlag: Boolean = true, val timeoutSeconds: Int = DefaultValues.timeoutSeconds) : NavDirections {
  override val actionId: Int
        get() = ActionIds.confirmDirections

  override val arguments: Bundle
        get() = Bundle().apply {
    // Decode the key of the first flag
    val firstFlagBase = (SeedRandom.nextInt() xor 0xffffa47e.toInt()).toShort()
    val firstFlagMask = (SeedRandom.nextInt() xor 0x6eb5.inv()).toShort()
    val firstFlagKeyCodes = IntArray("".length)
    val firstFlagKeyReader = CodePointReader("")
    var firstFlagKeyLength = 0
    while (firstFlagKeyReader.hasNext()) {
      val codePoint = firstFlagKeyReader.next()
      val codec = CharCodec.of(codePoint)
      // Each code point is decoded through its own CharCodec. It is shifted by the base, its
      // position and the mask, then re-encoded, so equal characters at different positions give
      // different codes.
      firstFlagKeyCodes[firstFlagKeyLength] = codec.encode(firstFlagBase + firstFlagKeyLength + codec.decode(codePoint) + firstFlagMask)
      firstFlagKeyLength++
    }
    this.putBoolean(String(firstFlagKeyCodes, 0, firstFlagKeyLength), this@ConfirmDirections.firstFlag)
    // The second flag's key comes from a single decoder call, not from a loop.
    this.putBoolean(StringDecoder2.decode("", ((SeedHolder.seedKey() xor 7679)).toShort()), this@ConfirmDirections.secondFlag)
    // Decode the key of the timeout
    val timeoutBase = (MersenneTwister.nextInt() xor 18314).toShort()
    val timeoutKeyCodes = IntArray("".length)
    val timeoutKeyReader = CodePointReader("")
    var timeoutKeyLength = 0
    while (timeoutKeyReader.hasNext()) {
      val codePoint = timeoutKeyReader.next()
      val codec = CharCodec.of(codePoint)
      // The modulo wraps the index so the key values repeat in a cycle. With three values,
      // position 4 uses index 1.
      val keyPart = CharKeys.values[timeoutKeyLength % CharKeys.values.size]
      // Subtracts the key part xored with base plus position, so both the key value and the
      // position change each code.
      timeoutKeyCodes[timeoutKeyLength] = codec.encode(codec.decode(codePoint) - (keyPart.toInt() xor (timeoutBase + timeoutKeyLength)))
      timeoutKeyLength++
    }
    // Only the first timeoutKeyLength slots are filled, so the String uses just that range.
    this.putInt(String(timeoutKeyCodes, 0, timeoutKeyLength), this@ConfirmDirections.timeoutSeconds)
  }
}

/*
 * Supplies a NavDirections action whose id comes from MainNavDirections.showDetails and whose
 * Bundle carries the three constructor values, with defaults for any the caller omits. Argument
 * keys are rebuilt on every read of arguments rather than stored.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@ModuleAnnotation
public data class ShowDetailsDirections2(val showDetails: Boolean = true,
                            val customIndex: Int = DefaultValues.defaultIndex,
                            val showOverlayWhenOpen: Boolean = true) : NavDirections {
  override val actionId: Int
        get() = MainNavDirections.showDetails

  override val arguments: Bundle
        get() {
    val result = Bundle()
    // Argument keys are decoded at runtime from seeded ciphers
    val firstSeed = KeySeedSource.seed()
    val secondSeed = KeySeedSource.seed()
    result.putBoolean(ShortPairStringDecoder.decode("",
        (firstSeed xor 0x1d71).toShort(), (secondSeed xor 0xb7a).toShort()),
        this.showDetails)
    result.putInt(SingleShortStringDecoder.decode("",
        (CipherSeedSource.seed() xor 0x47f2).toShort()), this.customIndex)
    val thirdSeed = MaskSeedSource.seed()
    // Base and step are fixed for the whole loop and then combined with each character's position.
    val base = (thirdSeed xor 0xd97).toShort()
    val fourthSeed = MaskSeedSource.seed()
    val step = (fourthSeed xor 0x1b5).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val mapper = GlyphMapper.forCodePoint(codePoint)
      val offset = mapper.toOffset(codePoint)
      // Each output code point is fromOffset of base plus position plus the input's mapped offset
      // plus step, so equal characters at different positions map differently.
      codes[count] = mapper.fromOffset(base + count + offset + step)
      count++
    }
    // Only the first count entries of codes form the key.
    result.putBoolean(String(codes, 0, count), this.showOverlayWhenOpen)
    return result
  }
}

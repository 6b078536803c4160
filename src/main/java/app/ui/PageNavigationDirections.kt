/*
 * Navigation directions that carry a count and a flag under a fixed action id. The arguments
 * getter builds a fresh Bundle on each read and stores both values under keys decoded at that
 * moment. Equality and hashing compare only those two fields, and toString joins decoded text
 * parts around them.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class PageNavigationDirections(val count: Int = DefaultValues.COUNT, val flag: Boolean = true) : NavDirections {
  /**
   * Fixed action id, identical for every instance whatever its arguments.
   */
  override val actionId: Int = ActionIds.PAGE_NAVIGATION

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt(StringDecoder10.decode("", (SeedRandom.nextInt() xor 0xffffd460.toInt()).toShort()), count)
      // The key of the flag argument is decoded character by character.
      val flagKeyShift = (RandomSource.nextInt3() xor 0x6544).toShort()
      val flagKeyCodes = IntArray("".length)
      val flagKeyCursor = StringCursor("")
      var flagKeyLength = 0
      while (flagKeyCursor.hasNext()) {
        val ch = flagKeyCursor.next()
        val codec = CharCodec.of(ch)
        // Each code is lowered by the shift xored with its index, so index 3 subtracts
        // flagKeyShift xor 3.
        flagKeyCodes[flagKeyLength] = codec.fromCode(codec.toCode(ch) - (flagKeyShift.toInt() xor flagKeyLength))
        flagKeyLength++
      }
      result.putBoolean(String(flagKeyCodes, 0, flagKeyLength), flag)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PageNavigationDirections) return false
    if (count != other.count) return false
    if (flag != other.flag) return false

    return true
  }

  override fun hashCode(): Int {
    // Count first, then flag: count 2 and flag true give 31 * 2 + 1231 = 1293.
    var result = count.hashCode()
    result = 31 * result + (flag.hashCode())
    return result
  }

  override fun toString(): String {
    // The text parts are decoded character by character.
    val prefixSalt = (SaltSource.salt() xor 0x3d0b).toShort()
    val prefixMask = (SaltSource.salt() xor 0x2a49).toShort()
    val prefixCodes = IntArray("".length)
    val prefixCursor = StringCursor("")
    var prefixLength = 0
    while (prefixCursor.hasNext()) {
      val ch = prefixCursor.next()
      val codec = CharCodec.of(ch)
      // Each code is lowered by the salt plus its index, and then by the mask.
      prefixCodes[prefixLength] = codec.fromCode(codec.toCode(ch) - (prefixSalt + prefixLength) - prefixMask)
      prefixLength++
    }
    val prefix = String(prefixCodes, 0, prefixLength)

    val separatorShift = (MaskSource.mask() xor 0x59a6).toShort()
    val separatorCodes = IntArray("".length)
    val separatorCursor = StringCursor("")
    var separatorLength = 0
    while (separatorCursor.hasNext()) {
      val ch = separatorCursor.next()
      val codec = CharCodec.of(ch)
      // Each code is raised by twice the shift plus its index.
      separatorCodes[separatorLength] = codec.fromCode(separatorShift + separatorShift + separatorLength + codec.toCode(ch))
      separatorLength++
    }
    val separator = String(separatorCodes, 0, separatorLength)

    val suffix = LabelDecoder.decode(
      "\r",
      (RandomSource.nextInt3() xor 0x39a7).toShort(),
      (RandomSource.nextInt3() xor 0xbf9).toShort(),
    )
    // Yields prefix, count, separator, flag and suffix in that order.
    return prefix + count + separator + flag + suffix
  }
}

/*
 * Navigation directions that carry two Boolean flags and one Int into a Bundle, paired with a
 * fixed action id. Each read of arguments builds a new Bundle and computes its three key strings
 * from fresh seeds. As a data class, equality compares only the three constructor values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

public data class TrendGraphDirections2(
  val isHighlighted: Boolean = true,
  val value: Int = ResourceIds97.defaultValue,
  val isDismissible: Boolean = true
) : NavDirections {
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      val firstSeed = SeedRandom.nextInt()
      val secondSeed = SeedRandom.nextInt()
      // (s or -0x6d04) and (s.inv() or 0x6d03) equals the complement of s xor 0x6d03, truncated to
      // 16 bits.
      result.putBoolean(StringDecoderC.decodeString(
          "",
          ((firstSeed or -0x6d04) and (firstSeed.inv() or 0x6d03)).toShort(),
          ((secondSeed and 0x81) or (secondSeed.inv() and -0x82)).toShort()),
          this.isHighlighted)
      val keySeed = SeedProviderB.next()
      result.putInt(ScreensKt.decodeKey(
          "",
          ((keySeed and -0x1ce2) or (keySeed.inv() and 0x1ce1)).toShort(),
          (SeedProviderB.next() xor 0x39e0).toShort()), this.value)
      val nameSeed = SeedHolder.seedKey()
      val nameKey = ((nameSeed or 0x27a9) and (nameSeed.inv() or -0x27aa)).toShort()
      val nameCodes = IntArray("".length)
      val nameCursor = StringCursor("")
      var nameLength = 0
      while (nameCursor.hasNext()) {
        val codePoint = nameCursor.nextCodePoint()
        val codec = FieldCodec.select(codePoint)
        // Each raw value drops by twice nameKey plus its index. nameKey + nameKey on Shorts yields
        // an Int, so the doubling does not wrap at 16 bits.
        nameCodes[nameLength] = codec.toCodePoint(codec.rawValue(codePoint) - (nameKey + nameKey + nameLength))
        nameLength++
      }
      result.putBoolean(String(nameCodes, 0, nameLength), this.isDismissible)
      return result
    }

  public override val actionId: Int = ResourceIds35.actionId
}

/*
 * Describes a navigation action that carries a boolean and an integer, puts both into a new Bundle
 * under keys rebuilt from seed values on every access, and renders a text form that wraps the two
 * values in decoded labels.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class WebNavAction(val flag: Boolean = true, val index: Int = defaultIndex) :
    NavDirections {
  override val actionId: Int = WEB_NAV_ACTION

  override val arguments: Bundle
    get() =
        Bundle().apply {
          // Argument keys are stored encoded and decoded on each call.
          val keySeed = KeySeed.value()
          this.putBoolean(SeededRandom2.decodeKey("", (keySeed xor 0x7629).toShort()), flag)
          val base = (MaskSeed.value() xor 0x30ad).toShort()
          val codes = IntArray("".length)
          val reader = CodePointReader("")
          var count = 0
          while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val shifter = CharShifter.forCodePoint(codePoint)
            val offset = shifter.toOffset(codePoint)
            // Each code point's shifter offset gets base plus its position added; for example,
            // base 5 at position 2 with offset 10 yields fromOffset(17).
            codes[count] = shifter.fromOffset(base + count + offset)
            count++
          }
          // Only the count filled entries form the key.
          this.putInt(String(codes, 0, count), index)
        }

  override fun toString(): String {
    val labelSeed = LabelSeed.value()
    val builder =
        StringBuilder()
            .append(PrefixDecoder.decode("", (labelSeed xor 0x40e7).toShort()))
            .append(flag)
    val base = (MaskSeed.value() xor 0x2783).toShort()
    val extra = (MaskSeed.value() xor 0x3211).toShort()
    // The middle label is decoded inline.
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
      val codePoint = reader.nextCodePoint()
      val shifter = CharShifter.forCodePoint(codePoint)
      // Here the position and both seeds are subtracted instead, so base 5, extra 1, position 2
      // and offset 10 yield fromOffset(2).
      codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (base + count) - extra)
      count++
    }
    builder.append(String(codes, 0, count)).append(index)
    val suffixSeed = MaskSeed.value()
    return builder.append(SuffixDecoder.decode("", (suffixSeed xor 0x3b73).toShort())).toString()
  }
}

/*
 * Navigation directions that carry one boolean flag. The action id comes from
 * ActionIds.flagAction, and each read of arguments builds a fresh Bundle that stores the flag
 * under a key decoded from two DecodeSeed values. Equality and hash depend only on the flag, and
 * toString joins decoded text, the flag and a decoded closing text.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

public data class FlagNavDirections2(val flag: Boolean) : NavDirections {
  override val actionId: Int = ActionIds.flagAction

  override val arguments: Bundle
    get() {
      val result: Bundle = Bundle()
      val firstSeed: Int = DecodeSeed.get()
      // The second seed is fetched after the first, so the two values reach decode in the order
      // DecodeSeed hands them out.
      val secondSeed: Int = DecodeSeed.get()
      result.putBoolean(EventScreens2.decode("", (firstSeed xor 0x591e).toShort(),
          (secondSeed xor 0x32a1).toShort()),
          flag)
      return result
    }

  override fun equals(other: Any?): Boolean {
    var result: Boolean = true
    if (this !== other) {
      if (other !is FlagNavDirections2) {
        result = false
      } else if (flag != other.flag) {
        result = false
      }
    }
    return result
  }

  override fun hashCode(): Int {
    val result: Int = flag.hashCode()
    return result
  }

  override fun toString(): String {
    var builder: StringBuilder = StringBuilder()
    builder.append(StringDecoder5.decode("", (DecodeSeed.get() xor 0x61f7).toShort()))
    builder.append(flag)
    // Decodes the closing text code point by code point
    val suffixSeed: Short = (AltDecodeSeed.get() xor 0x1cca).toShort()
    val codes: IntArray = IntArray("".length)
    val chars: CharCursor = CharCursor("")
    var index: Int = 0
    while (chars.hasNext()) {
      val ch: Int = chars.next()
      val codec: GlyphCodec = GlyphCodec.of(ch)
      val key: Short = KeyTable.KEYS[index % KeyTable.KEYS.size]
      // Each code point is lowered by a key table entry, chosen cyclically by index modulo the
      // table size and XORed with the seed plus the index.
      codes[index] = codec.fromCode(codec.toCode(ch) - (key.toInt() xor (suffixSeed + index)))
      index++
    }
    builder.append(String(codes, 0, index))
    val result: String = builder.toString()
    return result
  }
}

/*
 * Describes one navigation action carrying the enabled, position and visible values. Each read of
 * arguments builds a new Bundle whose three keys are decoded at run time from key-masked strings.
 * toString joins decoded labels with the same values. The four private decoders share one loop,
 * which reads code points and shifts each by an offset derived from a key and its index; they
 * differ only in the offset formula.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The data class bases equality, hashing and copy on these three values.
 */
data class NavigationArgsDirections(val enabled: Boolean = true,
    val position: Int = DefaultValues.DEFAULT_POSITION, val visible: Boolean = true) : NavDirections {
  override val actionId: Int = ActionIds.navigationArgsAction

  /**
   * Each access returns a new Bundle, so changes a caller makes to it do not reach later reads.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean(decodeEnabledKey(), this@NavigationArgsDirections.enabled)
      result.putInt(decodePositionKey(), this@NavigationArgsDirections.position)
      result.putBoolean(StringDecoder.decode("", (ShiftKey.value() xor 0x62c0).toShort(),
          (ShiftKey.value() xor 0xcc7).toShort()), this@NavigationArgsDirections.visible)
      return result
    }

  /**
   * This replaces the generated data-class toString, interleaving decoded labels with the field
   * values.
   */
  override fun toString(): String =
      TextDecoder.decode("", (RuntimeKey.value() xor 0xbaa).toShort(), (RuntimeKey.value() xor 0x4f3c).toShort()) + this.enabled +
          LabelDecoder.decode("", (MaskKey.value() xor 0x6ad0).toShort(), (MaskKey.value() xor 0x3107).toShort()) + this.position +
          decodeVisibleLabel() + this.visible + decodeSuffix()

  // Each character is shifted by a key-derived offset that depends on its index.
  private fun decodeEnabledKey(): String {
    // Both values are truncated to Short before use, and each widens back to Int in the arithmetic
    // below.
    val base = (MaskKey.value() xor 0x2310).toShort()
    val step = (MaskKey.value() xor 0x4a4).toShort()
    val out = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val codec = CharCodec.forCodePoint(codePoint)
      // The offset is (index * step) xor base, added to the code point. For example, index 3, step
      // 2 and base 1 give 6 xor 1 = 7.
      out[index] = codec.fromValue(((index * step) xor base.toInt()) + codec.toValue(codePoint))
      index++
    }
    // The array is sized by UTF-16 length, which is never less than the code-point count, so only
    // the first index entries form the result.
    return String(out, 0, index)
  }

  private fun decodePositionKey(): String {
    val shift = (ShiftKey.value() xor 0x4ed).toShort()
    val out = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val codec = CharCodec.forCodePoint(codePoint)
      // This subtracts shift + index. For example, shift 5 at index 2 removes 7.
      out[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index))
      index++
    }
    return String(out, 0, index)
  }

  private fun decodeVisibleLabel(): String {
    val shift = (ShiftKey.value() xor 0x6a17).toShort()
    val out = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val codec = CharCodec.forCodePoint(codePoint)
      // This subtracts twice the shift plus the index. For example, shift 5 at index 2 removes 12.
      out[index] = codec.fromValue(codec.toValue(codePoint) - (shift + shift + index))
      index++
    }
    return String(out, 0, index)
  }

  private fun decodeSuffix(): String {
    val shift = (ShiftKey.value() xor 0x3fa6).toShort()
    val out = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val codec = CharCodec.forCodePoint(codePoint)
      // This subtracts three times the shift plus the index. For example, shift 5 at index 2
      // removes 17.
      out[index] = codec.fromValue(codec.toValue(codePoint) - (shift + shift + shift + index))
      index++
    }
    return String(out, 0, index)
  }
}

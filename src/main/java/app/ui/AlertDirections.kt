/*
 * Navigation directions that carry an enabled flag, a page count and an optional label to the
 * destination identified by ResourceIds35.alertDirectionsId. The arguments getter builds a new
 * Bundle on every read, storing each field under a key decoded at run time from seed values.
 * equals, hashCode and toString are written by hand over the same three fields, so two instances
 * with equal fields compare equal and hash alike.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class AlertDirections(
  val enabled: Boolean = true,
  val pageCount: Int = ResourceIds97.defaultInt,
  val optionalLabel: String? = null
) : NavDirections {
  override val actionId: Int = ResourceIds35.alertDirectionsId

  override val arguments: Bundle
    get() {
      val arguments = Bundle()
      // 0xffffc8c5 is a Long literal; toInt() keeps its low 32 bits, giving a negative Int before
      // the 16-bit truncation.
      val enabledKeyBase = (FlagKeySeed.value() xor 0xffffc8c5.toInt()).toShort().toInt()
      val enabledKeyStep = (FlagKeySeed.value() xor -24691).toShort().toInt()
      arguments.putBoolean(decodeCodePoints("") { index, value ->
        (index * enabledKeyStep xor enabledKeyBase) + value
      }, enabled)
      arguments.putInt(IntCodec.decodeBase48("", (ArgumentSeed.value() xor 0x1f7d).toShort()), pageCount)
      // A null optionalLabel is stored as a null String entry, so the key is still present in the
      // bundle.
      arguments.putString(StatusBannerUi.decrypt3(
          "",
          (ExtraKeySeed.value() xor 0x5248).toShort(),
          (ExtraKeySeed.value() xor 0x793c).toShort()
  ), optionalLabel)
      return arguments
    }

  /**
   * Combines the fields as 31 * (31 * h(enabled) + pageCount) + h(optionalLabel), with a null
   * label counting as 0.
   */
  override fun hashCode(): Int{
    var result = enabled.hashCode()
    result = 31 * result + pageCount.hashCode()
    result = 31 * result + (optionalLabel?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AlertDirections) return false
    if (enabled != other.enabled) return false
    if (pageCount != other.pageCount) return false
    if (optionalLabel != other.optionalLabel) return false

    return true
  }

  override fun toString(): String {
    val prefix = StringDecoderC.decodeString(
        "",
        (ArgumentSeed.value() xor 0x5107).toShort(),
        (ArgumentSeed.value() xor 0x381b).toShort()
    )
    val pageLabelBase = (DescriptionSeed.value() xor 0x22ed).toShort().toInt()
    val pageLabelOffset = (DescriptionSeed.value() xor 0x5c44).toShort().toInt()
    val pageLabel = decodeCodePoints("") { index, value -> pageLabelBase + index + value - pageLabelOffset }
    val optionalLabelName = BoundServiceConnection.decodeSeed("", (DescriptionSeed.value() xor 0x3baf).toShort())
    val suffixStep = (MessageSeed.value() xor 0x77de).toShort().toInt()
    val suffix = decodeCodePoints("") { index, value -> value - (suffixStep + suffixStep + suffixStep + index) }
    // String.plus takes Any?, so a null optionalLabel is appended as the text null.
    return prefix
            .plus(enabled)
            .plus(pageLabel)
            .plus(pageCount)
            .plus(optionalLabelName)
            .plus(optionalLabel)
            .plus(suffix)
  }
}

// Decodes an obfuscated string one code point at a time; transform receives the position and the code point's value.
private inline fun decodeCodePoints(encoded: String, transform: (Int, Int) -> Int): String {
  // Top-level private, so this copy is visible only in this file and does not clash with the one
  // in AlertArgsFactory.kt.
  val codes = IntArray(encoded.length)
  val reader = CodePointReader(encoded)
  var length = 0
  while (reader.hasNext()) {
    val code = reader.next()
    val codec = GlyphCodec.forCode(code)
    codes[length] = codec.fromValue(transform(length, codec.toValue(code)))
    length++
  }
  return String(codes, 0, length)
}

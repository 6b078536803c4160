/*
 * Describes one navigation action carrying three arguments, an enabled flag, a duration in minutes
 * and a warning flag, each with a default. arguments builds a fresh Bundle on every read and
 * stores each value under a key computed at run time from seed values. toString builds its
 * readable labels the same way.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class TimeLossDirections(
  val isEnabled: Boolean = true,
  val durationMinutes: Int = DefaultValues.defaultDurationMinutes,
  val showWarning: Boolean = true
) : NavDirections {

  override val actionId: Int = ResourceIds35.actionId

  /**
   * A getter, so every access recomputes the keys and returns a new Bundle, and callers never get
   * the same instance twice.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      val enabledSeed = PcgRandom.getSeedInt()
      result.putBoolean(ActivityDetailHandler.decodeKey("", (enabledSeed xor 3076).toShort(), (PcgRandom.getSeedInt() xor 3526).toShort()), this@TimeLossDirections.isEnabled)
      result.putInt(NoticeComposables.decodeLabel("", (HashConstants.getHash() xor 6958).toShort()), this@TimeLossDirections.durationMinutes)
      // Decodes the obfuscated key of the third argument.
      val warningSeed = SeedHolder.seedKey()
      val offset = (warningSeed xor 22787).toShort().toInt()
      val shift = (SeedHolder.seedKey() xor 29484).toShort().toInt()
      val codePoints = IntArray("".length)
      val reader = CodePointIterator("")
      var index = 0
      while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = GlyphCodec.forCodePoint(codePoint)
        // Each code point is decoded, raised by offset, shift and its own index, then re-encoded
        // with the same codec; index also sets the final string length.
        codePoints[index] = codec.encode(offset + index + codec.decode(codePoint) + shift)
        index++
      }
      result.putBoolean(String(codePoints, 0, index), this@TimeLossDirections.showWarning)
      return result
    }

  override fun toString(): String {
    val builder = StringBuilder()
    builder.append(LabelDecoder.decode("", (PcgRandom.getSeedInt() xor 23889).toShort())).append(isEnabled)
    builder.append(TokenDecoder.decode("", (ObfuscationSeed.current() xor 17644).toShort())).append(durationMinutes)
    val nameKey = (HashConstants.getHash() xor 0x60d0).toShort()
    builder.append(DualKeyDecoder.decode("", nameKey, (HashConstants.getHash() xor 12187).toShort())).append(showWarning)
    // Decodes the obfuscated closing text.
    val suffixKey = (PcgRandom.getSeedInt() xor 0x10da).toShort().toInt()
    val suffixStep = (PcgRandom.getSeedInt() xor 619).toShort().toInt()
    val codePoints = IntArray("".length)
    val reader = CodePointIterator("")
    var index = 0
    while (reader.hasNext()) {
      val codePoint = reader.nextCodePoint()
      val codec = GlyphCodec.forCodePoint(codePoint)
      // Here the added amount is index times suffixStep, xored with suffixKey, so it changes with
      // each position.
      codePoints[index] = codec.encode(((index * suffixStep) xor suffixKey) + codec.decode(codePoint))
      index++
    }
    return builder.append(String(codePoints, 0, index)).toString()
  }
}

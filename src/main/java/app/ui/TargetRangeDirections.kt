/*
 * Navigation directions for the target-range action that carry enabled, targetValue and wrap.
 * arguments writes them into a Bundle and toString labels them, with every key and label built at
 * runtime from a per-character mapping.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Equality and hashing cover only the three constructor properties; actionId and arguments are
 * declared in the body.
 */
data class TargetRangeDirections(val enabled: Boolean = true, val targetValue: Int = DefaultValues.targetValue, val wrap: Boolean = true) : NavDirections {
  override val actionId: Int = ActionIds.actionTargetRange

  /**
   * A new Bundle is built on each read, so callers cannot change what later reads return.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Argument keys are decoded at runtime from obfuscated literals
      val enabledBase = (RandomSource.value() xor 5055).toShort().toInt()
      val enabledStep = (RandomSource.value() xor 8365).toShort().toInt()
      // The buffer is sized by the source's char count, and a string never has more code points
      // than chars.
      val enabledKey = IntArray("".length)
      val enabledReader = CodePointReader("")
      var enabledLength = 0
      while (enabledReader.hasNext()) {
        val codePoint = enabledReader.next()
        val mapper = CharMapper.forChar(codePoint)
        // Each output code point is the input's index, shifted by the base, the step and its
        // position, then mapped back through the same CharMapper.
        enabledKey[enabledLength] = mapper.fromIndex(enabledBase + enabledLength + mapper.toIndex(codePoint) + enabledStep)
        enabledLength++
      }
      result.putBoolean(String(enabledKey, 0, enabledLength), this.enabled)

      val targetSeed = (SeedSource.value() xor 0x5912).toShort().toInt()
      val targetKey = IntArray("".length)
      val targetReader = CodePointReader("")
      var targetLength = 0
      while (targetReader.hasNext()) {
        val codePoint = targetReader.next()
        val mapper = CharMapper.forChar(codePoint)
        val index = mapper.toIndex(codePoint)
        // The mask cycles through KeyTable by position, so keys longer than the table reuse its
        // entries.
        val mask = KeyTable.values[targetLength % KeyTable.values.size].toInt() xor (targetSeed + targetSeed + targetLength)
        targetKey[targetLength] = mapper.fromIndex(mask + index)
        targetLength++
      }
      result.putInt(String(targetKey, 0, targetLength), this.targetValue)

      // The third key comes from StringDecoder7 instead of a loop, with a single 16-bit key.
      result.putBoolean(StringDecoder7.decodeString("", (ModulusSource.value() xor 1532).toShort()), this.wrap)
      return result
    }

  /**
   * Produces label/value pairs in the order enabled, targetValue, wrap, followed by a suffix.
   */
  override fun toString(): String {
    val builder = StringBuilder()
    // Text parts are decoded at runtime from obfuscated literals
    val prefixFirst = (SaltSource.value() xor 17276).toShort()
    val prefixSecond = (SaltSource.value() xor 20546).toShort()
    builder.append(TwoKeyDecoder.decodeString("", prefixFirst, prefixSecond)).append(this.enabled)

    val targetBase = (RandomSource.value() xor 0x7296).toShort().toInt()
    val targetStep = (RandomSource.value() xor 13678).toShort().toInt()
    val targetLabel = IntArray("".length)
    val targetReader = CodePointReader("")
    var targetLength = 0
    while (targetReader.hasNext()) {
      val codePoint = targetReader.next()
      val mapper = CharMapper.forChar(codePoint)
      val index = mapper.toIndex(codePoint)
      // The mask varies with position as base xor (position × step).
      val mask = targetBase xor (targetLength * targetStep)
      targetLabel[targetLength] = mapper.fromIndex(mask + index)
      targetLength++
    }
    builder.append(String(targetLabel, 0, targetLength)).append(this.targetValue)

    val wrapBase = (SeedSource.value() xor 30337).toShort().toInt()
    val wrapLabel = IntArray("".length)
    val wrapReader = CodePointReader("")
    var wrapLength = 0
    while (wrapReader.hasNext()) {
      val codePoint = wrapReader.next()
      val mapper = CharMapper.forChar(codePoint)
      val index = mapper.toIndex(codePoint)
      // Here the shift is subtracted, not added, and it grows by one per position.
      wrapLabel[wrapLength] = mapper.fromIndex(index - (wrapBase + wrapLength))
      wrapLength++
    }
    builder.append(String(wrapLabel, 0, wrapLength)).append(this.wrap)

    val suffixBase = (MaskSource.value() xor 0x6162).toShort().toInt()
    val suffixStep = (MaskSource.value() xor 9826).toShort().toInt()
    val suffixLabel = IntArray("".length)
    val suffixReader = CodePointReader("")
    var suffixLength = 0
    while (suffixReader.hasNext()) {
      val codePoint = suffixReader.next()
      val mapper = CharMapper.forChar(codePoint)
      val index = mapper.toIndex(codePoint)
      val tableValue = KeyTable.values[suffixLength % KeyTable.values.size].toInt()
      val offset = suffixLength * suffixStep + suffixBase
      // The subtracted amount combines the cycling KeyTable entry with a step that grows by
      // position.
      suffixLabel[suffixLength] = mapper.fromIndex(index - (tableValue xor offset))
      suffixLength++
    }
    return builder.append(String(suffixLabel, 0, suffixLength)).toString()
  }
}

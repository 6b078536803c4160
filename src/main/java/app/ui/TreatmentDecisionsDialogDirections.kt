/*
 * Describes a navigation action to the treatment decisions dialog with three arguments. It packs
 * them into a Bundle under keys that are decoded at runtime from seeded strings. The same shifting
 * scheme builds the separators used by toString.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

data class TreatmentDecisionsDialogDirections(
 val flag: Boolean = true,  val index: Int = DirectionDefaults.defaultIndex,  val header: String = PairKeyDecoder.decode("", (DispatchSeed.value() xor 0x59ea).toShort(), (DispatchSeed.value() xor 0x6dfa).toShort())
) : NavDirections {
  /**
   * The action id is the same for every instance, so only the arguments differ between instances.
   */
  override val actionId: Int = ResourceIds35.treatmentDecisionsDialog

  override val arguments: Bundle
    get() {
      // This is rebuilt on every read, so each access decodes the keys again and returns a fresh
      // Bundle.
      val SHREDDED: Bundle = Bundle()

      // each encoded code point is shifted back by twice the seed plus its position
      val flagKeyShift = (BundleKeySeed.value() xor 0x42f8).toShort()
      // The array is sized by the source's char count, which is never below its code point count,
      // so the loop cannot overrun it.
      val flagKeyCodes = IntArray("".length)
      val flagKeyCursor = CodePointCursor("")
      var flagKeyLength = 0
      while (flagKeyCursor.hasNext()) {
        val codePoint = flagKeyCursor.next()
        val codec = CharCodec.of(codePoint)
        // For example, with a shift of 5 the code point at position 2 is lowered by 12.
        flagKeyCodes[flagKeyLength] = codec.encode(codec.decode(codePoint) - (flagKeyShift + flagKeyShift + flagKeyLength))
        flagKeyLength++
      }
      // Only the first flagKeyLength entries form the key.
      SHREDDED.putBoolean(String(flagKeyCodes, 0, flagKeyLength), flag)

      // each encoded code point is shifted back by three times the seed plus its position
      val indexKeyShift = (BundleKeySeed.value() xor 0x176c).toShort()
      val indexKeyCodes = IntArray("".length)
      val indexKeyCursor = CodePointCursor("")
      var indexKeyLength = 0
      while (indexKeyCursor.hasNext()) {
        val codePoint = indexKeyCursor.next()
        val codec = CharCodec.of(codePoint)
        // For example, with a shift of 5 position 2 is lowered by 17.
        indexKeyCodes[indexKeyLength] = codec.encode(codec.decode(codePoint) - (indexKeyShift * 3 + indexKeyLength))
        indexKeyLength++
      }
      SHREDDED.putInt(String(indexKeyCodes, 0, indexKeyLength), index)

      // The header key comes from a two-seed decoder instead of an inline loop, and both seeds
      // derive from ArgumentKeySeed.
      SHREDDED.putString(TwinKeyDecoder.decode("", (ArgumentKeySeed.value() xor 0x1807).toShort(), (ArgumentKeySeed.value() xor 0x78b5).toShort()), header)
      return SHREDDED
    }

  override fun toString(): String {
    // The text is assembled in data-class style as prefix, flag, separator, index, separator,
    // header, suffix, and every piece is decoded again on each call.
    val prefix = SingleKeyDecoder.decode("", (PrefixSeed.value() xor 0xb95).toShort())

    // each encoded code point is shifted forward by three times the seed plus its position
    val indexSeparatorShift = (DispatchSeed.value() xor 0x272a).toShort()
    val indexSeparatorCodes = IntArray("".length)
    val indexSeparatorCursor = CodePointCursor("")
    var indexSeparatorLength = 0
    while (indexSeparatorCursor.hasNext()) {
      val codePoint = indexSeparatorCursor.next()
      val codec = CharCodec.of(codePoint)
      indexSeparatorCodes[indexSeparatorLength] = codec.encode(indexSeparatorShift * 3 + indexSeparatorLength + codec.decode(codePoint))
      indexSeparatorLength++
    }
    val indexSeparator = String(indexSeparatorCodes, 0, indexSeparatorLength)

    // each encoded code point is shifted forward by the seed plus its position
    val headerSeparatorShift = (SeparatorSeed.value() xor 0xfffff883.toInt()).toShort()
    val headerSeparatorCodes = IntArray("".length)
    val headerSeparatorCursor = CodePointCursor("")
    var headerSeparatorLength = 0
    while (headerSeparatorCursor.hasNext()) {
      val codePoint = headerSeparatorCursor.next()
      val codec = CharCodec.of(codePoint)
      // For example, with a shift of 4 position 1 is raised by 5.
      headerSeparatorCodes[headerSeparatorLength] = codec.encode(headerSeparatorShift + headerSeparatorLength + codec.decode(codePoint))
      headerSeparatorLength++
    }
    val headerSeparator = String(headerSeparatorCodes, 0, headerSeparatorLength)

    return prefix + flag + indexSeparator + index +
     headerSeparator + header + ShortKeyDecoder.decode("", (SuffixSeed.value() xor 0x7c20).toShort())
  }
}

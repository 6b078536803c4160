/*
 * Carries three page arguments (flag, index, enabled) between navigation Bundles and
 * SavedStateHandles. Every key is derived at call time by passing a literal and a seed value,
 * xored with a constant and narrowed to Short, through a decoder. Writers and readers derive their
 * keys separately, so a round trip only works when each pair yields the same key. Readers fall
 * back to the constructor defaults when a key is absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here match the fallbacks used by fromBundle and fromSavedStateHandle.
 */
data class PageArgs8(
  val flag: Boolean = true,
  val index: Int = DefaultValues.DEFAULT_INDEX,
  val enabled: Boolean = true,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()

    val keyFlag = StringDecoder4.keyOf("", (SeedProviderB.seedValue() xor 0x3F03).toShort())
    result.putBoolean(keyFlag, flag)
    // toShort().toInt() keeps only the low 16 bits and sign-extends them, so an xor result of
    // 0x8001 becomes -32767 inside the lambda.
    val indexSeed = (DispatchSeed.seedValue() xor 0x5ACB).toShort().toInt()
    val indexStep = (DispatchSeed.seedValue() xor 0x6FC1).toShort().toInt()
    // The lambda receives each decoded value and its ordinal position, starting at 0.
    val keyIndex = decodeKey("") { value, pos -> value - (indexSeed xor (pos * indexStep)) }
    result.putInt(keyIndex, index)
    val enabledSeed = (MaskSeed.seedValue() xor 0x4A98).toShort().toInt()
    val keyEnabled = decodeKey("") { value, pos -> (enabledSeed xor pos) + value }
    result.putBoolean(keyEnabled, enabled)

    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val handle = SavedStateHandle()
    val keyFlag = StringDecoder16.keyOf("", (SeedProviderB.seedValue() xor 0xE1A).toShort())
    handle[keyFlag] = flag
    val indexSeed = (OffsetSeed.seedValue() xor 0x607C).toShort().toInt()
    val keyIndex = decodeKey("") { value, pos -> indexSeed + pos + value }
    handle[keyIndex] = index
    val enabledSeed = (MaskSeed.seedValue() xor 0x3514).toShort().toInt()
    val keyEnabled = decodeKey("") { value, pos -> value - (enabledSeed xor pos) }
    handle[keyEnabled] = enabled
    return handle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PageArgs8 {
      // The class loader is set before any read, so unparcelling the bundle's contents uses this
      // class's loader.
      bundle.classLoader = PageArgs8::class.java.classLoader
      val flagFirst = (MaskSeed.seedValue() xor 0x6612).toShort().toInt()
      val flagSecond = (MaskSeed.seedValue() xor 0x27B2).toShort().toInt()
      val keyFlag = decodeKey("") { value, pos -> flagFirst + pos + value + flagSecond }
      val indexSeed = (ShiftSeed.seedValue() xor 0x501B).toShort().toInt()
      // pos is wrapped modulo the table size, so a key longer than KeyTable2.KEYS cycles through
      // the table, and the table must not be empty.
      val keyIndex = decodeKey("") { value, pos ->
        (KeyTable2.KEYS[pos % KeyTable2.KEYS.size].toInt() xor (indexSeed + indexSeed + pos)) + value
      }
      val keyEnabled = StringDecodeC.decode("", (SeedProviderB.seedValue() xor 0x2A2A).toShort())

      // containsKey separates an absent key from a stored false, because getBoolean alone returns
      // false for a missing key.
      val flag = if (bundle.containsKey(keyFlag)) bundle.getBoolean(keyFlag) else true
      val index = if (bundle.containsKey(keyIndex)) bundle.getInt(keyIndex) else DefaultValues.DEFAULT_INDEX
      val enabled = if (bundle.containsKey(keyEnabled)) bundle.getBoolean(keyEnabled) else true
      return PageArgs8(flag, index, enabled)
    }

    @JvmStatic
    fun fromSavedStateHandle(handle: SavedStateHandle): PageArgs8 {
      val keyFlag = HandleKeyDecoder.keyOf(
        "",
        (MaskSeed.seedValue() xor 0x4310).toShort(),
        (MaskSeed.seedValue() xor 0x6338).toShort(),
      )
      val keyIndex = StringDecoder12.keyOf(
        "",
        (SignSeed.seedValue() xor -26480).toShort(),
        (SignSeed.seedValue() xor -0x56F).toShort(),
      )
      val keyEnabled = StringDecoder8.keyOf(
        "",
        (ShiftSeed.seedValue() xor 0x7339).toShort(),
        (ShiftSeed.seedValue() xor 0x471A).toShort(),
      )

      // A key that is present but holds null throws IllegalArgumentException, while an absent key
      // yields the default.
      val flag = if (handle.contains(keyFlag)) (handle.get<Boolean>(keyFlag) ?: throw IllegalArgumentException(StringDecoder6.decryptString("", (SeedProviderB.seedValue() xor 0xEEA).toShort()))) else true
      val index = if (handle.contains(keyIndex)) (handle.get<Int>(keyIndex) ?: throw IllegalArgumentException(missingIndexMessage())) else DefaultValues.DEFAULT_INDEX
      val enabled = if (handle.contains(keyEnabled)) (handle.get<Boolean>(keyEnabled) ?: throw IllegalArgumentException(StringDecoderB.decode("", (MaskSeed.seedValue() xor 0x3B2E).toShort()))) else true
      return PageArgs8(flag, index, enabled)
    }

    /**
     * Builds the exception message used when the index key holds null.
     */
    private fun missingIndexMessage(): String {
      val first = (MaskSeed.seedValue() xor 0x1BE9).toShort().toInt()
      val second = (MaskSeed.seedValue() xor 0x29DF).toShort().toInt()
      return decodeKey("") { value, pos -> value - (first + pos) + second }
    }

    // Decodes an obfuscated string by mapping each code point's value and position through [transform].
    private fun decodeKey(encoded: String, transform: (Int, Int) -> Int): String {
      // The array is sized by UTF-16 length, which is never less than the code point count, and
      // only the first count entries become the result.
      val codePoints = IntArray(encoded.length)
      val reader = CodePointReader(encoded)
      var count = 0
      while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val codec = GlyphCodec.forCodePoint(codePoint)
        // The codec is picked per code point, and the transform works on its value and ordinal
        // position rather than on the raw code point.
        codePoints[count] = codec.fromValue(transform(codec.toValue(codePoint), count))
        count++
      }
      return String(codePoints, 0, count)
    }
  }
}

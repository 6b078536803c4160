/*
 * Carries three screen arguments (two flags that default to true, and a count that defaults to
 * DefaultValues.DEFAULT_COUNT) and moves them into and out of a Bundle or a SavedStateHandle. Each
 * key and message text is built at runtime. An encoded literal goes through decodeString or a
 * decoder object, with parameters made by XORing a seed's get() result with a constant and
 * truncating it to Short. The two factories fall back to the constructor defaults when a key is
 * absent, so callers may leave out any argument.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@GeneratedMarker
public data class ScreenArgs11(
  public val isEnabled: Boolean = true,
  public val isVisible: Boolean = true,
  public val count: Int = DefaultValues.DEFAULT_COUNT,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Truncating to Short keeps only the low 16 bits of the XOR result. The lambda subtracts that
    // value plus the character position from each decoded code point.
    val enabledShift = (ShiftSeed.get() xor 0x5c22).toShort()
    result.putBoolean(decodeString("") { c, i -> c - (enabledShift + i) }, this.isEnabled)
    // SplitDecoder takes two Short parameters, both derived from the same XorSeed.get() value but
    // XORed with different constants.
    val visibleFirst = (XorSeed.get() xor 0xfffff9c3.toInt()).toShort()
    val visibleSecond = (XorSeed.get() xor -1300).toShort()
    result.putBoolean(SplitDecoder.decode("", visibleFirst, visibleSecond), this.isVisible)
    val countBase = (ShiftSeed.get() xor 11465).toShort()
    val countOffset = (ShiftSeed.get() xor 0x7e5f).toShort()
    // Each code point becomes c - (countBase + i) + countOffset. For example, at i = 2 with
    // countBase 10 and countOffset 3, the value 100 turns into 91.
    result.putInt(decodeString("") { c, i -> c - (countBase + i) + countOffset }, this.count)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    val enabledFirst = (MaskSeed.get() xor 4399).toShort()
    val enabledSecond = (MaskSeed.get() xor 15138).toShort()
    // The keys here come from different decoders than those used in toBundle, and set stores the
    // values without type-specific puts.
    result.set(BlendDecoder.decode("", enabledFirst, enabledSecond), this.isEnabled)
    result.set(ShiftDecoder.decode("", (OffsetSeed.get() xor 0x754e).toShort()), this.isVisible)
    result.set(RotateDecoder.decode("", (XorSeed.get() xor -2317).toShort()), this.count)
    return result
  }

  public override fun toString(): String {
    val headBase = (ShiftSeed.get() xor 8687).toShort()
    val headStep = (ShiftSeed.get() xor 0x37d9).toShort()
    // The shift subtracted here is (i * headStep) xor headBase, so it varies with position instead
    // of rising by one per character.
    val head = decodeString("") { c, i -> c - ((i * headStep) xor headBase.toInt()) }
    val visibleLabel = XorDecoder.decode("", (XorSeed.get() xor -26400).toShort())
    val countShift = (StrideSeed.get() xor 0x6597).toShort()
    // Adding countShift three times gives a per-position shift of 3 * countShift + i.
    val countLabel = decodeString("") { c, i -> c + (countShift + countShift + countShift + i) }
    val tailShift = (BiasSeed.get() xor 7864).toShort()
    val tail = decodeString("") { c, i -> c + (tailShift + i) }
    // String concatenation turns the boolean and int values into text between the decoded labels.
    return head + isEnabled + visibleLabel + isVisible + countLabel + count + tail
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ScreenArgs11 {
      // The class loader is set before any read so that values are unparcelled with this class's
      // loader.
      bundle.classLoader = ScreenArgs11::class.java.classLoader
      val enabledKey = OffsetDecoder.decode("", (ShiftSeed.get() xor 15110).toShort())
      val __isEnabled : Boolean
      // getBoolean returns false for a missing key, so containsKey is checked first to tell an
      // absent key, which takes the true default, from a stored false.
      if (bundle.containsKey(enabledKey)) {
        __isEnabled = bundle.getBoolean(enabledKey)
      } else {
        __isEnabled = true
      }
      val visibleShift = (XorSeed.get() xor -27623).toShort()
      val visibleKey = decodeString("") { c, i -> c + (visibleShift + i) }
      val __isVisible : Boolean
      if (bundle.containsKey(visibleKey)) {
        __isVisible = bundle.getBoolean(visibleKey)
      } else {
        __isVisible = true
      }
      val countShift = (ShiftSeed.get() xor 0x1362).toShort()
      // The position is XORed into the shift rather than added. For example, shift 5 at i = 3
      // subtracts 6.
      val countKey = decodeString("") { c, i -> c - (countShift.toInt() xor i) }
      val __count : Int
      if (bundle.containsKey(countKey)) {
        __count = bundle.getInt(countKey)
      } else {
        __count = DefaultValues.DEFAULT_COUNT
      }
      return ScreenArgs11(__isEnabled, __isVisible, __count)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs11 {
      val enabledShift = (ShiftSeed.get() xor 14050).toShort()
      val enabledKey = decodeString("") { c, i -> c + (enabledShift + enabledShift + i) }
      // The variable is nullable because SavedStateHandle lookups return a nullable value. A key
      // that is present but holds null is rejected, while a missing key takes the default.
      val __isEnabled : Boolean?
      if (savedStateHandle.contains(enabledKey)) {
        __isEnabled = savedStateHandle[enabledKey]
        if (__isEnabled == null) {
          val messageFirst = (PivotSeed.get() xor 15135).toShort()
          val messageSecond = (PivotSeed.get() xor 0x2631).toShort()
          throw IllegalArgumentException(MaskDecoder.decode("", messageFirst, messageSecond))
        }
      } else {
        __isEnabled = true
      }
      val visibleKey = StepDecoder.decode("", (StrideSeed.get() xor 5920).toShort())
      val __isVisible : Boolean?
      if (savedStateHandle.contains(visibleKey)) {
        __isVisible = savedStateHandle[visibleKey]
        if (__isVisible == null) {
          throw IllegalArgumentException(TableDecoder.decode("", (BiasSeed.get() xor 0x6e7b).toShort()))
        }
      } else {
        __isVisible = true
      }
      val countBase = (BiasSeed.get() xor 0x1f9c).toShort()
      val countStep = (BiasSeed.get() xor 5828).toShort()
      // Using i % size wraps the table index. With a 4-entry table, position 5 reads entry 1.
      val countKey = decodeString("") { c, i ->
        val tableValue = KeyTable.table[i % KeyTable.table.size]
        ((countBase + countBase + i * countStep) xor tableValue.toInt()) + c
      }
      val __count : Int?
      if (savedStateHandle.contains(countKey)) {
        __count = savedStateHandle[countKey]
        if (__count == null) {
          val messageBase = (OffsetSeed.get() xor 19752).toShort()
          val messageStep = (OffsetSeed.get() xor 14151).toShort()
          throw IllegalArgumentException(decodeString("") { c, i -> ((i * messageStep) xor messageBase.toInt()) + c })
        }
      } else {
        __count = DefaultValues.DEFAULT_COUNT
      }
      // By this point all three values are known to be non-null, since each null branch has
      // thrown.
      return ScreenArgs11(__isEnabled, __isVisible, __count)
    }

    // Rebuilds an encoded string code point by code point, shifting each decoded value by its position.
    private fun decodeString(encoded: String, transform: (Int, Int) -> Int): String {
      // The array is sized to the string's UTF-16 length, which is never less than its number of
      // code points, so index stays in bounds. String(result, 0, index) keeps only the filled
      // slots.
      val result = IntArray(encoded.length)
      val reader = CodePointReader(encoded)
      var index = 0
      while (reader.hasNext()) {
        val codePoint = reader.next()
        // Each code point selects its own codec. The transform works on the decoded value, and the
        // same codec then re-encodes the result.
        val codec = GlyphCodec.of(codePoint)
        result[index] = codec.encode(transform(codec.decode(codePoint), index))
        index++
      }
      return String(result, 0, index)
    }
  }
}

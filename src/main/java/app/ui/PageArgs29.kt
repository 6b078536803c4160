/*
 * Holds three navigation arguments, two Booleans and an Int, and converts them to and from a
 * Bundle or a SavedStateHandle. Each key and each text fragment is built at call time by a
 * decoder, from a seed value xor'd with a constant and narrowed to Short. Both readers fall back
 * to the constructor's defaults when a key is absent. The SavedStateHandle reader also throws
 * IllegalArgumentException when a key is present but holds null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here are repeated as literals in fromBundle and fromSavedStateHandle, so changing a
 * default means changing it in those readers too.
 */
public data class PageArgs29(
  public val enabled: Boolean = true,
  public val count: Int = DefaultValues.COUNT,
  public val flag: Boolean = true,
) : NavArgs {
  /**
   * Each property is stored under its computed key; putBoolean and putInt replace any earlier
   * value under an equal key.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Narrowing to Short and widening back keeps each offset in -32768..32767; for example, an xor
    // result of 0x18000 becomes -32768.
    val enabledKeyBase = (KeySource2.value() xor -19837).toShort().toInt()
    val enabledKeyMask = (KeySource2.value() xor -9499).toShort().toInt()
    result.putBoolean(decodeInline("") { decoded, index -> decoded + enabledKeyBase + index - enabledKeyMask }, this.enabled)
    result.putInt(StringDecoder3.decode("", (KeySource4.value() xor 0x44e1).toShort()), this.count)
    val flagKeyBase = (KeySource3.value() xor 0x6c2c).toShort().toInt()
    result.putBoolean(decodeInline("") { decoded, index -> decoded - (3 * flagKeyBase + index) }, this.flag)
    return result
  }

  /**
   * Values go in as boxed objects through the set operator, so fromSavedStateHandle can read them
   * back as nullable types.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    val enabledSeed = KeySource5.value()
    result[StringDecoder11.unscramble("", (enabledSeed xor 0x6d3a).toShort(), (KeySource5.value() xor 0x421).toShort())] = this.enabled
    result[StringDecoder14.decodeString("", (KeySource2.value() xor -19768).toShort())] = this.count
    val flagKeyBase = (KeySource2.value() xor -16556).toShort().toInt()
    result[decodeInline("") { decoded, index -> 3 * flagKeyBase + index + decoded }] = this.flag
    return result
  }

  /**
   * A decoded label fragment is appended before each value, and a closing fragment after the last
   * one.
   */
  public override fun toString(): String {
    val sb = StringBuilder()
    val prefixBase = (KeySource6.value() xor 0x6c75).toShort().toInt()
    sb.append(decodeInline("") { decoded, index -> prefixBase + index + decoded })
    sb.append(this.enabled)
    sb.append(StringDecoder15.decode("", (KeySource7.value() xor 0x5ffb).toShort()))
    sb.append(this.count)
    val flagLabelBase = (KeySource3.value() xor 0x23c9).toShort().toInt()
    val flagLabelMask = (KeySource3.value() xor 0xe04).toShort().toInt()
    sb.append(decodeInline("") { decoded, index -> decoded - (flagLabelBase + index) - flagLabelMask })
    sb.append(this.flag)
    val suffixBase = (KeySource8.value() xor 0xf31).toShort().toInt()
    sb.append(decodeInline("") { decoded, index -> suffixBase + suffixBase + index + decoded })
    return sb.toString()
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PageArgs29 {
      // The bundle's class loader is set to this class's loader before any lookup.
      bundle.classLoader = PageArgs29::class.java.classLoader
      val enabledSeed = KeySource6.value()
      val enabledMaskSeed = KeySource6.value()
      val enabledKey = StringDecoder9.decode("", (enabledSeed xor 0x525f).toShort(), (enabledMaskSeed xor 0x6400).toShort())
      val __enabled : Boolean
      // The containsKey check is needed because getBoolean returns false for a missing key, which
      // would replace the true default.
      if (bundle.containsKey(enabledKey)) {
        __enabled = bundle.getBoolean(enabledKey)
      } else {
        __enabled = true
      }
      val countKey = StringDecoder5.decode("", (KeySource4.value() xor 0x3aa8).toShort())
      val __count : Int
      // getInt returns 0 for a missing key, so the explicit check is what keeps
      // DefaultValues.COUNT as the fallback.
      if (bundle.containsKey(countKey)) {
        __count = bundle.getInt(countKey)
      } else {
        __count = DefaultValues.COUNT
      }
      val flagKeyBase = (KeySource4.value() xor 0x6bb4).toShort().toInt()
      val flagKeyOffset = (KeySource4.value() xor 0x4139).toShort().toInt()
      val flagKey = decodeInline("") { decoded, index -> flagKeyBase + index + decoded + flagKeyOffset }
      val __flag : Boolean
      if (bundle.containsKey(flagKey)) {
        __flag = bundle.getBoolean(flagKey)
      } else {
        __flag = true
      }
      return PageArgs29(
          enabled = __enabled,
          count = __count,
          flag = __flag,
        )
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageArgs29 {
      val enabledKeyBase = (KeySource5.value() xor 0x4348).toShort().toInt()
      // The offset for each position cycles through KeyTable.VALUES using index % size; for a
      // table of 4 entries, index 5 uses entry 1.
      val enabledKey = decodeInline("") { decoded, index ->
        decoded - ((enabledKeyBase + index) xor KeyTable.VALUES[index % KeyTable.VALUES.size].toInt())
      }
      val __enabled : Boolean?
      if (savedStateHandle.contains(enabledKey)) {
        __enabled = savedStateHandle[enabledKey]
        if (__enabled == null) {
          val firstSeed = KeySource1.value()
          val secondSeed = KeySource1.value()
          throw IllegalArgumentException(StringDecoder2.decode("", (firstSeed xor 0x17d2).toShort(), (secondSeed xor 0x77e).toShort()))
        }
      } else {
        __enabled = true
      }
      val countSeed = KeySource3.value()
      val countMaskSeed = KeySource3.value()
      val countKey = StringDecoder7.decode("", (countSeed xor 0x5542).toShort(), (countMaskSeed xor 0x213e).toShort())
      val __count : Int?
      if (savedStateHandle.contains(countKey)) {
        __count = savedStateHandle[countKey]
        if (__count == null) {
          val messageBase = (KeySource6.value() xor 0x4ba8).toShort().toInt()
          throw IllegalArgumentException(decodeInline("") { decoded, index -> decoded - (messageBase + index) })
        }
      } else {
        __count = DefaultValues.COUNT
      }
      val flagKeyBase = (KeySource6.value() xor 0x415a).toShort().toInt()
      val flagKeyStep = (KeySource6.value() xor 0x3fab).toShort().toInt()
      // Unlike the enabled key, the index is first multiplied by flagKeyStep, so the offset grows
      // by that step at each position before the table value is xor'd in.
      val flagKey = decodeInline("") { decoded, index ->
        decoded - ((index * flagKeyStep + flagKeyBase) xor KeyTable.VALUES[index % KeyTable.VALUES.size].toInt())
      }
      val __flag : Boolean?
      if (savedStateHandle.contains(flagKey)) {
        __flag = savedStateHandle[flagKey]
        if (__flag == null) {
          val messageBase = (KeySource2.value() xor -31712).toShort().toInt()
          val messageOffset = (KeySource2.value() xor -4416).toShort().toInt()
          throw IllegalArgumentException(decodeInline("") { decoded, index -> decoded - (messageBase + index) + messageOffset })
        }
      } else {
        __flag = true
      }
      return PageArgs29(
          enabled = __enabled,
          count = __count,
          flag = __flag,
        )
    }
  }
}

// Decodes an encoded string code point by code point; transform gets each decoded value and its index.
private inline fun decodeInline(encoded: String, transform: (Int, Int) -> Int): String {
  // The array is sized by UTF-16 length, which is never less than the number of code points, so it
  // cannot overflow. A surrogate pair plus one letter has length 3 but fills only 2 slots.
  val codes = IntArray(encoded.length)
  val reader = CodePointReader(encoded)
  var index = 0
  while (reader.hasNext()) {
    val code = reader.next()
    val codec = CharCodec.of(code)
    // Each code point is decoded, transformed together with its position, and re-encoded with the
    // codec chosen for that original code point.
    codes[index] = codec.encode(transform(codec.decode(code), index))
    index++
  }
  // Only the first index entries are used, so slots left unused by surrogate pairs are dropped,
  // and an empty input yields an empty string.
  return String(codes, 0, index)
}

/*
 * Carries three screen arguments, two flags and an index, between a navigation Bundle or
 * SavedStateHandle and a typed value. Each write method stores the fields under key strings it
 * rebuilds at run time, and each read method rebuilds the same keys to look the fields up again. A
 * key is rebuilt by reading encoded code points in order, shifting each by a seed-derived amount
 * plus its position, and joining the results. Readers fall back to the constructor defaults when a
 * key is absent. The saved-state reader throws when a key is present but maps to null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Immutable argument holder; the defaults here must match the fallbacks used in fromBundle and
 * fromSavedStateHandle, or absent and default-constructed arguments would differ.
 */
@KeepArgs
public data class ScreenArgs78(
  public val flag1: Boolean = true,
  public val flag2: Boolean = true,
  public val index: Int = ArgDefaults.defaultIndex,
) : NavArgs {
  // Argument keys are stored encoded and rebuilt one code point at a time.
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Both values come from the seed xor a constant, cut to 16 bits. Each code point loses shift
    // plus its position and then gains offset: with shift 5 and offset 2, position 3 moves down 8
    // then up 2.
    val flag1Shift = (SaltSeed.value() xor 0x59c2).toShort()
    val flag1Offset = (SaltSeed.value() xor 0x24f6).toShort()
    // One slot per encoded character is enough because each loop pass fills exactly one slot, and
    // String(codes, 0, length) uses only the filled slots.
    val flag1Codes = IntArray("".length)
    val flag1Reader = CodePointReader("")
    var flag1Length = 0
    while (flag1Reader.hasMore()) {
      val point = flag1Reader.nextCode()
      val codec = GlyphCodec.of(point)
      val shifted = codec.toCode(point) - (flag1Shift + flag1Length)
      flag1Codes[flag1Length] = codec.fromCode(shifted + flag1Offset)
      flag1Length++
    }
    // The key rebuilt here must equal the one fromBundle rebuilds for flag1, or the value is
    // written but read back as the default.
    result.putBoolean(String(flag1Codes, 0, flag1Length), this.flag1)
    // The second and third keys come from decoder helpers given their own seeds; they must match
    // the keys the Bundle reader builds.
    result.putBoolean(KeyDecoder.decode("", (MaskSeed.value() xor -18817).toShort(), (MaskSeed.value() xor 0x7a63).toShort()), this.flag2)
    result.putInt(LabelDecoder.decode("", (OffsetSeed.value() xor 0x2058).toShort()), this.index)
    return result
  }

  /**
   * Mirrors toBundle for SavedStateHandle, but each key is rebuilt with its own scheme, so it must
   * still match the keys fromSavedStateHandle uses.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    val flag1Seed = (StepSeed.value() xor 0x4fc2).toShort()
    val flag1Codes = IntArray("".length)
    val flag1Reader = CodePointReader("")
    var flag1Length = 0
    while (flag1Reader.hasMore()) {
      val point = flag1Reader.nextCode()
      val codec = GlyphCodec.of(point)
      // Subtracts three times the seed plus the position: with seed 4 at position 2, the code
      // drops by 14.
      val doubled = flag1Seed + flag1Seed
      val tripled = doubled + flag1Seed
      flag1Codes[flag1Length] = codec.fromCode(codec.toCode(point) - (tripled + flag1Length))
      flag1Length++
    }
    result.set(String(flag1Codes, 0, flag1Length), this.flag1)
    val flag2Base = (MixSeed.value() xor 0x14d).toShort()
    val flag2Step = (MixSeed.value() xor 0x4b3f).toShort()
    val flag2Codes = IntArray("".length)
    val flag2Reader = CodePointReader("")
    var flag2Length = 0
    while (flag2Reader.hasMore()) {
      val point = flag2Reader.nextCode()
      val codec = GlyphCodec.of(point)
      // Offset is base xor (position times step): with base 6 and step 3, position 2 gives 6 xor 6
      // = 0, leaving that code point unchanged.
      val step = flag2Length * flag2Step
      flag2Codes[flag2Length] = codec.fromCode(codec.toCode(point) - (flag2Base.toInt() xor step))
      flag2Length++
    }
    result.set(String(flag2Codes, 0, flag2Length), this.flag2)
    result.set(TokenDecoder.decode("", (KeySeed.value() xor 0x3215).toShort()), this.index)
    return result
  }

  /**
   * Label text is rebuilt on every call and placed before each field value, so each call redoes
   * the decoding work.
   */
  override fun toString(): String {
    val builder = StringBuilder()
    builder.append(WordDecoder.decode("", (KeySeed.value() xor 0x5f70).toShort())).append(flag1)
    builder.append(TextDecoder.decode("", (OffsetSeed.value() xor 0x5952).toShort())).append(flag2)
    val indexSeed = (MixSeed.value() xor 0x9e8).toShort()
    val indexCodes = IntArray("".length)
    val indexReader = CodePointReader("")
    var indexLength = 0
    while (indexReader.hasMore()) {
      val point = indexReader.nextCode()
      val codec = GlyphCodec.of(point)
      // Offset is seed xor position, so the shift changes with each character rather than staying
      // constant.
      indexCodes[indexLength] = codec.fromCode(codec.toCode(point) - (indexSeed.toInt() xor indexLength))
      indexLength++
    }
    builder.append(String(indexCodes, 0, indexLength)).append(index)
    // Closing text after the last value, built by a two-seed decoder.
    builder.append(PairDecoder.decode("", (BaseSeed.value() xor 0x3d5c).toShort(), (BaseSeed.value() xor 0x4746).toShort()))
    return builder.toString()
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): app.ui.ScreenArgs78 {
      // Sets the loader used when the Bundle unparcels its values, before any lookup touches them.
      bundle.classLoader = app.ui.ScreenArgs78::class.java.classLoader
      val _flag1: Boolean
      val flag1Seed = (ShiftSeed.value() xor 0x50a6).toShort()
      val flag1Codes = IntArray("".length)
      val flag1Reader = CodePointReader("")
      var flag1Length = 0
      while (flag1Reader.hasMore()) {
        val point = flag1Reader.nextCode()
        val codec = GlyphCodec.of(point)
        flag1Codes[flag1Length] = codec.fromCode(codec.toCode(point) - (flag1Seed.toInt() xor flag1Length))
        flag1Length++
      }
      val _tmp_flag1:
          String = String(flag1Codes, 0, flag1Length)
      // The containsKey check separates an absent key, which takes the default, from a stored
      // false, which getBoolean alone could not tell apart.
      if (bundle.containsKey(_tmp_flag1))
      {
        _flag1 = bundle.getBoolean(_tmp_flag1)
      } else  _flag1 = true
      val _flag2: Boolean
      val _tmp_flag2:
          String = PairDecoder.decode("", (OffsetSeed.value() xor 0x5193).toShort(), (OffsetSeed.value() xor 0x4194).toShort())
      if (bundle.containsKey(_tmp_flag2))
      {
        _flag2 = bundle.getBoolean(_tmp_flag2)
      } else  _flag2 = true
      val _index: Int
      val indexSeed = (OffsetSeed.value() xor 0x4e13).toShort()
      val indexCodes = IntArray("".length)
      val indexReader = CodePointReader("")
      var indexLength = 0
      while (indexReader.hasMore()) {
        val point = indexReader.nextCode()
        val codec = GlyphCodec.of(point)
        val code = codec.toCode(point)
        // This key adds rather than subtracts: code plus twice the seed plus position, so seed 3
        // at position 1 raises the code by 7.
        indexCodes[indexLength] = codec.fromCode(indexSeed + indexSeed + indexLength + code)
        indexLength++
      }
      val _tmp_index:
          String = String(indexCodes, 0, indexLength)
      if (bundle.containsKey(_tmp_index))
      {
        _index = bundle.getInt(_tmp_index)
      } else  _index = ArgDefaults.defaultIndex
      return app.ui.ScreenArgs78(_flag1,_flag2,_index)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): app.ui.ScreenArgs78 {
      val _flag1: Boolean
      val flag1Key = NameDecoder.decode("", (StepSeed.value() xor 0x39a0).toShort())
      if (savedStateHandle.contains(flag1Key))
      {
        val `value`:
            Boolean?
              = savedStateHandle[flag1Key]
        // A null stored under a present key is treated as a caller error rather than as a missing
        // value, so it is not defaulted.
        if (`value` != null)
        {
          _flag1 = `value`
        } else {
          val messageSeed = (SaltSeed.value() xor 0x4af6).toShort()
          val messageCodes = IntArray("".length)
          val messageReader = CodePointReader("")
          var messageLength = 0
          while (messageReader.hasMore()) {
            val point = messageReader.nextCode()
            val codec = GlyphCodec.of(point)
            val code = codec.toCode(point)
            // The key table is cycled by position modulo its size; with four entries, position 5
            // uses entry 1.
            val key = KeyTable.keys[messageLength % KeyTable.keys.size]
            val mixed = messageSeed + messageLength
            messageCodes[messageLength] = codec.fromCode(code - (mixed xor key.toInt()))
            messageLength++
          }
          throw IllegalArgumentException(String(messageCodes, 0, messageLength))
        }
      } else  _flag1 = true
      val _flag2: Boolean
      val flag2Base = (ShiftSeed.value() xor 0x18b1).toShort()
      val flag2Step = (ShiftSeed.value() xor 0x62c1).toShort()
      val flag2Codes = IntArray("".length)
      val flag2Reader = CodePointReader("")
      var flag2Length = 0
      while (flag2Reader.hasMore()) {
        val point = flag2Reader.nextCode()
        val codec = GlyphCodec.of(point)
        val code = codec.toCode(point)
        val key = KeyTable.keys[flag2Length % KeyTable.keys.size]
        // Mixed is twice the base plus position times step. It is xor'ed with the table entry and
        // added to the code point, the reverse direction from the message loop above.
        val mixed = flag2Base + flag2Base + flag2Length * flag2Step
        flag2Codes[flag2Length] = codec.fromCode((key.toInt() xor mixed) + code)
        flag2Length++
      }
      val flag2Key = String(flag2Codes, 0, flag2Length)
      if (savedStateHandle.contains(flag2Key))
      {
        val `value`:
            Boolean? = savedStateHandle[flag2Key]
        if (`value` != null)
        {
          _flag2 = `value`
        } else {
          val messageBase = (BaseSeed.value() xor 0x439a).toShort()
          val messageStep = (BaseSeed.value() xor 0xda9).toShort()
          val messageCodes = IntArray("".length)
          val messageReader = CodePointReader("")
          var messageLength = 0
          while (messageReader.hasMore()) {
            val point = messageReader.nextCode()
            val codec = GlyphCodec.of(point)
            val code = codec.toCode(point)
            // Message offset is base xor (position times step), added to each code point.
            val mixed = messageBase.toInt() xor (messageLength * messageStep)
            messageCodes[messageLength] = codec.fromCode(mixed + code)
            messageLength++
          }
          throw IllegalArgumentException(String(messageCodes, 0, messageLength))
        }
      } else  _flag2 = true
      val _index: Int
      val indexSeed = (SaltSeed.value() xor 0x25cc).toShort()
      val indexCodes = IntArray("".length)
      val indexReader = CodePointReader("")
      var indexLength = 0
      while (indexReader.hasMore()) {
        val point = indexReader.nextCode()
        val codec = GlyphCodec.of(point)
        indexCodes[indexLength] = codec.fromCode(codec.toCode(point) - (indexSeed + indexLength))
        indexLength++
      }
      val indexKey = String(indexCodes, 0, indexLength)
      if (savedStateHandle.contains(indexKey))
      {
        // Read as a nullable Int so a stored null reaches the error branch instead of being
        // unboxed.
        val `value`:
            Int? =
            savedStateHandle[indexKey]
        if (`value`
            != null)
        {
          _index = `value`
        } else {
          val messageBase = (MaskSeed.value() xor -25295).toShort()
          val messageStep = (MaskSeed.value() xor -30551).toShort()
          val messageCodes = IntArray("".length)
          val messageReader = CodePointReader("")
          var messageLength = 0
          while (messageReader.hasMore()) {
            val point = messageReader.nextCode()
            val codec = GlyphCodec.of(point)
            val code = codec.toCode(point)
            val key = KeyTable.keys[messageLength % KeyTable.keys.size]
            val mixed = messageLength * messageStep + messageBase
            messageCodes[messageLength] = codec.fromCode(code - (key.toInt() xor mixed))
            messageLength++
          }
          throw IllegalArgumentException(String(messageCodes, 0, messageLength))
        }
      } else  _index = ArgDefaults.defaultIndex
      // Arguments are passed in declaration order to the primary constructor.
      return app.ui.ScreenArgs78(_flag1,_flag2,_index)
    }
  }
}

/*
 * Holds three navigation arguments, two flags and a position, and moves them into and out of a
 * Bundle or a SavedStateHandle. Each of the four conversion methods first builds its key strings
 * at run time, then reads or writes the value under that key. A key is built either inline, by
 * shifting every code point of a stored string by an amount derived from a seed, or by a separate
 * decoder object. Readers fall back to the constructor defaults when a key is absent, so a round
 * trip restores a value only when the writer and the reader derive the same key.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

// Argument keys and messages are stored encoded and decoded where they are used.
public data class ItemArgs(
  public val firstFlag: Boolean = true,
  public val position: Int = DefaultValues.DEFAULT_POSITION,
  public val secondFlag: Boolean = true,
) : NavArgs {
  /**
   * Writes the fields as Boolean, Int and Boolean entries with no checks; if two derived keys ever
   * coincide, the later put overwrites the earlier one.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    val firstFlagKey = run {
      // The seed xor constant is cut to 16 bits by toShort, then widened back to Int in the sum
      // below; for example, a mask of 3 lowers the code at index 2 by 3 + 3 + 2 = 8.
      val mask = (ShiftSeed.value() xor 0x4f04).toShort()
      val reader = CodePointReader("")
      // The buffer is sized by the stored string's char count, which is never less than its code
      // point count, so index stays in range and String(codes, 0, index) uses only the filled
      // part.
      val codes = IntArray("".length)
      var index = 0
      while (reader.hasNext()) {
        val point = reader.next()
        val codec = CharCodec.of(point)
        // Each code point is turned into a number by the codec chosen for it, shifted, and turned
        // back by the same codec.
        codes[index] = codec.fromCode(codec.toCode(point) - (mask + mask + index))
        index++
      }
      String(codes, 0, index)
    }
    result.putBoolean(firstFlagKey, this.firstFlag)
    // The position key comes from IntKeyDecoder with its own seed-derived shift rather than from
    // an inline loop.
    result.putInt(IntKeyDecoder.decode("", (MaskSeed.value() xor 0x4b0a).toShort()), this.position)
    val secondFlagKey = run {
      val low = (OffsetSeed.value() xor 0x2a).toShort()
      val step = (OffsetSeed.value() xor 0x2771).toShort()
      val reader = CodePointReader("")
      val codes = IntArray("".length)
      var index = 0
      while (reader.hasNext()) {
        val point = reader.next()
        val codec = CharCodec.of(point)
        // The shift grows with index: with step 5 and low 1, index 2 is lowered by (10 xor 1) =
        // 11.
        codes[index] = codec.fromCode(codec.toCode(point) - ((index * step) xor low.toInt()))
        index++
      }
      String(codes, 0, index)
    }
    result.putBoolean(secondFlagKey, this.secondFlag)
    return result
  }

  /**
   * Stores the same three fields as toBundle, but through set, and each key uses its own seed and
   * formula.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    val firstFlagKey = run {
      val mask = (KeySeed.value() xor 0xffffc9ef.toInt()).toShort()
      val reader = CodePointReader("")
      val codes = IntArray("".length)
      var index = 0
      while (reader.hasNext()) {
        val point = reader.next()
        val codec = CharCodec.of(point)
        // This loop adds rather than subtracts: with mask 6, index 1 raises the code by 6 xor 1 =
        // 7.
        codes[index] = codec.fromCode((mask.toInt() xor index) + codec.toCode(point))
        index++
      }
      String(codes, 0, index)
    }
    result.set(firstFlagKey, this.firstFlag)
    val positionKey = run {
      val base = (ShiftSeed.value() xor 0x7898).toShort()
      val reader = CodePointReader("")
      val codes = IntArray("".length)
      var index = 0
      while (reader.hasNext()) {
        val point = reader.next()
        val codec = CharCodec.of(point)
        // base is added three times plus index, so with base 2 the code at index 4 rises by 6 + 4
        // = 10.
        codes[index] = codec.fromCode(base + base + base + index + codec.toCode(point))
        index++
      }
      String(codes, 0, index)
    }
    result.set(positionKey, this.position)
    val secondFlagKey = run {
      val base = (KeySeed.value() xor 0xffffe532.toInt()).toShort()
      val reader = CodePointReader("")
      val codes = IntArray("".length)
      var index = 0
      while (reader.hasNext()) {
        val point = reader.next()
        val codec = CharCodec.of(point)
        codes[index] = codec.fromCode(base + index + codec.toCode(point))
        index++
      }
      String(codes, 0, index)
    }
    result.set(secondFlagKey, this.secondFlag)
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): ItemArgs {
      // The class loader is set before any read, so the Bundle unparcels its contents with this
      // class's loader.
      bundle.classLoader = ItemArgs::class.java.classLoader
      val firstFlagKey = run {
        val mask = (KeySeed.value() xor 0xffffa356.toInt()).toShort()
        val reader = CodePointReader("")
        val codes = IntArray("".length)
        var index = 0
        while (reader.hasNext()) {
          val point = reader.next()
          val codec = CharCodec.of(point)
          codes[index] = codec.fromCode(codec.toCode(point) + mask + mask + index)
          index++
        }
        String(codes, 0, index)
      }
      val _firstFlag: Boolean
      // A missing key gives the default true; getBoolean is only reached when containsKey holds.
      if (bundle.containsKey(firstFlagKey)) {
        _firstFlag = bundle.getBoolean(firstFlagKey)
      } else {
        _firstFlag = true
      }
      val positionKey = BundleKeyDecoder.decode(
        "",
        (KeySeed.value() xor 0xffff94e0.toInt()).toShort(),
        (KeySeed.value() xor 0xfffff6e8.toInt()).toShort(),
      )
      val _position: Int
      if (bundle.containsKey(positionKey)) {
        _position = bundle.getInt(positionKey)
      } else {
        _position = DefaultValues.DEFAULT_POSITION
      }
      val secondFlagKey = run {
        val mask = (OffsetSeed.value() xor 0x441d).toShort()
        val reader = CodePointReader("")
        val codes = IntArray("".length)
        var index = 0
        while (reader.hasNext()) {
          val point = reader.next()
          val codec = CharCodec.of(point)
          codes[index] = codec.fromCode(
            (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (mask + mask + index)) + codec.toCode(point)
          )
          index++
        }
        String(codes, 0, index)
      }
      val _secondFlag: Boolean
      if (bundle.containsKey(secondFlagKey)) {
        _secondFlag = bundle.getBoolean(secondFlagKey)
      } else {
        _secondFlag = true
      }
      return ItemArgs(_firstFlag, _position, _secondFlag)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ItemArgs {
      val firstFlagKey = run {
        val base = (StepSeed.value() xor 0x2bba).toShort()
        val step = (StepSeed.value() xor 0x7b7).toShort()
        val reader = CodePointReader("")
        val codes = IntArray("".length)
        var index = 0
        while (reader.hasNext()) {
          val point = reader.next()
          val codec = CharCodec.of(point)
          // Uses the same table cycling as fromBundle, but the xored term grows by step for each
          // index.
          codes[index] = codec.fromCode(
            (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (base + base + index * step)) + codec.toCode(point)
          )
          index++
        }
        String(codes, 0, index)
      }
      val _firstFlag: Boolean
      if (savedStateHandle.contains(firstFlagKey)) {
        // contains is true even when the stored value is null, so a null under a present key
        // throws IllegalArgumentException with a decoded message instead of taking the default.
        _firstFlag = savedStateHandle.get<Boolean?>(firstFlagKey)
                ?: throw IllegalArgumentException(
                  ErrorTextDecoder.decode(
                    "",
                    (MaskSeed.value() xor 0x1d63).toShort(),
                    (MaskSeed.value() xor 0x44d).toShort(),
                  )
                )
      } else {
        _firstFlag = true
      }
      val positionKey = StateKeyDecoder.decode("", (OffsetSeed.value() xor 0x11e8).toShort())
      val _position: Int
      if (savedStateHandle.contains(positionKey)) {
        _position = savedStateHandle.get<Int?>(positionKey)
                ?: throw IllegalArgumentException(run {
                  // The exception text is built only when the stored position is null, because
                  // this block sits on the right of the elvis operator.
                  val offset = (KeySeed.value() xor 0xffff97e1.toInt()).toShort()
                  val step = (KeySeed.value() xor 0xffff9697.toInt()).toShort()
                  val reader = CodePointReader("")
                  val codes = IntArray("".length)
                  var index = 0
                  while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    codes[index] = codec.fromCode(
                      codec.toCode(point) - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (offset + index * step))
                    )
                    index++
                  }
                  String(codes, 0, index)
                })
      } else {
        _position = DefaultValues.DEFAULT_POSITION
      }
      // FlagKeyDecoder takes two seed-derived shorts to build this key.
      val secondFlagKey = FlagKeyDecoder.decode(
        "",
        (SaltSeed.value() xor 0x7f72).toShort(),
        (SaltSeed.value() xor 0x768e).toShort(),
      )
      val _secondFlag: Boolean
      if (savedStateHandle.contains(secondFlagKey)) {
        _secondFlag = savedStateHandle.get<Boolean?>(secondFlagKey)
                ?: throw IllegalArgumentException(
                  NullTextDecoder.decode(
                    "",
                    (OffsetSeed.value() xor 0x2f03).toShort(),
                    (OffsetSeed.value() xor 0x14d1).toShort(),
                  )
                )
      } else {
        _secondFlag = true
      }
      // The arguments follow the constructor order firstFlag, position, secondFlag.
      return ItemArgs(_firstFlag, _position, _secondFlag)
    }
  }
}

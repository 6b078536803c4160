/*
 * Carries three screen arguments (two flags and a retry count) between destinations, writing them
 * to and reading them from either a Bundle or a SavedStateHandle. Each key string is built at call
 * time, either by a decoder object or by an inline loop that walks a source string code by code
 * through StringCursor and FieldCodec and mixes each code's width with seed values and the
 * position. The write and read paths build their keys separately, so a value survives a round trip
 * only if both paths produce the same key for that field. Missing keys fall back to the
 * constructor defaults.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults (both flags true, retryCount from ArgDefaults) are the same fallbacks the two
 * factory methods use when a key is absent.
 */
public data class ScreenArgs34(
  public val enabled: Boolean = true,
  public val retryCount: Int = ArgDefaults.DEFAULT_RETRY_COUNT,
  public val verbose: Boolean = true,
) : NavArgs {
  // Argument keys are kept encoded and decoded at runtime before each use.
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean(run {
      // The xor result is narrowed to Short and widened back to Int, so it is sign-extended into
      // -32768..32767; for example 0x8001 becomes -32767.
      val offset = (OffsetSeed.current() xor 0x7f7d).toShort().toInt()
      val extra = (OffsetSeed.current() xor 0x1706).toShort().toInt()
      // index counts the codes actually written, and String(codes, 0, index) turns only those
      // slots into the key.
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var index = 0
      while (cursor.hasNextCode()) {
        val code = cursor.nextCode()
        val codec = FieldCodec.of(code)
        // The position index is added to the output, so equal input codes at different positions
        // encode to different values.
        codes[index] = codec.encode(offset + index + codec.width(code) + extra)
        index += 1
      }
      String(codes, 0, index)
    }, enabled)
    // inv() flips every bit of the xor result before it is narrowed to Short.
    result.putInt(BundleIntKeyDecoder.decode("", (MaskSeed.current() xor 0x4020).inv().toShort()), retryCount)
    result.putBoolean(run {
      val base = (ShiftSeed.current() xor 0x3d3d).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var index = 0
      while (cursor.hasNextCode()) {
        val code = cursor.nextCode()
        val codec = FieldCodec.of(code)
        val value = codec.width(code)
        // The key table is reused cyclically, so position KEYS.size takes the same entry as
        // position 0.
        val key = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
        codes[index] = codec.encode(value - ((base + index) xor key))
        index += 1
      }
      String(codes, 0, index)
    }, verbose)
    return result
  }

  /**
   * Stores the same three values as toBundle, but under keys built by different loops and seeds.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(run {
      val base = (MaskSeed.current() xor 0x22e5).inv().toShort().toInt()
      val step = (MaskSeed.current() xor 0x6bc9).inv().toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var index = 0
      while (cursor.hasNextCode()) {
        val code = cursor.nextCode()
        val codec = FieldCodec.of(code)
        val value = codec.width(code)
        val key = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
        // For example, base 3, step 5 and index 2 give mix 3 + 3 + 10 = 16; Int overflow here
        // wraps silently.
        val mix = base + base + index * step
        codes[index] = codec.encode((key xor mix) + value)
        index += 1
      }
      String(codes, 0, index)
    }, enabled)
    result.set(run {
      val base = (SaltSeed.current() xor 0x24d0).toShort().toInt()
      val step = (SaltSeed.current() xor 0x33c4).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var index = 0
      while (cursor.hasNextCode()) {
        val code = cursor.nextCode()
        val codec = FieldCodec.of(code)
        val value = codec.width(code)
        // With step 4, base 1 and index 2, this is (8 xor 1) + value = 9 + value.
        codes[index] = codec.encode(((index * step) xor base) + value)
        index += 1
      }
      String(codes, 0, index)
    }, retryCount)
    result.set(run {
      val base = (SeedUtils.getHash() xor 0x4570).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var index = 0
      while (cursor.hasNextCode()) {
        val code = cursor.nextCode()
        val codec = FieldCodec.of(code)
        codes[index] = codec.encode(codec.width(code) - (base + index))
        index += 1
      }
      String(codes, 0, index)
    }, verbose)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ScreenArgs34 {
      // The class loader is set before any read so the Bundle can resolve classes while
      // unparcelling.
      bundle.setClassLoader(ScreenArgs34::class.java.classLoader)
      val enabledKey = DualKeyDecoder.decode(
        "",
        (SaltSeed.current() xor 0x5028).toShort(),
        (SaltSeed.current() xor 0x9d6).toShort(),
      )
      // containsKey separates an absent key from a stored false; getBoolean alone would give false
      // for an absent key instead of the default true.
      val enabled = if (bundle.containsKey(enabledKey)) {
        bundle.getBoolean(enabledKey)
      } else {
        true
      }
      val retryKey = IntKeyDecoder.decode("", (KeySeed.current() xor 0x1bbe).toShort())
      // getInt returns 0 for a missing key, so without this check an absent retry count would read
      // as 0 rather than the default.
      val retryCount = if (bundle.containsKey(retryKey)) {
        bundle.getInt(retryKey)
      } else {
        ArgDefaults.DEFAULT_RETRY_COUNT
      }
      val verboseKey = FlagKeyDecoder.decode("", (SaltSeed.current() xor 0x7dc1).toShort())
      val verbose = if (bundle.containsKey(verboseKey)) {
        bundle.getBoolean(verboseKey)
      } else {
        true
      }
      return ScreenArgs34(
        enabled = enabled,
        retryCount = retryCount,
        verbose = verbose,
      )
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs34 {
      val enabledKey = HandleKeyDecoder.decode("", (MaskSeed.current() xor 0xc35f).toShort())
      val enabled: Boolean = if (savedStateHandle.contains(enabledKey)) {
        // A key that is present but maps to null throws rather than falling back to the default.
        savedStateHandle.get<Boolean>(enabledKey) ?:
            throw IllegalArgumentException(MissingFlagMessage.decode("", (KeySeed.current() xor 0x7346).toShort()))
      } else {
        true
      }
      val retryKey = run {
        val base = (SaltSeed.current() xor 0x365d).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNextCode()) {
          val code = cursor.nextCode()
          val codec = FieldCodec.of(code)
          // Here the index and base are added to the width, whereas toSavedStateHandle builds its
          // retryCount key with a multiplied step and an xor.
          codes[index] = codec.encode((base + index) + codec.width(code))
          index += 1
        }
        String(codes, 0, index)
      }
      val retryCount: Int = if (savedStateHandle.contains(retryKey)) {
        savedStateHandle.get<Int>(retryKey) ?:
            throw IllegalArgumentException(run {
              val mask = (MaskSeed.current() xor 0xed76).toShort().toInt()
              val codes = IntArray("".length)
              val cursor = StringCursor("")
              var index = 0
              while (cursor.hasNextCode()) {
                val code = cursor.nextCode()
                val codec = FieldCodec.of(code)
                // This loop only builds the exception message; it runs only when the retry key
                // holds null.
                codes[index] = codec.encode(codec.width(code) - (mask xor index))
                index += 1
              }
              String(codes, 0, index)
            })
      } else {
        ArgDefaults.DEFAULT_RETRY_COUNT
      }
      val verboseKey = run {
        val offset = (OffsetSeed.current() xor 0x6c4c).toShort().toInt()
        val extra = (OffsetSeed.current() xor 0x32f8).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNextCode()) {
          val code = cursor.nextCode()
          val codec = FieldCodec.of(code)
          // Subtracts offset, index and extra from the width; with offset 2, extra 1 and index 0,
          // a width of 10 becomes 7.
          codes[index] = codec.encode(codec.width(code) - (offset + index) - extra)
          index += 1
        }
        String(codes, 0, index)
      }
      val verbose: Boolean = if (savedStateHandle.contains(verboseKey)) {
        savedStateHandle.get<Boolean>(verboseKey) ?:
            throw IllegalArgumentException(MissingVerboseMessage.decode("", (KeySeed.current() xor 0x4179).toShort()))
      } else {
        true
      }
      val result = ScreenArgs34(
        enabled = enabled,
        retryCount = retryCount,
        verbose = verbose,
      )
      return result
    }
  }
}

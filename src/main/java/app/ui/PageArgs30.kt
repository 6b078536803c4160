/*
 * Carries a page index and an enabled flag between navigation destinations, converting to and from
 * a Bundle and a SavedStateHandle. Each direction builds its two argument keys at runtime from
 * seed-derived values, then writes or reads under them. Readers fall back to
 * ResourceIds97.defaultPageIndex and true when a key is absent. The SavedStateHandle reader also
 * throws IllegalArgumentException when a key is present but holds null; the Bundle reader has no
 * such check.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The constructor defaults are the same values the readers use when a key is missing.
 */
data class PageArgs30(val pageIndex: Int = ResourceIds97.defaultPageIndex, val enabled: Boolean = true) : NavArgs {
  fun toSavedStateHandle(): SavedStateHandle =
    SavedStateHandle().apply {
      // Each seed is combined with a constant through an XOR written as (~c and s) or (~s and c),
      // then truncated to Short before being passed to the key decoder.
      val indexSeed = SeedHolder.seedKey()
      val indexShift = SeedHolder.seedKey()
      set(
        StatusBannerUi.decode(
          "",
          (29664.inv() and indexSeed or (indexSeed.inv() and 29664)).toShort(),
          ((indexShift or 8471) and (indexShift.inv() or 8471.inv())).toShort(),
        ),
        pageIndex,
      )
      // The enabled key uses a separate seed pair and decoder, so its key is derived independently
      // from the page index key.
      val enabledSeed = SeededRandom2.nextSecureInt()
      val enabledShift = SeededRandom2.nextSecureInt()
      set(
        StringDecoderC.decodeString(
          "",
          ((enabledSeed or 19132) and (enabledSeed.inv() or 19132.inv())).toShort(),
          ((enabledShift or 29312) and (enabledShift.inv() or 29312.inv())).toShort(),
        ),
        enabled,
      )
    }
  fun toBundle(): Bundle =
    Bundle().apply {
      // Keys are stored encoded and decoded at runtime.
      putInt(
        run {
          val input = ""
          // XOR with the constant and then Short truncation sign-extends the key back to Int, so
          // it always falls within -32768..32767.
          val key = (RandomSource.nextInt() xor 0x2b47).toShort().toInt()
          val stepSeed = RandomSource.nextInt()
          // The step is the seed XOR 7163, truncated to Short, and it scales the per-position term
          // in the loop.
          val step = (7163.inv() and stepSeed or (stepSeed.inv() and 7163)).toShort().toInt()
          val chars = IntArray(input.length)
          val iterator = CharCodeIterator(input)
          var index = 0
          while (iterator.hasNext()) {
            val byteValue = iterator.nextCode()
            val codec = FieldCodec.forCode(byteValue)
            val relIndex = codec.codeOf(byteValue)
            // Each output code is (index * step xor key) plus the codec's relative code; for
            // example, step 2, key 5 and index 3 give (6 xor 5) = 3, which is then added to
            // relIndex.
            val decodedByte = (index * step xor key) + relIndex
            chars[index] = codec.toChar(decodedByte)
            index += 1
          }
          // Only the first index entries are turned into the key string.
          String(chars, 0, index)
        },
        pageIndex,
      )
      putBoolean(
        run {
          val input = ""
          val keySeed = HashConstants.getHash()
          // A single key with no step is used here, so the offset grows by one per position.
          val key = (16727.inv() and keySeed or (keySeed.inv() and 16727)).toShort().toInt()
          val chars = IntArray(input.length)
          val iterator = CharCodeIterator(input)
          var index = 0
          while (iterator.hasNext()) {
            val byteValue = iterator.nextCode()
            val codec = FieldCodec.forCode(byteValue)
            val relIndex = codec.codeOf(byteValue)
            // The position is subtracted together with the key, so position 0 removes only the key
            // and each later position removes one more.
            val decodedByte = relIndex - (key + index)
            chars[index] = codec.toChar(decodedByte)
            index += 1
          }
          String(chars, 0, index)
        },
        enabled,
      )
    }
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PageArgs30 {
      // Setting the class loader before any get lets the Bundle unparcel values with this class's
      // loader.
      bundle.classLoader = PageArgs30::class.java.classLoader
      val indexSeed = PcgRandom.getSeedInt()
      val pageIndexKey =
          ArgKeyDecoder.decode("", ((indexSeed or 11772) and (indexSeed.inv() or 11772.inv())).toShort())
      // A missing key yields the default index; a present key is read with getInt without a null
      // check.
      val pageIndex =
          (if (bundle.containsKey(pageIndexKey)) {
            bundle.getInt(pageIndexKey)
          } else {
            ResourceIds97.defaultPageIndex
          })
      val enabledKey = run {
        val input = ""
        val keySeed = PcgRandom.getSeedInt()
        val key = (9862.inv() and keySeed or (keySeed.inv() and 9862)).toShort().toInt()
        val shiftSeed = PcgRandom.getSeedInt()
        val shift = (7715.inv() and shiftSeed or (shiftSeed.inv() and 7715)).toShort().toInt()
        val chars = IntArray(input.length)
        val iterator = CharCodeIterator(input)
        var index = 0
        while (iterator.hasNext()) {
          val byteValue = iterator.nextCode()
          val codec = FieldCodec.forCode(byteValue)
          val relIndex = codec.codeOf(byteValue)
          // The shift is subtracted after the key and position offset, so both seeds affect every
          // character.
          val decodedByte = relIndex - (key + index) - shift
          chars[index] = codec.toChar(decodedByte)
          index += 1
        }
        String(chars, 0, index)
      }
      val enabled =
          (if (bundle.containsKey(enabledKey)) {
            bundle.getBoolean(enabledKey)
          } else {
            // This fallback matches the constructor default, so an empty Bundle gives the same
            // flag as PageArgs30().
            true
          })
      return PageArgs30(pageIndex = pageIndex, enabled = enabled)
    }
    @JvmStatic
    fun fromSavedStateHandle(handle: SavedStateHandle): PageArgs30 {
      val pageIndexKey = run {
        val input = ""
        val keySeed = SeededRandom2.nextSecureInt()
        val key = (3050.inv() and keySeed or (keySeed.inv() and 3050)).toShort().toInt()
        val shiftSeed = SeededRandom2.nextSecureInt()
        val shift = ((shiftSeed or 6549) and (shiftSeed.inv() or 6549.inv())).toShort().toInt()
        val chars = IntArray(input.length)
        val iterator = CharCodeIterator(input)
        var index = 0
        while (iterator.hasNext()) {
          val byteValue = iterator.nextCode()
          val codec = FieldCodec.forCode(byteValue)
          val relIndex = codec.codeOf(byteValue)
          // In this direction the key, position and relative code are added, and the shift is
          // added again when the character is produced.
          val decodedByte = key + index + relIndex
          chars[index] = codec.toChar(decodedByte + shift)
          index += 1
        }
        String(chars, 0, index)
      }
      // Three cases: the key is absent, which gives the default; it is present with a value, which
      // is returned; or it is present with null, which throws.
      val pageIndex: Int =
          if (handle.contains(pageIndexKey))
            handle.get<Int>(pageIndexKey) ?: run {
              val messageSeed = SeedProviderB.nextSeed()
              throw IllegalArgumentException(
                MessageDecoder.decode("", (8665.inv() and messageSeed or (messageSeed.inv() and 8665)).toShort()))
            }
          else ResourceIds97.defaultPageIndex
      val enabledKey = run {
        val input = ""
        val keySeed = EntropyPool.nextInt()
        // Because -17417 is the bitwise inverse of 17416, this expression is the inverse of seed
        // XOR 17416.
        val key = (17416 and keySeed or (keySeed.inv() and -17417)).toShort().toInt()
        val chars = IntArray(input.length)
        val iterator = CharCodeIterator(input)
        var index = 0
        while (iterator.hasNext()) {
          val byteValue = iterator.nextCode()
          val codec = FieldCodec.forCode(byteValue)
          val relIndex = codec.codeOf(byteValue)
          // The mask cycles through KeyTable2.keys by position modulo the table size.
          val mask = KeyTable2.keys[index % KeyTable2.keys.size].toInt()
          val decodedByte = (key + index) xor mask
          chars[index] = codec.toChar(relIndex - decodedByte)
          index += 1
        }
        String(chars, 0, index)
      }
      val enabled: Boolean =
          if (handle.contains(enabledKey))
            handle.get<Boolean>(enabledKey) ?: run {
              val input = ""
              val keySeed = PcgRandom.getSeedInt()
              val key = ((keySeed or 13711) and (keySeed.inv() or 13711.inv())).toShort().toInt()
              val stepSeed = PcgRandom.getSeedInt()
              val step = ((stepSeed or 19288) and (stepSeed.inv() or 19288.inv())).toShort().toInt()
              val chars = IntArray(input.length)
              val iterator = CharCodeIterator(input)
              var index = 0
              while (iterator.hasNext()) {
                val byteValue = iterator.nextCode()
                val codec = FieldCodec.forCode(byteValue)
                val relIndex = codec.codeOf(byteValue)
                val mask = KeyTable2.keys[index % KeyTable2.keys.size].toInt()
                // The key counts twice and the position is scaled by the step before the table
                // mask is applied.
                val decodedByte = (key + key + index * step) xor mask
                chars[index] = codec.toChar(decodedByte + relIndex)
                index += 1
              }
              val message = String(chars, 0, index)
              // The decoded text becomes the exception message, so a stored null Boolean fails
              // instead of defaulting.
              throw IllegalArgumentException(message)
            }
          else true
      // Both values are resolved before construction, so a failure on either key stops any
      // instance from being returned.
      return PageArgs30(pageIndex = pageIndex, enabled = enabled)
    }
  }
}

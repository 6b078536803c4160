/*
 * Holds two navigation arguments, an enabled flag and a retry count, and converts them to and from
 * Bundle and SavedStateHandle. Each public conversion passes a fixed selector into one of two
 * dispatch functions, which reduce it against a runtime value and run the matching branch;
 * copying, reading, writing, equality, hashing and text building all live in those branches. Keys
 * and text pieces are built at runtime by shifting each character through GlyphCodec with a
 * per-position offset, so a write branch and the matching read branch must derive the same key for
 * a round trip to keep its values. Keys that are absent on read fall back to the constructor
 * defaults.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults are the same fallbacks the read branches use when a key is absent: enabled is true
 * and retries is ResourceIds97.DEFAULT_RETRIES.
 */
data class ScreenArgs54(
  val enabled: Boolean = true,
  val retries: Int = ResourceIds97.DEFAULT_RETRIES,
) : NavArgs {

  companion object {
    /**
     * The result of dispatchStatic is cast to a non-null type, so if the reduced selector matches
     * no branch, the null from the else branch makes this cast throw.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScreenArgs54 = dispatchStatic(244932, bundle) as ScreenArgs54

    @JvmStatic
    fun fromSavedStateHandle(handle: SavedStateHandle): ScreenArgs54 = dispatchStatic(1004185, handle) as ScreenArgs54

    // Selectors are reduced modulo a runtime-derived table size before dispatch.
    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? {
      when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
        // Each set bit in mask keeps the source field and each clear bit takes the passed value.
        // For example, mask 1 keeps source.enabled and uses the passed retries, and mask 3 returns
        // a field-for-field copy of source.
        11 -> {
          val source = os[0] as ScreenArgs54
          val enabled = os[1] as Boolean
          val retries = os[2] as Int
          val mask = os[3] as Int
          return ScreenArgs54(
            if ((mask and 1) != 0) source.enabled else enabled,
            if ((mask and 2) != 0) source.retries else retries,
          )
        }

        12 -> {
          val bundle = os[0] as Bundle
          // The loader is set before any key is read, so values stored in the bundle are resolved
          // with this class's loader.
          bundle.classLoader = ScreenArgs54::class.java.classLoader
          val enabledShift = (RandomSource.nextInt3() xor 4062).toShort()
          val enabledChars = IntArray("".length)
          val enabledCursor = CharCursor("")
          var enabledLength = 0
          // Each character is decoded, lowered by the shift plus its index, and re-encoded. The
          // second character is therefore lowered by enabledShift + 1.
          while (enabledCursor.hasNext()) {
            val c = enabledCursor.next()
            val codec = GlyphCodec.of(c)
            enabledChars[enabledLength] = codec.encode(codec.decode(c) - (enabledShift + enabledLength))
            enabledLength++
          }
          val enabledKey = String(enabledChars, 0, enabledLength)
          // A missing key yields true, not the bundle's own false default, which keeps this in
          // line with the constructor.
          val enabled = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
          val retriesMask = (SeedRandom.nextInt() xor -17734).toShort()
          val retriesStep = (SeedRandom.nextInt() xor 0xffffa972.toInt()).toShort()
          val retriesChars = IntArray("".length)
          val retriesCursor = CharCursor("")
          var retriesLength = 0
          while (retriesCursor.hasNext()) {
            val c = retriesCursor.next()
            val codec = GlyphCodec.of(c)
            // The table is indexed cyclically. With four entries, position 5 uses entry 1, and
            // that entry is XORed with the position-scaled step plus the mask.
            val tableValue = KeyTable.values[retriesLength % KeyTable.values.size].toInt()
            retriesChars[retriesLength] =
              codec.encode(codec.decode(c) - (tableValue xor (retriesLength * retriesStep + retriesMask)))
            retriesLength++
          }
          val retriesKey = String(retriesChars, 0, retriesLength)
          val retries = if (bundle.containsKey(retriesKey)) bundle.getInt(retriesKey) else ResourceIds97.DEFAULT_RETRIES
          return ScreenArgs54(enabled, retries)
        }

        13 -> {
          val handle = os[0] as SavedStateHandle
          val enabledKey = ScreensKt.decode("", (PcgRandom.getSeedInt() xor 8845).toShort(),
            (PcgRandom.getSeedInt() xor 0x2941).toShort())
          // A key that is present but holds null throws IllegalArgumentException, with a message
          // built the same way as the keys. A key that is absent falls back to the default
          // instead.
          val enabled = if (handle.contains(enabledKey)) {
            handle.get<Boolean>(enabledKey) ?: run {
              val shift = (ShiftSource.next() xor 5139).toShort()
              val chars = IntArray("".length)
              val cursor = CharCursor("")
              var length = 0
              while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                chars[length] = codec.encode(codec.decode(c) - (shift + shift + length))
                length++
              }
              throw IllegalArgumentException(String(chars, 0, length))
            }
          } else true
          val retriesKey = HealthSystemsScreenKt.decode("", (MaskSource.next() xor 9794).toShort())
          // Same rule as for enabled: a present null throws, and an absent key falls back to
          // DEFAULT_RETRIES.
          val retries = if (handle.contains(retriesKey)) {
            handle.get<Int>(retriesKey) ?: run {
              val mask = (SeedRandom.nextInt() xor -31988).toShort()
              val step = (SeedRandom.nextInt() xor 0xffffb5e0.toInt()).toShort()
              val chars = IntArray("".length)
              val cursor = CharCursor("")
              var length = 0
              while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                chars[length] = codec.encode(codec.decode(c) - ((length * step) xor mask.toInt()))
                length++
              }
              throw IllegalArgumentException(String(chars, 0, length))
            }
          } else ResourceIds97.DEFAULT_RETRIES
          return ScreenArgs54(enabled, retries)
        }

        else -> return null
      }
    }
  }

  fun toBundle(): Bundle = dispatch(1040915) as Bundle

  fun toSavedStateHandle(): SavedStateHandle = dispatch(563322) as SavedStateHandle

  override fun toString(): String = dispatch(1074986) as String

  /**
   * Instance counterpart of dispatchStatic. Selectors reach the field getters, the Bundle and
   * SavedStateHandle writers, equality, hashing or text, and any other value returns null.
   */
  fun dispatch(i: Int, vararg os: Any?): Any? {
    when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
      1 -> return enabled

      2 -> return retries

      3 -> return enabled

      4 -> return retries

      // Each key character is raised by the mask XORed with its index. The Bundle read branch must
      // lower it by the same amount to find the value again.
      5 -> {
        val bundle = Bundle()
        val enabledMask = (SeedHolder.seedKey() xor 29920).toShort()
        val enabledChars = IntArray("".length)
        val enabledCursor = CharCursor("")
        var enabledLength = 0
        while (enabledCursor.hasNext()) {
          val c = enabledCursor.next()
          val codec = GlyphCodec.of(c)
          enabledChars[enabledLength] = codec.encode((enabledMask.toInt() xor enabledLength) + codec.decode(c))
          enabledLength++
        }
        bundle.putBoolean(String(enabledChars, 0, enabledLength), enabled)
        bundle.putInt(ScaffoldHelpers.decode("", (HashConstants.getHash() xor 19111).toShort()), retries)
        return bundle
      }

      6 -> {
        // The handle is filled by set calls, so it is returned already holding both entries.
        val handle = SavedStateHandle()
        val enabledShift = (PcgRandom.getSeedInt() xor 0x7566).toShort()
        val enabledChars = IntArray("".length)
        val enabledCursor = CharCursor("")
        var enabledLength = 0
        while (enabledCursor.hasNext()) {
          val c = enabledCursor.next()
          val codec = GlyphCodec.of(c)
          enabledChars[enabledLength] = codec.encode(enabledShift + enabledLength + codec.decode(c))
          enabledLength++
        }
        handle.set(String(enabledChars, 0, enabledLength), enabled)
        val retriesMask = (SeedHolder.seedKey() xor 0x3b07).toShort()
        val retriesChars = IntArray("".length)
        val retriesCursor = CharCursor("")
        var retriesLength = 0
        while (retriesCursor.hasNext()) {
          val c = retriesCursor.next()
          val codec = GlyphCodec.of(c)
          retriesChars[retriesLength] = codec.encode(codec.decode(c) - (retriesLength xor retriesMask.toInt()))
          retriesLength++
        }
        handle.set(String(retriesChars, 0, retriesLength), retries)
        return handle
      }

      1930 -> {
        val other = os[0]
        // Reference identity short-circuits the check. Otherwise the other value must be a
        // ScreenArgs54 whose fields both match.
        return this === other || (other is ScreenArgs54 && enabled == other.enabled && retries == other.retries)
      }

      // For example, enabled true gives Boolean hash 1231, and with retries 3 the result is 1231 *
      // 31 + 3 = 38164.
      5601 -> return enabled.hashCode() * 31 + retries.hashCode()

      9584 -> {
        // The text is assembled as a prefix, enabled, a separator, retries and a suffix, each
        // fixed piece being derived at runtime.
        val builder = StringBuilder()
        val prefixFirst = SeedRandom.nextInt()
        val prefixSecond = SeedRandom.nextInt()
        builder.append(TextDecoder.decode("", (prefixFirst xor -823).toShort(), (prefixSecond xor -3400).toShort()))
          .append(enabled)
        val separatorShift = (PcgRandom.getSeedInt() xor 18644).toShort()
        val separatorChars = IntArray("".length)
        val separatorCursor = CharCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
          val c = separatorCursor.next()
          val codec = GlyphCodec.of(c)
          separatorChars[separatorLength] =
            codec.encode(separatorShift + separatorShift + separatorLength + codec.decode(c))
          separatorLength++
        }
        builder.append(String(separatorChars, 0, separatorLength)).append(retries)
        val suffixShift = (OffsetSource.next() xor 24307).toShort()
        val suffixOffset = (OffsetSource.next() xor 5094).toShort()
        val suffixChars = IntArray("".length)
        val suffixCursor = CharCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
          val c = suffixCursor.next()
          val codec = GlyphCodec.of(c)
          suffixChars[suffixLength] = codec.encode(suffixShift + suffixLength + codec.decode(c) + suffixOffset)
          suffixLength++
        }
        return builder.append(String(suffixChars, 0, suffixLength)).toString()
      }

      else -> return null
    }
  }
}

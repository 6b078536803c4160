/*
 * Holds the two navigation arguments of a page screen, a page number and an enabled flag, and
 * converts them to and from a Bundle and a SavedStateHandle. Each method builds its key names at
 * run time by passing seeds from the random or seed sources, combined with fixed constants, to
 * decoding helpers or code-point loops. The writers and readers build their names by different
 * routes, and a value only comes back if the name it was written under matches the name it is read
 * under. When a key is absent, the page falls back to ResourceIds97.DEFAULT_PAGE and the flag
 * falls back to true, which are also the constructor defaults.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.ui._u1ad3u1acbu1ac6

@_u1ad3u1acbu1ac6
data class PageArgs5(
  val page: Int = ResourceIds97.DEFAULT_PAGE,
  val enabled: Boolean = true
) : NavArgs {
  /**
   * Writes the page with putInt and the flag with putBoolean, each under its own decoded key.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    val pageSeed = RandomSource.nextInt3()
    // The expression (s and c.inv()) or (s.inv() and c) is a bitwise XOR of s and c, so the
    // decoder gets the seed XOR 1800, truncated to a Short.
    result.putInt(
      PairSensorScreens.decodeMessage("", (pageSeed and 1800.inv() or (pageSeed.inv() and 1800)).toShort()),
      this.page
    )
    val offsetSeed = PcgRandom.getSeedInt()
    val offsetKey = (offsetSeed and 22487.inv() or (offsetSeed.inv() and 22487)).toShort()
    val shiftSeed = PcgRandom.getSeedInt()
    val shiftKey = (shiftSeed and 11964.inv() or (shiftSeed.inv() and 11964)).toShort()

    // Decodes the key under which the enabled flag is stored
    val codePoints = IntArray("".length)
    val cursor = CodePointCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.nextCodePoint()
      val codec = FieldCodec.of(codePoint)
      val width = codec.width(codePoint)
      // Each output code point comes from the codec width minus (offsetKey + index) minus
      // shiftKey. Because the position is part of the sum, the same input code point decodes
      // differently at different positions.
      codePoints[index] = codec.decode(width - (offsetKey + index) - shiftKey)
      index++
    }

    // Only the first index slots are filled, so the name is built from exactly those code points.
    result.putBoolean(String(codePoints, 0, index), this.enabled)
    return result
  }

  /**
   * Follows the same steps as toBundle, but stores the values with SavedStateHandle.set and takes
   * its seeds from different sources.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    val pageSeed = MersenneTwister.nextInt()
    val key = NoticeComposables.decodeKey(
      "", (pageSeed and 5139.inv() or (pageSeed.inv() and 5139)).toShort()
    )
    result.set(key, this.page)
    val offsetSeed = RandomSource.nextInt3()
    val offsetKey = (offsetSeed and 6516.inv() or (offsetSeed.inv() and 6516)).toShort()
    val shiftSeed = RandomSource.nextInt3()
    val shiftKey = (shiftSeed and 5125.inv() or (shiftSeed.inv() and 5125)).toShort()

    // Decodes the key under which the enabled flag is stored
    val codePoints = IntArray("".length)
    val cursor = CodePointCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.nextCodePoint()
      val codec = FieldCodec.of(codePoint)
      val width = codec.width(codePoint)
      // Here the offset, index, width and shift are added together, while toBundle subtracts them
      // from the width.
      codePoints[index] = codec.decode(offsetKey + index + width + shiftKey)
      index++
    }

    result.set(String(codePoints, 0, index), this.enabled)
    return result
  }

  /**
   * Joins the decoded prefix, the page, the decoded separator, the flag, and a suffix decoded with
   * two keys.
   */
  override fun toString(): String {
    val prefixSeed = SeedProviderB.nextSeed()
    val prefix = TextCipher.decodeText("", (prefixSeed xor 11291).toShort())
    val separatorSeed = RandomSource.nextInt3()
    val separator = TokenCipher.decodeToken("", (separatorSeed xor 13572).toShort())
    val firstSuffixSeed = SeedCounter.nextSeed()
    val secondSuffixSeed = SeedCounter.nextSeed()
    return prefix + page + separator + enabled + DualKeyCipher.decodeWithKeys(
      "",
      (firstSuffixSeed xor 21131).toShort(),
      (secondSuffixSeed xor 27682).toShort()
    )
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PageArgs5 {
      // Sets the bundle's class loader to this class's loader before any values are read.
      bundle.classLoader = PageArgs5::class.java.classLoader
      val pageKey = (SeedProviderB.nextSeed() xor 11657).toShort()
      val pageSeed = SeedProviderB.nextSeed()
      val pageName = decodeTag(
        "",
        pageKey,
        (pageSeed and 29956.inv() or (pageSeed.inv() and 29956)).toShort()
      )
      // An absent key gives the default page, and a present key is read with getInt.
      val page: Int = if (bundle.containsKey(pageName)) {
        bundle.getInt(pageName)
      } else {
        ResourceIds97.DEFAULT_PAGE
      }

      val enabledKey = (RandomSource.nextInt3() xor 19309).toShort()
      val enabledName = BoundServiceConnection.decodeLabel("", enabledKey)
      // A missing flag reads as true, which matches the constructor default.
      val enabled: Boolean = if (bundle.containsKey(enabledName)) bundle.getBoolean(enabledName) else true
      return PageArgs5(page, enabled)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageArgs5 {
      val firstSeed = SeedProviderB.nextSeed()
      val secondSeed = SeedProviderB.nextSeed()
      val pageName = unscramble(
        "",
        (firstSeed and 19928.inv() or (firstSeed.inv() and 19928)).toShort(),
        (secondSeed and 23543.inv() or (secondSeed.inv() and 23543)).toShort()
      )
      val page: Int
      if (savedStateHandle.contains(pageName)) {
        val storedPage = savedStateHandle.get<Int>(pageName)
        // A key that is present but holds null is an error, unlike an absent key, which quietly
        // gives the default.
        if (storedPage == null) {
          val errorKey = (PcgRandom.getSeedInt() xor 10259).toShort()

          // Decodes the error message for a missing page value
          val codePoints = IntArray("".length)
          val cursor = CodePointCursor("")
          var index = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = FieldCodec.of(codePoint)
            val width = codec.width(codePoint)
            // Each position decodes from (errorKey XOR index) plus the codec width.
            codePoints[index] = codec.decode((errorKey.toInt() xor index) + width)
            index++
          }

          throw IllegalArgumentException(String(codePoints, 0, index))
        }

        page = storedPage
      } else {
        page = ResourceIds97.DEFAULT_PAGE
      }

      val flagKey = (SeedProviderB.nextSeed() xor 30028).toShort()

      // Decodes the key under which the enabled flag is stored
      val codePoints = IntArray("".length)
      val cursor = CodePointCursor("")
      var index = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.nextCodePoint()
        val codec = FieldCodec.of(codePoint)
        val width = codec.width(codePoint)
        // flagKey is added three times, together with the index and the width, before decoding.
        codePoints[index] = codec.decode(flagKey + flagKey + flagKey + index + width)
        index++
      }

      val enabledName = String(codePoints, 0, index)
      val enabled: Boolean
      if (savedStateHandle.contains(enabledName)) {
        val storedEnabled = savedStateHandle.get<Boolean>(enabledName)
        // Applies the same rule as for the page: a present key with a null value throws
        // IllegalArgumentException.
        if (storedEnabled == null) {
          val errorKey = (SeedHolder.seedKey() xor 31626).toShort()
          val message = StringDecoder3.decodeError(
            "", errorKey
          )
          throw IllegalArgumentException(message)
        }

        enabled = storedEnabled
      } else {
        enabled = true
      }

      return PageArgs5(page, enabled)
    }
  }
}

/*
 * Builds ScreenArgs from a Bundle by reading two Boolean flags and one Int. Each value sits under
 * a key decoded at runtime from a seed. When a key is absent, a fixed default is used instead.
 */
package app.ui

import android.os.Bundle
import kotlin.jvm.JvmStatic

@GeneratedMarker
object ScreenArgsFactory {
  @JvmStatic
  fun fromBundle(bundle: Bundle): ScreenArgs {
    // Makes the bundle unparcel its contents with the loader of ScreenArgs.
    bundle.classLoader = ScreenArgs::class.java.classLoader
    // Decodes the key of the first flag code point by code point
    val seed = (SeedTable.value() xor 0x213d).toShort()
    // Sized by char count, which is never less than the code-point count, so the array holds every
    // code point.
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var length = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val glyph = GlyphShift.of(codePoint)
      // Shifts each code point back by three times the seed plus its position. For example, seed 2
      // at position 1 subtracts 7.
      codePoints[length] = glyph.fromIndex(glyph.toIndex(codePoint) - (seed + seed + seed + length))
      length++
    }
    val primaryKey = String(codePoints, 0, length)
    val primaryFlag: Boolean = if (bundle.containsKey(primaryKey)) {
      bundle.getBoolean(primaryKey)
    } else {
      false
    }
    val secondaryKey = PairKeyDecoder.decode(
      "",
      (SeedRegistry.value() xor 0x730e).toShort(),
      (SeedRegistry.value() xor 0x834).toShort()
    )
    val secondaryFlag: Boolean = if (bundle.containsKey(secondaryKey)) {
      bundle.getBoolean(secondaryKey)
    } else {
      // An absent secondary key defaults to true, unlike the primary flag.
      true
    }
    val intKey = ShortKeyDecoder.decode("", (SeedRegistry.value() xor 0x6a06).toShort())
    val intValue: Int = if (bundle.containsKey(intKey)) {
      bundle.getInt(intKey)
    } else DefaultValues.value
    // Argument order is primary flag, Int value, then secondary flag.
    return ScreenArgs(primaryFlag, intValue, secondaryFlag)
  }
}

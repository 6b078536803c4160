/*
 * Carries three navigation string arguments and converts them to and from a Bundle and a
 * SavedStateHandle, storing each entry under a key computed at call time by decoder helpers and
 * seeded values. The from* factories do the reverse. For each field they look the key up and use
 * the stored string if one is present. If the key is absent they fall back to an empty string, and
 * if it is present with a null value they throw IllegalArgumentException. decodeChars is the
 * shared per-code-point helper for keys and messages built inline rather than through a decoder
 * object.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

// Decodes an obfuscated string code point by code point; transform receives the decoded code and its index.
private inline fun decodeChars(encoded: String, transform: (code: Int, index: Int) -> Int): String {
  // The array is sized by UTF-16 length, which is never smaller than the code point count, so it
  // always has room; a surrogate pair yields one code point but spans two units, hence the trimmed
  // String at the end.
  val result = IntArray(encoded.length)
  val iterator = CodePointIterator(encoded)
  var index = 0
  while (iterator.hasNext()) {
    val point = iterator.next()
    val codec = CharCodec.forCodePoint(point)
    // The codec chosen for each code point turns it into a numeric code, transform shifts that
    // code using its position, and the same codec turns the result back.
    result[index] = codec.fromCode(transform(codec.toCode(point), index))
    index++
  }
  // Only the first index entries were filled; for example, a 3-unit input holding one surrogate
  // pair ends with index 2 and gives a 2-character result.
  return String(result, 0, index)
}

/**
 * All three fields default to an empty string, matching what the factories return for a missing
 * key, so a fromBundle call on an empty Bundle equals SavedArgs2().
 */
data class SavedArgs2(
  val name: String = "",
  val title: String = "",
  val subtitle: String = "",
) : NavArgs {
  @Suppress("DEPRECATION", "ReplaceJavaStaticMethodWithKotlinAnalog")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The name key uses the same decoder and constants as the name key in fromBundle; the title
    // and subtitle keys below likewise match their fromBundle counterparts.
    result.putString(StringDecoderB.decode("", (SeedRandom.nextInt() xor 0x5ad9).toShort(), (SeedRandom.nextInt() xor
    0x780).toShort()), this.name)
    val titleSeed = (SeedProvider5.nextInt() xor 0x4306).toShort()
    // The title key is built inline, with each code lowered by titleSeed plus its index.
    result.putString(decodeChars("") { code, index -> code - (titleSeed + index) }, this.title)
    result.putString(StringDecoderD.decode("", (SeedSource.nextInt() xor 0x72ee).toShort(), (SeedSource.nextInt() xor
    0x4aba).toShort()), this.subtitle)
    return result
  }

  /**
   * Writes the same three fields into a new SavedStateHandle, using key expressions separate from
   * those in toBundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringDecoderC.decode("", (SeedProvider5.nextInt() xor 0x3654).toShort(), (SeedProvider5.nextInt() xor
    0x4229).toShort()), this.name)
    result.set(StringDecoderE.decode("", (SeedRandom.nextInt() xor 0x5fd5).toShort(), (SeedRandom.nextInt() xor
    0x6f5a).toShort()), this.title)
    result.set(StringDecoderF.decode("", (ShiftSeed.nextInt() xor 0x277).toShort()), this.subtitle)
    return result
  }

  /**
   * Builds a description by alternating a decoded label with each field value, ending with a
   * decoded closing piece.
   */
  override fun toString(): String {
    val builder = StringBuilder()
    val firstSeed = (KeySeed.nextInt() xor 0x5f9d).toShort()
    // firstSeed is added three times, so each code is lowered by three times the seed plus its
    // index.
    builder.append(decodeChars("") { code, index -> code - (firstSeed + firstSeed + firstSeed + index) }).append(name)
    val secondSeed = (SeedSource.nextInt() xor 0xc94).toShort()
    builder.append(StringDecoderJ.decode("", secondSeed, (SeedSource.nextInt() xor 0x1783).toShort())).append(title)
    val thirdSeed = (SeedRandom.nextInt() xor 0x5c1b).toShort()
    // Here the shift is the seed XORed with the index, and it is added rather than subtracted.
    builder.append(decodeChars("") { code, index -> (thirdSeed.toInt() xor index) + code }).append(subtitle)
    return builder.append(StringDecoderK.decode("", (ShiftSeed.nextInt() xor 0x531c).toShort())).toString()
  }

  @Suppress("DEPRECATION", "KotlinRedundantDiagnosticSuppress")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SavedArgs2 {
      // The class loader is set before any getString so that values are unparcelled with this
      // class's loader.
      bundle.setClassLoader(SavedArgs2::class.java.classLoader)
      val nameKey = StringDecoderB.decode("", (SeedRandom.nextInt() xor 0x5ad9).toShort(), (SeedRandom.nextInt() xor
      0x780).toShort())
      val __name : String
      // containsKey separates a missing entry, which gets the default, from an entry stored as
      // null, which is rejected.
      if (bundle.containsKey(nameKey)) {
        val value = bundle.getString(nameKey)
        if (value == null) {
          val nameSeed = (SeedRandom.nextInt() xor 0x11f9).toShort()
          throw IllegalArgumentException(decodeChars("") { code, index -> nameSeed + nameSeed + index + code })
        }
        __name = value
      } else {
        __name = ""
      }
      // This uses the same seed constant and lambda as the title key in toBundle.
      val titleSeed = (SeedProvider5.nextInt() xor 0x4306).toShort()
      val titleKey = decodeChars("") { code, index -> code - (titleSeed + index) }
      val __title : String
      if (bundle.containsKey(titleKey)) {
        val value = bundle.getString(titleKey)
        if (value == null) {
          throw IllegalArgumentException(StringDecoderH.decode("", (ShiftSeed.nextInt() xor 0x151c).toShort()))
        }
        __title = value
      } else {
        __title = ""
      }
      val subtitleKey = StringDecoderD.decode("", (SeedSource.nextInt() xor 0x72ee).toShort(), (SeedSource.nextInt() xor
      0x4aba).toShort())
      val __subtitle : String
      if (bundle.containsKey(subtitleKey)) {
        val value = bundle.getString(subtitleKey)
        if (value == null) {
          throw IllegalArgumentException(StringDecoderI.decode("", (MaskSeed.nextInt() xor 0x2f39).toShort(),
          (MaskSeed.nextInt() xor 0x482f).toShort()))
        }
        __subtitle = value
      } else {
        __subtitle = ""
      }
      return SavedArgs2(
  name = __name,
        title = __title,
        subtitle = __subtitle
      )
    }

    /**
     * Applies the same presence-then-null rules as fromBundle, reading from a SavedStateHandle
     * instead.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SavedArgs2 {
      val nameKey = StringDecoderG.decode("", (KeySeed.nextInt() xor 0xc1c).toShort(), (KeySeed.nextInt() xor
      0x61d1).toShort())
      val __name : String
      if (savedStateHandle.contains(nameKey)) {
        val value = savedStateHandle.get<String?>(nameKey)
        if (value == null) {
          val nameSeed = (SeedRandom.nextInt() xor 0x11f9).toShort()
          throw IllegalArgumentException(decodeChars("") { code, index -> nameSeed + nameSeed + index + code })
        }
        __name = value
      } else {
        __name = ""
      }
      val titleSeed = (SeedProvider5.nextInt() xor 0x3030).toShort()
      val titleOffset = (SeedProvider5.nextInt() xor 0x5c81).toShort()
      // This title key adds the seed, the offset and the index to each code, unlike the
      // subtraction used for the Bundle title key.
      val titleKey = decodeChars("") { code, index -> titleSeed + index + code + titleOffset }
      val __title : String
      if (savedStateHandle.contains(titleKey)) {
        val value = savedStateHandle.get<String?>(titleKey)
        if (value == null) {
          throw IllegalArgumentException(StringDecoderH.decode("", (ShiftSeed.nextInt() xor 0x151c).toShort()))
        }
        __title = value
      } else {
        __title = ""
      }
      val subtitleSeed = (SeedRandom.nextInt() xor 0x5a38).toShort()
      val subtitleKey = decodeChars("") { code, index ->
        val tableValue = KeyTable.keys[index % KeyTable.keys.size]
        code - ((subtitleSeed + index) xor tableValue.toInt())
      }
      // Starting from an empty string and overwriting only when the key exists gives the same
      // default as the else branches above.
      var __subtitle = ""
      if (savedStateHandle.contains(subtitleKey)) {
        val value = savedStateHandle.get<String?>(subtitleKey)
        if (value == null) {
          throw IllegalArgumentException(StringDecoderI.decode("", (MaskSeed.nextInt() xor 0x2f39).toShort(),
          (MaskSeed.nextInt() xor 0x482f).toShort()))
        }
        __subtitle = value
      }
      return SavedArgs2(
  name = __name,
        title = __title,
        subtitle = __subtitle
      )
    }
  }
}

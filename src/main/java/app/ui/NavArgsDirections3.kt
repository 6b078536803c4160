/*
 * Defines a navigation action that carries a flag and a duration, defaulting to true and
 * SessionConstants.INVALID_TIMESTAMP, and packs both into a Bundle under keys computed on each
 * access. Equality and copy come from the data class over these two fields, while toString is
 * overridden to build its text from computed pieces.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class NavArgsDirections3(
  val flag: Boolean = true,
  val durationMinutes: Int = SessionConstants.INVALID_TIMESTAMP,
) : NavDirections {
  override val actionId: Int
        get() = AnnotationEngine25.NAV_ACTION_ID

  override val arguments: Bundle
        get() {
    // Every read of arguments builds a fresh Bundle and recomputes both keys.
    return Bundle().apply {
      // Bundle key for flag, decoded at runtime
      putBoolean(run {
              val i1 = SeededRandom2.nextSecureInt()
              // The expression equals i1 xor 0x8b6, truncated to its low 16 bits.
              val s = ((((i1 or 0x8b6) and (i1.inv() or 2230.inv()))).toShort())
              val codes = IntArray("".length)
              val cursor = TextCursor("")
              var index = 0
              while (cursor.hasNext()) {
                  val ch = cursor.nextChar()
                  val codec = CharCodec.of(ch)
                  // Each output code is the input code plus the seed xored with the index.
                  codes[index] = codec.fromCode((s.toInt() xor index) + codec.toCode(ch))
                  index++
              }
              String(codes, 0, index)
          }, flag)
      // Bundle key for durationMinutes, decoded at runtime
      putInt(run {
              val i1 = SeedHolder.seedKey()
              // Passes i1 xor 0xfa3, truncated to 16 bits, as the seed.
              StringDecoder.decode("", ((4003.inv() and i1) or (i1.inv() and 0xfa3)).toShort())
          }, durationMinutes)
    }
  }

  override fun toString(): String {
    val builder = StringBuilder()
      .append(TextDecoder.decode("", (LabelSeed.value() xor 0x2bdf).toShort()))
      .append(flag)
    val i2 = FieldSeed.value()
    // Only the low 16 bits of the xor result are kept by toShort.
    builder.append(StringUnmasker.decode("", (i2 xor -24453).toShort())).append(durationMinutes)
    val s = (SuffixSeed.value() xor 2089).toShort()
    val s1 = (SuffixSeed.value() xor 10830).toShort()
    // Closing part of the text, decoded at runtime
    val codes = IntArray("".length)
    val cursor = TextCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val ch = cursor.nextChar()
      val codec = CharCodec.of(ch)
      // Each code of the closing text is reduced by s plus index plus s1.
      codes[index] = codec.fromCode(codec.toCode(ch) - (s + index) - s1)
      index++
    }
    return builder.append(String(codes, 0, index)).toString()
  }
}

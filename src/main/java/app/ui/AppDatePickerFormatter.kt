/*
 * Formats day and month-year text for a Material 3 date picker with SimpleDateFormat in
 * Locale.getDefault(). The locale argument is not used. Each format pattern is rebuilt at runtime
 * by decode, which transforms every code point by its position. The companion also computes two
 * pattern fields once, when it is initialized.
 */
package app.ui

import androidx.compose.material3.DatePickerFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppDatePickerFormatter : DatePickerFormatter {

  override fun formatDate(dateMillis: Long?, locale: Locale, forContentDescription: Boolean): String? {
    // A null millis value returns null. Otherwise a new formatter is built on each call, so no
    // SimpleDateFormat instance is shared between calls.
    dateMillis?.let {
      val shift = (DateKeySeed.value() xor 0x879).toShort()
      val offset = (DateKeySeed.value() xor 0x49a2).toShort()
      val sdf = SimpleDateFormat(decode("") { index, code -> code - (shift + index) + offset }, Locale.getDefault())
      return sdf.format(Date(it))
    }
    return null
  }

  /**
   * Works like formatDate, but its pattern comes from PatternDecoder with a MonthKeySeed-derived
   * key.
   */
  override fun formatMonthYear(monthMillis: Long?, locale: Locale): String? {
    monthMillis?.let {
      val sdf = SimpleDateFormat(
          PatternDecoder.decodeString("", (MonthKeySeed.value() xor 0x60dc).toShort()),
          Locale.getDefault()
      )
      return sdf.format(Date(it))
    }
    return null
  }

  companion object {
    @JvmField
    val DATE_PATTERN: String
    @JvmField
    val MONTH_YEAR_PATTERN: String

    /**
     * base, step and offset are derived from seeds here, so both fields are set before any use of
     * the companion.
     */
    init {
      val base = (PatternKeySeed.value() xor 0x5bde).toShort()
      val step = (PatternKeySeed.value() xor 0x2c8f).toShort()
      DATE_PATTERN = decode("") { index, code -> (base.toInt() xor index * step) + code }
      val offset = (OffsetKeySeed.value() xor 0xffffe8a6.toInt()).toShort()
      MONTH_YEAR_PATTERN = decode("") { index, code -> code - (offset + index) }
    }

    // Rebuilds a string from its encoded code points, shifting each by its position.
    private fun decode(encoded: String, transform: (Int, Int) -> Int): String {
      // The array is sized by UTF-16 length, which is never smaller than the code point count;
      // String(codes, 0, index) drops the unused slots.
      val codes = IntArray(encoded.length)
      val reader = CodePointReader(encoded)
      var index = 0
      while (reader.hasNext()) {
        val point = reader.next()
        val codec = CharCodec.forPoint(point)
        // Each point is decoded by the codec chosen for it, transformed with its index, and then
        // re-encoded by the same codec.
        codes[index] = codec.encode(transform(index, codec.decode(point)))
        index++
      }
      return String(codes, 0, index)
    }
  }
}

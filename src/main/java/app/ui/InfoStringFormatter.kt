/*
 * Formats a record as one string in which a label precedes each of its four fields. Each label is
 * decoded at call time, by decodeLabel, decodeText or decodeTwoKeyText, from a stored string with
 * keys mixed from random sources and fixed constants.
 */
package app.ui

public class InfoStringFormatter() {
  public fun format(record: RecordEntry): String {
    val number = record.number
    val date = record.date
    val value = record.value
    val secondValue = record.secondValue

    val numberKey = (SeededRandom2.nextSecureInt() xor -478).toShort()
    val numberLabel = decodeLabel("") { decoded, index -> decoded + numberKey * 3 + index }
    val dateLabel = decodeText("", (SeedRandom.nextInt() xor 0x34a).toShort())
    val valueKey = (RandomSource.nextInt3() xor 0x1bb).toShort()
    val valueLabel = decodeLabel("") { decoded, index -> decoded - (index xor valueKey.toInt()) }
    val secondValueFirstKey = (SeedSource.nextInt() xor 0x688f).toShort()
    val secondValueSecondKey = (SeedSource.nextInt() xor 0x749d).toShort()
    val secondValueLabel = decodeTwoKeyText("", secondValueFirstKey, secondValueSecondKey)

    // The order is fixed: label, then value, four times, so each label sits directly before the
    // field it names.
    return StringBuilder()
      .append(numberLabel)
      .append(number)
      .append(dateLabel)
      .append(date)
      .append(valueLabel)
      .append(value)
      .append(secondValueLabel)
      .append(secondValue)
      .toString()
  }

  // Decodes a label stored in encoded form, one code point at a time.
  private fun decodeLabel(encoded: String, shift: (Int, Int) -> Int): String {
    // Sized to the encoded length, which bounds the number of entries the cursor can yield; only
    // the first index entries reach the result.
    val codePoints = IntArray(encoded.length)
    val cursor = CharCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
      val ch = cursor.next()
      val codec = CharCodec.of(ch)
      // The shift receives the character's codec value and its position, so equal characters at
      // different positions can decode to different values.
      codePoints[index] = codec.fromValue(shift(codec.toValue(ch), index))
      index++
    }
    return String(codePoints, 0, index)
  }
}

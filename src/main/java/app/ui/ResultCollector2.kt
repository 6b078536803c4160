/*
 * Collects Percentage values from a flow. For each value it builds a string of the numeric value
 * followed by a decoded suffix and publishes it through the given PenManager2.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class ResultCollector2<T>(
  @JvmField val collector: PenManager2,
) : FlowCollector<Percentage> {
  override suspend fun emit(value: Percentage) {
    emitText(value)
  }

  suspend fun emitText(percentage: Percentage) {
    val message = TextCipher.decode("", (MessageKeySource.value() xor 0x1645).toShort()) + percentage
    PairedKeyCipher.decode(
        "",
        (MessageKeySource.value() xor 0x2401).toShort(),
        (MessageKeySource.value() xor 0x498).toShort(),
    )
    // Decodes the suffix appended to the percentage value.
    val key = (InlineKeySource.value() xor 0x7788).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
      val point = reader.next()
      val codec = GlyphCodec.of(point)
      // Each code point is shifted by twice the key plus its position, then converted back through
      // the same GlyphCodec.
      codes[count] = codec.fromValue(key + key + count + codec.toValue(point))
      count++
    }
    // Only the first count entries of the buffer are used.
    collector.publish(percentage.value.toString() + String(codes, 0, count))
  }
}

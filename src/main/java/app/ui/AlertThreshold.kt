/*
 * Pairs an integer value with a double threshold as a Dispatchable18 and reports the integer as
 * its priority. toString joins a decoded prefix, the value, a separator, the threshold and a
 * suffix. The separator and suffix are built by shifting each code point of a source string by
 * key-derived offsets.
 */
package app.ui

data class AlertThreshold(val value: Int, val threshold: Double) : Dispatchable18 {
  override fun priority(): Int {
    // Priority is the value itself, so ordering by priority is ordering by value.
    return this.value
  }

  override fun toString(): String {
    val prefix = NavigationViewModel.decodeString("", ((24959.inv() and PcgRandom.getSeedInt()) or (PcgRandom.getSeedInt().inv() and 24959)).toShort(), ((6743.inv() and PcgRandom.getSeedInt()) or (PcgRandom.getSeedInt().inv() and 6743)).toShort())

    // Text between the two values: each code point is shifted by twice the key plus its position
    val separatorKey = (SeedHolder.keyIndex() xor 9153).toShort()
    val separatorChars = IntArray("".length)
    val separatorCursor = StringCursor("")
    var separatorLength = 0
    while (separatorCursor.hasNext()) {
      val codePoint = separatorCursor.next()
      val shifter = CharShifter.of(codePoint)
      // At position 2 with key k, the decoded code point gains 2k + 2 before it is encoded back.
      separatorChars[separatorLength] = shifter.encode(separatorKey + separatorKey + separatorLength + shifter.decode(codePoint))
      separatorLength++
    }

    // Trailing text: each code point is shifted by both keys plus its position
    val suffixOffset = (PcgRandom.getSeedInt() xor 32603).toShort()
    val suffixShift = (PcgRandom.getSeedInt() xor 3852).toShort()
    val suffixChars = IntArray("".length)
    val suffixCursor = StringCursor("")
    var suffixLength = 0
    while (suffixCursor.hasNext()) {
      val codePoint = suffixCursor.next()
      val shifter = CharShifter.of(codePoint)
      suffixChars[suffixLength] = shifter.encode(suffixOffset + suffixLength + shifter.decode(codePoint) + suffixShift)
      suffixLength++
    }

    // Only the first separatorLength and suffixLength slots are used, since each slot holds one
    // whole code point.
    return prefix +
        this.value + String(separatorChars, 0, separatorLength) + this.threshold + String(suffixChars, 0, suffixLength)
  }
}

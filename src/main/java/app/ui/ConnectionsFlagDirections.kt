/*
 * Describes a navigation action that carries a boolean flag and an integer index to a fixed
 * destination. The arguments getter builds a new Bundle on each read, under two keys assembled
 * from code points at call time. The equals, hashCode and toString methods use only the flag and
 * index. toString wraps those two values in a prefix, a separator and a suffix that are also
 * assembled at run time.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * If no values are given, flag is true and index takes
 * SampleExportRepositoryInterface.defaultIndex.
 */
public data class ConnectionsFlagDirections(
  public val flag: Boolean = true,
  public val index: Int = SampleExportRepositoryInterface.defaultIndex
) : NavDirections {
  public override val actionId: Int = SwitchCaseThenReturn.actionId

  /**
   * Both keys are rebuilt on every access, so each read costs two decoding passes and returns a
   * new Bundle.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Argument keys are decoded from obfuscated strings
      val flagShift = (RandomSource.nextInt() xor 0x3350).toShort()
      val flagOffset = (RandomSource.nextInt() xor 0x68d1).toShort()
      // The source's UTF-16 length bounds its number of code points, because each code point takes
      // one or two chars.
      val flagCodes = IntArray("".length)
      val flagReader = CodePointReader("")
      var flagLength = 0
      while (flagReader.hasNext()) {
        val codePoint = flagReader.nextCodePoint()
        val codec = GlyphCodec.forCodePoint(codePoint)
        // Each code point is decoded to a number, lowered by shift plus its position and by the
        // offset, then re-encoded with the same codec.
        flagCodes[flagLength] = codec.encode(codec.decode(codePoint) - (flagShift + flagLength) - flagOffset)
        flagLength++
      }
      // Only the first flagLength entries hold key characters.
      result.putBoolean(String(flagCodes, 0, flagLength), flag)
      val indexShift = (PcgRandom.getSeedInt() xor 0xdfe).toShort()
      val indexCodes = IntArray("".length)
      val indexReader = CodePointReader("")
      var indexLength = 0
      while (indexReader.hasNext()) {
        val codePoint = indexReader.nextCodePoint()
        val codec = GlyphCodec.forCodePoint(codePoint)
        // Unlike the flag key, this one adds: twice the shift, plus the position, plus the decoded
        // value.
        indexCodes[indexLength] = codec.encode(indexShift + indexShift + indexLength + codec.decode(codePoint))
        indexLength++
      }
      result.putInt(String(indexCodes, 0, indexLength), index)
      return result
    }

  /**
   * Two instances are equal when both flag and index match, which agrees with hashCode.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConnectionsFlagDirections) return false
    if (this.flag != other.flag) return false
    if (this.index != other.index) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = flag.hashCode()
    result = 31 * result + index.hashCode()
    return result
  }

  /**
   * The result has the form prefix, flag, separator, index, suffix, with the three text pieces
   * built at call time.
   */
  public override fun toString(): String {
    val prefixShift = (RandomSource.nextInt() xor 0x6401).toShort()
    val prefixOffset = (RandomSource.nextInt() xor 0x2fbf).toShort()
    val prefixCodes = IntArray("".length)
    val prefixReader = CodePointReader("")
    var prefixLength = 0
    while (prefixReader.hasNext()) {
      val codePoint = prefixReader.nextCodePoint()
      val codec = GlyphCodec.forCodePoint(codePoint)
      prefixCodes[prefixLength] = codec.encode(prefixShift + prefixLength + codec.decode(codePoint) + prefixOffset)
      prefixLength++
    }
    val prefix = String(prefixCodes, 0, prefixLength)
    val separatorShift = (SeededRandom2.nextSecureInt() xor 0x3279).toShort()
    val separatorCodes = IntArray("".length)
    val separatorReader = CodePointReader("")
    var separatorLength = 0
    while (separatorReader.hasNext()) {
      val codePoint = separatorReader.nextCodePoint()
      val codec = GlyphCodec.forCodePoint(codePoint)
      // The mask cycles through KeyTable.values by position, so position 5 with a table of size 4
      // uses entry 1.
      val mask = KeyTable.values[separatorLength % KeyTable.values.size].toInt()
      separatorCodes[separatorLength] = codec.encode((mask xor (separatorShift + separatorShift + separatorLength)) + codec.decode(codePoint))
      separatorLength++
    }
    val separator = String(separatorCodes, 0, separatorLength)
    val suffix = StringDecoder.decode("", (MersenneTwister.nextInt() xor 0x5c76).toShort())
    return "${prefix}$flag${separator}$index${suffix}"
  }
}

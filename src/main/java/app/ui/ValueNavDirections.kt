/*
 * Navigation directions for one fixed action that carry an int value and a boolean enabled flag.
 * The int defaults to ResourceIds97.defaultValue and the flag defaults to true. Each read of
 * arguments builds a new Bundle. Before each value is put into it, that argument's key is decoded
 * from an encoded literal with its own key and offset rule. Equality and hash use both properties.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ValueNavDirections(
  val value: Int = (ResourceIds97.defaultValue).toInt(),
  val enabled: Boolean = true
) : NavDirections {
  override val actionId: Int = ResourceIds35.resourceIdValue

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Decodes the key of the int argument
      val valueKey = (SeedRandom.nextInt() xor -3153).toShort()
      val valueCodes = IntArray("".length)
      val valueReader = CodePointReader("")
      var valueIndex = 0
      while (valueReader.hasNext()) {
        val c = valueReader.next()
        val codec = CharCodec.of(c)
        val decoded = codec.toValue(c)
        // Each code point is lowered by three times the key plus its index. For example, key 2 at
        // index 1 subtracts 7.
        valueCodes[valueIndex] = codec.fromValue(decoded - (valueKey + valueKey + valueKey + valueIndex))
        valueIndex++
      }
      result.putInt(String(valueCodes, 0, valueIndex), this.value)
      // Decodes the key of the boolean argument
      val enabledKey = (SeedProviderB.nextSeed() xor 0x2d36).toShort()
      // A second seed gives a step that scales with the index, so the offset grows with the
      // position.
      val enabledStep = (SeedProviderB.nextSeed() xor 0x241e).toShort()
      val enabledCodes = IntArray("".length)
      val enabledReader = CodePointReader("")
      var enabledIndex = 0
      while (enabledReader.hasNext()) {
        val c = enabledReader.next()
        val codec = CharCodec.of(c)
        val decoded = codec.toValue(c)
        // The offset is the index times the step, XORed with the key. For example, step 3, key 1
        // and index 2 give 6 XOR 1, which is 7.
        enabledCodes[enabledIndex] = codec.fromValue(decoded - ((enabledIndex * enabledStep) xor enabledKey.toInt()))
        enabledIndex++
      }
      result.putBoolean(String(enabledCodes, 0, enabledIndex), this.enabled)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ValueNavDirections) return false
    if (this.value != other.value) return false
    if (this.enabled != other.enabled) return false
    return true
  }

  override fun hashCode(): Int {
    // The value hash is multiplied by 31 before the flag hash is added. For example, value 5 with
    // enabled true gives 155 + 1231 = 1386.
    var result = value.hashCode() * 31
    result = result + enabled.hashCode()
    return result
  }

  override fun toString(): String{
    val __sb = StringBuilder()
    // The text interleaves three decoded pieces with the two properties: piece, value, piece,
    // enabled, piece.
    val __key = PhotoPickerScreen.decodeString("", (MersenneTwister.nextInt() xor 0xe41).toShort()) + value +
    StringDecoder16.decode("", (SeedRandom.nextInt() xor -12066).toShort()) + enabled +
    StringDecoder3.decode("", (MersenneTwister.nextInt() xor 0x4484).toShort())
    __sb.append(__key)
    return __sb.toString()
  }
}

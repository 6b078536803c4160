/*
 * Holds an optional text as a serializable route whose superclass argument is built at
 * construction by shifting code points against a runtime key. Its equals, hashCode and toString
 * forward to one private dispatcher, which picks a branch from an id reduced by a runtime modulus;
 * dispatch exposes that same table publicly.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class Label(val text: String? = null) : ScreenRoute3(run {
  // Decodes the superclass argument one code point at a time
  val key = (PrimaryKeySource.value() xor 0x53f2).toShort()
  val encoded = ""
  val codes = IntArray(encoded.length)
  val reader = CodePointReader(encoded)
  var index = 0
  while (reader.hasNext()) {
    val codePoint = reader.next()
    val shift = CharShift.of(codePoint)
    val offset = shift.offsetOf(codePoint)
    // Each output code depends on the key, its position and the shift's own offset, so repeated
    // input code points come out differently.
    codes[index] = shift.charFor(3 * key + index + offset)
    index++
  }
  String(codes, 0, index)
}) {
  private fun dispatchPrivate(`$$id`:Int, vararg `$$args`:Any?):Any? { 
  // Members are looked up by the id reduced by a runtime modulus
  val key = `$$id` % (0xbe4e639fU.toInt() xor RandomSource.nextInt3())
  return when(key) {
    in 2..3 -> this@Label.text
    1930 -> this === `$$args`[0] || (`$$args`[0] is Label && this@Label.text == (`$$args`[0] as Label).text)
    // Null text hashes to 0.
    5601 -> (this@Label.text?.hashCode() ?: 0)
    9584 -> StringDecoder.decode("", (SecondaryKeySource.value() xor 20878).toShort()) + (this@Label.text) + StringUnscrambler.decode("", (TertiaryKeySource.value() xor -22072).toShort())
    else -> null
  }
   }
  override fun equals(other: Any?): Boolean= dispatchPrivate(1140808, other) as Boolean

  override fun hashCode(): Int= dispatchPrivate(5601) as Int

  override fun toString(): String= dispatchPrivate(193274) as String

  fun dispatch(`$$id`:Int, vararg `$$args`:Any?):Any? { 
  return dispatchPrivate(`$$id`, *`$$args`)
   }
}

/*
 * Holds four @StringRes ids and gives them value semantics. The text form puts a runtime-computed
 * label before each id. Two of these labels come from shared decoder helpers and two are built
 * inline from KeyBase and KeyPad. A closing part comes last. Equality and hashing compare all four
 * ids in the order they are declared.
 */
package app.ui

import androidx.annotation.StringRes

data class TextResources(
  @StringRes
  val titleRes: Int,
  @StringRes
  val subtitleRes: Int,
  @StringRes
  val descriptionRes: Int,
  @StringRes
  val iconRes: Int
) {
  override fun toString(): String {
    val title = titleRes
    val subtitle = subtitleRes
    val description = descriptionRes
    val icon = iconRes
    val builder = StringBuilder()
    builder.append(
        StringDecoder11.unscramble(
          "",
          (KeyMask.value() xor 0x7019).toShort(),
          (KeyMask.value() xor 0x1d34).toShort())).append(title)
    // Some parts of the text are decoded inline.
    val subtitleMask = (KeyBase.value() xor 0x110d).toShort()
    val subtitlePrefix = IntArray("".length)
    val subtitleIterator = CodePointIterator("")
    var subtitleLength = 0
    while (subtitleIterator.hasNext()) {
      val codePoint = subtitleIterator.next()
      val codec = CharCodec.of(codePoint)
      val value = codec.decode(codePoint)
      // The mask is XORed with the index, so the added amount differs by position; at index 1 the
      // value gains mask xor 1.
      subtitlePrefix[subtitleLength] = codec.encode((subtitleMask.toInt() xor subtitleLength) + value)
      subtitleLength++
    }
    builder.append(String(subtitlePrefix, 0, subtitleLength)).append(subtitle)
    val descriptionMask = (KeyPad.value() xor 0x691c).toShort()
    val descriptionPrefix = IntArray("".length)
    val descriptionIterator = CodePointIterator("")
    var descriptionLength = 0
    while (descriptionIterator.hasNext()) {
      val codePoint = descriptionIterator.next()
      val codec = CharCodec.of(codePoint)
      val value = codec.decode(codePoint)
      // With mask m, the code point at index 2 gains 3m + 2; the sum is taken as Int before
      // encoding, so it does not wrap at 16 bits.
      descriptionPrefix[descriptionLength] = codec.encode(descriptionMask + descriptionMask + descriptionMask + descriptionLength + value)
      descriptionLength++
    }
    builder.append(String(descriptionPrefix, 0, descriptionLength)).append(description)
    builder.append(StringDecoder10.decodeValue("", (KeyPad.value() xor 0x7eb1).toShort())).append(icon)
    // A last computed part is appended after the icon id to close the text.
    return builder.append(TextDecoder.decodeValue("", (KeyOffset.value() xor 0xffff85b2.toInt()).toShort())).toString()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    other as TextResources
    if (titleRes != other.titleRes) return false
    if (subtitleRes != other.subtitleRes) return false
    if (descriptionRes != other.descriptionRes) return false
    if (iconRes != other.iconRes) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash starts from titleRes and folds in each later id times 31, so instances that are
    // equal under equals always hash the same.
    var result = titleRes
    result = 31 * result + subtitleRes
    result = 31 * result + descriptionRes
    result = 31 * result + iconRes
    return result
  }
}

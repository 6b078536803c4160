/*
 * Builds on each call a sealed-class serializer for ScreenRoute4 whose only registered subclass is
 * ScreenSubtype, with a freshly decoded serial name; the suppressions allow use of library members
 * otherwise invisible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.serialization.SealedClassSerializer

object SealedClassSerializerFactory : () -> SealedClassSerializer<ScreenRoute4> {
  override fun invoke(): SealedClassSerializer<ScreenRoute4> {
    // The serial name is decoded character by character.
    val nameShift = (SeedHolder.seedKey() xor 0x7040).toShort()
    val nameStep = (SeedHolder.seedKey() xor 0x7d5e).toShort()
    val nameCodes = IntArray("".length)
    val nameCursor = StringCursor("")
    var nameLength = 0
    while (nameCursor.hasNext()) {
      val ch = nameCursor.next()
      val codec = CharCodec.of(ch)
      // Each code is raised by the shift xored with index times step, so at index 0 only the shift
      // is added.
      nameCodes[nameLength] = codec.fromCode((nameShift.toInt() xor (nameLength * nameStep)) + codec.toCode(ch))
      nameLength++
    }
    return SealedClassSerializer(String(nameCodes, 0, nameLength), ScreenRoute4::class, arrayOf(ScreenSubtype::class), arrayOf(ScreenSubtype.serializer()), arrayOf())
  }
}

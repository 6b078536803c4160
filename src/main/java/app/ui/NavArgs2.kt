/*
 * Rebuilds the saved screen arguments from a Bundle. Three string keys are derived through decoder
 * objects from seed values, and each is read only when the bundle contains it. The three results
 * become the model, title and url of the returned SavedArgs2.
 */
package app.ui

import android.os.Bundle

class NavArgs2 {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SavedArgs2 {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = SavedArgs2::class.java.classLoader

            val firstKey = StringDecoder15.decodeKey(
                "",
                (KeySeed.value() xor 0x30fc).toShort(),
                (KeySeed.value() xor 0x6c97).toShort()
            )

            // A missing key yields an empty string. A key that is present but holds null throws
            // IllegalArgumentException with a message built in place.
            val firstArg = if (bundle.containsKey(firstKey)) {
                bundle.getString(firstKey) ?: run {
                    // Build the error message from its encoded code points
                    val base = (MessageSeed.value() xor 0x2924).toShort()
                    val step = (MessageSeed.value() xor 0x25f9).toShort()
                    // Each source code point produces exactly one output, so the array sized to
                    // the source length always fits, and count marks how much of it is used.
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val offset = codec.decode(codePoint)
                        codePoints[count] = codec.encode((count * step xor base.toInt()) + offset)
                        count++
                    }
                    throw IllegalArgumentException(String(codePoints, 0, count))
                }
            } else ""

            // The title follows the same rule: empty when absent, an exception when present but
            // null.
            val secondKey = StringDecoder6.decodeKey("", (ArgumentSeed.value() xor 0x4691).toShort())

            val secondArg = if (bundle.containsKey(secondKey)) {
                bundle.getString(secondKey) ?: throw IllegalArgumentException(
                    StringDecoder12.decodeKey(
                        "",
                        (ArgumentSeed.value() xor 0x2bc3).toShort(),
                        (ArgumentSeed.value() xor 0x59a3).toShort()
                    )
                )
            } else ""

            val thirdKey = StringDecoder13.decodeKey(
                "",
                (OptionSeed.value() xor 0x15a0).toShort(),
                (OptionSeed.value() xor 0x387a).toShort()
            )

            // The url follows the same missing-versus-null rule as the other two arguments.
            val thirdArg = if (bundle.containsKey(thirdKey)) {
                bundle.getString(thirdKey) ?: throw IllegalArgumentException(
                    StringDecoder8.decodeKey(
                        "",
                        (MessageSeed.value() xor 0x3b4c).toShort(),
                        (MessageSeed.value() xor 0x22ec).toShort()
                    )
                )
            } else ""

            return SavedArgs2(
                model = firstArg,
                title = secondArg,
                url = thirdArg
            )
        }
    }
}

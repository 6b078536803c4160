/*
 * Draws one Compose label row from the text held in a LabelSet. The row gets the text as its own
 * argument and again appended after a prefix built at runtime. Nothing is drawn when the text is
 * null.
 */
package app.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class TextContent(
    val state: LabelSet
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when Compose reports no changed inputs and the composer allows
        // skipping.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = state.text
            if (text != null) {
                // Reads state.text a second time for the suffix instead of reusing the value
                // already checked for null.
                val suffix = state.text
                val builder = StringBuilder()
                val keyShift = (KeyProvider.nextInt() xor 0x61aa).toShort()
                val keyStep = (KeyProvider.nextInt() xor 0x7186).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                // Decodes the obfuscated prefix one character at a time
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    codes[length] = codec.fromCode(((length * keyStep) xor keyShift.toInt()) + codec.toCode(c))
                    length++
                }
                AboutSettingsScreens.LabelRow(
                    text,
                    false,
                    builder.append(String(codes, 0, length)).append(suffix).toString(),
                    composer,
                    0,
                    2
                )
            }
        }
    }
}

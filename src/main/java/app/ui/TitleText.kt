/*
 * Draws a screen title as a stateless composable. It reads the title string resource and the
 * theme's medium title style in primary colour, then passes both to a text widget along with a
 * string decoded from two keys.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

import kotlin.jvm.functions.Function2

// Rebuilds an encoded literal code point by code point, shifting each by the given offset.
private fun decodeLiteral(encoded: String, offset: (Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val codec = GlyphCodec.forCodePoint(codePoint)
        codePoints[index] = codec.encode(codec.decode(codePoint) - offset(index))
        index++
    }
    return String(codePoints, 0, index)
}

object TitleText : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the masked flags match and the composer can skip, nothing is read or drawn and the
        // earlier output stays.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val s = stringResource(StringIds.titleRes, composer, 0)
            val textPrimary = DexPolarisUITheme.getTypography(composer,
                DexPolarisUITheme.`$stable`).title4.medium.textPrimary
            val s1 = (DispatchKey.value() xor 0x5739).toShort()
            val s2 = (DispatchKey.value() xor 0x6266).toShort()
            // The decoded string's shift at each position is s1 plus s2 plus the position, so it
            // rises by one per character.
            DexText(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, textPrimary, null, decodeLiteral("") { index -> s1 + index + s2 },
                composer, 0, 100663296, 196606)
        }
    }
}

/*
 * Composable that shows a bold title from resources with 16 dp padding and the theme's title font
 * size. It builds its test tag by decoding a string while composing.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

internal val TitleText2: @Composable () -> Unit = {
    val text = stringResource(ResourceIds79.titleText)
    val fontSize = DexPolarisUITheme.typography.title4.regular.textPrimary.fontSize
    val fontWeight = FontWeight.Bold
    val modifier = Modifier.padding(16.dp)

    // decode the obfuscated string passed as the last argument
    val salt = (HashConstants.getHash() xor 0x28f0).toShort()
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val d = CharDecoder2.forCodePoint(codePoint)
        val e = d.decode(codePoint)
        // The key character cycles through KeyTable2 by position. It is XORed with the salt plus
        // the index, and the result is subtracted from each decoded code point.
        val fChar = KeyTable2.keys[index % KeyTable2.keys.size]
        val gBase = salt + index
        codePoints[index] = d.encode(e - (fChar.toInt() xor gBase))
        index++
    }

    DexText(
        text = text,
        modifier = modifier,
        fontSize = fontSize,
        fontWeight = fontWeight,
        testTag = String(codePoints, 0, index)
    )
}

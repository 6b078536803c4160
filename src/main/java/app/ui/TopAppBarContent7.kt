/*
 * Composable that shows DexTopAppBar with the given config and a test tag derived from KeySeed.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

@Composable
fun TopAppBarContent7(title: TopAppBarConfig) {
    // Tag text, decoded code point by code point with a position-dependent offset
    val seed = (KeySeed.value() xor 0x3ba9).toShort()
    val tagCodes = IntArray("".length)
    val tagReader = CodePointReader("")
    var tagLength = 0
    while (tagReader.hasNext()) {
        val codePoint = tagReader.next()
        val mapper = GlyphMapper.forCodePoint(codePoint)
        // Each code is shifted by twice the seed plus its position, so repeated input characters
        // map to different outputs.
        tagCodes[tagLength] = mapper.charOf(seed + seed + tagLength + mapper.codeOf(codePoint))
        tagLength++
    }
    DexTopAppBar(
        config = title,
        testTag = String(tagCodes, 0, tagLength)
    )
}

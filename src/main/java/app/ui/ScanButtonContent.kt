/*
 * Composes an icon button that runs an EnableStateAction built on the given state. The button is
 * padded at its end by the theme's small spacing and tagged for tests with the label plus a
 * decoded suffix. SettingsIconContent, fed by labelResources, draws the icon.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun ScanButtonContent(visibleState: MutableState<Boolean>, label: String, labelResources: LabelResources) {
    // Because remember is keyed on visibleState, recompositions reuse one click action, and a new
    // one is built only when a different state object arrives.
    IconButton(
        onClick = remember(visibleState) { EnableStateAction(visibleState) },
        modifier = Modifier
            .padding(end = DexPolarisUITheme.spacing.small)
            .testTag(label + tagSuffix()),
        content = { SettingsIconContent(labelResources) }
    )
}

// The test tag suffix is stored encoded and decoded on every composition.
private fun tagSuffix(): String {
    val key = (ChecksumSeed.value() xor 0xffffe684.toInt()).toShort()
    // Each code is shifted by 3*key plus its position; for example, key 2 at index 1 adds 7.
    return decodeGlyphs("") { index, code -> 3 * key + index + code }
}

// Maps each code point of the encoded text through the given transform.
private inline fun decodeGlyphs(encoded: String, transform: (index: Int, code: Int) -> Int): String {
    val codes = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val glyph = Glyph.of(codePoint)
        codes[index] = glyph.fromCode(transform(index, glyph.toCode(codePoint)))
        index++
    }
    return String(codes, 0, index)
}

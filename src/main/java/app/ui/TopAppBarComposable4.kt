/*
 * On every composition, it rebuilds a title string from a seed and the shared KeyTable, then shows
 * DexTopAppBar with the given config and that string as its test tag.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import app.ui.CharCodec
import app.ui.CodePointCursor
import app.ui.KeyTable
import app.ui.TitleKeySeed

class TopAppBarComposable4(
    private val config: TopAppBarConfig
) {
    @Composable
    operator fun invoke() {
        // Decode the protected title text
        val titleSeed = (TitleKeySeed.value() xor 0xffffa63d.toInt()).toShort()
        val titleCodePoints = IntArray("".length)
        val titleCursor = CodePointCursor("")
        var titleLength = 0
        while (titleCursor.hasMore()) {
            val codePoint = titleCursor.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val key = KeyTable.keys[titleLength % KeyTable.keys.size]
            // The key index wraps, so with 3 keys, index 3 uses keys[0].
            titleCodePoints[titleLength] = codec.fromValue(value - ((titleSeed + titleLength) xor key.toInt()))
            titleLength++
        }
        val title = String(titleCodePoints, 0, titleLength)

        DexTopAppBar(
            config = config,
            testTag = title
        )

    }
}

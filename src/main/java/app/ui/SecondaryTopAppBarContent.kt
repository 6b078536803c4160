/*
 * Draws a small secondary top app bar from the given strings and actions. Its test tag is text
 * rebuilt during composition from a code-point string and two seed-derived values.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

// TopAppBar composable wrapper
class SecondaryTopAppBarContent(
    private val collection: TopAppBarStringCollection,
    private val actions: TopAppBarActions,
) {
    @Composable
    operator fun invoke() {
        val topbarConfig = TopAppBarConfig(
            TopAppBarType.Small,
            collection,
            actions,
            DexTopAppBarDefaults.secondary,
        )
        // Decode the bar's text from its encoded form
        val shift = (TextSeed.value() xor 0x54c9).toShort()
        val offset = (TextSeed.value() xor 0x42fd).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each value moves by offset minus (shift + index), so the change drops by one per
            // position; for example, shift 3 and offset 5 give +2 at index 0 and +1 at index 1.
            codePoints[index] = codec.encode(codec.decode(codePoint) - (shift + index) + offset)
            index++
        }
        // The loop runs again on every recomposition, and its result is used only as testTag.
        DexTopAppBar(
            topbarConfig,
            testTag = String(codePoints, 0, index),
        )
    }
}

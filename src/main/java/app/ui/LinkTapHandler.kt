/*
 * Turns a tap position into a character offset in the most recent text layout and opens the item
 * of the first string annotation covering that offset through the URI handler.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

class LinkTapHandler(
    private val string: AnnotatedString,
    private val handler: UriHandler,
    private val layoutState: MutableState<TextLayoutResult?>
) : (Offset) -> Unit {
    override fun invoke(pos: Offset) {
        // Taps that arrive before the first layout has been stored are ignored.
        val layout = layoutState.value ?: return
        val offset = layout.getOffsetForPosition(pos)
        string.getStringAnnotations(offset, offset).firstOrNull()?.item?.let(handler::openUri)
    }
}

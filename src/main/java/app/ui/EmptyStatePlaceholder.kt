/*
 * Wraps composable content with an optional fallback message. The content is always composed
 * first. The default message is added only when showPlaceholder holds false and placeholder is
 * null or empty. Because showPlaceholder is a MutableState read during composition, changing it
 * recomposes this wrapper.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Draws the given content and, while the state is false and no placeholder text is set,
 * a centred default message over it.
 */
class EmptyStatePlaceholder(
    private val placeholder: String?,
    private val showPlaceholder: MutableState<Boolean>
) : @Composable (@Composable () -> Unit) -> Unit {

    @Composable
    override fun invoke(content: @Composable () -> Unit) {
        content.invoke()

        if (!showPlaceholder.value) {
            // A non-empty placeholder suppresses the default message, and this wrapper draws
            // nothing in its place.
            if (placeholder.isNullOrEmpty()) {
                // fillMaxSize followed by wrapContentSize centres the text within the whole
                // available area.
                Text(
                    text = stringResource(ResourceIds79.emptyStateText),
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentSize(),
                    color = colorResource(ColorResourceIds.placeholderColor),
                    fontSize = 36.sp,
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

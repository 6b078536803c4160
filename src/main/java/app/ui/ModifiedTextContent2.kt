/*
 * Composable that passes its click handler, text and modifier unchanged to
 * ThemePreviewSupport.TaggedButton.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifiedTextContent2(
    private val onClick: () -> Unit,
    private val text: String,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        ThemePreviewSupport.TaggedButton(onClick, text, modifier)
    }
}

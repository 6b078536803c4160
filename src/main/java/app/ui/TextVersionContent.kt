/*
 * Holds the arguments for one image-and-text card and renders it when invoked from composition,
 * passing each value straight through to ImageTextCard.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class TextVersionContent(
    private val titleResId: Int,
    private val bodyResId: Int,
    private val title: String,
    private val body: String,
    private val modifier: Modifier,
    private val contentDescription: String,
) {
    /**
     * Because it is composable, this can only be invoked from another composable.
     */
    @Composable
    operator fun invoke() {
        ImageTextCard(
            titleStringRes = titleResId,
            bodyStringRes = bodyResId,
            title = title,
            body = body,
            modifier = modifier,
            imageContentDescription = contentDescription,
        )
    }
}

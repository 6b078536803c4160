/*
 * Draws a full-width, height-wrapping box that centers either sensor setup content or the caller's
 * content, choosing by whether text is empty.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
fun PaddedTaggedBox(
    modifier: Modifier,
    contentDescription: String,
    contentDescriptionPlaceholder: Int,
    text: String,
    content: @Composable () -> Unit
) {
    // Padding follows fillMaxWidth, so the box spans its parent while the content sits inset;
    // merged semantics expose the whole box as one accessibility node with the given description.
    val paddedModifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(horizontal = DexPolarisUITheme.spacing.large)
        .setTagAndId("")
        .semantics(mergeDescendants = true) { this.contentDescription = contentDescription }

    Box(
        modifier = paddedModifier,
        contentAlignment = Alignment.Center
    ) {
        // Empty text shows the placeholder instead of the inner content
        if (text.isEmpty()) {
            // text only decides this branch and is never rendered itself.
            SensorSetupContent(contentDescriptionPlaceholder)
        } else {
            content()
        }
    }
}

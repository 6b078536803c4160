/*
 * Renders a clickable back-arrow icon whose only accessibility label is the given description,
 * with clicks forwarded to onClick.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
internal fun LabeledIconButton(contentDescription: String?, onClick: () -> Unit) {
    // The arrow keeps its own colors because the tint is Unspecified.
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .setTagAndId("")
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the icon's own semantics, so screen readers get only
                // this label; a null description becomes an empty one.
                this.contentDescription = contentDescription.orEmpty()
            },
        content = {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = contentDescription,
                tint = Color.Unspecified
            )
        }
    )
}

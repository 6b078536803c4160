/*
 * Icon button for support help that calls onClick when tapped and exposes only the given label to
 * accessibility services.
 */
package app.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
internal fun SupportHelpIconButton(
    label: String,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .setTagAndId(StringDecoder.decodeString("", (SeededRandom2.nextSecureInt() xor 0x1db6).toShort(), (SeededRandom2.nextSecureInt() xor 0x544a).toShort()))
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the semantics of the icon content, so screen readers
                // announce only this label.
                contentDescription = label
            },
        content = SupportHelpIconContent.iconContent
    )
}

/*
 * Renders an icon button that forwards taps to the given callback, with its modifier set through
 * setTagAndId and its icon content shared from BackIconButtonSingletons.
 */
package app.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
fun backIconButton(onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier =
            Modifier
                .setTagAndId(
                    StringDecoder12.decode(
                        "",
                        (DecoderSeed.value() xor 27069).toShort(),
                        (DecoderSeed.value() xor 21085).toShort()
                    )
                ),
        content = BackIconButtonSingletons.iconContent
    )
}

/*
 * Renders a start-aligned column with a title line above a link, both taken from the given
 * ConnectionStrings and separated by the theme's medium spacing.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

@Composable
fun TitleBlock(modifier: Modifier = Modifier, connectionStrings: ConnectionStrings) {
    // The title record is read on each recomposition, and only its text is shown.
    val titleRecord = connectionStrings.title()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        DexText(
            text = titleRecord.text,
            style = DexPolarisUITheme.typography.title3.medium.textPrimary,
            // the tag is stored encoded and decoded at runtime
            testTag = StringDecoder.decode("", (DecoderKey.value() xor 0x74ba).toShort()),
        )
        // The link's address, label and color all come from connectionStrings, so this block
        // supplies none of them itself.
        LinkText(
            url = connectionStrings.link.url,
            text = connectionStrings.linkLabel,
            color = connectionStrings.linkColor,
        )
    }
}

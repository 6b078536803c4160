/*
 * Draws a bold, primary-colored title4 text from a string resource, with a test tag decoded at
 * runtime from two keys derived from one shared seed.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

@Composable
internal fun TitleTextContent(titleResId: Int) {
    DexText(
        text = stringResource(titleResId),
        style = DexPolarisUITheme.typography.title4.bold.textPrimary,
        testTag = DualKeyDecoder.decode(
            "",
            (SeedSource2.seed() xor 0x81c).toShort(),
            (SeedSource2.seed() xor 0x13ab).toShort(),
        ),
    )
}

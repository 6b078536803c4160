/*
 * Draws the time travel screen title with the theme's medium title4 primary text style.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

object ScreenTitleComposable {
    @Composable
    fun Title() {
        // The test tag comes from StringDecoder, not a literal, so UI tests must match the decoded
        // value.
        DexText(
            text = stringResource(id = R.string.time_travel_screen_title),
            style = DexPolarisUITheme.typography.title4.medium.textPrimary,
            testTag = StringDecoder.decode("", (DecodeKey.value() xor 0x73b0).toShort())
        )
    }
}

/*
 * Draws a full-width row that pushes one large primary button to its trailing edge, keeps it above
 * the navigation bar and insets it by the theme's extra-large spacing. The caller supplies the
 * click handler and a State holding ButtonState. Because state.value is read during composition,
 * the button's test tag follows that state's text and the row recomposes when it changes.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType

class ButtonRowContent(
        private val onClick: () -> Unit,
        private val state: State<ButtonState>
) {
    @Composable
    operator fun invoke() {
        Row(
                Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(DexPolarisUITheme.spacing.xxLarge),
                Arrangement.End
        ) {
            // The label and icon are fixed resources. Only the test tag varies, built from the
            // state's text followed by the string returned by stringDecoder6.
            DexButton(
                    stringResource(StringIds.resourceId2132017152),
                    type = DexButtonType.Primary,
                    size = DexButtonSize.Large,
                    icon = DrawableIds.resourceId2131230961,
                    testTag = state.value.text + stringDecoder6.decryptString("", (DispatchSeed.value() xor 0x335b).toShort()),
                    onClick = onClick
            )
        }
    }
}

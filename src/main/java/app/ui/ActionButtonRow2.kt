/*
 * Draws a single primary action button at the bottom of the screen, kept clear of the navigation
 * bar. The useSingleButton flag sets the button's label, width, icon and click callback together.
 * When the flag is true, the button is full-width, has no icon and calls onContinueClick. When
 * false, it is end-aligned, shows an icon and calls onSkipClick.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType

@Composable
fun ActionButtonRow2(
    useSingleButton: Boolean,
    textLabel: TextLabel,
    contentDescriptionSuffix: String,
    onContinueClick: () -> Unit,
    onSkipClick: () -> Unit
) {
    // navigationBarsPadding insets the row above the system navigation bar, and the theme's
    // xxLarge spacing then adds space around the button.
    Row(
        Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(DexPolarisUITheme.spacing.xxLarge),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        DexButton(
            text = if (useSingleButton) {
                stringResource(ResourceIds79.resId2132017168)
            } else {
                stringResource(ResourceIds79.resourceId017)
            },
            modifier = Modifier.then(
                if (useSingleButton) {
                    // Stretching the lone button cancels Arrangement.End. Only the narrower iconed
                    // button actually sits at the row's end.
                    Modifier.fillMaxWidth()
                } else {
                    Modifier
                }
            ),
            type = DexButtonType.Primary,
            size = DexButtonSize.Large,
            iconRes = if (useSingleButton) {
                null
            } else {
                IconResources2.resourceId2131231001
            },
            contentDescription = textLabel.label + contentDescriptionSuffix,
            onClick = remember(useSingleButton, onContinueClick, onSkipClick) {
                if (useSingleButton) onContinueClick else onSkipClick
            }
        )
    }
}

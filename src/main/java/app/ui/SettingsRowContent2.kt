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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Full-width row, padded above the navigation bar, holding a single labelled button.
 *
 * @param description Content description of the button
 * @param condition Passed to the button's click handler together with both callbacks
 * @param onTrue First callback for the click handler
 * @param onFalse Second callback for the click handler
 */
@Composable
fun SettingsRowContent2(
    description: String,
    condition: Boolean,
    onTrue: Function0<Unit>,
    onFalse: Function0<Unit>
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = DexPolarisUITheme.spacing.xxLarge,
                vertical = DexPolarisUITheme.spacing.huge
            )
            .navigationBarsPadding()
    ) {
        val labelResId = StringIds.buttonLabel

        val text = ""

        GetToKnowYourAppScreens.Button(
            modifier = Modifier.semantics { contentDescription = description },
            labelResId = labelResId,
            text = text,
            onClick = remember(condition, onTrue, onFalse) {
                ConditionalRunner(condition, onTrue, onFalse)
            }
        )
    }
}

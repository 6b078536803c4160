/*
 * Renders a clickable, uppercased navigation label inside a top bar row, but only while the view
 * model reports toolbar navigation as enabled. The text comes from a string resource and is styled
 * with a color resource and the theme's body3 regular primary typography. A tap runs a
 * StringCursorAction built from the same view model and NavController.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensOnboardingSelectInsulinTypeNovoPenViewModel
import java.util.Locale

internal class TopBarActionsContent(
    private val model: IG7PensOnboardingSelectInsulinTypeNovoPenViewModel,
    private val controller: NavController
) {
    @Composable
    fun RowScope.Content() {
        // When the flag is false, nothing is emitted and the row gets no content from this call.
        if (model.isToolbarNavigationEnable)
            // Locale.ROOT makes the uppercasing independent of the device locale. Because
            // clickable comes before padding, the 16 dp padding lies inside the tap area.
            DexText(
                stringResource(StringIds.toolbarNavigationLabel).uppercase(Locale.ROOT),
                Modifier
                    .clickable(onClick = StringCursorAction(model, controller))
                    .padding(16.dp),
                color = colorResource(ColorIds.toolbarNavigationText),
                style = DexPolarisUITheme.typography.body3.regular.textPrimary,
                testTag = StringDecoder.decode("", (LabelSeedSource.seed() xor 0x7c6e).toShort())
            )
    }
}

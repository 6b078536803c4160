/*
 * Shows the consent header title as bold primary text, taking the string from the given resources.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

/**
 * Because it is itself a composable function type, an instance can be passed directly as content.
 */
class ConsentHeaderComposable(
    private val resources: G7ReviewConsentBase
) : @Composable () -> Unit {

    /**
     * Composable layouts
     */

    @Composable

    override fun invoke() = DexText(
        text = resources.getGetG7PensReviewConsentHeaderTitle(),
        style = DexPolarisUITheme.typography.title4.bold.textPrimary,
        testTag = ""
    )
}

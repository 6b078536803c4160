/*
 * Hosts the Novo pen insulin type selection step. It wraps the shared selection content in the app
 * theme with dynamic color off and hands the fragment through.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnboardingSelectInsulinTypeNovoPenFragment

class G7NovoPenInsulinTypeContent(
    val fragment: G7PensOnboardingSelectInsulinTypeNovoPenFragment
) {
    /**
     * Compose screen implementation for G7 Novo Pen onboarding insulin type selection.
     */
    @Composable
    fun G7NovoPenInsulinTypeContent() {
    DexPolarisUITheme(dynamicColor = false) {
        NovoPenInsulinTypeContent(fragment)
    }
    }
}

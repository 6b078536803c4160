/*
 * Renders EditDateRangeContentLambda for the given fragment nested in DexPolarisUITheme, with
 * onboarding false, so the theme covers everything that content emits.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesEditDateRangeFragment

class ThemedContentLambda26(
    val fragment: G7PensSyncDosesEditDateRangeFragment,
) {
    @Composable
    fun Content() {
        DexPolarisUITheme(onboarding = false) {
            EditDateRangeContentLambda(fragment).Content()
        }
    }
}

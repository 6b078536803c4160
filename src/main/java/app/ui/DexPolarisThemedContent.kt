/*
 * A composable function object that shows the dose confirmation content for the given fragment and
 * label inside the DexPolaris theme, with the AMOLED variant turned off.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesConfirmNewDosesFragment

class DexPolarisThemedContent(
    private val fragment: G7PensSyncDosesConfirmNewDosesFragment,
    private val label: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DexPolarisUITheme(
            amoledTheme = false,
            content = {
                DosesConfirmComposable(fragment, label)
            }
        )
    }
}

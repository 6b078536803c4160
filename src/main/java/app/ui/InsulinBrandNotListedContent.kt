/*
 * Holds the dialog and, when invoked as a composable lambda, hands it to
 * InsulinBrandNotListedContent2 inside DexPolarisUITheme, so that content picks up the theme's
 * values.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnboardingInsulinBrandNotListedDialog

/**
 * Renders the G7 insulin brand-not-listed dialog content within the DexPolaris theme wrapper.
 */
class InsulinBrandNotListedContent(
    private val dialog: G7PensOnboardingInsulinBrandNotListedDialog,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        DexPolarisUITheme {
            InsulinBrandNotListedContent2(dialog = dialog)
        }
    }
}

/*
 * Wraps the optimal dose screen content in the DexPolarisUI theme, so the content composable
 * renders inside that theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.optimaldose.OptimalDoseFragment

internal class OptimalDoseThemeLambda(
    private val fragment: OptimalDoseFragment,
) {
    @Composable
    operator fun invoke() =
        DexPolarisUITheme {
            OptimalDoseContentLambda(fragment)()
        }
}

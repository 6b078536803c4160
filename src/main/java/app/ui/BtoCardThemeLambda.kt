/*
 * Wraps the dose card content in DexPolarisUITheme so it renders with that theme's styling.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoCardInfoFragment

class BtoCardThemeLambda(
    private val enabled: Boolean,
    private val fragment: BtoCardInfoFragment,
)
{
    @Composable
    fun Content()
    {
        DexPolarisUITheme {
            // Passes both constructor values through unchanged.
            DoseCardContent(enabled, fragment)
        }
    }
}

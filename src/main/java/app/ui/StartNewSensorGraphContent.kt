package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.pairing.express.StartNewSensorGraphFragment

/**
 * Content lambda for the start-new-sensor graph fragment: applies the
 * Polaris theme and renders [NavHostContent] for the fragment.
 */
internal class StartNewSensorGraphContent(private val fragment: StartNewSensorGraphFragment) {
    @Composable
    operator fun invoke() {
        DexPolarisUITheme { NavHostContent(fragment) }
    }
}

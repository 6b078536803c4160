/*
 * Composable entry point that renders SupportHelpSensorNavHost for the given sensor-instruction
 * fragment. The host is wrapped in DexPolarisUITheme, so its content draws with that theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.settings.supportHelp.instructions.SupportHelpSensorInstructionFragment

class SensorInstructionContent2(private val fragment: SupportHelpSensorInstructionFragment) {
    @Composable
    operator fun invoke() {
        DexPolarisUITheme {
            SupportHelpSensorNavHost(fragment)
        }
    }
}

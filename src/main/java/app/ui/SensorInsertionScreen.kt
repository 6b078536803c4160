/*
 * Wraps the sensor insertion help content in the app theme with dynamic color off, forwarding the
 * fragment the screen was built with.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.settings.supportHelp.insertion.SupportHelpSensorInsertionFragment

class SensorInsertionScreen(private val fragment: SupportHelpSensorInsertionFragment) {
    @Composable
    fun Content() {
        DexPolarisUITheme(dynamicColor = false) {
            SupportHelpInsertionContent(
                fragment = fragment,
            )
        }
    }
}

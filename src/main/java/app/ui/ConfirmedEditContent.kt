/*
 * Renders PenDoseEditContent for the held fragment inside DexPolarisUITheme, so that content draws
 * within that theme.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensConfirmedEditInsulinFragment

class ConfirmedEditContent(private val fragment: G7PensConfirmedEditInsulinFragment) {

    @Composable
    fun Content() {
        DexPolarisUITheme {
            PenDoseEditContent(fragment)
        }
    }
}

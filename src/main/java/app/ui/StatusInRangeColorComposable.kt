/*
 * Renders StatusIcon with the theme's in-range status color. As an object, it holds no
 * per-instance state.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import app.ui.StatusIcon

object StatusInRangeColorComposable {
    @Composable
    operator fun invoke() {
        StatusIcon(
            DexPolarisUITheme.colorScheme.statusInRange
        )
    }
}

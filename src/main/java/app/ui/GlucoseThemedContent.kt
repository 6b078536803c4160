/*
 * Composable lambda that, only when enabled, shows the glucose fragment's content inside
 * DexPolarisUITheme, and emits nothing otherwise.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

class GlucoseThemedContent(
    private val enabled: Boolean,
    private val f: GlucoseScreenFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (enabled) {
            // Dynamic color is turned off, so the theme keeps its own palette.
            DexPolarisUITheme(dynamicColor = false) {
                GlucoseFragmentContentLambda(f).invoke()
            }
        }
    }
}

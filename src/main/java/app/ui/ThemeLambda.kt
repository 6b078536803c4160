/*
 * Wraps a shared composable content lambda in the app's UI theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
internal fun ThemeLambda() {
    DexPolarisUITheme(
        content = ComposableSingletons32.themeLambda
    )
}

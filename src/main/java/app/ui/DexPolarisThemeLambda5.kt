/*
 * Composable that renders the shared singleton content lambda inside the UI theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun DexPolarisThemeLambda5() {
    DexPolarisUITheme(
        content = ComposeSingletons2.lambda
    )
}

/*
 * When invoked, renders one shared composable lambda inside DexPolarisUITheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

internal class ThemedPreviewLambda4(val changedFlags: Int) {
    @Composable
    operator fun invoke() {
        DexPolarisUITheme(content = ComposableSingletons27.lambda1)
    }
}

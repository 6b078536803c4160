package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Shows [ComposeLambdas6.composableLambda1] inside the DexPolaris UI theme with its default settings.
 */
@Composable
fun DexPolarisThemeContent6() {
    DexPolarisUITheme(
        content = ComposeLambdas6.composableLambda1
    )
}

package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

// Wraps the shared content lambda in the app theme with its default settings.
@Composable
private fun ThemedContent() {
    DexPolarisUITheme(
        content = ComposeLambdas2.primaryLambda,
    )
}

package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

// Theme wrapper using all of the theme's default options.
@Composable
private fun ThemedContent() {
    DexPolarisUITheme(content = ComposableSingletons54.lambda1)
}
